package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Invite panel shown in a profile header page for one user (UserHeaderAvatarFragment). The builder takes the panel
 * type, the user's uid and whether it may be dismissed; show() places it in the given layout. The page passes status
 * "1" when it is shown and "2" when it is hidden, and releases the panel when it is destroyed. What the panel draws is
 * in no file of the tree, so it holds only what its callers give it.
 */
public final class InvitePanel {
    public final int type;
    public final String uid;
    public final boolean dismissable;
    public ViewGroup container;
    public String status;

    private InvitePanel(Builder builder, ViewGroup container) {
        this.type = builder.type;
        this.uid = builder.uid;
        this.dismissable = builder.dismissable;
        this.container = container;
    }

    public void updateStatus(String status) {
        this.status = status;
    }

    public void release() {
        container = null;
    }

    public static final class Builder {
        private int type;
        private String uid;
        private boolean dismissable;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setDismissable(boolean dismissable) {
            this.dismissable = dismissable;
            return this;
        }

        public InvitePanel show(Activity activity, ViewGroup container) {
            return new InvitePanel(this, container);
        }
    }
}
