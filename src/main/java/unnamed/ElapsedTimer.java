package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

/**
 * An accurate elapsedTimer. Obtain a start time by calling {@link #currentNanos()} then
 * elapsed time can be calculated by passing this value to {@link
 * #elapsedSeconds(long)}
 */
public final class ElapsedTimer {

  /**
   * A difference of 2,000,000,000 ns times this factor gives 2.0.
   */
  public static final double NANOS_TO_SECONDS = 1.0 / Math.pow(10, 9);

  /**
   * elapsedRealtimeNanos needs API 17; it keeps counting in deep sleep and ignores wall-clock
   * changes.
   */
  @TargetApi(17)
  public static long currentNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }

  public static double elapsedSeconds(long startNanos) {
    return (currentNanos() - startNanos) * NANOS_TO_SECONDS;
  }
}
