package unnamed;

/**
 * Empty non-final class; nothing is declared inside it.
 */
public class EmptyMarkerE1 {
}
