// STAND-IN (HOST): in-app review — the review service is not available
package v6;

import android.content.Context;

/** The review service connection: no review service is bound (a stays null). */
public class h_2 {
    public static final app.ads2.hh0 c = new app.ads2.hh0("ReviewService");

    public Binding a;
    public String b;

    public h_2(Context context) {
        b = context.getPackageName();
    }

    public static class Binding {
        public void b(f_2 request, y6.i_2 completion) {
        }
    }
}
