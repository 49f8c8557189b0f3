package unnamed;

/**
 * Base of DefaultHolder, which adds nothing to it.
 */
public class Placeholder18 {
}
