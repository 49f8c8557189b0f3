package unnamed;

/**
 * Supplies a string when asked, so the value is read late rather than captured.
 */
public interface StringProvider {
    String get();
}
