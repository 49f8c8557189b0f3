/*
 * Routes every lifecycle, input, bridge and game-message call to a single current controller,
 * chosen by switchCocosType from a per-type cache. A static current type string is shared by all
 * instances: switchCocosType sets it, onDestroy clears it, and getCurrentInfo reads it to decide
 * which controller kind supplies the game info. switchCocosType must run before any forwarding
 * method, since until then currentController is null and each forward would throw a
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.who.game.activity.CocosGameActivity;
import com.zalvotec.who.game.base.container.controller.OldCocosGameController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CocosGameContainer implements CocosController {
    @NotNull
    public static final String NEW_COCOS_TYPE = "newCocos";
    @NotNull
    public static final String OLD_COCOS_TYPE = "oldCocos";
    /**
     * Static, so it reflects the most recent switchCocosType or onDestroy across all containers,
     * not per instance.
     */
    @Nullable
    public static String currentCocosType;
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String TAG = CocosGameContainer.class.getSimpleName();
    /**
     * Null until the first switchCocosType; every forwarding method dereferences it without a
     * check.
     */
    public CocosGameController currentController;
    @NotNull
    public final Map<String, CocosGameController> controllers = new ConcurrentHashMap<>();

    @Nullable
    public static final String getCurrentInfo() {
        return Companion.resolveCurrentInfo();
    }

    @Override
    public void dispatchBridgeAction(@NotNull String actionName, @Nullable com.google.protobuf.AbstractMessageLite message,
            @Nullable GatewayMessage.OPPageInfo info, @NotNull ResponseCallback2 bridgeCallback) {
        currentController.dispatchBridgeAction(actionName, message, info, bridgeCallback);
    }

    @Override
    @NotNull
    public MotionEventType dispatchTouchEvent(@Nullable MotionEvent ev) {
        return currentController.dispatchTouchEvent(ev);
    }

    public final void forwardOldCocosParams(@Nullable String key, @Nullable String value) {
        // Goes to the old controller kind's static handler whatever type is current, so it works
        // even when a new-type controller is selected.
        OldCocosGameController.Companion.onEvent(key, value);
    }

    /**
     * Selects the controller for the given type, creating and caching it on first use.
     */
    public final void switchCocosType(@NotNull String cocosType) {
        // Set before the cache lookup so the static type is updated on cache hits as well as on
        // creation.
        currentCocosType = cocosType;
        if (controllers.containsKey(cocosType)) {
            CocosGameController cached = controllers.get(cocosType);
            // If the entry disappears between containsKey and get, currentController silently
            // stays on the previous controller.
            if (cached != null) {
                currentController = cached;
            }
            return;
        }
        AbstractCocosGameController controller;
        // Any string other than NEW_COCOS_TYPE gets an old-type controller cached under that exact
        // string, so "oldCocos" and, say, "legacy" would hold two separate old-type instances.
        if (NEW_COCOS_TYPE.equals(cocosType)) {
            controller = new NewCocosGameController();
        } else {
            controller = new OldCocosGameController();
        }
        currentController = controller;
        controllers.put(cocosType, controller);
    }

    /**
     * A message from the game (JS -> native), handed to the current controller.
     */
    public void onCocosMessage(@NotNull String cmd, @NotNull String content) {
        currentController.onCocosMessage(cmd, content);
    }

    public final void refreshOldCocos() {
        // Does nothing when the current controller is the new type.
        if (currentController instanceof OldCocosGameController) {
            ((OldCocosGameController) currentController).refreshState();
        }
    }

    @Override
    public void onMultiWindowChanged(boolean isInMultiWindowLayout) {
        currentController.onMultiWindowChanged(isInMultiWindowLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        currentController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@NotNull CocosGameActivity activity) {
        currentController.onCreate(activity);
    }

    @Override
    public void onRestart() {
        currentController.onRestart();
    }

    /**
     * Launches the current controller if it is already created, otherwise creates it.
     */
    @Override
    public void onLaunch(@NotNull CocosGameActivity activity) {
        // A controller that is not yet created is only created here, not launched; onLaunch is
        // forwarded only once isCreated reports true.
        if (currentController.isCreated()) {
            currentController.onLaunch(activity);
            return;
        }
        currentController.onCreate(activity);
    }

    @Override
    public void handleBridgeAction(@NotNull String actionName, @Nullable com.google.protobuf.AbstractMessageLite message,
            @Nullable GatewayMessage.OPPageInfo info, @NotNull ResponseCallback2 bridgeCallback) {
        currentController.handleBridgeAction(actionName, message, info, bridgeCallback);
    }

    @Override
    public void onBackPressed() {
        currentController.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        currentController.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Only the type is cleared; currentController and the cache are kept, so a later switch to
        // the same type reuses this destroyed instance.
        currentCocosType = null;
        currentController.onDestroy();
    }

    @Override
    @NotNull
    public MotionEventType onKeyDown(int keyCode, @Nullable KeyEvent event) {
        return currentController.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        currentController.onPause();
    }

    @Override
    public void onResume() {
        currentController.onResume();
    }

    @Override
    public void onStart() {
        currentController.onStart();
    }

    @Override
    public void onStop() {
        currentController.onStop();
    }

    @Override
    public void onTrimMemory(int level) {
        currentController.onTrimMemory(level);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        currentController.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onRelease() {
        currentController.onRelease();
    }

    /**
     * 当前游戏是否可用
     */
    public final boolean isCocosActive() {
        return currentController.isActive();
    }

    public static final class Companion {
        public Companion() {
        }

        @Nullable
        public final String resolveCurrentInfo() {
            // TextUtils.equals accepts null, so before any switch or after onDestroy the old
            // controller kind's game info JSON is returned.
            if (TextUtils.equals(currentCocosType, NEW_COCOS_TYPE)) {
                return NewCocosGameController.Companion.getCurrentInfo();
            }
            return OldCocosGameController.Companion.getGameInfoJson();
        }

        @NotNull
        public final String getTag() {
            return TAG;
        }
    }
}
