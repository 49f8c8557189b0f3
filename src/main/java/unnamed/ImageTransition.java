/*
 * Contract that tests whether a transition matches a loaded resource of type R, given a
 * DrawableHolder that exposes a view and its current drawable, which may be null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface ImageTransition<R> {
    boolean matches(R resource, DrawableHolder drawableHolder);

    /**
     * 存放过渡的 {@link Drawable} 或 {@link View} 的容器
     */
    interface DrawableHolder {
        @Nullable
        Drawable getDrawable();

        void setDrawable(Drawable drawable);

        View getView();
    }
}
