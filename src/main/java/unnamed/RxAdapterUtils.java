package unnamed;

import android.widget.Adapter;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Static helpers only.
 */
public final class RxAdapterUtils {

	public RxAdapterUtils() {
		// Throws on every construction, so the class has no instances.
		throw new AssertionError("No instances.");
	}

	/**
	 * Creates an observable of data set changes for the given {@link Adapter}.
	 */
	@CheckResult @NonNull
	public static <T extends Adapter> rx.Observable<T> dataSetChanges(@NonNull T adapter) {
		// Rejects a null adapter when called, not on subscribe.
		RxBindingPreconditions.checkNotNull(adapter, "adapter == null");
		return rx.Observable.create(new AdapterDataChangeOnSubscribe<>(adapter));
	}
}
