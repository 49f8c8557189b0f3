/*
 * Builds a system PICK_IMAGES intent for Honor devices; the HONOR_MAGIC_OS source and the feature
 * flags go to the base class. isEnabled asks the device info provider at each call, and
 * buildIntent fills the intent from the picker request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.picker.mediapicker.core.model.PickerSource;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Offers the system image picker only on Honor devices (isHonor()), as OppoPickerSource does for the
 * OPPO group; switched by the HONOR_MAGIC_OS feature flag.
 */
public final class HonorPickerStrategy extends PickerIntentBase {

    @NonNull
    public final DeviceInfoProvider deviceInfoProvider;

    public HonorPickerStrategy(@NonNull DeviceInfoProvider deviceInfoProvider, @NonNull FeatureFlags featureFlags) {
        super(PickerSource.HONOR_MAGIC_OS, featureFlags);
        // A null provider throws here, with the parameter name in the message.
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public boolean isEnabled() {
        return deviceInfoProvider.current().isHonor();
    }

    @NonNull
    @Override
    public Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        Intent intent = new Intent("android.provider.action.PICK_IMAGES");
        MediaPickerIntents.INSTANCE.applyMimeTypes(intent, request, false);
        // Multi-pick extras only above one; otherwise the picker stays in single selection.
        if (request.getMaxCount() > 1) {
            intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", request.getMaxCount());
            // In-order picking is requested only in multi-pick mode; with a max count of 1, a true
            // ordered flag adds nothing.
            if (request.getOrdered()) {
                intent.putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", true);
            }
        }
        if (!request.getSelectedUris().isEmpty()) {
            // Already chosen URIs are copied into an ArrayList so the picker opens with them
            // preselected; an empty selection adds no extra.
            intent.putParcelableArrayListExtra("android.provider.extra.PICKER_PRE_SELECTION_URIS", new ArrayList(request.getSelectedUris()));
        }
        return intent;
    }
}
