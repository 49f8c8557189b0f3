package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.who.game.activity.CocosGameActivity;

/**
 * Base of the container's controllers: holds the activity from onCreate to onDestroy; onLaunch
 * (a later launch into the same activity) goes to onRestartGame. Every other call does nothing
 * unless a controller overrides it.
 */
public abstract class AbstractCocosGameController implements CocosGameController {
    /** Null before onCreate and after onDestroy. */
    public CocosGameActivity activity;
    private boolean created;

    @Override
    public boolean isCreated() {
        return created;
    }

    /** The game is usable while the controller holds its activity. */
    @Override
    public boolean isActive() {
        return activity != null;
    }

    @Override
    public void onCreate(CocosGameActivity activity) {
        this.activity = activity;
        created = true;
    }

    @Override
    public void onLaunch(CocosGameActivity activity) {
        this.activity = activity;
        onRestartGame(activity);
    }

    /** A launch into an already created controller (a new intent for the same activity). */
    public void onRestartGame(CocosGameActivity activity) {
    }

    @Override
    public void onDestroy() {
        created = false;
        activity = null;
    }

    @Override
    public void onCocosMessage(String cmd, String content) {
    }

    @Override
    public void dispatchBridgeAction(String actionName, com.google.protobuf.AbstractMessageLite message,
            GatewayMessage.OPPageInfo info, ResponseCallback2 bridgeCallback) {
        onBridgeAction(actionName, message, info, bridgeCallback);
    }

    @Override
    public void handleBridgeAction(String actionName, com.google.protobuf.AbstractMessageLite message,
            GatewayMessage.OPPageInfo info, ResponseCallback2 bridgeCallback) {
        onBridgeAction(actionName, message, info, bridgeCallback);
    }

    /** A bridge action from the game page; both bridge entries land here. */
    public void onBridgeAction(String actionName, com.google.protobuf.AbstractMessageLite message,
            GatewayMessage.OPPageInfo info, ResponseCallback2 bridgeCallback) {
    }

    /** Nothing trapped: the activity runs its own dispatch. */
    @Override
    public MotionEventType dispatchTouchEvent(MotionEvent ev) {
        return new MotionEventType();
    }

    @Override
    public MotionEventType onKeyDown(int keyCode, KeyEvent event) {
        return new MotionEventType();
    }

    @Override
    public void onMultiWindowChanged(boolean isInMultiWindowLayout) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRelease() {
    }
}
