/*
 * Runs log cleaning for the held LogCleaner and sends any Exception to FileLogger instead of
 * letting it escape the thread.
 */
package unnamed;

public final class ErrorLoggingTask implements Runnable {
	public final LogCleaner task;

	public ErrorLoggingTask(LogCleaner task) {
		this.task = task;
	}

	@Override
	public final void run() {
        try {
            LogCleaner.cleanLogsOf(this.task);
        } catch (Exception e) {
            FileLogger.logThrowable(e);
        }
    }
}
