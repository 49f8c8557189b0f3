/*
 * Collects shared millisecond durations, a zero default and negative error codes as constants.
 */
package unnamed;

public class TimeConstants {
  public static final int NO_VALUE = 0;

  // time constants
  public static final long SECOND_MS = 1000L;
  public static final long MINUTE_MS = 60000L;
  public static final long HOUR_MS = 3600000L;
  public static final long DAY_MS = 86400000L;
  public static final long HALF_DAY_MS = 43200000L;

  /**
   * Each value is derived from MINUTE_MS, so 15 * 60000 = 900000 ms; the long operand keeps the
   * arithmetic in long.
   */
  public static final long FIFTEEN_MINUTES_MS = 15 * MINUTE_MS;
  public static final long THIRTY_MINUTES_MS = 30 * MINUTE_MS;
  public static final long FOUR_MINUTES_MS = 4 * MINUTE_MS;
  public static final long FIVE_MINUTES_MS = 5 * MINUTE_MS;
  public static final long TEN_MINUTES_MS = 10 * MINUTE_MS;

  /**
   * These repeat earlier values: both half-hour constants equal THIRTY_MINUTES_MS (1800000), the
   * five-minute one equals FIVE_MINUTES_MS, and two hours is 7200000.
   */
  public static final long HALF_HOUR_MS = 30 * 60000L;
  public static final long TWO_HOURS_MS = 60 * 2 * 60000L;
  public static final long HALF_HOUR_MS_ALT = 30 * 60000L;
  public static final long FIVE_MINUTES_MS_ALT = 5 * 60000L;

  /**
   * These multiply in int before widening to long; the largest is 10 * 60000 = 600000, well inside
   * int range.
   */
  public static final long TEN_SECONDS_MS = 10 * 1000;
  public static final long FIVE_SECONDS_MS = 5 * 1000;
  public static final long THREE_HUNDRED_MS = 300;
  public static final long TEN_MINUTES_MS_ALT = 10 * 60000;

  /**
   * Codes run consecutively from -1 to -17, each equal to the negation of its suffix.
   */
  public interface ErrorCodes {
    int ERROR_CODE_1 = -1;
    int ERROR_CODE_2 = -2;
    int ERROR_CODE_3 = -3;
    int ERROR_CODE_4 = -4;
    int ERROR_CODE_5 = -5;
    int ERROR_CODE_6 = -6;
    int ERROR_CODE_7 = -7;
    int ERROR_CODE_8 = -8;
    int ERROR_CODE_9 = -9;
    int ERROR_CODE_10 = -10;
    int ERROR_CODE_11 = -11;
    int ERROR_CODE_12 = -12;
    int ERROR_CODE_13 = -13;
    int ERROR_CODE_14 = -14;
    int ERROR_CODE_15 = -15;
    int ERROR_CODE_16 = -16;
    int ERROR_CODE_17 = -17;
  }

  /**
   * A boxed Long is not a compile-time constant, so callers read this field instead of inlining
   * it.
   */
  public static final Long ZERO_LONG = 0l;
}
