/*
 * Carries a downloaded image as either a disk cache entry or a byte array, plus where it came
 * from; each constructor fills just one of the two.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

public class ImageDownloadResult {

    @Nullable
    public DiskCache.Entry source;
    @Nullable
    public byte[] data;
    @NonNull
    public ImageFrom from;

    public ImageDownloadResult(@NonNull DiskCache.Entry source, @NonNull ImageFrom from) {
        this.source = source;
        this.from = from;
    }

    public ImageDownloadResult(@NonNull byte[] data, @NonNull ImageFrom from) {
        this.data = data;
        this.from = from;
    }

    @Nullable
    public DiskCache.Entry getSource() {
        return source;
    }

    @Nullable
    public byte[] getData() {
        return data;
    }

    @NonNull
    public ImageFrom getFrom() {
        return from;
    }

    /**
     * A cache entry counts without its contents being checked, while a byte array counts only when
     * non-empty, so new byte[0] gives false.
     */
    public boolean hasData() {
        if (source != null) {
            return true;
        }
        return data != null && data.length > 0;
    }
}
