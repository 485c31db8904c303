/*
 * Name and value string pair, both public and stored as given.
 */
package app.model;

public class ListItem {
    public String name, value;

    public ListItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
