/*
 * Looks up the GameShareApi service in ServiceContainer on every call, with no caching, and casts
 * it. A null lookup throws from the Kotlin not-null check rather than being returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;

public final class GameShareApiProvider {
    @NonNull
    public static final GameShareApiProvider instance = new GameShareApiProvider();

    @JvmStatic
    @NonNull
    public static final GameShareApi provideApiService3() {
        Object service = ServiceContainer.get().getService(GameShareApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "provideApiService(...)");
        return (GameShareApi) service;
    }
}
