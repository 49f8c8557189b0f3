package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Downloads the photo browser's image files by request id (GlideImageLoader); results come back
 * through Callback.
 */
public interface BrowserPresenter {

    void loadImage(int identifier, @NonNull Uri uri, boolean priority, @NonNull Callback callback);

    /** Fetches the file ahead of time, reporting nothing. */
    void loadUri(@NonNull Uri uri);

    void cancel(int identifier);

    void cancelAll();

    void clearMemory();

    interface Callback {
        void onCacheHit(int imageType, File image);

        void onCacheMiss(int imageType, File image);

        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onSuccess(File image);

        void onFail(Exception error);
    }
}
