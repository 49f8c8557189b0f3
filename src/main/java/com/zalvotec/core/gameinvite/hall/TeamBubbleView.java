/*
 * Implements a draggable floating bubble that opens the team hall dialog when tapped. When
 * attached, it follows the activity lifecycle and restores its last position from the shared
 * config, choosing the slot by orientation. After fadeDelay, a main-thread handler dims it and
 * tucks it half past the nearer side. A drag keeps it on screen, saves the release position back
 * to the config and snaps it fully inside the nearer side, while a short, still press counts as a
 * click. The handler queue, the moved flag and the animators are shared by these paths; pending
 * messages are cleared on touch down, disable and detach.
 */
package com.zalvotec.core.gameinvite.hall;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalvotec.core.gameinvite.GameInviteInitializer;
import com.zalvotec.core.gameinvite.R;
import com.zalvotec.sdk.imageloader.ImageLoader;

import unnamed.FloatingView;
import unnamed.BubbleTracker;
import unnamed.DensityUtils;
import unnamed.SystemBarUtil;

public class TeamBubbleView extends FrameLayout implements LifecycleObserver, FloatingView {

    public static final int MSG_FADE_OUT = 1001;
    public static final int MSG_HIDE = 1003;
    /**
     * A press counts as a click only if it is released within this many milliseconds of touch
     * down.
     */
    public static final long CLICK_THRESHOLD_MS = 500;

    /**
     * Minimum travel in pixels, taken from ViewConfiguration, before a press is treated as a drag
     * rather than a tap.
     */
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public int screenWidth;
    public int screenHeight;
    public float downRawX;
    public float downRawY;
    public ImageView floatImageView;
    public long touchDownTime;
    /**
     * Set once the finger has travelled touchSlop from the touch-down point; while it is true, the
     * tuck and slide animations return without moving the view, and ACTION_UP resets it.
     */
    public boolean moved;

    public boolean bubbleEnabled = false;
    public ObjectAnimator edgeAnimator;
    public ObjectAnimator snapAnimator;
    public ObjectAnimator slideAnimator;
    /**
     * While true, MSG_FADE_OUT schedules no MSG_HIDE and MSG_HIDE does nothing, so the bubble
     * stays dimmed but on screen.
     */
    public boolean stayVisible = true;
    public boolean hiddenByClick = false;
    public String source;
    public String pageName;
    public String roomId;

    /**
     * Only the exact value SCREEN_ORIENTATION_LANDSCAPE selects the landscape position slot; every
     * other value uses the portrait slot.
     */
    public int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public int fadeDelay = 30000; // 透明延时
    public int hideDelay = 30000; // 隐藏延时
    public float touchStartRawX;
    public float touchStartRawY;

    /**
     * Runs on the main looper so messages can change the view directly; both message kinds do
     * nothing once the bubble is disabled.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_FADE_OUT:
                    if (bubbleEnabled) {
                        dimBubble(true);
                        if (!stayVisible) {
                            // The hide timer starts only after the fade has happened, so with
                            // 30000 ms for each the bubble disappears about 60 s after the last
                            // interaction.
                            handler.sendEmptyMessageDelayed(MSG_HIDE, hideDelay);
                        }
                    }
                    break;
                case MSG_HIDE:
                    if (bubbleEnabled && !stayVisible) {
                        hideBubble();
                    }
                    break;
            }
        }
    };

    public TeamBubbleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TeamBubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TeamBubbleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * 气泡隐藏
     */
    private void hideBubble() {
        setVisibility(GONE);
    }

    /**
     * 气泡半透明变化
     */
    private void dimBubble(boolean snap) {
        float alpha = 0.6f;
        setAlpha(alpha);
        if (snap) {
            animateSnapToEdge();
        }
    }

    private void animateSnapToEdge() {
        if (moved) {
            // 防止滑动和吸边同时发生
            return;
        }
        // Targets a left edge half the bubble's width past the nearer screen side; for example,
        // width 100 on a 1080 px screen gives -50 on the left or 1030 on the right.
        long targetLeft = -getWidth() / 2;
        if (getX() + getWidth() / 2 > screenWidth / 2) {
            targetLeft = screenWidth - getWidth() / 2;
        }
        // translationX is animated because getX equals getLeft plus translationX, so subtracting
        // getLeft turns the target x into the translation that produces it.
        snapAnimator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), targetLeft - getLeft());
        snapAnimator.setDuration(200);
        snapAnimator.setInterpolator(new LinearInterpolator());
        snapAnimator.start();
    }

    private void animateSlideToEdge(boolean needAnimateAlpha) {
        if (moved) {// 防止滑动和吸边同时发生
            return;
        }
        float targetLeft = 0;
        if (getX() + getWidth() / 2 > screenWidth / 2) {
            targetLeft = screenWidth - getWidth();
        }
        slideAnimator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), targetLeft - getLeft());
        slideAnimator.setDuration(500);
        slideAnimator.setInterpolator(new ElasticBounceInterpolator());
        if (needAnimateAlpha) {
            slideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        slideAnimator.start();
    }

    private void cancelHideAndShow() {
        // Passing null removes every pending message, fade and hide alike.
        handler.removeCallbacksAndMessages(null);
        setAlpha(1f);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.team_buble_layout, this, true);
        floatImageView = findViewById(R.id.iv_float);
        // The context must be an Activity, or this cast throws ClassCastException.
        requestedOrientation = ((Activity) ctx).getRequestedOrientation();
        // A configured value of zero or less keeps the 30 s default; a positive value is in
        // seconds, so 5 becomes 5000 ms.
        if (GameInviteInitializer.gameInviteConfig.getFadeDelaySeconds() > 0) {
            fadeDelay = GameInviteInitializer.gameInviteConfig.getFadeDelaySeconds() * 1000;
        }
        if (GameInviteInitializer.gameInviteConfig.getHideDelaySeconds() > 0) {
            hideDelay = GameInviteInitializer.gameInviteConfig.getHideDelaySeconds() * 1000;
        }
    }

    /**
     * 气泡吸边动画
     */
    private void snapToWall() {

        // Returns while screenWidth is 0, which holds until onMeasure, onLayout or a touch down
        // has read the screen width.
        if (screenWidth == 0) {
            return;
        }
        long targetX = 0;
        if (getX() + getWidth() / 2 > screenWidth / 2) {
            targetX = screenWidth - getWidth();
        }

        // Unlike the fade tuck, this keeps the whole bubble on screen: for width 100 on a 1080 px
        // screen the target x is 0 or 980.
        edgeAnimator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(),
                targetX - getLeft());
        edgeAnimator.setDuration(200);
        edgeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        edgeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (edgeAnimator != null) {
                    edgeAnimator.cancel();
                }
                // The fade timer restarts only after the snap ends, so the idle delay is measured
                // from the end of the animation.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(MSG_FADE_OUT, fadeDelay);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        edgeAnimator.start();
    }

    private void restorePosition() {
        requestedOrientation = ((Activity) getContext()).getRequestedOrientation();
        // Posted to the view's queue so the sizing below runs after the attach callback; if the
        // width or height is still 0, the wb_dp_31 dimension is used instead.
        post(new Runnable() {
            @Override
            public void run() {
                cancelHideAndShow();
                int edgeFlag = GameInviteInitializer.gameInviteConfig.getPortraitBubblePosition();
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    edgeFlag = GameInviteInitializer.gameInviteConfig.getLandscapeBubblePosition();
                }
                // 默认
                if (edgeFlag == 0) {
                    // A stored flag of 0 puts the bubble flush with the right edge and leaves its
                    // y as laid out.
                    int width = getWidth();
                    if (width == 0) {
                        width = (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_31);
                    }
                    float targetL = DensityUtils.getScreenWidth((Activity) getContext()) - width;

                    setX(targetL);

                } else {
                    // Decodes the value that ACTION_UP stores: bit 0 chooses the right side and
                    // the remaining bits are y, so 801 means the right side at y 400.
                    boolean right = (edgeFlag & 1) == 1;
                    int y = (edgeFlag >> 1);

                    int height = getHeight();

                    if (height == 0) {
                        height = (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_31);
                    }

                    // A y of zero or less, or one beyond the screen height minus the bubble
                    // height, leaves both x and y unchanged.
                    if (y > 0 && y <= DensityUtils.getScreenHeight(getContext()) - height) {
                        setY(y);
                        if (right) {
                            int width = getWidth();
                            if (width == 0) {
                                width = (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_31);
                            }
                            float targetL = DensityUtils.getScreenWidth((Activity) getContext()) - width;

                            setX(targetL);
                        } else {
                            setX(0);
                        }

                    }

                }

                if (bubbleEnabled) {
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(MSG_FADE_OUT, fadeDelay);
                }

            }
        });
    }

    public double distance(float x, float y) {
        // Euclidean length of the offset (x, y); for example, 15 and 20 give 25.
        return Math.sqrt(x * x + y * y);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    public void loadImage(String url) {
        if (floatImageView != null) {
            ImageLoader.loadUrl(floatImageView.getContext(), url, floatImageView);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((FragmentActivity)getContext()).getLifecycle().addObserver(this);
        restorePosition();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Shows the bubble on ON_CREATE only when it is enabled; a disabled bubble keeps its
        // current visibility.
        if (bubbleEnabled) {
            setVisibility(VISIBLE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((FragmentActivity)getContext()).getLifecycle().removeObserver(this);
        // Clears the handler and releases each animator with its listeners, so callbacks such as
        // snapToWall's fade scheduling no longer run.
        handler.removeCallbacksAndMessages(null);
        if (edgeAnimator != null) {
            edgeAnimator.cancel();
            edgeAnimator.removeAllListeners();
            edgeAnimator.removeAllUpdateListeners();
            edgeAnimator = null;
        }

        if (snapAnimator != null) {
            snapAnimator.cancel();
            snapAnimator.removeAllListeners();
            snapAnimator.removeAllUpdateListeners();
            snapAnimator = null;
        }

        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator.removeAllListeners();
            slideAnimator.removeAllUpdateListeners();
            slideAnimator = null;
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
         screenWidth = DensityUtils.getScreenWidth((Activity) getContext());
         screenHeight = DensityUtils.getScreenHeight(getContext());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = DensityUtils.getScreenWidth((Activity) getContext());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Refreshes the width before the drag uses it, then clears pending messages and
                // restores full opacity so the bubble is bright while held.
                screenWidth = DensityUtils.getScreenWidth((Activity) getContext());
                cancelHideAndShow();
                // touchStart* keeps the press origin for the tap test, while down* moves forward
                // on each event to give per-event deltas.
                touchStartRawX = event.getRawX();
                downRawX = event.getRawX();
                touchStartRawY = event.getRawY();
                downRawY = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveRawX = event.getRawX();
                float moveRawY = event.getRawY();
                float deltaX = moveRawX - downRawX;
                float deltaY = moveRawY - downRawY;
                // Moves by the finger's delta since the previous event, then clamps x to the
                // screen width and y between the status bar and the screen bottom.
                float newX = getX() + deltaX;
                float newY = getY() + deltaY;

                if (newX < 0) {
                    newX = 0;
                }
                if (newX > screenWidth - getWidth()) {
                    newX = screenWidth - getWidth();
                }
                if (newY < SystemBarUtil.getStatusBarHeight()) {
                    newY = SystemBarUtil.getStatusBarHeight();
                }
                if (newY > screenHeight - getHeight()) {
                    newY = screenHeight - getHeight();
                }
                setX(newX);
                setY(newY);
                float move = (float) distance(moveRawX - touchStartRawX, moveRawY - touchStartRawY);

                // Distance is measured from the press origin, not from the last event; with a slop
                // of 24, a total of 15 px across and 20 px down gives 25 and marks a drag.
                if (move >= touchSlop) {
                    moved = true;
                }
                downRawX = moveRawX;
                downRawY = moveRawY;
                break;
            case MotionEvent.ACTION_UP:
                // Stores the position in the same packed form restorePosition reads back, per
                // orientation; any orientation other than landscape counts as portrait.
                int edgeFlag = (int) getY() << 1;
                // Packs y into the upper bits and the side into bit 0, so y 400 on the right side
                // stores 801.
                if (getX() + getWidth() / 2 > screenWidth / 2) {
                    // 右侧吸附
                    edgeFlag |= 1;
                }
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    GameInviteInitializer.gameInviteConfig.setLandscapeBubblePosition(edgeFlag);
                } else {
                    GameInviteInitializer.gameInviteConfig.setPortraitBubblePosition(edgeFlag);
                }
                // Snaps fully inside the nearer side whether or not the gesture was a tap; the end
                // of the snap also restarts the fade timer.
                snapToWall();
                // 判断是否为点击
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                float actionUpmove = (float) distance(upRawX - touchStartRawX, upRawY - touchStartRawY);
                // A tap needs all three: release within touchSlop of the origin, no drag flagged
                // during moves, and under 500 ms since touch down.
                if (actionUpmove < touchSlop & !moved && System.currentTimeMillis() - touchDownTime < CLICK_THRESHOLD_MS) {
                    hiddenByClick = true;
                    setVisibility(GONE);
                    handler.removeCallbacksAndMessages(null);
                    BubbleTracker.reportClick(source, pageName, "voice_roomgamelist");
                    // The dialog opens only for a FragmentActivity host with a non-empty room id;
                    // the bubble is hidden and the click reported either way.
                    if (getContext() instanceof FragmentActivity && !TextUtils.isEmpty(roomId)) {
                        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
                        TeamHallDialogFragment.showDialog(fragmentActivity.getSupportFragmentManager(), roomId, source, pageName);
                    }
                }
                moved = false;
                break;
            default:
        }
        return true;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == VISIBLE) {
            cancelHideAndShow();
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(MSG_FADE_OUT, fadeDelay);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // 点击返回气泡 页面回到前台 显示气泡
        if (hasWindowFocus && hiddenByClick) {
            hiddenByClick = false;
            // Order matters: setVisibility triggers onVisibilityChanged, which queues a fade, then
            // cancelHideAndShow clears it, so only the fade sent below stays pending.
            handler.removeCallbacksAndMessages(null);
            setVisibility(VISIBLE);
            cancelHideAndShow();
            // If the bubble is partly past either side, as after the fade tucked it half off, it
            // slides back fully inside with the elastic interpolator.
            if (getX() < 0 || getX() + getWidth() > screenWidth) {
                animateSlideToEdge(false);
            }
            handler.sendEmptyMessageDelayed(MSG_FADE_OUT, fadeDelay);
        }
    }

    @Override
    public void setBubbleEnable(boolean enable) {
        if (bubbleEnabled == enable) {
            return;
        }
        bubbleEnabled = enable;
        if (enable) {
            setVisibility(VISIBLE);
        } else {
            // Clearing hiddenByClick keeps a later focus gain from showing a disabled bubble.
            hiddenByClick = false;
            handler.removeCallbacksAndMessages(null);
            setVisibility(GONE);
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Replaces BounceInterpolator's curve with a damped sine that overshoots and settles at 1.
     */
    public static class ElasticBounceInterpolator extends BounceInterpolator {

        public float period = 0.5f;

        @Override
        public float getInterpolation(float input) {
            // Computes 2^(-10t)·sin((t - period/4)·2π/period) + 1; with period 0.5 this gives 0 at
            // t = 0, 1.177 at t = 0.25 and 1 - 1/1024 at t = 1.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - period / 4) * (2 * Math.PI) / period) + 1);
        }
    }
}
