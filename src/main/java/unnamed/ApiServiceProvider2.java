package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;

public final class ApiServiceProvider2 {
    @NonNull
    public static final ApiServiceProvider2 instance = new ApiServiceProvider2();

    @JvmStatic
    @NonNull
    public static final GameShareApi provideApiService3() {
        // Throws if the container returns null instead of handing back a null service.
        Object service = ServiceContainer.get().getService(GameShareApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "provideApiService(...)");
        return (GameShareApi) service;
    }
}
