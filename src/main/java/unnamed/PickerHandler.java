package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.picker.mediapicker.core.model.PickerSource;

/**
 * Picker handler abstraction.
 */
public interface PickerHandler {
    /** Which source this handler serves. */
    @NonNull2
    PickerSource getSource();

    /** Decide whether this handler can handle the request in current environment. */
    boolean canHandle(@NonNull2 Context context, @NonNull2 PickerRequest request);

    /** Build an Intent for the picker activity. */
    @NonNull2
    Intent buildIntent(@NonNull2 Context context, @NonNull2 PickerRequest request);

    /** OperationResult parsing after activity return. */
    @NonNull2
    OperationResult parseResult(@NonNull2 Context context, int resultCode, @Nullable2 Intent data);

    /**
     * isSupported is true when the device SDK level is at least getOsLevel(context). For example,
     * a level of 33 passes on SDK 34 and fails on SDK 30. The pickerHandler argument is not
     * checked or used.
     */
    public static final class Defaults {
        public static boolean isSupported(
                @NonNull2  PickerHandler pickerHandler,
                @NonNull2  Context context,
                @NonNull2  PickerRequest request
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(request, "request");
            int osLevel = PickerStrategyKt.getOsLevel(context);
            return Build.VERSION.SDK_INT >= osLevel;
        }
    }
}
