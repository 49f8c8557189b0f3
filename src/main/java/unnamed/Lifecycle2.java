package unnamed;

/**
 * Two-step lifecycle contract; onCreate is expected before onDestroy.
 */
public interface Lifecycle2 {

    void onCreate();

    void onDestroy();
}
