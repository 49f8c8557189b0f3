// Stand-in for com.heytap.msp.push.notification.PushNotification (OPPO push SDK, not served
// here): the notification settings of a push, read by the app's notification helper.
package com.heytap.msp.push.notification;

import android.graphics.drawable.Icon;

public class PushNotification {

    private PushNotification() {
    }

    public static class Builder {
        private int mIconRes;
        private int mIconLevel;
        private Icon mIcon;

        public int getIconRes() {
            return mIconRes;
        }

        public Builder setIconRes(int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        public int getIconLevel() {
            return mIconLevel;
        }

        public Builder setIconLevel(int iconLevel) {
            mIconLevel = iconLevel;
            return this;
        }

        public Icon getIcon() {
            return mIcon;
        }

        public Builder setIcon(Icon icon) {
            mIcon = icon;
            return this;
        }
    }
}
