package unnamed;

/**
 * Process listener registered by TaskPolaris for the gameplay side; it only logs when a related
 * process binds or goes away.
 */
public class GamePlayProcessListener implements ProcessListener {
    @Override
    public void onProcessDestroy(String processName) {
        PolarisLogger.InfoLogger.logDebug("[GamePlayProcSpace] receive destroy process : " + processName + " binder");
    }

    @Override
    public void onProcessCreate(String processName) {
        PolarisLogger.InfoLogger.logDebug("[GamePlayProcSpace] receive create process : " + processName + " binder");
    }
}
