package unnamed;

/**
 * Empty final class; it declares no members at all.
 */
public final class EmptyMarkerC1 {}
