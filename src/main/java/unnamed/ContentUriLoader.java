package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * image loader for content://
 */
public class ContentUriLoader extends ViewEvent {

    public static final String CONTENT_SCHEME = "content://";

    @Override
    public boolean matches(@NonNull String uri) {
        // A null or empty string never matches, and the prefix check is case-sensitive.
        return !TextUtils.isEmpty(uri) && uri.startsWith(CONTENT_SCHEME);
    }

    @NonNull
    @Override
    public ImageSource getDataSource(@NonNull Context context, @NonNull String uri, @Nullable ImageDownloadResult config) {
        return new UriImageSource(context, Uri.parse(uri));
    }
}
