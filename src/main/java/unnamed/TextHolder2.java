package unnamed;

/**
 * Mutable holder for one string.
 */
class TextHolder2 {

    String text;

    TextHolder2(String text) {
        this.text = text;
    }
}
