/*
 * Abstract model for one kind of image uri. Subclasses decide whether they match a uri and how to
 * open its ImageSource, and they may override the display uri, cache key and origin flags. The
 * static factories find the matching model through the uri model manager in the Sketch
 * configuration.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.uri.GetDataSourceException;

public abstract class ViewEvent {
    @Nullable
    public static ViewEvent fromContext(@NonNull Context context, @NonNull String uri) {
        return fromSketch(Sketch.with(context), uri);
    }

    @Nullable
    public static ViewEvent fromSketch(@NonNull Sketch sketch, @NonNull String uri) {
        // An empty uri returns null without consulting the manager. Otherwise the result is
        // whatever match returns, which may be null.
        return TextUtils.isEmpty(uri) ? null : sketch.getConfiguration().getUriModelManager().match(uri);
    }

    public ViewEvent() {
    }

    public abstract boolean matches(@NonNull String uri);

    @NonNull
    public abstract ImageSource getDataSource(@NonNull Context context, @NonNull String uri, @Nullable ImageDownloadResult downloadResult) throws GetDataSourceException;

    @NonNull
    public String toDisplayUri(@NonNull String uri) {
        return uri;
    }

    @NonNull
    public String toCacheKey(@NonNull String uri) {
        return uri;
    }

    public boolean isLocalFile() {
        // Both origin flags default to false, so a subclass must override them to report a local
        // file or a network source.
        return false;
    }

    public boolean isFromNetwork() {
        return false;
    }
}
