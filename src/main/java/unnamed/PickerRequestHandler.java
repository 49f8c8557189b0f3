/*
 * Contract for one picker launch: build the Intent for a request, turn the activity's result code
 * and returned Intent into an OperationResult, and tell whether a request is usable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PickerRequestHandler {
    @NonNull
    Intent buildIntent(@NonNull PickerRequest request);

    @NonNull
    OperationResult createResult(int resultCode, @Nullable Intent data);

    boolean isValid(@NonNull PickerRequest request);

    public final class Defaults {
        public static boolean validate(@NonNull PickerRequestHandler handler, @NonNull PickerRequest request) {
            // Throws on a null request; every other request is accepted.
            Intrinsics.checkNotNull(request, "request");
            return true;
        }
    }
}
