package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders the pickers MediaPickerLauncher tries for a request: every non-legacy handler that can
 * take it, in list order, then the legacy handler as the fallback (usedFallback = true). When the
 * flags force the legacy picker (PickerConfigImpl maps forceLegacyPicker to canExpand) only the
 * legacy handler is returned. A handler that throws while checking is skipped.
 */
public final class PickerResolver {
    @NonNull
    public final List<PickerHandler> handlers;
    @NonNull
    public final PickerHandler legacyStrategy;
    @NonNull
    public final FeatureFlags featureFlags;

    public PickerResolver(@NonNull List<? extends PickerHandler> handlers, @NonNull PickerHandler legacyStrategy,
                          @NonNull FeatureFlags featureFlags) {
        this.handlers = new ArrayList<>(handlers);
        this.legacyStrategy = legacyStrategy;
        this.featureFlags = featureFlags;
    }

    @NonNull
    public final List<PickerTarget> resolveTargets(@NonNull Context context, @NonNull PickerRequest request) {
        List<PickerTarget> targets = new ArrayList<>();
        if (!featureFlags.canExpand()) {
            for (PickerHandler handler : handlers) {
                if (handler == null || handler == legacyStrategy) {
                    continue;
                }
                try {
                    if (handler.canHandle(context, request)) {
                        targets.add(new PickerTarget(handler, false));
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        targets.add(new PickerTarget(legacyStrategy, true));
        return targets;
    }
}
