/*
 * Receives start, stop, pause and resume callbacks, each passing the StateOwner involved.
 */
package unnamed;

public interface StateListener {
    void onStart(StateOwner owner);

    void onStop(StateOwner owner);

    void onPause(StateOwner owner);

    void onResume(StateOwner owner);
}
