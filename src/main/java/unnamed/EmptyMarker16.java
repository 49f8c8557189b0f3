/*
 * Empty class with no fields or methods; only its type exists.
 */
package unnamed;

public class EmptyMarker16 {
}
