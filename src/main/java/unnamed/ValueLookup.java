package unnamed;

/**
 * Maps a string value to an I.
 */
public interface ValueLookup<I> {
  I lookup(String value);
}
