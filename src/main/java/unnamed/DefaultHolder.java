/*
 * Subclass of Placeholder18 that adds no members of its own.
 */
package unnamed;

public class DefaultHolder extends Placeholder18 {
}
