// STAND-IN (LIB): Play Core tasks and logger — completion source of a task
package y6;

public class i_2<T> {
    public final l_2<T> a = new l_2<>();
}
