package unnamed;

/**
 * Process listener registered by TaskPolaris for the im side; it only logs when a related
 * process binds or goes away.
 */
public class ImProcessListener implements ProcessListener {
    @Override
    public void onProcessDestroy(String processName) {
        PolarisLogger.InfoLogger.logDebug("[ImProcSpace] receive destroy process : " + processName + " binder");
    }

    @Override
    public void onProcessCreate(String processName) {
        PolarisLogger.InfoLogger.logDebug("[ImProcSpace] receive create process : " + processName + " binder");
    }
}
