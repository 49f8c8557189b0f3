/*
 * Declares one callback that hands a listener a tag together with a string value.
 */
package unnamed;

public interface ActivityListener {
    void onKeyValue(String tag, String s);
}
