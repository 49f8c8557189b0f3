package unnamed;

import android.content.Context;
import android.content.Intent;

import com.picker.mediapicker.core.model.PickerSource;

/**
 * Wraps a RequestHandler2 as a PickerHandler; context is null-checked but never passed to the
 * delegate.
 */
public final class LegacyPickerAdapter implements PickerHandler {

    @NonNull2
    public final RequestHandler2 delegate;

    @NonNull2
    public final PickerSource source;

    public LegacyPickerAdapter(@NonNull2 RequestHandler2 delegate) {
        ArgumentChecks.checkParameter(delegate, "delegate");
        this.delegate = delegate;
        // Every instance reports the LEGACY source.
        this.source = PickerSource.LEGACY;
    }

    @NonNull2
    @Override
    public OperationResult parseResult(@NonNull2 Context context, int resultCode, @Nullable2 Intent data) {
        ArgumentChecks.checkParameter(context, "context");
        // data may be null and is passed to the delegate unchanged.
        return delegate.createResult(resultCode, data);
    }

    @Override
    public boolean canHandle(@NonNull2 Context context, @NonNull2 PickerRequest request) {
        ArgumentChecks.checkParameter(context, "context");
        ArgumentChecks.checkParameter(request, "request");
        return delegate.isValid(request);
    }

    @NonNull2
    @Override
    public Intent buildIntent(@NonNull2 Context context, @NonNull2 PickerRequest request) {
        ArgumentChecks.checkParameter(context, "context");
        ArgumentChecks.checkParameter(request, "request");
        return delegate.buildIntent(request);
    }

    @NonNull2
    @Override
    public PickerSource getSource() {
        return source;
    }
}
