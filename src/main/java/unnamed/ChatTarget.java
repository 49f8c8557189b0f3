/*
 * Holds one non-null recipient uid. The no-argument constructor goes through the default-argument
 * constructor, so an instance built without a uid gets an empty string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ChatTarget {
  @NotNull
  public final String recipientUid;

  public ChatTarget() {
    this(null, 1, (DefaultConstructorMarker)null);
  }

  public ChatTarget(@NotNull String toUid) {
    super();
    // Throws on a null uid, so recipientUid is never null afterwards.
    Intrinsics.checkNotNullParameter(toUid, "toUid");
    recipientUid = toUid;
  }

  // Default-argument constructor: bit 0 of the mask replaces the uid with "".
  public ChatTarget(String toUid, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : toUid);
  }

  @NotNull
  public final String getRecipientUid() {
    return recipientUid;
  }
}
