package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.picker.mediapicker.core.model.PickerSource;

/**
 * Shared base for pickers that launch an Intent; subclasses only build the Intent and may narrow
 * when they apply.
 */
public abstract class PickerIntentBase implements PickerHandler {

    @NonNull2 
    public final PickerSource source;
    @NonNull2 
    public final FeatureFlags featureFlags;

    public PickerIntentBase(@NonNull2 PickerSource source, @NonNull2 FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.source = source;
        this.featureFlags = featureFlags;
    }

    
    @NonNull2
    @Override 
    public final OperationResult handleResult(@NonNull2 Context context, int i, @Nullable2 Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Parsing uses getSource(), so a subclass override of the source also changes how results
        // are read.
        return PickerIntentParser.instance.parseResult(context, i, intent, getSource());
    }

    @Override 
    public final boolean canHandle(@NonNull2 Context context, @NonNull2 PickerRequest pickerRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pickerRequest, "request");
        // The checks run from cheapest to costliest; building and resolving the Intent comes last
        // and only if everything else passes.
        boolean result = PickerHandler.DefaultImpls.canHandle(this, context, pickerRequest);
        if (!result) {
            return false;
        }
        // The feature flag for the source, the subclass enable switch and the per-request filter
        // must all hold.
        result = FeatureChecker.isSourceEnabled(this.featureFlags, getSource()) && isEnabled() && acceptsRequest(pickerRequest);
        if (!result) {
            return false;
        }
        Intent createIntent = buildIntent(context, pickerRequest);
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        // Final check that some installed app can resolve the Intent, so a picker is not offered
        // when no app can handle it.
        return IntentResolveKt.canResolveIntent(createIntent, packageManager);
    }

    
    @NonNull2
    @Override 
    public final Intent createIntent(@NonNull2 Context context, @NonNull2 PickerRequest pickerRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pickerRequest, "request");
        return buildIntent(context, pickerRequest);
    }

    @NonNull2
    public abstract Intent buildIntent(@NonNull2 Context context, @NonNull2 PickerRequest pickerRequest);

    /**
     * Hook to switch a picker off; defaults to enabled.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Hook to reject requests this picker cannot serve; by default it accepts all.
     */
    public boolean acceptsRequest(@NonNull2 PickerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return true;
    }

    
    @NonNull2
    @Override 
    public PickerSource getSource() {
        return this.source;
    }
}
