package unnamed;

/**
 * Null tests used by the IPC messages and results.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }
}
