/*
 * Mutable pair of string fields; both start null.
 */
package unnamed;

public class KeyValuePair {
    public String key;
    public String value;
}
