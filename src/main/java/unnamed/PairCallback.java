package unnamed;

/** A callback that receives two strings. */
public interface PairCallback {
  /**
   * Either argument may be null, so implementations must accept both.
   */
  void onResult(@Nullable String first, @Nullable String second);
}
