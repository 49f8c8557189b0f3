package unnamed;

/**
 * Base of ToggleBase2, which adds its own flag.
 */
public class Placeholder6 {
}
