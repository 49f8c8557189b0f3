/*
 * Immutable pair of a numeric error code and a non-null message; the constructor throws when
 * message is null, reporting the parameter as "msg".
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@StabilityInferred(
    parameters = 1
)
public final class ErrorInfo {
    public static final int STABILITY = 0;
    public final int code;
    @NonNull
    public final String message;

    public ErrorInfo(int code, @NonNull String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @NonNull
    public final String getMessage() {
        return this.message;
    }
}
