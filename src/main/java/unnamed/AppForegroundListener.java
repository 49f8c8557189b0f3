/*
 * Forwards app lifecycle changes to the shared audio play controller: going to the background
 * calls notifyBackground, and returning to the front calls notifyFront.
 */
package unnamed;

import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;

public final class AppForegroundListener extends AppStateManager.LifecycleCallback.AppStateListener {

    @Override
    public void onBackground() {
        AudioPlayControllerCenter.Companion.getInstance().notifyBackground();
    }

    @Override
    public void onFront() {
        AudioPlayControllerCenter.Companion.getInstance().notifyFront();
    }
}
