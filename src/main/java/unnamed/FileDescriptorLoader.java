/*
 * Glide fetcher that opens a content Uri read-only and yields its ParcelFileDescriptor. The
 * LocalUriFetcher base class drives the load and hands the result to close.
 */
package unnamed;

import com.bumptech.glide.load.data.LocalUriFetcher;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorLoader extends LocalUriFetcher<ParcelFileDescriptor> {
    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        // Tells Glide which data type this fetcher produces.
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor =
                contentResolver.openAssetFileDescriptor(uri, "r");
        // A null descriptor from the resolver is turned into a FileNotFoundException, so the load
        // fails instead of returning null.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return assetFileDescriptor.getParcelFileDescriptor();
    }
}
