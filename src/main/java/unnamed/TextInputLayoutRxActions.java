/*
 * Static factories that return Rx actions which push each emitted value into a setter of one
 * TextInputLayout: counter on or off, counter length, error text and hint, given as text or as a
 * string resource id. The view is checked when the action is made, and the action keeps a
 * reference to it.
 */
package unnamed;

import rx.functions.Action1;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Static factory methods for creating {@linkplain Action1 actions} for {@link TextInputLayout}.
 */
public final class TextInputLayoutRxActions {
    @CheckResult
    @NonNull
    public static Action1<? super Boolean> counterEnabled(@NonNull final TextInputLayout view) {
        // Fails when the action is created, not when the first value arrives.
        RxBindingPreconditions.checkNotNull(view, "view == null");
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean enabled) {
                // The Boolean is unboxed, so a null value throws NullPointerException.
                view.setCounterEnabled(enabled);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super Integer> counterMaxLength(@NonNull final TextInputLayout view) {
        RxBindingPreconditions.checkNotNull(view, "view == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer maxLength) {
                // The Integer is unboxed, so a null value throws NullPointerException.
                view.setCounterMaxLength(maxLength);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super CharSequence> error(@NonNull final TextInputLayout view) {
        RxBindingPreconditions.checkNotNull(view, "view == null");
        return new Action1<CharSequence>() {
            @Override
            public void call(CharSequence errorText) {
                view.setError(errorText);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super Integer> errorRes(@NonNull final TextInputLayout view) {
        RxBindingPreconditions.checkNotNull(view, "view == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer textId) {
                // The resource is resolved against the view's context on each call, so the current
                // configuration is used.
                view.setError(view.getContext().getResources().getText(textId));
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super CharSequence> hint(@NonNull final TextInputLayout view) {
        RxBindingPreconditions.checkNotNull(view, "view == null");
        return new Action1<CharSequence>() {
            @Override
            public void call(CharSequence hintText) {
                view.setHint(hintText);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super Integer> hintRes(@NonNull final TextInputLayout view) {
        RxBindingPreconditions.checkNotNull(view, "view == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer textId) {
                // Resolved on each call like errorRes, then passed to setHint.
                view.setHint(view.getContext().getResources().getText(textId));
            }
        };
    }

    /**
     * Raises a constructor exception.
     */
    public TextInputLayoutRxActions() {
        // Any attempt to create an instance fails, even by reflection.
        throw new AssertionError("No instances.");
    }
}
