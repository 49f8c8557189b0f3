/*
 * Offers the Android system photo picker as one picker source. canHandle decides whether it
 * applies, and buildIntent makes the PICK_IMAGES intent. parseResult passes the returned data to
 * PickerIntentParser tagged with the ANDROID_SYSTEM source. The static buildPickImagesIntent
 * builds the intent from the request's MIME types, count limit, order flag and preselected URIs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.picker.mediapicker.core.model.PickerSource;

import java.util.ArrayList;

/**
 * The Android photo picker (MediaStore ACTION_PICK_IMAGES, API 33+), used when the Android
 * official picker flag (PickerConfigImpl: canSelect) is on and some activity takes the intent.
 */
public final class SystemPhotoPickerSource implements PickerHandler {
    @NonNull
    public final DeviceInfoProvider deviceInfoProvider;
    @NonNull
    public final FeatureFlags featureFlags;

    public SystemPhotoPickerSource(@NonNull DeviceInfoProvider deviceInfoProvider, @NonNull FeatureFlags featureFlags) {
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
        // The API level and the flag are checked first; only then is the intent built and
        // resolved. A null resolution means no installed activity takes it, so this source
        // declines.
        return Build.VERSION.SDK_INT >= 33 && featureFlags.canSelect()
                && buildIntent(context, request).resolveActivity(context.getPackageManager()) != null;
    }

    @NonNull
    @Override
    public Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request) {
        // The intent depends only on the request and the platform's PICK_IMAGES action and
        // max-count extra names; the context is not used.
        return buildPickImagesIntent(request, "android.provider.action.PICK_IMAGES", "android.provider.extra.PICK_IMAGES_MAX");
    }

    @NonNull
    @Override
    public OperationResult parseResult(@NonNull Context context, int resultCode, @Nullable Intent data) {
        return PickerIntentParser.instance.parseResult(context, resultCode, data, getSource());
    }

    /** The PICK_IMAGES intent shape shared with the Play services picker: limit, order, preselection. */
    static Intent buildPickImagesIntent(PickerRequest request, String action, String maxExtra) {
        Intent intent = new Intent(action);
        MediaPickerIntents.INSTANCE.applyMimeTypes(intent, request, false);
        // The limit extra is set only for counts above 1. For example, a max count of 5 puts 5 in
        // the extra, while a count of 1 adds no extra.
        if (request.getMaxCount() > 1) {
            intent.putExtra(maxExtra, request.getMaxCount());
        }
        if (request.getOrdered()) {
            intent.putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", true);
        }
        if (!request.getSelectedUris().isEmpty()) {
            // The URIs are copied into a new ArrayList, the type putParcelableArrayListExtra
            // takes. An empty selection adds no extra.
            intent.putParcelableArrayListExtra("android.provider.extra.PICKER_PRE_SELECTION_URIS",
                    new ArrayList<>(request.getSelectedUris()));
        }
        return intent;
    }
}
