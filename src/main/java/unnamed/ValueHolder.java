/*
 * Mutable holder for a single public string value.
 */
package unnamed;

public class ValueHolder {
    public String value;
}
