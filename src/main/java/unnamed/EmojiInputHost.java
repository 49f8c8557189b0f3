package unnamed;

/**
 * An emoji panel that shows a delete key for the text field it types into; told the field's text
 * after each edit, so the key can look enabled or greyed out.
 */
public interface EmojiInputHost {
    void updateDeleteIcon(String text);
}
