/*
 * Gives BooleanListenerHost empty start, stop and destroy handlers, so every event is ignored.
 */
package unnamed;

public class EmptyLifecycleListener implements BooleanListenerHost {

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
