/*
 * Declares a final subclass of RandomUtils that adds no members.
 */
package unnamed;

public final class ExtendedMarker extends RandomUtils {}
