/*
 * The contract CocosGameActivity forwards its lifecycle, input and bridge calls through, so one
 * delegate can own the game's behaviour. The two bridge methods take the same arguments: an action
 * name, a protobuf message, the page info and a callback for the reply.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.who.game.activity.CocosGameActivity;

/**
 * What CocosGameActivity hands to its game delegate: lifecycle, input and bridge calls.
 */
public interface CocosController {
    void dispatchBridgeAction(String actionName, com.google.protobuf.AbstractMessageLite message, GatewayMessage.OPPageInfo info, ResponseCallback2 bridgeCallback);

    void handleBridgeAction(String actionName, com.google.protobuf.AbstractMessageLite message, GatewayMessage.OPPageInfo info, ResponseCallback2 bridgeCallback);

    /**
     * Both input methods report their outcome as a MotionEventType rather than a boolean.
     */
    MotionEventType dispatchTouchEvent(MotionEvent ev);

    MotionEventType onKeyDown(int keyCode, KeyEvent event);

    void onCreate(CocosGameActivity activity);

    void onLaunch(CocosGameActivity activity);

    void onMultiWindowChanged(boolean isInMultiWindowLayout);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Configuration newConfig);

    void onWindowFocusChanged(boolean hasFocus);

    void onTrimMemory(int level);

    void onBackPressed();

    void onRestart();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRelease();

    void onDestroy();
}
