package unnamed;

import java.util.Arrays;

/**
 * Fixed-size int store for keys 0..9; a bit mask records which keys are set.
 */
public final class Http2Settings {

  public static final int KEY_UNSET = 65535; // Default value of key seven when it is not set
  public static final int KEY_ONE = 1;
  public static final int KEY_TWO = 2;
  public static final int KEY_FOUR = 4;
  public static final int KEY_FIVE = 5;
  public static final int KEY_SIX = 6;
  public static final int KEY_SEVEN = 7;
  /**
   * This evaluates to 10, and put drops any key outside 0..9, so no mask bit above 9 is ever set.
   */
  public static final int CAPACITY = KEY_SEVEN + 3; // Max size to accommodate all keys.

  public final int[] values;
  /**
   * Bit n set means values[n] holds a stored value; size() counts these bits.
   */
  public int presenceMask;

  public Http2Settings() {
    values = new int[CAPACITY];
  }

  /** Removes all mappings. */
  public void clear() {
    presenceMask = 0;
    // Values are zeroed as well, so valueAt on a cleared slot returns 0.
    java.util.Arrays.fill(values, 0);
  }

  /**
   * Reads the slot without checking the mask; a slot never set since the last clear reads 0.
   */
  public int valueAt(int index) {
    return values[index];
  }

  /** Returns whether key two holds 1, or the given default if key two is not set. */
  public boolean getBooleanOr(boolean valueIfKeyNotFound) {
    int defaultValue = valueIfKeyNotFound ? 1 : 0;
    // A stored value other than 1 reads as false.
    return (presenceMask & (1 << KEY_TWO)) != 0 ? values[KEY_TWO] == 1 : defaultValue == 1;
  }

  /** Returns the value of key one, or -1 if it is not set. */
  public int getKeyOne() {
    return (presenceMask & (1 << KEY_ONE)) != 0 ? values[KEY_ONE] : -1;
  }

  /** Returns the value of key seven, or {@link #KEY_UNSET} if it is not set. */
  public int getKeySeven() {
    return (presenceMask & (1 << KEY_SEVEN)) != 0 ? values[KEY_SEVEN] : KEY_UNSET;
  }

  public int getKeyFour(int valueIfKeyNotFound) {
    return (presenceMask & (1 << KEY_FOUR)) != 0 ? values[KEY_FOUR] : valueIfKeyNotFound;
  }

  public int getKeyFive(int valueIfKeyNotFound) {
    return (presenceMask & (1 << KEY_FIVE)) != 0 ? values[KEY_FIVE] : valueIfKeyNotFound;
  }
  public int getKeySix(int valueIfKeyNotFound) {
    return (presenceMask & (1 << KEY_SIX)) != 0 ? values[KEY_SIX] : valueIfKeyNotFound;
  }

  public boolean has(int key) {
    return (presenceMask & (1 << key)) != 0;
  }

 public void putAll(Http2Settings sparseMessage) {
    // Copies only the keys set in the source; keys set here but absent there keep their values.
    for (int i = 0; i < CAPACITY; i++) {
      if (sparseMessage.has(i)) {
        put(i, sparseMessage.valueAt(i));
      }
    }
  }

  /**
   * Stores the value for the key; keys outside the array are ignored.
   *
   * @return The current instance for call chaining.
   */
  public Http2Settings put(int key, int value) {
    // Out-of-range keys are dropped without error and leave the mask unchanged.
    if (key >= 0 && key < values.length) {
      presenceMask |= (1 << key);
      values[key] = value;
    }

    return this;
  }

  /** Returns the number of keys that are set. */
  public int size() {
    return Integer.bitCount(presenceMask);
  }
}
