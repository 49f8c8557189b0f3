/*
 * Glide decoder that turns a ParcelFileDescriptor into a Bitmap by delegating to a Downsampler.
 * handles rejects descriptors larger than 512 MiB on devices from either of two listed
 * manufacturers and otherwise defers to the Downsampler. decode itself does no size check, so it
 * relies on Glide consulting handles first.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.Options;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * Decodes {@link Bitmap Bitmaps} from
 * {@link android.os.ParcelFileDescriptor ParcelFileDescriptor} inputs.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    // 512mb
    public static final int MAX_HUAWEI_STAT_SIZE = 512 * 1024 * 1024;

    public final Downsampler downsampler;

    public ParcelFileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    private boolean isSizeSupported(@NonNull ParcelFileDescriptor pfd) {
        String manufacturer = Build.MANUFACTURER;
        // Other manufacturers always pass. For the two listed ones, a 600 MiB file fails because
        // it exceeds 536,870,912 bytes.
        return !("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer))
                || pfd.getStatSize() <= MAX_HUAWEI_STAT_SIZE;
    }


    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor source, int width, int height, @NonNull Options options) throws IOException {
        return downsampler.decode(source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
        // The size is checked first, so the Downsampler is never consulted for files that were
        // already rejected.
        return isSizeSupported(source) && downsampler.handles(source);
    }
}
