package unnamed;

/**
 * Has no members; carries only its type.
 */
public class EmptyMarker {}
