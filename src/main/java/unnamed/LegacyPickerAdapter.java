/*
 * Adapts a PickerRequestHandler to the PickerHandler interface and always reports
 * PickerSource.LEGACY as its source. Each method checks its non-null parameters with Kotlin's
 * Intrinsics, which throws on null, then forwards to the delegate. canHandle maps to isValid,
 * buildIntent to buildIntent, and parseResult to createResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.picker.mediapicker.core.model.PickerSource;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps a PickerRequestHandler as a PickerHandler; context is null-checked but never passed to the
 * delegate.
 */
public final class LegacyPickerAdapter implements PickerHandler {

    @NonNull
    public final PickerRequestHandler delegate;

    @NonNull
    public final PickerSource source;

    public LegacyPickerAdapter(@NonNull PickerRequestHandler delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        // The source is fixed at construction, so every instance reports LEGACY.
        this.source = PickerSource.LEGACY;
    }

    @NonNull
    @Override
    public OperationResult parseResult(@NonNull Context context, int resultCode, @Nullable Intent data) {
        Intrinsics.checkNotNullParameter(context, "context");
        // data is nullable and is passed on unchanged with the result code, so the delegate
        // decides what a missing intent means.
        return delegate.createResult(resultCode, data);
    }

    @Override
    public boolean canHandle(@NonNull Context context, @NonNull PickerRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        return delegate.isValid(request);
    }

    @NonNull
    @Override
    public Intent buildIntent(@NonNull Context context, @NonNull PickerRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        return delegate.buildIntent(request);
    }

    @NonNull
    @Override
    public PickerSource getSource() {
        return source;
    }
}
