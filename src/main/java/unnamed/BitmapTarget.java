package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target not bound to a view: the loaded resource is handed to onResourceReady, at the
 * original size unless one is given. Clearing does nothing unless a subclass overrides it.
 */
public abstract class BitmapTarget<T> extends CustomTarget<T> {

    public BitmapTarget() {
        super();
    }

    public BitmapTarget(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(@NonNull T resource, @Nullable ImageTransition<? super T> transition);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onResourceReady(resource, (ImageTransition<? super T>) null);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
