// STAND-IN (LIB): Play services base — the default status converter
package f4;

public class l_2 {
    public static final n3.x_2 a = new n3.x_2();
}
