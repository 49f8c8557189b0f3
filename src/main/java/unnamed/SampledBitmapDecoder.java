/*
 * Decodes a bitmap from a source of type T through the subclass's decodeBitmap. A caller can first
 * read only the bounds to choose a sample size, then decode with that size and the preferred
 * config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SampledBitmapDecoder<T> {
	@Nullable
	public final Bitmap decodeSampled(T data, int sampleSize) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = BitmapConfigs.getPreferredConfig();
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;

		return decodeBitmap(data, options);
	}

	@Nullable
	public abstract Bitmap decodeBitmap(T data, @NonNull BitmapFactory.Options options);

	public final int calculateInSampleSize(T data, int targetWidth, int targetHeight) {
		// A target size that is zero or negative means no downscaling, so 1 is returned without
		// reading the source.
		if (targetWidth <= 0 || targetHeight <= 0) {
			return 1;
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = BitmapConfigs.getPreferredConfig();

		// With inJustDecodeBounds set, this call only fills the size fields of the options, which
		// the calculator then reads.
		decodeBitmap(data, options);
		return BitmapSampleSizeCalculator.INSTANCE.calculateInSampleSize(options, targetWidth, targetHeight);
	}
}
