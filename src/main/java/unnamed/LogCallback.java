package unnamed;

/**
 * Sink for log lines coming from the native IM layer.
 */
public interface LogCallback {
    void log(String level, String module, String message);
}
