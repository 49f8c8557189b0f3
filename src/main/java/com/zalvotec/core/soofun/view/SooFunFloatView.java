/*
 * Shows a draggable floating game entry with a status text, game icon and expansion icon, and
 * handles its own touches. onTouchEvent moves the view by raw pointer deltas. The horizontal
 * position is clamped to the screen width and the vertical position to 180 px from the top and
 * bottom edges. A gesture counts as a click only if the pointer never moved touch slop away from
 * the down point. performClick then checks whether that down point lay on the status text or the
 * expansion icon, notifies Callback.onFloatClick and hides the view. Each time the view is made
 * visible, its translation resets to (0, topMargin).
 */
package com.zalvotec.core.soofun.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.core.soofun.R;
import com.zalvotec.sdk.imageloader.ImageLoader;

import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;

/**
 *   游戏入口悬浮容器
 */
public final class SooFunFloatView extends ConstraintLayout {

    /**
     * Applied by setTopMargin and reapplied as translationY each time the view becomes visible.
     */
    public int topMargin;
    /**
     * Screen sizes are read once at construction and used as drag bounds, so later size changes
     * are not reflected.
     */
    public final int screenWidth;
    public final int screenHeight;
    public final int touchSlop;
    /**
     * The previous pointer position. Each move step adds only the change since the last event.
     */
    public int lastX;
    public int lastY;
    /**
     * Stays true for the rest of the gesture once touch slop is reached, even if the pointer
     * returns near the down point.
     */
    public boolean moved;
    /**
     * Raw coordinates of the last ACTION_DOWN, used by both the slop test and the hit test in
     * performClick.
     */
    public int downX;
    public int downY;
    public Callback clickListener;
    public final TextView statusText;
    public final ImageView gameIcon;
    public final ImageView expansionIcon;

    public SooFunFloatView(@NonNull Context context) {
        this(context, null);
    }

    public SooFunFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_soofun_float, this, true);
        statusText = findViewById(R.id.statusBtn);
        expansionIcon = findViewById(R.id.expansion);
        gameIcon = findViewById(R.id.gameIcon);

        setBackgroundResource(R.drawable.soofun_float_bg);
        setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(3), DensityUtils.dp2px(5), DensityUtils.dp2px(3));

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        screenWidth = DensityUtils.getScreenWidth(getContext());
        screenHeight = DensityUtils.getScreenHeight(getContext());
    }

    private double distance(int x, int y) {
        // Euclidean length. For example, (3, 4) gives 5.
        return Math.sqrt(x * x + y * y);
    }

    public final Callback getClick() {
        return this.clickListener;
    }

    public final int getTopMargin() {
        return this.topMargin;
    }

    public final void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // ACTION_CANCEL and other actions fall through unchanged. Returning true keeps the rest of
        // each gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                lastX = (int) event.getRawX();
                downY = (int) event.getRawY();
                lastY = (int) event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                int dx = x - lastX;
                int dy = y - lastY;

                double distance = distance(x - downX, y - downY);
                if (distance >= touchSlop) {
                    moved = true;
                }

                // Example: getX() is 100 and the pointer moves 30 px right, so newX is 130. With a
                // screen width of 1080 and a view width of 200, newX cannot exceed 880.
                float newX = getX() + dx;
                float newY = getY() + dy;
                if (newX < 0) {
                    newX = 0;
                }
                if (newX > screenWidth - getWidth()) {
                    newX = screenWidth - getWidth();
                }

                if (newY < 180) newY = 180;
                if (newY > screenHeight - getHeight() - 180) {
                    newY = screenHeight - getHeight() - 180;
                }

                setX(newX);
                setY(newY);
                lastY = y;
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getRawX();
                int upY = (int) event.getRawY();
                double upDistance = distance(upX - downX, upY - downY);
                // Both tests are needed. A drag of 20 px that returns to within slop before
                // lifting has moved set, so it is not a click.
                if (upDistance < touchSlop && !moved) {
                    performClick();
                }
                break;
        }
        return true;
    }

    public final void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public boolean performClick() {
        // The rectangle is reused. The status text is checked first, then the expansion icon. Both
        // lead to the same callback-and-hide result. A touch elsewhere goes to the normal click
        // handling.
        Rect rect = new Rect();
        statusText.getGlobalVisibleRect(rect);
        if (rect.contains(downX, downY)) {
            if (clickListener != null) {
                clickListener.onFloatClick();
            }
            hide();
            return true;
        }
        expansionIcon.getGlobalVisibleRect(rect);
        if (rect.contains(downX, downY)) {
            if (clickListener != null) {
                clickListener.onFloatClick();
            }
            hide();
            return true;
        }
        return super.performClick();
    }

    public final void dismiss() {
        setVisibility(View.GONE);
    }

    public final void bindGame(@Nullable String status, @Nullable String gameIconUrl) {
        ImageLoader.loadUrl(getContext(), gameIconUrl, gameIcon);
        statusText.setText(status);
    }

    /**
     * null is allowed. Clicks on the hit areas then only hide the view.
     */
    public final void setClick(@Nullable Callback clickCallback) {
        this.clickListener = clickCallback;
    }

    public final void setTopMargin(int value) {
        this.topMargin = value;
        // Applied at once and also stored, so later visibility changes restore the same offset.
        setTranslationY((float) value);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // The reset is posted rather than applied at once. It clears any drag offset so the
            // view reappears at x translation 0 and y translation topMargin.
            post(() -> {
                setTranslationX(0);
                setTranslationY(topMargin);
            });
        }
    }


    /**
     * Only onFloatClick is called within this view.
     */
    public interface Callback {
        void onValueChanged(@Nullable Integer value);

        void onFloatClick();
    }
}
