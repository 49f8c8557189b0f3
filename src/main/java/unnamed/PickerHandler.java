package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.picker.mediapicker.core.model.PickerSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Picker handler abstraction.
 */
public interface PickerHandler {
    /** Which source this handler serves. */
    @NonNull
    PickerSource getSource();

    /** Decide whether this handler can handle the request in current environment. */
    boolean canHandle(@NonNull Context context, @NonNull PickerRequest request);

    /** Build an Intent for the picker activity. */
    @NonNull
    Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request);

    /** OperationResult parsing after activity return. */
    @NonNull
    OperationResult parseResult(@NonNull Context context, int resultCode, @Nullable Intent data);

    /**
     * isSupported is true when the device SDK level is at least getOsLevel(context). For example,
     * a level of 33 passes on SDK 34 and fails on SDK 30. The pickerHandler argument is not
     * checked or used.
     */
    public static final class Defaults {
        public static boolean isSupported(
                @NonNull  PickerHandler pickerHandler,
                @NonNull  Context context,
                @NonNull  PickerRequest request
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(request, "request");
            int osLevel = PickerStrategyKt.getOsLevel(context);
            return Build.VERSION.SDK_INT >= osLevel;
        }
    }
}
