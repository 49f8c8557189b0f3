/*
 * Serves images embedded in data URIs: it accepts URIs that start with the image data prefix, cuts
 * away everything before the payload, and decodes that payload from Base64 into an in-memory
 * stream. resolvePath and openStream both go through extractBase64.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.uri.GetDataSourceException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class Base64DataSource extends DataSource2 {
    public static final String DATA_PREFIX = "data:image/";

    @NonNull
    @Override
    public String resolvePath(@NonNull String uri) {
        return extractBase64(uri);
    }

    @NonNull
    @Override
    public String extractBase64(@NonNull String imageUri) {
        // A non-empty URI is cut 8 characters after its first semicolon; for
        // data:image/png;base64,AAAA the semicolon is at index 14, so the substring starts at 22
        // and yields AAAA. An empty URI comes back unchanged.
        if (!TextUtils.isEmpty(imageUri)) {
            // Skip past ";base64," to the encoded payload
            return imageUri.substring(imageUri.indexOf(";") + 8);
        } else {
            return imageUri;
        }
    }

    @Override
    public boolean isBase64Source() {
        return true;
    }

    @Override
    public boolean isSupported(@NonNull String uri) {
        return !TextUtils.isEmpty(uri) && uri.startsWith(DATA_PREFIX);
    }

    @NonNull
    @Override
    public InputStream openStream(@NonNull Context context, @NonNull String uri) throws GetDataSourceException {
        byte[] imageData = Base64.decode(extractBase64(uri), Base64.DEFAULT);
        return new ByteArrayInputStream(imageData);
    }
}
