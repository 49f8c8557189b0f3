package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Static factory methods for RecyclerView adapter observables. */
public final class AdapterObservables {
  /**
   * Create an observable of the specified {@code adapter}.
   *
   * @param adapter the adapter to observe
   * @return the new observable
   */
  @CheckResult @NonNull public static <T extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> rx.Observable<T> toObservable(
      @NonNull T adapter) {
    RxBindingPreconditions.checkNotNull(adapter, "adapter == null");
    return rx.Observable.create(new AdapterOnSubscribe<T>(adapter));
  }

  /**
   * Public, but every call throws AssertionError, so the class is used only through its static
   * methods.
   */
  public AdapterObservables() {
    throw new AssertionError("No instances.");
  }
}
