/*
 * Holds immutable crop settings: aspect ratio X and Y, output width and height, and output MIME
 * type, with value equality, hashing and copying. The partial constructors and copy$default pick
 * defaults with a bit mask, one bit per field in constructor order: 1 aspectRatioX, 2
 * aspectRatioY, 4 outputWidth, 8 outputHeight, 16 mimeType. A set bit means "use the default" in
 * the masked constructor and "keep the current field" in copy$default.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CropOptions {
    @NonNull
    public static final String DEFAULT_MIME_TYPE = "image/jpeg";
    @NonNull
    public static final Companion Companion = new Companion(null);
    public final float aspectRatioX;
    public final float aspectRatioY;
    public final int outputHeight;

    @NonNull
    public final String mimeType;
    public final int outputWidth;

    /**
     * Has no members; the constructor taking DefaultConstructorMarker just delegates to the plain
     * one.
     */
    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    @JvmOverloads
    public CropOptions() {
        // Mask 31 sets all five bits, so every field gets its default: 0.0, 0.0, 0, 0 and
        // DEFAULT_MIME_TYPE.
        this(0, 0, 0, 0, null, 31, null);
    }

    @JvmOverloads
    public CropOptions(float aspectRatioX) {
        // Mask 30 (2+4+8+16) keeps only aspectRatioX and defaults the other four fields.
        this(aspectRatioX, 0.0f, 0, 0, null, 30, null);
    }

    @JvmOverloads
    public CropOptions(float aspectRatioX, float aspectRatioY) {
        // Mask 28 (4+8+16) keeps both ratios and defaults width, height and MIME type.
        this(aspectRatioX, aspectRatioY, 0, 0, null, 28, null);
    }

    @JvmOverloads
    public CropOptions(float aspectRatioX, float aspectRatioY, int outputWidth) {
        // Mask 24 (8+16) defaults only outputHeight and mimeType.
        this(aspectRatioX, aspectRatioY, outputWidth, 0, null, 24, null);
    }

    @JvmOverloads
    public CropOptions(float aspectRatioX, float aspectRatioY, int outputWidth, int outputHeight) {
        // Mask 16 defaults only mimeType, to DEFAULT_MIME_TYPE.
        this(aspectRatioX, aspectRatioY, outputWidth, outputHeight, null, 16, null);
    }

    /**
     * Each set bit swaps the matching argument for this object's field before calling copy. For
     * example, mask 30 with aspectRatioX 1.5f gives a copy that differs only in aspectRatioX. The
     * trailing Object is never read.
     */
    public static /* synthetic */ CropOptions copy$default(CropOptions options, float aspectRatioX, float aspectRatioY, int outputWidth, int outputHeight, String mimeType, int mask, Object unused) {
        if ((mask & 1) != 0) {
            aspectRatioX = options.aspectRatioX;
        }
        if ((mask & 2) != 0) {
            aspectRatioY = options.aspectRatioY;
        }
        if ((mask & 4) != 0) {
            outputWidth = options.outputWidth;
        }
        if ((mask & 8) != 0) {
            outputHeight = options.outputHeight;
        }
        if ((mask & 16) != 0) {
            mimeType = options.mimeType;
        }
        return options.copy(aspectRatioX, aspectRatioY, outputWidth, outputHeight, mimeType);
    }

    public final float getAspectRatioX() {
        return this.aspectRatioX;
    }

    public final float getAspectRatioY() {
        return this.aspectRatioY;
    }

    public final int getOutputWidth() {
        return this.outputWidth;
    }

    public final int getOutputHeight() {
        return this.outputHeight;
    }

    /**
     * Returns mimeType as the fifth constructor value, for positional destructuring.
     */
    @NonNull
    public final String component5() {
        return this.mimeType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropOptions)) {
            return false;
        }
        CropOptions cropOptions = (CropOptions) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, unlike ==. The hashCode
        // below hashes floats the same way.
        return Float.compare(this.aspectRatioX, cropOptions.aspectRatioX) == 0 && Float.compare(this.aspectRatioY, cropOptions.aspectRatioY) == 0 && this.outputWidth == cropOptions.outputWidth && this.outputHeight == cropOptions.outputHeight && Intrinsics.areEqual(this.mimeType, cropOptions.mimeType);
    }

    /**
     * These four getters return the same fields as getAspectRatioX, getAspectRatioY,
     * getOutputWidth and getOutputHeight.
     */
    public final float getRatioX() {
        return this.aspectRatioX;
    }

    public final float getRatioY() {
        return this.aspectRatioY;
    }

    public final int getWidth() {
        return this.outputWidth;
    }

    public final int getHeight() {
        return this.outputHeight;
    }

    @NonNull
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in constructor order, multiplying by 31 at each step. mimeType is
        // never null, so its hashCode call cannot throw.
        return (((((((Float.hashCode(this.aspectRatioX) * 31) + Float.hashCode(this.aspectRatioY)) * 31) + Integer.hashCode(this.outputWidth)) * 31) + Integer.hashCode(this.outputHeight)) * 31) + this.mimeType.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        // Labels the MIME type outputMimeType, the same name the null checks report.
        return "CropOptions(aspectRatioX=" + this.aspectRatioX + ", aspectRatioY=" + this.aspectRatioY + ", outputWidth=" + this.outputWidth + ", outputHeight=" + this.outputHeight + ", outputMimeType=" + this.mimeType + ")";
    }

    @JvmOverloads
    public CropOptions(float aspectRatioX, float aspectRatioY, int outputWidth, int outputHeight, @NonNull String mimeType) {
        // A null mimeType throws here, naming outputMimeType, before any field is set.
        Intrinsics.checkNotNullParameter(mimeType, "outputMimeType");
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.mimeType = mimeType;
    }

    public /* synthetic */ CropOptions(float aspectRatioX, float aspectRatioY, int outputWidth, int outputHeight, String mimeType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Any set bit replaces its argument with the default; clear bits pass the caller's value
        // through.
        this((mask & 1) != 0 ? 0.0f : aspectRatioX, (mask & 2) != 0 ? 0.0f : aspectRatioY, (mask & 4) != 0 ? 0 : outputWidth, (mask & 8) != 0 ? 0 : outputHeight, (mask & 16) != 0 ? DEFAULT_MIME_TYPE : mimeType);
    }

    @NonNull
    public final CropOptions copy(float ratioX, float ratioY, int width, int height, @NonNull String mimeType) {
        // Only the null check runs here; no mask is applied, so all five values are taken as
        // given.
        Intrinsics.checkNotNullParameter(mimeType, "outputMimeType");
        return new CropOptions(ratioX, ratioY, width, height, mimeType);
    }
}
