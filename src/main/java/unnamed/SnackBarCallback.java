package unnamed;

import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBar;

/**
 * Lifecycle of an in-app push snack bar; implementers override only what they need.
 */
public interface SnackBarCallback {

    /** Called once the entry animation has finished. */
    default void onShown(BaseSnackBar<?, ?> snackBar) {
    }

    /** Called by the snack bar when its view is removed; reports it as dismissed. */
    default void onDismiss() {
        onDismissed();
    }

    default void onDismissed() {
    }
}
