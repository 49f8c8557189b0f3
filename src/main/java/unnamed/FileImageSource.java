/*
 * Wraps a disk-cache entry as an image source. Input streams, the GIF file and GIF decoding all go
 * to the entry's file. The origin tag given at construction is passed along with each decode. The
 * file length is read once and kept for later calls. The cached flag is only stored and returned,
 * and setCached returns this for chaining.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.NotFoundGifLibraryException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileImageSource implements ImageSource {
    // -1 until the file length has been read
    public long cachedLength = -1L;

    @NonNull
    public ImageDiskCache.Entry source;
    @NonNull
    public ImageFrom imageFrom;
    public boolean cached;

    public FileImageSource(@NonNull ImageDiskCache.Entry source, @NonNull ImageFrom imageFrom) {
        this.source = source;
        this.imageFrom = imageFrom;
    }

    @NonNull
    @Override
    public ImageFrom getImageFrom() {
        return imageFrom;
    }

    @NonNull
    @Override
    public GifImage decode(@NonNull String requestName, @NonNull String requestKey, @NonNull NamedRange size, @NonNull BitmapPool3 bitmapPool) throws IOException, NotFoundGifLibraryException {
        return GifLoader.createFromFile(requestName, requestKey, size, getImageFrom(), bitmapPool, source.getFile());
    }

    @Override
    public File getGifFile(@Nullable File requestDecodeFile, @Nullable String requestKey) {
        return source.getFile();
    }

    @NonNull
    public ImageDiskCache.Entry getSource() {
        return source;
    }

    @NonNull
    @Override
    public InputStream getInputStream() throws IOException {
        return this.source.newInputStream();
    }

    @Override
    public long getLength() throws IOException {
        // Only the initial -1 fails the check, so a length of 0 is kept as well. File.length()
        // returns 0 for a missing file, and later changes to the file are not seen after the first
        // call.
        if (cachedLength >= 0) return cachedLength;
        return cachedLength = source.getFile().length();
    }

    public boolean isCached() {
        return cached;
    }

    @NonNull
    public FileImageSource setCached(boolean fromCache) {
        this.cached = fromCache;
        return FileImageSource.this;
    }
}
