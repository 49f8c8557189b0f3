package unnamed;

/**
 * Holds one shared instance; the class itself keeps no state.
 */
public final class SharedInstanceHolder {
   @NonNull2
   public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
