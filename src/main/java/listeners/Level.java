/*
 * Level description: an int id, a raw resource id, and a label string.
 */
package listeners;

public interface Level {
    int getId();

    int getRawResource();

    String getEncodedLabel();
}
