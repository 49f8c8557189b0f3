package unnamed;

/**
 * Polaris IPC logging, over Logger2 (debug lines only when Logger2.debugEnabled; info, warnings
 * and errors are also reported through DcsLogHelper).
 */
public final class PolarisLog {

    public static final PolarisLog INSTANCE = new PolarisLog();

    private PolarisLog() {
    }

    public void debug(String msg) {
        Logger2.InfoLogger.logDebug(msg);
    }

    public static final class InfoLogger {
        public static void info(String msg) {
            Logger2.ErrorLogger.logInfo(msg);
        }
    }

    public static final class ErrorLogger {
        public static void warn(String msg) {
            Logger2.ErrorLogger.logWarn(msg);
        }

        public static void error(String msg) {
            Logger2.ErrorLogger.logError(msg);
        }
    }
}
