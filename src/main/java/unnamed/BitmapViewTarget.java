package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide view target whose callers override onLoadStarted / onLoadCleared / onLoadFailed directly
 * and the ImageTransition form of onResourceReady; glide's form forwards to it without a transition.
 */
public abstract class BitmapViewTarget<T extends View, Z> extends ViewTarget<T, Z> {

    public BitmapViewTarget(@NonNull T view) {
        super(view);
    }

    public abstract void onResourceReady(@NonNull Z resource, @Nullable ImageTransition<? super Z> transition);

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        onResourceReady(resource, (ImageTransition<? super Z>) null);
    }
}
