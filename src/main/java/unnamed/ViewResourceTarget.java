package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide view target whose callers override the ImageTransition form of onResourceReady together
 * with onResourceCleared and onLoadFailed; glide's form forwards to it without a transition.
 */
public abstract class ViewResourceTarget<T extends View, Z> extends CustomViewTarget<T, Z> {

    public ViewResourceTarget(@NonNull T view) {
        super(view);
    }

    public abstract void onResourceReady(@NonNull Z resource, @Nullable ImageTransition<? super Z> transition);

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        onResourceReady(resource, (ImageTransition<? super Z>) null);
    }
}
