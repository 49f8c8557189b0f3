/*
 * Glide decoder that turns a file descriptor into a Bitmap through the given Downsampler, but
 * declines large descriptors on HUAWEI and HONOR devices. handles applies the size rule first and
 * the Downsampler's own support check second, while decode passes straight through.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

@RequiresApi(21)
public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    /**
     * 536870912 is 512 × 1024 × 1024, so the cap is 512 MiB.
     */
    public static final int MAX_HUAWEI_BYTES = 536870912;
    public final Downsampler downsampler;

    public FileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor descriptor, int width, int height, @NonNull Options options) throws IOException {
        return this.downsampler.decode(descriptor, width, height, options);
    }

    // On HUAWEI and HONOR devices only descriptors up to MAX_HUAWEI_BYTES are decoded.
    public final boolean isWithinSizeLimit(@NonNull ParcelFileDescriptor descriptor) {
        String manufacturer = Build.MANUFACTURER;
        // Other manufacturers pass whatever the size. On a HUAWEI device, a 600 MiB file fails and
        // handles returns false. getStatSize returns -1 when the size is unknown, which passes.
        return !"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer) || descriptor.getStatSize() <= 536870912L;
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor descriptor, @NonNull Options options) {
        return this.isWithinSizeLimit(descriptor) && this.downsampler.handles(descriptor);
    }
}
