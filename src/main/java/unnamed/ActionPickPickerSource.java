package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.picker.mediapicker.core.model.PickerSource;

/**
 * The gallery app (ACTION_PICK on the media store, items of the requested types, several when
 * maxCount > 1), used when the system picker flag (PickerConfigImpl: canSwipe) is on.
 */
public final class ActionPickPickerSource implements PickerHandler {
    @NonNull
    public final DeviceInfoProvider deviceInfoProvider;
    @NonNull
    public final FeatureFlags featureFlags;

    public ActionPickPickerSource(@NonNull DeviceInfoProvider deviceInfoProvider, @NonNull FeatureFlags featureFlags) {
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
        return featureFlags.canSwipe()
                && buildIntent(context, request).resolveActivity(context.getPackageManager()) != null;
    }

    @NonNull
    @Override
    public Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        MediaPickerIntents.INSTANCE.applyMimeTypes(intent, request, true);
        // setType clears the data, so the media store uri is set together with the chosen type.
        intent.setDataAndType(MediaStore.Files.getContentUri("external"), intent.getType());
        if (request.getMaxCount() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @NonNull
    @Override
    public OperationResult parseResult(@NonNull Context context, int resultCode, @Nullable Intent data) {
        return PickerIntentParser.instance.parseResult(context, resultCode, data, getSource());
    }
}
