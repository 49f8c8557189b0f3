/*
 * Empty final class with no fields or methods; it declares only the type.
 */
package unnamed;

public final class EmptyMarker5 {
}
