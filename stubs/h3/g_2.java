// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package h3;

import android.content.Context;
import android.view.View;

/** The banner: an empty view that keeps its size and unit and loads nothing. */
public class g_2 extends View {
    public e_2 size;
    public String unitId;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void a(d_2 request) {
    }
}
