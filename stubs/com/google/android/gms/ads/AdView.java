// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** The banner: an empty view that keeps its size and unit and loads nothing. */
public class AdView extends View {
    public AdSize size;
    public String unitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
    }
}
