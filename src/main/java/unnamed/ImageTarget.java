package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for callers that only want the loaded resource: they override the
 * ImageTransition form of onResourceReady, and glide's form forwards to it without a transition.
 */
public abstract class ImageTarget<R> extends CustomTarget<R> {

    public abstract void onResourceReady(@NonNull R resource, @Nullable ImageTransition<? super R> transition);

    @Override
    public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
        onResourceReady(resource, (ImageTransition<? super R>) null);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
