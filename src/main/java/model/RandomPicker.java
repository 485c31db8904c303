package model;

import com.brarelin.teldevik.R;

public class RandomPicker {
    public RandomPicker(int kind) {
    }

    public int iconFor(int n) {
        switch (n) {
            case 2:
                return R.drawable.gd_icon_2;
            case 3:
                return R.drawable.gd_icon_3;
            case 4:
                return R.drawable.gd_icon_4;
            case 5:
                return R.drawable.gd_icon_5;
            case 7:
                return R.drawable.gd_icon_7;
            case 10:
                return R.drawable.gd_icon_10;
            default:
                return 0;
        }
    }
}
