/*
 * A Glide target that receives a downloaded file for a fixed URL and reports its load progress to
 * a tracker keyed by that URL. onLoadStarted registers this target with RequestTracker, and
 * success, failure or clearing unregisters it. Glide asks for the size through getSize and keeps
 * its request here through setRequest and getRequest.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import android.graphics.drawable.Drawable;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public abstract class UrlTarget implements Target<File>, RequestTracker.LifecycleListener {
    public final int height;
    public final int width;

    @Nullable
    public Request request;

    @NonNull
    public final String url;

    public UrlTarget(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }

    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the file loads at its original size.
     * The null check comes after the delegating call because this() must come first.
     */
    public UrlTarget(@NonNull String url) {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE, url);
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> imageTransition) {
        Intrinsics.checkNotNullParameter(file, "resource");
        RequestTracker.unregisterListener(url);
    }

    @Override
    @Nullable
    public Request getRequest() {
        return this.request;
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        // Dimensions are valid when both sides are positive or SIZE_ORIGINAL. For example, width 0
        // with height 100 fails and throws here instead of deferring the callback.
        if (Util.isValidDimensions(this.width, this.height)) {
            cb.onSizeReady(this.width, this.height);
            return;
        }
        throw new IllegalArgumentException(("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + this.width + " and height: " + this.height + ", either provide dimensions in the constructor or call override()").toString());
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        RequestTracker.unregisterListener(this.url);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        RequestTracker.unregisterListener(this.url);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        RequestTracker.registerListener(this.url, this);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }
}
