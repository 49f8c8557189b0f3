/*
 * Offers the photo picker that Google Play services provides as a PickerHandler. canHandle needs
 * the canSelect flag and an activity that resolves the PICK_IMAGES intent. buildIntent reuses
 * SystemPhotoPickerSource's builder with the Play services action and max-count extra, and
 * parseResult hands the result to the shared PickerIntentParser with this handler's source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.picker.mediapicker.core.model.PickerSource;

/**
 * The Android photo picker as Google Play services delivers it to older devices
 * (com.google.android.gms.provider.action.PICK_IMAGES); same flag as the system photo picker, used
 * only when an activity takes the intent.
 */
public final class PlayServicesPickerSource implements PickerHandler {
    @NonNull
    public final DeviceInfoProvider deviceInfoProvider;
    @NonNull
    public final FeatureFlags featureFlags;

    public PlayServicesPickerSource(@NonNull DeviceInfoProvider deviceInfoProvider, @NonNull FeatureFlags featureFlags) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.featureFlags = featureFlags;
    }

    @NonNull
    @Override
    public PickerSource getSource() {
        return PickerSource.ANDROID_SYSTEM;
    }

    @Override
    public boolean canHandle(@NonNull Context context, @NonNull PickerRequest request) {
        // The flag is checked first, so the intent is built and resolved only when the flag is on;
        // a device without a matching activity yields false.
        return featureFlags.canSelect()
                && buildIntent(context, request).resolveActivity(context.getPackageManager()) != null;
    }

    @NonNull
    @Override
    public Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request) {
        return SystemPhotoPickerSource.buildPickImagesIntent(request, "com.google.android.gms.provider.action.PICK_IMAGES",
                "com.google.android.gms.provider.extra.PICK_IMAGES_MAX");
    }

    @NonNull
    @Override
    public OperationResult parseResult(@NonNull Context context, int resultCode, @Nullable Intent data) {
        // The source passed here is ANDROID_SYSTEM, as returned by getSource.
        return PickerIntentParser.instance.parseResult(context, resultCode, data, getSource());
    }
}
