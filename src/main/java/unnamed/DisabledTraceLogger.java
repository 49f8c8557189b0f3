/*
 * Keeps trace call sites compiling while ENABLED is false: the trace methods ignore their
 * arguments, and beginTrace returns -1 as its token.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Tracing is switched off: every call is a no-op
public final class DisabledTraceLogger {
  public static final boolean ENABLED = false;
  /**
   * Because ENABLED is false, COUNTER is null, so any code that uses it has to check ENABLED
   * first.
   */
  public static final AtomicInteger COUNTER = !ENABLED ? null : new AtomicInteger();
  public static final int MAX_TAG_LENGTH = 127;

  public static void trace(String tag) {}

  public static int beginTrace(String tag) {
    return -1;
  }

  public static void traceWithArg(String tag, Object arg) {}

  public static void traceWithTwoArgs(String tag, Object arg1, Object arg2) {}

  public static void traceWithThreeArgs(String tag, Object arg1, Object arg2, Object arg3) {}

  public static void endTrace() {}

  public static void traceCounter(String tag, int value) {}

  public static String truncateTag(String tag) {
    // Cuts to MAX_TAG_LENGTH - 1 characters: a 200-character tag keeps its first 126, while one of
    // exactly 127 is returned whole.
    if (tag.length() > MAX_TAG_LENGTH) {
      return tag.substring(0, MAX_TAG_LENGTH - 1);
    }
    return tag;
  }
}
