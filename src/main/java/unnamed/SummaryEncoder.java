package unnamed;

/**
 * Null-safe values for protobuf builders and database records: protobuf setters reject null, so
 * null strings become "" and null numbers 0.
 */
public final class SummaryEncoder {
    private SummaryEncoder() {
    }

    public static String encode(String value) {
        return value == null ? "" : value;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static int toInt(Integer value) {
        return value == null ? 0 : value;
    }

    public static long toLong(Long value) {
        return value == null ? 0L : value;
    }
}
