/*
 * Holds settings for a media picker in final fields: media type, selection limit, preselected
 * URIs, four feature flags, optional video duration bounds, a source string and crop options.
 * Every constructor funnels into the eleven-argument one, the shorter overloads through a
 * synthetic constructor whose bit mask swaps in defaults for the trailing arguments. That main
 * constructor rejects a maxCount below 1. copy, equals, hashCode, toString and the componentN
 * accessors all cover the same eleven fields in constructor order.
 */
package unnamed;

import android.net.Uri;

import com.picker.mediapicker.core.model.MediaType;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPickerRequest.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PickerRequest.kt\ncom/picker/mediapicker/core/model/PickerRequest\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,22:1\n1#2:23\n*E\n")
public final class PickerRequest {

    @NotNull
    public final MediaType mediaType;
    @Nullable
    public final CropOptions cropOptions;
    /**
     * Always at least 1 once construction succeeds, since the main constructor throws for 0 or
     * less.
     */
    public final int maxCount;
    @NotNull
    public final List<Uri> selectedUris;
    /**
     * When a shorter constructor leaves them out, enablePreview and enableGif default to true, and
     * ordered and enableVideo default to false.
     */
    public final boolean ordered;
    public final boolean enablePreview;
    public final boolean enableGif;
    public final boolean enableVideo;

    /**
     * videoMinDurationMs needs the eight-argument constructor or a longer one; videoMaxDurationMs
     * needs nine arguments or more.
     */
    @Nullable
    public final Long videoMinDurationMs;

    @Nullable
    public final Long videoMaxDurationMs;

    @Nullable
    public final String source;

    /**
     * Only mediaType is required; mask 2046 sets bits 2 through 1024, so every other argument,
     * including the 0 passed for maxCount, is replaced by its default, giving maxCount 1.
     */
    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType) {
        this(mediaType, 0, null, false, false, false, false, null, null, null, null, 2046, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount) {
        // Mask 2044 clears bit 2, so the given maxCount is kept and checked; passing 0 here
        // throws, unlike the one-argument form.
        this(mediaType, maxCount, null, false, false, false, false, null, null, null, null, 2044, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris) {
        // Each longer overload clears one more low bit (2040, 2032, and so on down to 1024),
        // keeping one more caller argument and defaulting the rest; the placeholder false and null
        // values in the call are ignored wherever their bit is still set.
        this(mediaType, maxCount, selectedUris, false, false, false, false, null, null, null, null, 2040, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered) {
        this(mediaType, maxCount, selectedUris, ordered, false, false, false, null, null, null, null, 2032, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered, boolean enablePreview) {
        // With mask 2016, bit 16 is clear, so enablePreview comes from the caller; bits 32 and 64
        // are still set, so enableGif defaults to true and enableVideo to false.
        this(mediaType, maxCount, selectedUris, ordered, enablePreview, false, false, null, null, null, null, 2016, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered, boolean enablePreview, boolean enableGif) {
        this(mediaType, maxCount, selectedUris, ordered, enablePreview, enableGif, false, null, null, null, null, 1984, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered, boolean enablePreview, boolean enableGif, boolean enableVideo) {
        this(mediaType, maxCount, selectedUris, ordered, enablePreview, enableGif, enableVideo, null, null, null, null, 1920, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered, boolean enablePreview, boolean enableGif, boolean enableVideo, @Nullable Long videoMinDurationMs) {
        this(mediaType, maxCount, selectedUris, ordered, enablePreview, enableGif, enableVideo, videoMinDurationMs, null, null, null, 1792, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered, boolean enablePreview, boolean enableGif, boolean enableVideo, @Nullable Long videoMinDurationMs, @Nullable Long videoMaxDurationMs) {
        this(mediaType, maxCount, selectedUris, ordered, enablePreview, enableGif, enableVideo, videoMinDurationMs, videoMaxDurationMs, null, null, 1536, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered, boolean enablePreview, boolean enableGif, boolean enableVideo, @Nullable Long videoMinDurationMs, @Nullable Long videoMaxDurationMs, @Nullable String source) {
        this(mediaType, maxCount, selectedUris, ordered, enablePreview, enableGif, enableVideo, videoMinDurationMs, videoMaxDurationMs, source, null, 1024, null);
    }

    @JvmOverloads
    public PickerRequest(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered, boolean enablePreview, boolean enableGif, boolean enableVideo, @Nullable Long videoMinDurationMs, @Nullable Long videoMaxDurationMs, @Nullable String source, @Nullable CropOptions cropOptions) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(selectedUris, "selectedUris");
        this.mediaType = mediaType;
        this.maxCount = maxCount;
        this.selectedUris = (List<Uri>) selectedUris;
        this.ordered = ordered;
        this.enablePreview = enablePreview;
        this.enableGif = enableGif;
        this.enableVideo = enableVideo;
        this.videoMinDurationMs = videoMinDurationMs;
        this.videoMaxDurationMs = videoMaxDurationMs;
        this.source = source;
        this.cropOptions = cropOptions;
        // The check runs after all fields are assigned, but a throw means no instance reaches the
        // caller; the defaulting path substitutes 1 only when bit 2 is set, never for an explicit
        // 0 or negative value.
        if (maxCount <= 0) {
            throw new IllegalArgumentException("maxCount must be greater than 0.");
        }
    }

    /**
     * Bit layout: 2 maxCount, 4 selectedUris, 8 ordered, 16 enablePreview, 32 enableGif, 64
     * enableVideo, and 128 to 1024 the four nullable fields; bit 1 is not tested because mediaType
     * has no default. For example, mask 1984 (64+128+256+512+1024) replaces enableVideo and the
     * four nullable values and keeps everything before them.
     */
    public /* synthetic */ PickerRequest(MediaType mediaType, int i, List list, boolean z, boolean z2, boolean z3, boolean z4, Long l, Long l2, String str, CropOptions cropOptions, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(mediaType, (i2 & 2) != 0 ? 1 : i, (i2 & 4) != 0 ? CollectionsKt.emptyList() : list, (i2 & 8) != 0 ? false : z, (i2 & 16) != 0 ? true : z2, (i2 & 32) != 0 ? true : z3, (i2 & 64) != 0 ? false : z4, (i2 & 128) != 0 ? null : l, (i2 & 256) != 0 ? null : l2, (i2 & 512) != 0 ? null : str, (i2 & 1024) != 0 ? null : cropOptions);
    }

    /**
     * Unlike the constructor mask, bit 1 is honored here: a set bit keeps this request's value at
     * that position, and a clear bit takes the argument. For example, mask 2045 (all bits except
     * 2) changes only maxCount.
     */
    public static /* synthetic */ PickerRequest copy$default(PickerRequest pickerRequest, MediaType mediaType, int i, List list, boolean z, boolean z2, boolean z3, boolean z4, Long l, Long l2, String str, CropOptions cropOptions, int i2, Object obj) {
        return pickerRequest.copy((i2 & 1) != 0 ? pickerRequest.mediaType : mediaType, (i2 & 2) != 0 ? pickerRequest.maxCount : i, (i2 & 4) != 0 ? pickerRequest.selectedUris : list, (i2 & 8) != 0 ? pickerRequest.ordered : z, (i2 & 16) != 0 ? pickerRequest.enablePreview : z2, (i2 & 32) != 0 ? pickerRequest.enableGif : z3, (i2 & 64) != 0 ? pickerRequest.enableVideo : z4, (i2 & 128) != 0 ? pickerRequest.videoMinDurationMs : l, (i2 & 256) != 0 ? pickerRequest.videoMaxDurationMs : l2, (i2 & 512) != 0 ? pickerRequest.source : str, (i2 & 1024) != 0 ? pickerRequest.cropOptions : cropOptions);
    }

    /**
     * componentN follows constructor order: 1 mediaType, 2 maxCount, 3 selectedUris, 4 to 7 the
     * four flags, 8 and 9 the duration bounds, 10 source, 11 cropOptions.
     */
    @NotNull
    public final MediaType component1() {
        return this.mediaType;
    }

    @Nullable
    public final String component10() {
        return this.source;
    }

    @Nullable
    public final CropOptions component11() {
        return this.cropOptions;
    }

    public final int component2() {
        return this.maxCount;
    }

    @NotNull
    public final List<Uri> component3() {
        return this.selectedUris;
    }

    /**
     * Compares all eleven fields: mediaType by identity, maxCount and the flags by value, and the
     * rest with null-tolerant equals, so two requests whose URI lists hold equal elements in the
     * same order match.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerRequest)) {
            return false;
        }
        PickerRequest pickerRequest = (PickerRequest) other;
        return this.mediaType == pickerRequest.mediaType && this.maxCount == pickerRequest.maxCount && Intrinsics.areEqual(this.selectedUris, pickerRequest.selectedUris) && this.ordered == pickerRequest.ordered && this.enablePreview == pickerRequest.enablePreview && this.enableGif == pickerRequest.enableGif && this.enableVideo == pickerRequest.enableVideo && Intrinsics.areEqual(this.videoMinDurationMs, pickerRequest.videoMinDurationMs) && Intrinsics.areEqual(this.videoMaxDurationMs, pickerRequest.videoMaxDurationMs) && Intrinsics.areEqual(this.source, pickerRequest.source) && Intrinsics.areEqual(this.cropOptions, pickerRequest.cropOptions);
    }

    public final boolean component4() {
        return this.ordered;
    }

    public final boolean component5() {
        return this.enablePreview;
    }

    public final boolean component6() {
        return this.enableGif;
    }

    public int hashCode() {
        // Folds the same eleven fields as equals with multiplier 31 in constructor order, with
        // null fields adding 0, so equal requests hash alike; int overflow simply wraps.
        int iHashCode = ((((((this.mediaType.hashCode() * 31) + Integer.hashCode(this.maxCount)) * 31) + this.selectedUris.hashCode()) * 31) + Boolean.hashCode(this.ordered)) * 31;
        int iHashCode2 = (iHashCode + Boolean.hashCode(this.enablePreview)) * 31;
        int iHashCode3 = (iHashCode2 + Boolean.hashCode(this.enableGif)) * 31;
        int iHashCode4 = (iHashCode3 + Boolean.hashCode(this.enableVideo)) * 31;
        Long l = this.videoMinDurationMs;
        int iHashCode5 = (iHashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.videoMaxDurationMs;
        int iHashCode6 = (iHashCode5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.source;
        int iHashCode7 = (iHashCode6 + (str == null ? 0 : str.hashCode())) * 31;
        CropOptions cropOptions = this.cropOptions;
        return iHashCode7 + (cropOptions != null ? cropOptions.hashCode() : 0);
    }

    public final boolean component7() {
        return this.enableVideo;
    }

    @Nullable
    public final Long component8() {
        return this.videoMinDurationMs;
    }

    @Nullable
    public final Long component9() {
        return this.videoMaxDurationMs;
    }

    /**
     * Goes through the main constructor, so a copy with maxCount 0 throws just as a new request
     * would.
     */
    @NotNull
    public final PickerRequest copy(@NotNull MediaType mediaType, int maxCount, @NotNull List<? extends Uri> selectedUris, boolean ordered, boolean enablePreview, boolean enableGif, boolean enableVideo, @Nullable Long videoMinDurationMs, @Nullable Long videoMaxDurationMs, @Nullable String source, @Nullable CropOptions cropOptions) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(selectedUris, "selectedUris");
        return new PickerRequest(mediaType, maxCount, selectedUris, ordered, enablePreview, enableGif, enableVideo, videoMinDurationMs, videoMaxDurationMs, source, cropOptions);
    }

    /**
     * Null unless the eleven-argument constructor or copy supplied crop options.
     */
    @Nullable
    public final CropOptions getCropOptions() {
        return this.cropOptions;
    }

    public final boolean getEnableGif() {
        return this.enableGif;
    }

    public final boolean getEnablePreview() {
        return this.enablePreview;
    }

    public final boolean getEnableVideo() {
        return this.enableVideo;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    @NotNull
    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final boolean getOrdered() {
        return this.ordered;
    }

    /**
     * Prints all fields in constructor order in the form PickerRequest(mediaType=..., ...,
     * cropOptions=...), with null fields shown as null.
     */
    @NotNull
    public String toString() {
        MediaType mediaType = this.mediaType;
        int i = this.maxCount;
        List<Uri> list = this.selectedUris;
        boolean z = this.ordered;
        boolean z2 = this.enablePreview;
        boolean z3 = this.enableGif;
        boolean z4 = this.enableVideo;
        Long l = this.videoMinDurationMs;
        Long l2 = this.videoMaxDurationMs;
        String str = this.source;
        CropOptions cropOptions = this.cropOptions;
        return "PickerRequest(mediaType=" + mediaType + ", maxCount=" + i + ", selectedUris=" + list + ", ordered=" + z + ", enablePreview=" + z2 + ", enableGif=" + z3 + ", enableVideo=" + z4 + ", videoMinDurationMs=" + l + ", videoMaxDurationMs=" + l2 + ", source=" + str + ", cropOptions=" + cropOptions + ")";
    }

    /**
     * Returns the stored list itself, the same one the caller passed in.
     */
    @NotNull
    public final List<Uri> getSelectedUris() {
        return this.selectedUris;
    }

    /**
     * Null unless set through the ten- or eleven-argument constructor or through copy.
     */
    @Nullable
    public final String getSource() {
        return this.source;
    }

    /**
     * Null unless set through a constructor with nine or more arguments or through copy.
     */
    @Nullable
    public final Long getVideoMaxDurationMs() {
        return this.videoMaxDurationMs;
    }

    @Nullable
    public final Long getVideoMinDurationMs() {
        return this.videoMinDurationMs;
    }
}
