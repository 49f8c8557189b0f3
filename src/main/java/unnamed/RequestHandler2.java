package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

public interface RequestHandler2 {
    @NonNull2
    Intent buildIntent(@NonNull2 PickerRequest request);

    @NonNull2
    OperationResult createResult(int resultCode, @Nullable2 Intent data);

    boolean isValid(@NonNull2 PickerRequest request);

    public final class Defaults {
        public static boolean validate(@NonNull2 RequestHandler2 handler, @NonNull2 PickerRequest request) {
            Intrinsics.checkNotNull(request, "request");
            return true;
        }
    }
}
