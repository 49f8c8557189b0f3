package unnamed;

/**
 * Process listener registered by TaskPolaris for the push side; it only logs when a related
 * process binds or goes away.
 */
public class PushProcessListener implements ProcessListener {
    @Override
    public void onProcessDestroy(String processName) {
        PolarisLogger.InfoLogger.logDebug("[PushProcSpace] receive destroy process : " + processName + " binder");
    }

    @Override
    public void onProcessCreate(String processName) {
        PolarisLogger.InfoLogger.logDebug("[PushProcSpace] receive create process : " + processName + " binder");
    }
}
