package unnamed;

/**
 * Implementations decide how a string matches; no null rule here.
 */
public interface StringMatcher {
    boolean matches(String str);
}
