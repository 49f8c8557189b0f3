package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.picker.mediapicker.core.model.PickerSource;

/**
 * Builds the intent for the Android system media picker.
 */

public final class PublishMediaHelper extends PickerIntentBase {
    @NonNull2
    public final DeviceInfoProvider deviceInfo;

    /**
     * The source is always the Android system picker, whatever flags are passed.
     */
    public PublishMediaHelper(@NonNull2 DeviceInfoProvider deviceInfoProvider, @NonNull2 FeatureFlags featureFlags) {
        super(PickerSource.ANDROID_SYSTEM, featureFlags);
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.deviceInfo = deviceInfoProvider;
    }

    @Override
    @NonNull2
    public Intent buildIntent(@NonNull2 Context context, @NonNull2 PickerRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        // The device profile is read on every call, not once at construction, so later changes are
        // picked up. All three flags are always true.
        return PickerIntentFactory.INSTANCE.createIntent(request, this.deviceInfo.current().getDeviceProfile(), true, true, true);
    }
}
