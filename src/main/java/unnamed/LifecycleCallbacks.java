/*
 * Declares four no-argument callbacks for create, resume, pause and destroy events.
 */
package unnamed;

public interface LifecycleCallbacks {

    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();
}
