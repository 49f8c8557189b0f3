/*
 * Reports download progress for a resource being loaded into a bitmap target. onLoadStarted calls
 * beginLoad, which registers this object in ProgressListenerRegistry under toKey(resource) and
 * sends one indeterminate tick. onProgress then routes each report to exactly one of three
 * abstract callbacks. Ready, failed and cleared loads all end in clearResource, which unregisters
 * the key and nulls the resource. isCleared gates onProgress, so reports that arrive after a clear
 * are dropped.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AsyncFileTask<T, Z> extends BitmapTarget<Z> implements ProgressListener {

    /**
     * Starts true, so progress reported before beginLoad is ignored.
     */
    public boolean isCleared = true;
    public T resource;


    public AsyncFileTask(T resource) {
        this.resource = resource;
    }

    @Override
    public float getGranularity() {
        return 1;
    }

    public final void setResource(T resource) {
        // Any pending request is cleared and detached before the swap, so a load for the old
        // resource cannot deliver into this target after the change.
        LoadRequest request = getRequest();
        if (request != null) {
            request.clear();
            setRequest(null);
        }
        this.resource = resource;
    }

    public final T getResource() {
        return resource;
    }

    public abstract void onResourceReleased();

    public abstract void onIndeterminateProgress();

    public abstract void onProgressComplete();

    public abstract void onProgressUpdate(long bytesRead, long totalBytes);

    public abstract void onPlaceholderCleared(Drawable drawable);

    public final void beginLoad() {
        ProgressListenerRegistry.register(toKey(this.resource), this);
        isCleared = false;
        // An expectedLength of Long.MAX_VALUE takes the indeterminate branch in onProgress, so
        // each load starts with onIndeterminateProgress.
        this.onProgress(0, Long.MAX_VALUE);
    }

    public String toKey(T key) {
        return String.valueOf(key);
    }

    public final void clearResource() {
        isCleared = true;
        // The old value is kept for the registry key because the field is nulled last;
        // onResourceReleased therefore still sees the resource set.
        T oldResource = this.resource;
        onResourceReleased();
        ProgressListenerRegistry.unregister(toKey(oldResource));
        this.resource = null;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // The resource is released before the placeholder callback runs, so a subclass sees an
        // already-cleared state there.
        this.clearResource();
        this.onPlaceholderCleared(drawable);
    }

    @CallSuper
    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        this.clearResource();
    }

    @CallSuper
    @Override
    public void onLoadStarted(Drawable drawable) {
        this.beginLoad();
    }

    @Override
    public final void onProgress(long bytesRead, long expectedLength) {
        if (this.isCleared) {
            return;
        }

        // Example: (100, 100) calls onProgressComplete, (40, 100) calls onProgressUpdate(40, 100),
        // and any report with MAX_VALUE as the total is indeterminate.
        if (expectedLength == Long.MAX_VALUE) {
            this.onIndeterminateProgress();
        } else if (bytesRead == expectedLength) {
            this.onProgressComplete();
        } else {
            this.onProgressUpdate(bytesRead, expectedLength);
        }
    }

    @CallSuper
    @Override
    public void onResourceReady(@NonNull Z resource, ImageTransition<? super Z> glideAnimation) {
        this.clearResource();
    }
}
