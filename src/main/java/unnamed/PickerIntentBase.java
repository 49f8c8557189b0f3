/*
 * Base for media picker handlers that work by launching an Intent: subclasses supply buildIntent
 * and may narrow isEnabled and acceptsRequest. canHandle chains the shared support check, the
 * feature flags for the source, those two hooks, and whether the platform can resolve the built
 * intent. Results are parsed by PickerIntentParser with this handler's source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.picker.mediapicker.core.model.PickerSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PickerIntentBase implements PickerHandler {

    @NonNull 
    public final PickerSource source;
    @NonNull 
    public final FeatureFlags featureFlags;

    public PickerIntentBase(@NonNull PickerSource source, @NonNull FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.source = source;
        this.featureFlags = featureFlags;
    }

    
    /**
     * Only context is null-checked; the result code and the possibly null intent pass straight
     * through with getSource(), so a subclass that overrides getSource changes the source that is
     * reported.
     */
    @NonNull
    @Override 
    public final OperationResult parseResult(@NonNull Context context, int i, @Nullable Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PickerIntentParser.instance.parseResult(context, i, intent, getSource());
    }

    /**
     * The checks stop at the first false, so buildIntent and the package manager query run only
     * when all earlier checks pass.
     */
    @Override 
    public final boolean canHandle(@NonNull Context context, @NonNull PickerRequest pickerRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pickerRequest, "request");
        boolean result = PickerHandler.Defaults.isSupported(this, context, pickerRequest);
        if (!result) {
            return false;
        }
        result = FeatureChecker.supportsSource(this.featureFlags, getSource()) && isEnabled() && acceptsRequest(pickerRequest);
        if (!result) {
            return false;
        }
        Intent createIntent = buildIntent(context, pickerRequest);
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        return IntentResolveKt.canResolveIntent(createIntent, packageManager);
    }

    
    /**
     * Public entry that null-checks its arguments and delegates to buildIntent.
     */
    @NonNull
    public final Intent createIntent(@NonNull Context context, @NonNull PickerRequest pickerRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pickerRequest, "request");
        return buildIntent(context, pickerRequest);
    }

    @NonNull
    public abstract Intent buildIntent(@NonNull Context context, @NonNull PickerRequest pickerRequest);

    public boolean isEnabled() {
        return true;
    }

    public boolean acceptsRequest(@NonNull PickerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return true;
    }

    
    @NonNull
    @Override 
    public PickerSource getSource() {
        return this.source;
    }
}
