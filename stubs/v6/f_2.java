// STAND-IN (HOST): in-app review — the review service is not available
package v6;

/** A review request (never run: no service is bound). */
public class f_2 {
    public f_2(h_2 service, y6.i_2 completion, y6.i_2 source) {
    }
}
