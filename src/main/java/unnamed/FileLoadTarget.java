/*
 * Adapts a Glide file load to a browser callback, forwarding start, progress, finish, success and
 * failure, and reports whether the file counts as a cache hit.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.loader.glide.GlideLoaderException;

import java.io.File;

public final class FileLoadTarget extends UrlTarget {

    /**
     * A one-element array so the flag can change behind a final field and be shared with whoever
     * passed it in.
     */
    public final boolean[] started;

    public final BrowserPresenter.Callback callback;

    @Override
    public void onStart() {
        this.started[0] = true;
        this.callback.onStart();
    }

    @Override
    public void onProgressPercent(int progress) {
        this.callback.onProgress(progress);
    }

    @Override
    public void onFinish() {
        this.callback.onFinish();
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        super.onResourceReady(resource, transition);
        // If onStart ran before the file arrived, the load is reported as a cache miss, otherwise
        // as a cache hit; onSuccess follows in both cases.
        if (this.started[0]) {
            this.callback.onCacheMiss(ImageFormatDetector.detectType(resource), resource);
        } else {
            this.callback.onCacheHit(ImageFormatDetector.detectType(resource), resource);
        }
        this.callback.onSuccess(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The base class handles the failure first, then the error drawable is wrapped in an
        // exception for the callback.
        super.onLoadFailed(errorDrawable);
        this.callback.onFail(new GlideLoaderException(errorDrawable));
    }

    public FileLoadTarget(boolean[] started, BrowserPresenter.Callback callback, String url) {
        super(url);
        this.started = started;
        this.callback = callback;
    }
}
