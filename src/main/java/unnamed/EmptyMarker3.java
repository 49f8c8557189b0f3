package unnamed;

/**
 * Declares no members.
 */
public class EmptyMarker3 {}
