package unnamed;

import androidx.annotation.Nullable;

/** A callback that receives two strings. */
public interface PairCallback {
  /**
   * Either argument may be null, so implementations must accept both.
   */
  void onResult(@Nullable String first, @Nullable String second);
}
