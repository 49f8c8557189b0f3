package unnamed;

/**
 * Text input that the emoji picker writes into: picked emoji are inserted, the picker's delete
 * key removes the character before the end.
 */
public interface PickerCallback {
    CharSequence getText();

    void setText(CharSequence text);

    void appendText(CharSequence text);

    default void insertText(CharSequence text) {
        appendText(text);
    }

    /** Removes the last character; a surrogate pair counts as one character. */
    default void deleteChar() {
        CharSequence text = getText();
        if (text == null || text.length() == 0) {
            return;
        }
        String value = text.toString();
        setText(value.substring(0, value.offsetByCodePoints(value.length(), -1)));
    }

    default void onEmojiPicked(CharSequence emoji) {
        insertText(emoji);
    }

    default void onDismiss() {
        deleteChar();
    }
}
