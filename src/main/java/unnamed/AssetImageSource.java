/*
 * Serves an image stored in the app's assets: its length, a fresh input stream, GIF decoding and a
 * copy written out to a file. Every operation reopens the asset by name through the context's
 * AssetManager, so the object holds no open stream between calls. The only state shared across
 * calls is the cached length, which getLength fills on its first successful call.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.NotFoundGifLibraryException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetImageSource implements ImageSource {
    
    @NonNull
    public String assetName;
    
    @NonNull
    public Context context;
    
    /**
     * Byte length from the asset's file descriptor. A value of -1 means it has not been read yet,
     * and getLength returns any value of 0 or more without reopening the asset.
     */
    public long cachedLength = -1;
    
    public AssetImageSource(@NonNull Context context, @NonNull String assetName) {
        this.context = context;
        this.assetName = assetName;
    }
    
    @NonNull
    @Override
    public ImageFrom getImageFrom() {
        return ImageFrom.LOCAL;
    }
    
    @NonNull
    @Override
    public GifImage decode(@NonNull String requestName,
                           @NonNull String decodeOptionsKey,
                           @NonNull NamedRange namedRange,
                           @NonNull BitmapPool3 gifBitmapPool) throws IOException, NotFoundGifLibraryException {
        AssetManager assetManager = context.getAssets();
        // Decoding is handed to GifLoader with the asset manager and asset name, tagged with this
        // source's LOCAL origin.
        return GifLoader.createFromAssetPath(requestName, decodeOptionsKey, namedRange, getImageFrom(),
                                             gifBitmapPool, assetManager, assetName);
    }
    
    @Override
    public File getGifFile(@Nullable File gifFileDir, @Nullable String md5) throws IOException {
        if (gifFileDir == null) {
            return null;
        }
        
        // An existing directory is used as is, and a missing one must be created; if creation
        // fails, null is returned and nothing is copied.
        if (!gifFileDir.exists() && !gifFileDir.mkdirs()) {
            return null;
        }
        
        File file;
        // A non-empty md5 becomes the file name directly; otherwise DrawableUtils derives a name
        // from this source and the asset name.
        if (!TextUtils.isEmpty(md5)) {
            file = new File(gifFileDir, md5);
        } else {
            String fileName = DrawableUtils.createFileName(this, assetName);
            file = new File(gifFileDir, fileName);
        }
        
        InputStream inputStream = getInputStream();
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
        } catch (IOException e) {
            // The input stream is already open here but the finally block below has not been
            // entered, so it is closed before rethrowing.
            DrawableUtils.closeQuietly(inputStream);
            throw e;
        }
        
        byte[] buffer = new byte[1024];
        try {
            // Copies in 1024-byte chunks until read returns -1; any existing file at that path was
            // truncated when the output stream opened.
            for (int len; (len = inputStream.read(buffer)) != -1; ) {
                os.write(buffer, 0, len);
            }
        } finally {
            DrawableUtils.closeQuietly(os);
            DrawableUtils.closeQuietly(inputStream);
        }
        
        return file;
    }
    
    @NonNull
    @Override
    public InputStream getInputStream() throws IOException {
        AssetManager assetManager = context.getAssets();
        // Opens a new stream on each call; the caller owns it and must close it.
        return assetManager.open(assetName);
    }
    
    @Override
    public synchronized long getLength() throws IOException {
        if (cachedLength >= 0) {
            return cachedLength;
        }
        
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            AssetManager assetManager = context.getAssets();
            assetFileDescriptor = assetManager.openFd(assetName);
            cachedLength = assetFileDescriptor.getLength();
        } finally {
            DrawableUtils.closeDescriptor(assetFileDescriptor);
        }
        return cachedLength;
    }
}
