package com.zalvotec.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The rose that flies off a feed card when it is liked: a copy of the tapped icon is put over the
 * page at the icon's place, turns over once while it rises, and is taken away at the end.
 */
public class FlippedView extends ImageView {
    private static final long DURATION = 800;
    private int startY;

    public FlippedView(Context context) {
        super(context);
    }

    /**
     * The icon's top on screen, where the flight starts.
     */
    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void animateFrom(View icon) {
        if (!(getContext() instanceof Activity) || !(icon instanceof ImageView)) {
            return;
        }
        final ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        setImageDrawable(((ImageView) icon).getDrawable());
        int[] location = new int[2];
        icon.getLocationOnScreen(location);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(icon.getWidth(), icon.getHeight());
        params.leftMargin = location[0];
        params.topMargin = startY;
        decor.addView(this, params);
        animate().rotationY(360).translationY(-3 * Math.max(icon.getHeight(), 1)).alpha(0)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        decor.removeView(FlippedView.this);
                    }
                }).start();
    }
}
