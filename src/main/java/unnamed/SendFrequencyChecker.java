/*
 * Limits an action to three successful acquisitions per one-second window, using static count and
 * window-start fields. tryAcquire forwards to a shared Counter, whose acquire holds the class
 * lock. It then starts a new window, increments the count, or refuses once three calls have
 * landed.
 */
package unnamed;

import kotlin.jvm.Synchronized;

public final class SendFrequencyChecker {

  public static int count;

  public static long windowStart;

  @Synchronized
  public static final boolean tryAcquire() {
    return instance.acquire();
  }

  @Internal
  public static final Counter instance = new Counter();

  public static final int getCount() {
    return count;
  }

  public static final long getWindowStart() {
    return windowStart;
  }

  public static final void setCount(int count) {
    SendFrequencyChecker.count = count;
  }

  public static final void setWindowStart(long windowStart) {
    SendFrequencyChecker.windowStart = windowStart;
  }

  public static final class Counter {

    /** Allows at most 3 acquisitions within a one-second window. */
    @Synchronized
    public final boolean acquire() {
      synchronized (SendFrequencyChecker.class) {
        long now = System.currentTimeMillis();

        // Example: with windowStart 5000 and count 3, a call at 5400 returns false, while a call
        // at 6000 resets count to 1.
        if (now - getWindowStart() < 1_000) {
          if (getCount() >= 3) {
            return false;
          }
          setCount(getCount() + 1);
        } else {
          setCount(1);
          // The window start comes from a second clock read, so it can be slightly later than now.
          setWindowStart(System.currentTimeMillis());
        }

        return true;
      }
    }

    public final int getCount() {
      return SendFrequencyChecker.getCount();
    }

    public final long getWindowStart() {
      return SendFrequencyChecker.getWindowStart();
    }

    public final void setCount(int count) {
      SendFrequencyChecker.setCount(count);
    }

    public final void setWindowStart(long windowStart) {
      SendFrequencyChecker.setWindowStart(windowStart);
    }
  }
}
