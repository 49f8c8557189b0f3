/*
 * Turns tab selections on a TabLayout into an rx stream. Each subscription installs a listener
 * that forwards selected tabs and removes it on unsubscribe through a MainThreadSubscription. The
 * tab selected at subscribe time is emitted as well.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import com.google.android.material.tabs.TabLayout;
import rx.Subscriber;

public final class TabSelectionOnSubscribe implements rx.Observable.OnSubscribe<TabLayout.Tab> {
    public final TabLayout tabLayout;

    public TabSelectionOnSubscribe(TabLayout view) {
        this.tabLayout = view;
    }

    @Override
    public void call(final Subscriber<? super TabLayout.Tab> subscriber) {
        // Subscribing off the main thread fails here, before any listener is installed.
        RxBindingPreconditions.checkMainThread();

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Unselect and reselect events emit nothing, and selections after unsubscription
                // are dropped.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // This call replaces any listener an earlier setOnTabSelectedListener call installed, so a
        // newer subscription on the same TabLayout takes over from an older one.
        tabLayout.setOnTabSelectedListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                tabLayout.setOnTabSelectedListener(null);
            }
        });

        // Emit the currently selected tab right away
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        // -1 means no tab is selected, so nothing is emitted up front.
        if (selectedTabPosition != -1) {
            subscriber.onNext(tabLayout.getTabAt(selectedTabPosition));
        }
    }
}
