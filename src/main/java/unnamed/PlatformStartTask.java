/*
 * A launch step that first runs the base class processing on the parameters and then starts the
 * game through the shared GameLauncher, using this step's context and callback.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Hands this step's callback to the game launcher after the base processing.
 */
@SourceDebugExtension("SMAP\nWBStartPlatformProcessTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WBStartPlatformProcessTask.kt\ncom/wodi/core/gamestart/river/task/business/WBStartPlatformProcessTask\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,15:1\n1#2:16\n*E\n")
public final class PlatformStartTask extends LaunchStep {

    @Override
    public void process(@NonNull Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        super.process(params);
        GameStepListener callback = getCallback();
        // When no callback is set, the step ends after base processing and the game is never
        // started.
        if (callback != null) {
            GameLauncher.INSTANCE.startGameWith(getContext(), callback);
        }
    }
}
