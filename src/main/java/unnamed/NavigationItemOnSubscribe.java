/*
 * Turns NavigationView item selections into an RxJava 1 stream of MenuItem. Each subscription
 * installs a selection listener on the view, replacing any earlier listener, and clears it on the
 * main thread when unsubscribed. It then emits the currently checked item, if there is one, as an
 * initial value.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class NavigationItemOnSubscribe implements rx.Observable.OnSubscribe<MenuItem> {

    public final NavigationView navigationView;

    public NavigationItemOnSubscribe(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override public void call(final Subscriber<? super MenuItem> subscriber) {
        RxBindingPreconditions.checkMainThread();

        NavigationView.OnNavigationItemSelectedListener listener = new NavigationView.OnNavigationItemSelectedListener() {
            @Override public boolean onNavigationItemSelected(MenuItem item) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(item);
                }
                // Returning true marks the tapped item as selected in the view, even after the
                // subscriber has unsubscribed.
                return true;
            }
        };
        navigationView.setNavigationItemSelectedListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override public void onUnsubscribe() {
                navigationView.setNavigationItemSelectedListener(null);
            }
        });

        // Emit initial one
        Menu menu = navigationView.getMenu();
        final int size = menu.size();
        // Only the first checked item found is emitted, after which the loop stops.
        for (int i = 0; i < size; ++i) {
            MenuItem item = menu.getItem(i);
            if (item.isChecked()) {
                subscriber.onNext(item);
                break;
            }
        }
    }
}
