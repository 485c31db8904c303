/*
 * Binder-backed proxy for the native ad view holder delegate creator interface; BaseProxy receives
 * the binder, that interface's descriptor string and 0.
 */
package app.ads2;

import android.os.IBinder;

public final class NativeAdViewHolderDelegateCreatorProxy extends BaseProxy implements NativeAdViewHolderDelegateCreator {
    public NativeAdViewHolderDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator", 0);
    }
}
