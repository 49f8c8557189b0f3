package unnamed;

import android.annotation.TargetApi;
import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Static factory methods for creating observables for
 * {@link Toolbar}.
 */
@TargetApi(21)
public final class ToolbarObservables {
  /**
   * This class holds only static factories. The constructor always throws, so no instance can be
   * created, not even by reflection.
   */
  public ToolbarObservables() {
    throw new AssertionError("No instances.");
  }

  /**
   * Create an observable of item clicks on the items menu in {@code toolbar}.
   */
  @CheckResult @NonNull
  public static rx.Observable<MenuItem> itemSelections(@NonNull Toolbar toolbar) {
    RxBindingPreconditions.checkNotNull(toolbar, "view == null");
    return rx.Observable.create(new ToolbarMenuItemOnSubscribe(toolbar));
  }

  /**
   * Create an observable of navigation clicks on {@code toolbar}.
   */
  @CheckResult @NonNull
  public static rx.Observable<Void> navigationClicks(@NonNull Toolbar toolbar) {
    RxBindingPreconditions.checkNotNull(toolbar, "view == null");
    return rx.Observable.create(new ToolbarNavigationOnSubscribe(toolbar));
  }
}
