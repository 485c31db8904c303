package listeners;

public interface Level {
    int b();

    int c();

    String getEncodedLabel();
}
