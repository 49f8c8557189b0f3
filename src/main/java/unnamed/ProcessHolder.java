package unnamed;

/**
 * Name of the process the photo browser was opened from; the browser activity sets it from its
 * config.
 */
public final class ProcessHolder {
    public static String processName;

    private ProcessHolder() {
    }
}
