/*
 * Empty class with no fields, methods or behaviour.
 */
package unnamed;

public class EmptyPlaceholder10 {
}
