package util;

public class FirstDataPart {
    public FirstDataPart(FirstDataSource source) { }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
