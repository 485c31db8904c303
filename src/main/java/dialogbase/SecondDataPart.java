/*
 * Text holder whose toString builds a new String from a byte array on each call.
 */
package dialogbase;

public class SecondDataPart {
    public SecondDataPart(SecondDataSource source) { }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
