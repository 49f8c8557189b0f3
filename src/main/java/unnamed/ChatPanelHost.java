package unnamed;

/**
 * Text operations on the host's input: replace, append, insert, read and hide.
 */
public interface ChatPanelHost extends PickerCallback {
    void setText(CharSequence text);
    void appendText(CharSequence text);
    void insertText(CharSequence text);
    CharSequence getText();
    void hideText();

}
