/*
 * Shows a popup where the user picks notification options before turning them on. Each of the two
 * option rows flips a selected flag stored as a view tag on its icon, and refreshButtonState then
 * enables or disables the confirm button to match. The confirm button copies both tags into the
 * public fields, sets confirmed and dismisses. The close icon and the empty area dismiss without
 * touching those fields. Callers read the getters after dismissal, and PopupStats sends the
 * popup-open and button-click analytics events.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.friend.api.R;
import com.zalvotec.who.friend.api.databinding.WindowNotificationPermissionBinding;

import java.util.HashMap;

public final class NotificationPermissionPopup extends PopupWindow {
    public static final PopupStats Companion = new PopupStats();
    // The layout id doubles as the view tag key holding each option's selected state.
    public static final int layoutId = R.layout.window_notification_permission;
    /**
     * Filled only by the confirm button, so they keep their defaults when the popup is closed any
     * other way.
     */
    public boolean allNotifyEnabled;
    public boolean chatNotifyEnabled;
    public int popupType;
    /**
     * Stays false unless the confirm button was pressed, which lets callers tell confirmation from
     * cancellation.
     */
    public boolean confirmed;



    public NotificationPermissionPopup(Context context, int i2) {
        super(context);

    
        // Inflated with no parent, so the root only becomes visible through setContentView at the
        // end of the constructor.
        WindowNotificationPermissionBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.window_notification_permission, null, false);
        SkinManager.getInstance().applySkinView(inflate.getRoot());
        View view = inflate.bgTop;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-66191);
        // GradientDrawable reads eight values as x/y pairs for the top-left, top-right,
        // bottom-right and bottom-left corners. The first four values round only the top corners
        // by 32dp, and the bottom corners stay square.
        gradientDrawable.setCornerRadii(new float[]{DensityUtils.dp(32.0f), DensityUtils.dp(32.0f), DensityUtils.dp(32.0f), DensityUtils.dp(32.0f), 0.0f, 0.0f, 0.0f, 0.0f});
        view.setBackground(gradientDrawable);

        // The unselected icon comes from the skin resource provider so it follows the current
        // skin, while the selected icon is a fixed bundled resource.
        Drawable drawable = SkinManager.getInstance().getResourceProvider().getDrawable("icon_unselect_oval");
        Drawable selectDrawable = ResourcesCompat.getDrawable(context.getResources(), com.zalvotec.business.base.R.drawable.download_4g_idtor, null);
        final Drawable unselectedDrawable = drawable;

        inflate.vAllNotify.setOnClickListener(v -> {
            ImageView ivAllNotify = inflate.ivAllNotify;

            // A missing or non-Boolean tag counts as unselected, so the first tap on a row with no
            // tag selects it.
            Object tag = ivAllNotify.getTag(layoutId);
            Boolean v2 = tag instanceof Boolean ? (Boolean) tag : null;
            boolean booleanValue = v2 != null ? v2 : false;

            if (booleanValue) {
                ivAllNotify.setImageDrawable(unselectedDrawable);
                ivAllNotify.setTag(layoutId, false);
            } else {
                ivAllNotify.setImageDrawable(selectDrawable);
                ivAllNotify.setTag(layoutId, true);
            }

            // Runs after every toggle so the confirm button always matches the current pair of
            // selections.
            refreshButtonState(inflate);
        });

        inflate.vChatNotify.setOnClickListener(v -> {
            ImageView ivChatNotify = inflate.ivChatNotify;

            Object tag = ivChatNotify.getTag(layoutId);
            Boolean v3 = tag instanceof Boolean ? (Boolean) tag : null;
            boolean booleanValue = v3 != null ? v3 : false;

            if (booleanValue) {
                ivChatNotify.setImageDrawable(unselectedDrawable);
                ivChatNotify.setTag(layoutId, false);
            } else {
                ivChatNotify.setImageDrawable(selectDrawable);
                ivChatNotify.setTag(layoutId, true);
            }

            refreshButtonState(inflate);
        });

        // Starts with the all option selected and its tag set to true. The chat icon gets no tag,
        // so every read of it falls back to false until it is first tapped.
        inflate.ivAllNotify.setImageDrawable(selectDrawable);
        inflate.ivAllNotify.setTag(layoutId, true);
        inflate.ivChatNotify.setImageDrawable(drawable);

        int navBarHeight = SystemBarUtil.getNavBarHeightIfActivity(context);
        // The holder is sized to the navigation bar height so the popup content sits above the
        // bar, and it is hidden when no bar height is reported.
        if (navBarHeight == 0) {
            ViewVisibility.hide(inflate.navigationHolder);
        } else {
            ViewVisibility.show(inflate.navigationHolder);

            ViewGroup.LayoutParams layoutParams = inflate.navigationHolder.getLayoutParams();
            layoutParams.height = navBarHeight;
        }

        // The type chooses the option label and top image: 1 gets the comment image, 2 gets the
        // live image, and any other value, such as 0 or 3, falls to the chat image branch.
        if (i2 == 1) {
            inflate.tvAllNotify.setText("全部提醒（含聊天、评论、开播通知等）");
            inflate.ivNoticeTopImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.notification_permission_popup_commet));
        } else if (i2 != 2) {
            inflate.tvAllNotify.setText("全部提醒（含聊天、评论、点赞、开播通知等）");
            inflate.ivNoticeTopImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.notification_permission_popup_chat));
        } else {
            inflate.tvAllNotify.setText("全部提醒（含开播通知、聊天、评论等）");
            inflate.ivNoticeTopImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.notification_permission_popup_live));
        }

        // Dismisses without setting confirmed, so callers treat this as a cancellation.
        inflate.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        inflate.emptyContent.setOnClickListener(v -> {
            dismiss();
        });

        inflate.btnOpenNotify.setOnClickListener(v -> {
            // Reads the tags again, not the icons, and a missing tag gives false. With the initial
            // state, confirming right away yields all enabled and chat disabled.
            allNotifyEnabled = inflate.ivAllNotify.getTag(layoutId) instanceof Boolean ? (Boolean) inflate.ivAllNotify.getTag(layoutId) : false;
            chatNotifyEnabled = inflate.ivChatNotify.getTag(layoutId) instanceof Boolean ? (Boolean) inflate.ivChatNotify.getTag(layoutId) : false;
            confirmed = true;
            dismiss();
        });

        setContentView(inflate.getRoot());
    }



    public final boolean getAllNotifyEnabled() {
        return allNotifyEnabled;
    }

    public final boolean getChatNotifyEnabled() {
        return chatNotifyEnabled;
    }

    public final int getPopupType() {
        return popupType;
    }

    public final boolean getConfirmed() {
        return confirmed;
    }

    public final void setAllNotifyEnabled(boolean enabled) {
        allNotifyEnabled = enabled;
    }

    public final void setChatNotifyEnabled(boolean enabled) {
        chatNotifyEnabled = enabled;
    }

    public final void setConfirmed(boolean isConfirmed) {
        confirmed = isConfirmed;
    }

    public final void setPopupType(int type) {
        popupType = type;
    }

    /**
     * Disables the button only when neither tag is true. For example, with both tags false in
     * light mode the button is disabled with a light background resource, while in dark mode it
     * gets a 25dp rounded drawable built in code. When either tag is true, the button is enabled
     * with the highlighted background.
     */
    public final void refreshButtonState(WindowNotificationPermissionBinding windowNotificationPermissionBinding) {
        ImageView imageView = windowNotificationPermissionBinding.ivAllNotify;
        Object tag = imageView.getTag(layoutId);
        boolean booleanValue = false;
        Boolean v2 = tag instanceof Boolean ? (Boolean) tag : null;
        boolean allSelected = v2 != null ? v2.booleanValue() : false;
        ImageView chatNotifyView = windowNotificationPermissionBinding.ivChatNotify;
        Object chatTag = chatNotifyView.getTag(layoutId);
        Boolean v3 = chatTag instanceof Boolean ? (Boolean) chatTag : null;
        if (v3 != null) {
            booleanValue = v3.booleanValue();
        }
        if (!allSelected && !booleanValue) {
            // Light and dark mode differ only in text color and background, and both branches
            // return early so the enabled styling below never runs.
            if (!SkinManager.getInstance().isDarkMode()) {
                TextView textView = windowNotificationPermissionBinding.btnOpenNotify;
                textView.setEnabled(false);
                TextView textView2 = windowNotificationPermissionBinding.btnOpenNotify;
                textView2.setTextColor(Color.parseColor("#4D000000"));
                windowNotificationPermissionBinding.btnOpenNotify.setBackgroundResource(com.zalvotec.business.base.R.drawable.bg_f6f8fa_25dp_light);
                return;
            }
            TextView textView = windowNotificationPermissionBinding.btnOpenNotify;
            textView.setEnabled(false);
            TextView textView4 = windowNotificationPermissionBinding.btnOpenNotify;
            textView4.setTextColor(Color.parseColor("#ff404040"));
            TextView textView5 = windowNotificationPermissionBinding.btnOpenNotify;
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#242424"));
            gradientDrawable.setCornerRadius(DensityUtils.dp(25.0f));
            textView5.setBackground(gradientDrawable);
            return;
        }
        TextView textView = windowNotificationPermissionBinding.btnOpenNotify;
        textView.setEnabled(true);
        TextView textView7 = windowNotificationPermissionBinding.btnOpenNotify;
        textView7.setTextColor(-16777216);
        windowNotificationPermissionBinding.btnOpenNotify.setBackgroundResource(com.zalvotec.business.base.R.drawable.bg_fff133_25dp);
    }

    /**
     * Analytics helper exposed through Companion. Both methods build a small map of parameters and
     * send it as a named event.
     */
    public static final class PopupStats {
        public PopupStats() {
        }

        /**
         * Bit 2 of i2 drops bool and bit 4 drops interactMessage, each replaced by null. For example, i2 = 6
         * drops both flags. obj is ignored.
         */
        public static void trackButtonClick$default(PopupStats popupStats, String buttonName, Boolean bool, Boolean interactMessage, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                bool = null;
            }
            if ((i2 & 4) != 0) {
                interactMessage = null;
            }
            popupStats.trackButtonClick(buttonName, bool, interactMessage);
        }

        public final void trackPopupOpen(String pageName) {
            HashMap hashMap = new HashMap(2);
            hashMap.put("page_name", pageName);
            // The pop type is fixed, so every open event from this popup is reported under the
            // same type and only the page name varies.
            hashMap.put("pop_type", "notification_permission");
            WBDataStatisticsManager.trackEvent("onPopupOpen", hashMap);
        }

        public final void trackButtonClick(String buttonName, Boolean bool, Boolean interactMessage) {
            HashMap hashMap = new HashMap(4);
            // Here the page name is the popup itself, unlike trackPopupOpen, where the caller
            // supplies it.
            hashMap.put("page_name", "notification_permission");
            hashMap.put("button_name", buttonName);

            if (Boolean.TRUE.equals(interactMessage)) {
                hashMap.put("button_detail", "interact_message");
            }

            // Checked after interactMessage, so when both flags are true the detail "all"
            // overwrites "interact_message". A null or false flag adds no detail.
            if (Boolean.TRUE.equals(bool)) {
                hashMap.put("button_detail", "all");
            }

            WBDataStatisticsManager.trackEvent("onUserClick", hashMap);
        }
    }
}
