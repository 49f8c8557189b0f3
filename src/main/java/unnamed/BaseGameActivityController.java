package unnamed;

/**
 * Controller base for games that run in a CocosGameActivity: runs work on the activity's GL
 * thread or its UI thread; both are dropped once the activity is gone.
 */
public class BaseGameActivityController extends AbstractCocosGameController {
    public void runOnGLThread(Runnable runnable) {
        if (activity != null) {
            activity.runOnGLThread(runnable);
        }
    }

    public void runOnUiThread(Runnable runnable) {
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }
}
