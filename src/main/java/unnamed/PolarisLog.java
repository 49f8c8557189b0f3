package unnamed;

/**
 * Polaris IPC logging, over PolarisLogger (debug lines only when PolarisLogger.debugEnabled; info, warnings
 * and errors are also reported through DcsLogHelper).
 */
public final class PolarisLog {

    public static final PolarisLog INSTANCE = new PolarisLog();

    private PolarisLog() {
    }

    public void debug(String msg) {
        PolarisLogger.InfoLogger.logDebug(msg);
    }

    public static final class InfoLogger {
        public static void info(String msg) {
            PolarisLogger.ErrorLogger.logInfo(msg);
        }
    }

    public static final class ErrorLogger {
        public static void warn(String msg) {
            PolarisLogger.ErrorLogger.logWarn(msg);
        }

        public static void error(String msg) {
            PolarisLogger.ErrorLogger.logError(msg);
        }
    }
}
