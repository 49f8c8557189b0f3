/*
 * Describes one image input and the ways to use it. It can give a stream and byte length to read
 * it, and an optional GIF file under a given temporary directory and name. It can decode into a
 * GifImageDrawable at a target size using a bitmap pool, and it reports its ImageFrom origin.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.NotFoundGifLibraryException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface ImageSource {

    @NonNull
    InputStream getInputStream() throws IOException;

    long getLength() throws IOException;

    @Nullable
    File getGifFile(@Nullable File gifTmpDir, @Nullable String gifTmpName) throws IOException;

    @NonNull
    GifImageDrawable decode(@NonNull String uri, @NonNull String awareUri, @NonNull NamedRange targetSize, @NonNull BitmapPool3 bitmapPool)
            throws IOException, NotFoundGifLibraryException;

    @NonNull
    ImageFrom getImageFrom();
}
