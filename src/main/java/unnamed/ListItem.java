/*
 * A name paired either with a string value or with a LegendEntry payload.
 */
package unnamed;

public final class ListItem {
    public final String name;
    public final String value;
    public final LegendEntry payload;
    public final int type;

    public ListItem(String name, LegendEntry payload) {
        // Type 2 marks the payload form; value is left null.
        this.type = 2;
        this.name = name;
        this.value = null;
        this.payload = payload;
    }

    public ListItem(String name, String value) {
        // Type 1 marks the string form; payload is left null.
        this.type = 1;
        this.name = name;
        this.value = value;
        this.payload = null;
    }
}
