/*
 * Picker-intent builder registered with PickerSource.ANDROID_SYSTEM that returns an intent using
 * the platform PICK_IMAGES action and its max-count extra.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.picker.mediapicker.core.model.PickerSource;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the intent for the Android system media picker.
 */

public final class PublishMediaHelper extends PickerIntentBase {
    @NonNull
    public final DeviceInfoProvider deviceInfo;

    /**
     * The Kotlin null checks throw on a null argument, but only after the superclass constructor
     * has already received featureFlags.
     */
    public PublishMediaHelper(@NonNull DeviceInfoProvider deviceInfoProvider, @NonNull FeatureFlags featureFlags) {
        super(PickerSource.ANDROID_SYSTEM, featureFlags);
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.deviceInfo = deviceInfoProvider;
    }

    @Override
    @NonNull
    public Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        // The Android system photo picker intent, built as SystemPhotoPickerSource builds it.
        return SystemPhotoPickerSource.buildPickImagesIntent(request, "android.provider.action.PICK_IMAGES", "android.provider.extra.PICK_IMAGES_MAX");
    }
}
