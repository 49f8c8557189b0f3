// Stand-in for com.unity3d.player.UnityPlayer (Unity player, not served here; the real one is a
// native engine). An empty view that takes the host's lifecycle calls and does nothing with them;
// messages to the engine are dropped. destroy() tells the lifecycle listener the player quit.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    private final IUnityPlayerLifecycleEvents mLifecycleEvents;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        mLifecycleEvents = lifecycleEvents;
    }

    /** Sends a message to a GameObject method in the engine; there is no engine here. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d(TAG, "UnitySendMessage " + gameObject + "." + method + " dropped: no engine");
    }

    /** Called by the engine to watch the phone state; nothing here. */
    public void addPhoneCallListener() {
    }

    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void newIntent(Intent intent) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void lowMemory() {
    }

    public void destroy() {
        if (mLifecycleEvents != null) {
            mLifecycleEvents.onUnityPlayerQuitted();
        }
    }
}
