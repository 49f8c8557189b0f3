// Stand-in for org.cocos2dx.lib.Cocos2dxActivity (the app's build of the cocos2d-x Java library,
// not served here; the real one runs the native engine and its JS scripts). The activity shows a
// frame holding an empty Cocos2dxGLSurfaceView; engine and script calls do nothing.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends androidx.fragment.app.FragmentActivity {
    private static final String TAG = "Cocos2dxActivity";

    private static Context sContext;

    /** Where the game resources are; set by setCocosResPath. */
    protected String cocosResPath;
    protected FrameLayout mFrameLayout;
    protected Cocos2dxGLSurfaceView mGLSurfaceView;

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }
    private String mPixelFormat;

    public static Context getContext() {
        return sContext;
    }

    /** Subclasses set cocosResPath here; called from onCreate. */
    protected void setCocosResPath() {
    }

    /** Pixel format name for the engine surface; kept only, there is no engine surface here. */
    public void setPixelFormat(String pixelFormat) {
        mPixelFormat = pixelFormat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        setCocosResPath();
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mGLSurfaceView = onCreateView();
        mFrameLayout.addView(mGLSurfaceView);
        setContentView(mFrameLayout);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    /** Starts the JS engine; there is none here. */
    public static void startScriptEngine() {
        Log.d(TAG, "startScriptEngine: no engine");
    }

    public static void cleanEngineScripts() {
    }

    /** Sends an event to the game's JS; dropped here. */
    public static void notificationJs(String eventName, String data) {
        Log.d(TAG, "notificationJs " + eventName + " dropped: no engine");
    }

    public static void notificationJsRiver(String event) {
        Log.d(TAG, "notificationJsRiver dropped: no engine");
    }

    /** Runs a task on the engine's GL thread; with no engine here it runs on the UI thread. */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sContext == this) {
            sContext = null;
        }
    }
}
