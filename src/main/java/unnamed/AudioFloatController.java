/*
 * Manages one floating window, built with the FloatingX library under the tag TAG, whose layout
 * holds a chat bubble. show() releases any previous bubble, cancels any window with that tag and
 * builds a new one through createFloatWindow. After that, showView() and hide() only switch
 * visibility and move the window, without rebuilding it. release() frees the bubble, drops every
 * reference and cancels the window. Touch-down events from the window go to the bubble, and
 * onAction sends cancel or confirm codes to the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.hybrid.bubble.ChatBubble;
import com.zalvotec.core.hybrid.view.activity.BaseWebViewActivity;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;

/**
 * 用于控制悬浮视图的 AudioFloatController 类，
 * 处理悬浮窗口的创建、显示、隐藏、释放等操作，
 * 以及与聊天气泡 CocosChatBubble 的交互。
 */
public class AudioFloatController implements TouchEventListener2 {

    /**
     * Used both as the log tag and as the FloatingX tag, so each controlOrNull(TAG) lookup here
     * finds the window installed by createFloatWindow.
     */
    public static final String TAG = "AudioFloatView";

    /**
     * These are the codes onAction accepts. Any other value calls no listener method, but onAction
     * still returns true when a listener is set.
     */
    public static final int ACTION_CANCEL = 0;
    public static final int ACTION_CONFIRM = 1;

    /**
     * The constructor stores the application context rather than the one it was given.
     * createFloatWindow inflates the layout with it, and release() sets it to null.
     */
    public Context context;
    /**
     * floatView and chatBubble are replaced on each show() and set to null by release(), which is
     * why most methods check them for null first.
     */
    public View floatView;
    public CocosChatBubble chatBubble;

    public FloatListener listener;


    public AudioFloatController(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only touch-down reaches the bubble. Move, up and cancel do nothing, and FloatingX's own
     * touch handling is switched off at install.
     */
    @Override
    public void onTouchDown(@NonNull MotionEvent event) {
        if (chatBubble != null) {
            chatBubble.onTouchEvent(event);
        }
    }

    @Override
    public void onTouchMove(@NonNull MotionEvent event, float x, float y) {
    }

    @Override
    public void up() {
    }

    @Override
    public void onTouchCancel() {
    }

    /**
     * Returns false only when the top activity is a live BaseWebViewActivity that already has its
     * own chat bubble. In every other case it returns true, including when there is no top
     * activity.
     */
    public final boolean canShow() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof BaseWebViewActivity) {
            if (ActivityUtils.isAlive(activity)) {
                return !((BaseWebViewActivity) activity).hasChatBubble();
            }
        }
        return true;
    }

    /**
     * Leaves the window installed and only hides the view and stops the bubble's animations, so
     * showView can bring it back without rebuilding.
     */
    public void hide() {
        WBLogger.Local.tag(TAG).d("hide=====");
        if (this.floatView != null) {
            this.floatView.setVisibility(View.GONE);
        }
        if (this.chatBubble != null) {
            this.chatBubble.stopAnimations();
        }
    }

    public void dismiss() {
        this.hide();
    }


    /**
     * Releasing the old bubble and cancelling the tagged window first means the new install does
     * not sit on top of a previous one.
     */
    public void show() {
        if (null != chatBubble) {
            chatBubble.releaseResources();
        }
        var control = FloatingX.controlOrNull(TAG);
        if (control != null) {
            control.cancel();
        }
        createFloatWindow();
    }

    /**
     * The bubble's on-screen location sets the window's margins. For a location of {40, 300} and a
     * status bar 80 high, the top margin is 300 - 80 = 220 and the left margin is 40.
     */
    public final void createFloatWindow() {
        floatView = View.inflate(context, com.zalvotec.business.base.R.layout.view_audio_float, null);
        chatBubble = floatView.findViewById(R.id.cocos_bubble_btn);
        chatBubble.setBubbleEnable(false, ChatBubble.SCENE.FLOAT_WINDOW);
        chatBubble.setGameType("2000");
        chatBubble.subscribeVoiceRoom();
        //初始化气泡的位置
        int[] location4Float = chatBubble.getLocation4Float();

        // Installed with touch and animation off, with this controller as the event listener and
        // with AudioRoomActivity as a filter class.
        FloatingX.install(FxAppHelper.builder()
                .setLayoutView(floatView)
                .setTag(TAG)
                .setEnableLog(false, TAG)
                .setGravity(FxGravity.LEFT_OR_TOP)
                .setBorderMargin(location4Float[1] - SystemBarUtil.getStatusBarHeight(), 0.0F, location4Float[0], 0.0F)
                .enableFx()
                .setEnableTouch(false)
                .setEnableAnimation(false)
                .setStatusBarHeight(SystemBarUtil.getStatusBarHeight())
                .setEventListener(this)
                .addFilterClass(AudioRoomActivity.class)
                .build());

        // setForceDarkAllowed exists only from API 29 (Q), so the call is guarded by the SDK
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            floatView.setForceDarkAllowed(false);
        }
    }

    /**
     * Returns false before any window has been created and after release().
     */
    public boolean isVisible() {
        if (this.floatView != null) {
            return this.floatView.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * Returns false only when no listener is set. For example, op 1 calls onFloatClick and returns
     * true.
     */
    public boolean onAction(int op) {
        if (listener == null) {
            return false;
        }

        if (op == ACTION_CANCEL) {
            listener.onCancelClick();
        } else if (op == ACTION_CONFIRM) {
            listener.onFloatClick();
        }
        return true;
    }

    /**
     * Calls the bubble's onReady, and does nothing when no bubble exists.
     */
    public void pauseBubble() {
        if (chatBubble != null)
            chatBubble.onReady();
    }

    /**
     * The bubble is released while its reference still exists. The fields are then cleared, so
     * isVisible and onAction return false afterwards, and finally the window is cancelled.
     */
    public void release() {
        WBLogger.Local.tag(TAG).d("==release==");
        if (null != chatBubble) {
            chatBubble.releaseResources();
        }
        this.floatView = null;
        this.chatBubble = null;
        this.context = null;
        this.listener = null;
        var control = FloatingX.controlOrNull(TAG);
        if (control != null) {
            control.cancel();
        }
    }

    /**
     * Does nothing while no view exists.
     */
    public void setAlpha(float alpha) {
        if (null != this.floatView) {
            this.floatView.setAlpha(alpha);
        }
    }

    /**
     * Returns this so that calls can be chained after the constructor.
     */
    public AudioFloatController setListener(FloatListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Does nothing when canShow() is false. Otherwise it shows the view, places the installed
     * window at the bubble's current absolute x and y, and then calls the bubble's showFully.
     */
    public void showView() {
        if (!canShow()) {
            return;
        }

        if (null != this.floatView) {
            this.floatView.setVisibility(View.VISIBLE);
        }
        var control = FloatingX.controlOrNull(TAG);
        if (null != control) {
            var view = control.getView();
            if (null != view) {
                int[] location4Float = chatBubble.getLocation4Float();
                view.setX(location4Float[0]);
                view.setY(location4Float[1]);
            }
        }
        if (null != chatBubble) {
            chatBubble.showFully();
        }
    }

    /**
     * Does exactly what showView does.
     */
    public void showAgain() {
        this.showView();
    }


    /** the room has one floating window, so any type asks whether it is shown. */
    public boolean isShowingType(int type) {
        return isVisible();
    }

    /** An existing window is shown again in place before show() (the service's second showFloatingRoom). */
    public void refresh() {
        // Because this goes through showView, it is also skipped whenever canShow() is false.
        showView();
    }

}
