package unnamed;

/**
 * Final and empty; nothing is declared inside it.
 */
public final class SeekBarPlaceholder {
}
