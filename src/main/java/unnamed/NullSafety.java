package unnamed;

import javax.annotation.CheckForNull;

@CompatibilityMarker
@ErrorProneMarker
public final class NullSafety {
  /**
   * Returns the argument unchanged, null included; no check is made.
   */
  @Nullability
  public static <T> T passThrough(@CheckForNull T value) {
    return value;
  }
}
