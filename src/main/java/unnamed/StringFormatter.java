/*
 * A single-method contract that turns one input string into a formatted string.
 */
package unnamed;

public interface StringFormatter {
    String format(String input);
}
