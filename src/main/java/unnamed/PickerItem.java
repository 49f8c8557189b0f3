/*
 * Immutable description of one picked media entry: a URI, an optional media type and MIME type,
 * and the picker source. Copy, component accessors, string form, equality and hashing follow the
 * Kotlin data-class pattern over all four fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.net.Uri;

import com.picker.mediapicker.core.model.MediaType;
import com.picker.mediapicker.core.model.PickerSource;

public final class PickerItem {
    @NotNull
    public final Uri uri;
    @Nullable
    public final MediaType mediaType;
    @Nullable
    public final String mimeType;

    @NotNull
    public final PickerSource getSourcePicker() {
        return this.sourcePicker;
    }

    @NotNull
    public final PickerSource sourcePicker;

    public PickerItem(@NotNull Uri uri, @Nullable MediaType mediaType, @Nullable String mimeType, @NotNull PickerSource sourcePicker) {
        this.uri = uri;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        this.sourcePicker = sourcePicker;
    }

    @NotNull
    public final Uri getUri() {
        return this.uri;
    }

    @Nullable
    public final MediaType getMediaType() {
        return this.mediaType;
    }

    @Nullable
    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask replace uri, mediaType, mimeType and sourcePicker with the item's
     * own values. For example, mask 6 keeps the item's media type and MIME type and uses the given
     * uri and source. marker is not read.
     */
    public static PickerItem copy$default(PickerItem item, Uri uri, MediaType mediaType, String mimeType, PickerSource sourcePicker, int mask, Object marker) {
        if ((mask & 1) != 0) {
            uri = item.uri;
        }

        if ((mask & 2) != 0) {
            mediaType = item.mediaType;
        }

        if ((mask & 4) != 0) {
            mimeType = item.mimeType;
        }

        if ((mask & 8) != 0) {
            sourcePicker = item.sourcePicker;
        }

        return item.copy(uri, mediaType, mimeType, sourcePicker);
    }

    @NotNull
    public final Uri component1() {
        return this.uri;
    }

    @Nullable
    public final MediaType component2() {
        return this.mediaType;
    }

    @Nullable
    public final String component3() {
        return this.mimeType;
    }

    @NotNull
    public final PickerSource component4() {
        return this.sourcePicker;
    }

    @NotNull
    public final PickerItem copy(@NotNull Uri uri, @Nullable MediaType mediaType, @Nullable String mimeType, @NotNull PickerSource sourcePicker) {
        return new PickerItem(uri, mediaType, mimeType, sourcePicker);
    }

    @Override
    @NotNull
    public String toString() {
        return "PickerItem(uri=" + this.uri + ", mediaType=" + this.mediaType + ", mimeType=" + this.mimeType + ", sourcePicker=" + this.sourcePicker + ")";
    }

    @Override
    public int hashCode() {
        // Works out to 29791*uri + 961*mediaType + 31*mimeType + source in int arithmetic that
        // wraps on overflow, with a null field counting as 0. Equal items therefore hash alike.
        int result = this.uri.hashCode() * 31;
        MediaType currentMediaType = this.mediaType;
        result = (result + (currentMediaType != null ? currentMediaType.hashCode() : 0)) * 31;
        String currentMimeType = this.mimeType;
        result = (result + (currentMimeType != null ? currentMimeType.hashCode() : 0)) * 31;
        return result + this.sourcePicker.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Intrinsics.areEqual counts two null MIME types
        // as equal.
        if (this != other) {
            if (other instanceof PickerItem) {
                PickerItem that = (PickerItem) other;
                // mediaType and sourcePicker are compared by identity, uri and mimeType through
                // Intrinsics. Any field added here must also be added to hashCode.
                if (Intrinsics.areEqual(this.uri, that.uri) && this.mediaType == that.mediaType && Intrinsics.areEqual(this.mimeType, that.mimeType) && this.sourcePicker == that.sourcePicker) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
