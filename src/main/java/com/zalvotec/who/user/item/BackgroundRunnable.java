/*
 * Queued by BackgroundTarget through View.post, so it runs on the UI thread. It shows the loaded
 * drawable, then has UserRoomItem widen the image view to the layout's measured width.
 */
package com.zalvotec.who.user.item;

import android.graphics.drawable.Drawable;

public class BackgroundRunnable implements Runnable {
    public final Drawable drawable;

    public final BackgroundTarget target;

    public BackgroundRunnable(BackgroundTarget backgroundTarget, Drawable drawable) {
        this.target = backgroundTarget;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        this.target.view.setImageDrawable(this.drawable);
        UserRoomItem.setRoomBackground(this.target.roomItem, this.target.view, this.target.layout.getMeasuredWidth(), this.drawable);
    }
}
