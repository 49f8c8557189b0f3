/*
 * A pair of callbacks for create and destroy notifications.
 */
package unnamed;

public interface TeamMigrationCallback {

    void onCreate();

    void onDestroy();
}
