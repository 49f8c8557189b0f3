package unnamed;

/**
 * An input box the emoji keyboard types into: delete the character before the cursor, or put
 * text in place of the selection.
 */
public interface TextInputTarget {
    void deleteBackward();

    void replaceSelection(CharSequence text);
}
