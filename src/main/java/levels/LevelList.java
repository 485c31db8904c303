package levels;

import java.util.ArrayList;
import java.util.List;

import listeners.Level;
import settings.DefaultLevel;

public class LevelList {
    public Object q;

    public LevelList(int kind) {
        List<Level> levels = new ArrayList<>();
        levels.add(new DefaultLevel());
        q = levels;
    }
}
