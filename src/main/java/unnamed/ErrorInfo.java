package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 1
)
public final class ErrorInfo {
    /**
     * Every field is final and set once in the constructor.
     */
    public static final int STABILITY = 0;
    public final int code;
    @NonNull2
    public final String message;

    /**
     * message must not be null; code takes any int.
     */
    public ErrorInfo(int code, @NonNull2 String message) {
        Intrinsics.p(message, "msg");
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @NonNull2
    public final String getMessage() {
        return this.message;
    }
}
