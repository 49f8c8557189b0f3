/*
 * Implements Telemetry through a shared singleton whose onEvent only checks both arguments for
 * null, throwing on null, and records nothing.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NoOpEventTracker implements Telemetry {
  @NonNull
  public static final NoOpEventTracker INSTANCE = new NoOpEventTracker();

  @Override
  public void onEvent(@NonNull String event, @NonNull Map<String, String> attributes)
  {
    Intrinsics.checkNotNullParameter(event, "event");
    Intrinsics.checkNotNullParameter(attributes, "attributes");
  }
}
