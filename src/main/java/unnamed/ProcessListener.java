package unnamed;

/**
 * Callbacks about the Polaris processes. A process space declared with @ProcessSpace or
 * @ProcessDeclaration implements it to hear about the processes it relates to; the binder pool
 * (ConnectionManager) reports remote binders that connect or die. Each callback gets the declared
 * process name ("main", "cocos", "unity", "web", "branch"); all are optional.
 */
public interface ProcessListener {

    /** The process space is set up in its own process: register receivers and interceptors. */
    default void onInit(String processName) {
    }

    /** Same as onInit, under the name the main process space uses. */
    default void onProcessMonitored(String processName) {
    }

    /** A related process came up and its binder arrived. */
    default void onProcessCreated(String processName) {
    }

    /** A related process went away. */
    default void onProcessDestroyed(String processName) {
    }

    /** Same as onProcessCreated, under the older name. */
    default void onProcessCreate(String processName) {
    }

    /** Same as onProcessDestroyed, under the older name. */
    default void onProcessDestroy(String processName) {
    }

    /** A related process is ready to take events. */
    default void onProcessReady(String processName) {
    }

    /** A remote process's binder was registered in the binder pool. */
    default void onProcessConnected(String processName) {
    }

    /** A remote process's binder died. */
    default void onProcessDied(String processName) {
    }
}
