/*
 * Contract for a profile screen: login state, new-item check, red dot visibility, item refresh,
 * tag display and click callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ProfileView {
    interface ActionListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    boolean isLoggedIn();

    boolean hasNewItems();

    void setRedDotVisible(boolean show);

    void refreshItems();

    void showTag(@NonNull String tag);
}
