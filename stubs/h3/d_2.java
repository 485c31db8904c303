// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package h3;

/** An ad request and its builder. */
public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
