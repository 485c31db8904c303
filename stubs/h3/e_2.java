// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package h3;

/** An ad size in dp; q is the invalid size. */
public class e_2 {
    public static final e_2 q = new e_2(0, 0);

    public final int width, height;
    public boolean d_4;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
