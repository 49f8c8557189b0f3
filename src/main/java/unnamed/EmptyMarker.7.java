package unnamed;

/**
 * Carries no state or behaviour.
 */
public class EmptyMarker {
}
