// STAND-IN (COMPILE-ONLY): Mobile Ads debug dialog — not reached by any job
package app.dialog2;
public class GestureDialog { public android.content.Context context; public app.ads2.GestureModeStore gestures; public void close() {} }
