// STAND-IN (LIB): Play Core tasks and logger — review error
package q6;

public class a_2 extends Exception {
    public a_2(int errorCode, int x) {
        super("Review Error(" + errorCode + ")");
    }
}
