/*
 * Receiver that accepts text and can be told to refresh.
 */
package unnamed;

public interface TextTarget {

    void setText(String text);
    void refresh();
}
