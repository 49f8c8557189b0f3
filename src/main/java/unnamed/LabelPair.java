/*
 * Plain mutable key and value label; both public fields may be null.
 */
package unnamed;

/**
 * 标签键值对
 *
 */
public class LabelPair {
    public String key;
    public String value;
}
