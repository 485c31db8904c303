// STAND-IN (LIB): Play Core tasks and logger — completion listener
package y6;

public interface a_2<T> {
    void a(l_2<T> task);
}
