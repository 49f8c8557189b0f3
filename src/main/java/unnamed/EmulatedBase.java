package unnamed;

/**
 * Abstract base with no members; it carries only its annotations.
 */
@ClassMarker
@Compatible(emulated = true)
public abstract class EmulatedBase {}
