/*
 * Adapts ViewResourceTarget's clear hook: onResourceCleared hands the placeholder straight to the
 * abstract onCleared, so a subclass implements onCleared and keeps the view passed to the
 * constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link ViewResourceTarget} whose callers name the clear hook onCleared.
 */
public abstract class ViewLoadTarget<T extends View, Z> extends ViewResourceTarget<T, Z> {

    public ViewLoadTarget(@NonNull T view) {
        super(view);
    }

    public abstract void onCleared(@Nullable Drawable placeholder);

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        onCleared(placeholder);
    }
}
