package unnamed;

/**
 * Mutable holder for one string.
 */
public class TextHolder2 {

    public String text;

    public TextHolder2(String text) {
        this.text = text;
    }
}
