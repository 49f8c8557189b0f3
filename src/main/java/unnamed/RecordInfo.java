/*
 * Mutable record of five strings that start empty, an int type and a long timestamp; reset
 * restores exactly these starting values.
 */
package unnamed;

public class RecordInfo {
    public String name = "";
    public String description = "";
    public String url = "";
    public String icon = "";
    public int type;
    public String extra = "";
    public long timestamp = 0L;

    public void reset() {
        name = "";
        description = "";
        url = "";
        icon = "";
        type = 0;
        extra = "";
        timestamp = 0L;
    }
}
