/*
 * Static-only helper that exposes clicks on an ActionMenuView's menu items as an rx Observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;

public final class RxMenuView {

    public RxMenuView() {
        // Any attempt to construct the class fails, keeping it static-only.
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static rx.Observable<MenuItem> menuItemClicks(@NonNull ActionMenuView view) {
        // A null view fails here with the message "view == null".
        Intrinsics.checkNotNull(view, "view == null");
        return rx.Observable.create(new MenuItemClickOnSubscribe(view));
    }


}
