/*
 * Handles collected ad signals by forwarding the response's queryInfo string, together with the
 * stored context and the "_aq" label, to the adUtils helper whenever that string is non-empty.
 * Before forwarding, it requires adUtils to be non-null and checks the signal flag and two helper
 * conditions. Ad events are ignored.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

public final class ContextSignalHandler implements SignalListener {
    public final Context context;
    public final com.google.android.gms.internal.ads.j1_2 adUtils;

    public ContextSignalHandler(Context context, com.google.android.gms.internal.ads.j1_2 adUtils){
        this.context = context;
        this.adUtils = adUtils;
    }

    @Override
    public final void onSignalsCollected(SignalBundle adSignals) {
        // TextUtils.isEmpty treats null like an empty string, so a missing queryInfo skips the
        // whole method. The casts expect responsePart.details to be a ResponseConfig and
        // requestPart.config to be a RequestConfig, and throw ClassCastException otherwise.
        if (!TextUtils.isEmpty(((ResponseConfig) adSignals.responsePart.details).queryInfo)) {
            com.google.android.gms.internal.ads.j1_2 adUtils = this.adUtils;
            Context context = this.context;

            TargetingInfo targeting = ((RequestConfig) adSignals.requestPart.config).targeting;
            Objects.requireNonNull(adUtils);
            Flag<Boolean> flag = AdFlags.SIGNAL_FLAG;
            if (ClientSettings.instance.flags.get(flag).booleanValue() && adUtils.e(context) && com.google.android.gms.internal.ads.j1_2.l(context)) {
                synchronized (adUtils.l) {
                }
            }
            this.adUtils.m(this.context, "_aq", ((ResponseConfig) adSignals.responsePart.details).queryInfo, null);
        }
    }

    @Override
    public final void onAdEvent(com.google.android.gms.internal.ads.g1_2 adEvent) {

    }
}
