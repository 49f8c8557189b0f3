/*
 * Computes a power-of-two BitmapFactory sample size from the decoded bounds in the options, so
 * that the sampled image stays at least the requested size. A single shared INSTANCE is created in
 * the static block.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.internal.SourceDebugExtension;
import android.graphics.BitmapFactory;

import kotlin.Pair;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nBitmapSampleSizeCalculator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BitmapSampleSizeCalculator.kt\ncom/wodi/sdk/svga/bitmap/BitmapSampleSizeCalculator\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,37:1\n1#2:38\n*E\n")
public final class BitmapSampleSizeCalculator {

    @NonNull
    public static final BitmapSampleSizeCalculator INSTANCE;

    public final int calculateInSampleSize(@NonNull BitmapFactory.Options options, int reqWidth, int reqHeight) {
        Pair heightAndWidth = TuplesKt.to(options.outHeight, options.outWidth);
        int height = ((Number)heightAndWidth.component1()).intValue();
        int width = ((Number)heightAndWidth.component2()).intValue();
        // Returns 1 when either requested side is zero or negative, or when the image already fits
        // within both requested sides.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            int inSampleSize = 1;
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // keep doubling while both halved sides still reach the requested size
            for (; halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth; inSampleSize *= 2) {
                ;
            }
            // Example: a 4000x3000 bitmap with a 1000x1000 request gives halves 2000 and 1500. At
            // sample size 2, 1500/2 = 750 fails the check, so the result is 2 and the decode is
            // 2000x1500.
            return inSampleSize;
        }

        return 1;
    }

    static {
        BitmapSampleSizeCalculator instance = new BitmapSampleSizeCalculator();
        INSTANCE = instance;
    }
}
