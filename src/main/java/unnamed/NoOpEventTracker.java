package unnamed;

import java.util.Map;

/**
 * Telemetry that drops every event. Use the shared INSTANCE.
 */
public final class NoOpEventTracker implements Telemetry {
  @NonNull2
  public static final NoOpEventTracker INSTANCE = new NoOpEventTracker();

  @Override
  public void trackEvent(@NonNull2 String event, @NonNull2 Map<String, String> attributes)
  {
    // Null arguments are still rejected, so this behaves like real trackers under the Kotlin null
    // contract.
    Intrinsics.checkNotNullParameter(event, "event");
    Intrinsics.checkNotNullParameter(attributes, "attributes");
  }
}
