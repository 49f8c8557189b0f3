/*
 * Extends BaseSession with an active flag, an optional primary SessionItem and a non-null list of
 * SessionEntry items.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

public interface SessionInfo2 extends BaseSession {

  boolean isActive();

  @Nullable
  SessionItem getPrimaryItem();

  @NotNull
  List<SessionEntry> getItems();

  /**
   * Empty static stubs whose only content is a SinceKotlin version annotation.
   */
  static final class VersionMarkers {
    @SinceKotlin(
        version = "1.1"
    )
    public static void firstStub() {
    }

    @SinceKotlin(
        version = "1.1"
    )
    public static void secondStub() {
    }
  }
}
