package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Invite panel shown in a profile header page for one user (UserHeaderAvatarFragment). The builder takes the panel
 * type, the user's uid and whether it may be dismissed; show() places it in the given layout. The page passes status
 * "1" when it is shown and "2" when it is hidden, and releases the panel when it is destroyed. What the panel draws is
 * in no file of the tree, and nothing reads what the callers give it, so it keeps none of it.
 */
public final class InvitePanel {

    public void updateStatus(String status) {
    }

    public void release() {
    }

    public static final class Builder {

        public Builder setType(int type) {
            return this;
        }

        public Builder setUid(String uid) {
            return this;
        }

        public Builder setDismissable(boolean dismissable) {
            return this;
        }

        public InvitePanel show(Activity activity, ViewGroup container) {
            return new InvitePanel();
        }
    }
}
