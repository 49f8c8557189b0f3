package unnamed;

/**
 * Mutable holder for one string; null by default.
 */
public class TextHolder3 {
    public String value;
}
