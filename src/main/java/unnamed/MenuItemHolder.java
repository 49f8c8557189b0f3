/*
 * An abstract base that holds one MenuItem of type T, set in the constructor and read through the
 * public final field or getMenuItem.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public abstract class MenuItemHolder<T extends MenuItem> {

    public final T menuItem;

    public MenuItemHolder(@NonNull T menuItem) {
        this.menuItem = menuItem;
    }

    @NonNull
    public T getMenuItem() {
        return menuItem;
    }
}
