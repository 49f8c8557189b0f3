/*
 * Static factories for Observables of a menu item's action-view events, each built on a
 * MenuItemExpandSubscribe; the class cannot be instantiated.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.MenuItemActionViewEvent;

import rx.Observable;

public final class MenuItemActionViewEvents {
  @CheckResult @NonNull
  public static Observable<MenuItemActionViewEvent> actionViewEvents(@NonNull MenuItem menuItem) {
    // A null menu item is rejected when the Observable is built, not when it is subscribed to.
    RxBindingPreconditions.checkNotNull(menuItem, "menuItem == null");
    // Passes ConstantHolder.TRUE_FUNCTION as the handled function, where actionViewEventsHandled
    // takes one from the caller.
    return Observable.create(new MenuItemExpandSubscribe(menuItem, ConstantHolder.TRUE_FUNCTION));
  }

  @CheckResult @NonNull
  public static Observable<MenuItemActionViewEvent> actionViewEventsHandled(@NonNull MenuItem menuItem,
      @NonNull RxMapper<? super MenuItemActionViewEvent, Boolean> handled) {
    RxBindingPreconditions.checkNotNull(menuItem, "menuItem == null");
    RxBindingPreconditions.checkNotNull(handled, "handled == null");
    return Observable.create(new MenuItemExpandSubscribe(menuItem, handled));
  }

  public MenuItemActionViewEvents() {
    throw new AssertionError("No instances.");
  }
}
