/*
 * Builds a system photo picker intent with the android.provider PICK_IMAGES action for image-only
 * requests. buildIntent first applies MIME types through MediaPickerIntents, then adds the maximum
 * count, the ordered-selection flag and the pre-selected URIs, each only when the request calls
 * for it. isEnabled and acceptsRequest gate whether this source is used before any intent is
 * built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.picker.mediapicker.core.model.MediaType;
import com.picker.mediapicker.core.model.PickerSource;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Offers the system image picker only on devices whose current info reports isOppoGroup (OPPO, realme, OnePlus).
 */
public final class OppoPickerSource extends PickerIntentBase {

    @NonNull
    public final DeviceInfoProvider deviceInfoProvider;

    public OppoPickerSource(@NonNull DeviceInfoProvider deviceInfoProvider, @NonNull FeatureFlags featureFlags) {
        super(PickerSource.OPPO_COLOR_OS,featureFlags);
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public boolean isEnabled() {
        // Calls current() on every check instead of caching the result, so a changed device
        // snapshot takes effect on the next call.
        return deviceInfoProvider.current().isOppoGroup();
    }

    @Override
    public boolean acceptsRequest(@NonNull PickerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Any media type other than MediaType.IMAGE is refused, so mixed or video requests never
        // reach buildIntent through this check.
        if (request.getMediaType() != MediaType.IMAGE) return false;
        return true;
    }

    @NonNull
    @Override
    public Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        Intent intent = new Intent();
        intent.setAction("android.provider.action.PICK_IMAGES");
        // MIME types are applied before the extras, with preferAll passed as false.
        MediaPickerIntents.INSTANCE.applyMimeTypes(intent, request, /*preferAll=*/false);
        // The max extra is set only for multi-select, so a maxCount of 1 or less leaves the picker
        // with its default single selection.
        if (request.getMaxCount() > 1) {
            intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", request.getMaxCount());
        }
        if (request.getOrdered()) {
            intent.putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", true);
        }
        // The URIs are copied into a new ArrayList because putParcelableArrayListExtra takes an
        // ArrayList; an empty selection adds no extra at all.
        if (!request.getSelectedUris().isEmpty()) {
            intent.putParcelableArrayListExtra("android.provider.extra.PICKER_PRE_SELECTION_URIS", new ArrayList(request.getSelectedUris()));
        }
        return intent;
    }
}
