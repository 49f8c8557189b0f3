/*
 * Passes a value through unchanged, marking its nullness as unknown to static nullness checkers.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import javax.annotation.CheckForNull;

@CompatibilityMarker
@NonNullByDefault2
public final class NullSafety {
  @Nonnull(when = When.UNKNOWN)
  public static <T> T passThrough(@CheckForNull T value) {
    return value;
  }
}
