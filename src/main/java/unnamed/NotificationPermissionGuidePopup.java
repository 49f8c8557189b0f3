/*
 * Shows a popup with rounded top corners that asks the user to turn on notification permission,
 * and records whether they chose to open it. The constructor inflates the layout, applies the
 * current skin, rounds the corners, sizes a spacer to the navigation bar and wires four click
 * targets. Three of those targets only dismiss, while the open button first sets confirmed, which
 * isConfirmed() reports afterwards. StatsHelper, reached through the static stats field, sends the
 * open and click events on its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.WindowNotificationPermissionSettingBinding;

import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class NotificationPermissionGuidePopup extends PopupWindow {

    @NonNull
    public static final StatsHelper stats = new StatsHelper(null);
    public static final int $stable = 8;
    public boolean confirmed;

    public static final class StatsHelper {
        public StatsHelper() {
        }

        public StatsHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Sends onPopupOpen with the page and popup type; the map is sized for its two entries.
         */
        public final void trackPopupOpen() {
            HashMap<String, Object> eventBeans = new HashMap<>(2);
            eventBeans.put("page_name", "change_set_page");
            eventBeans.put("pop_type", "notification_permission_message_notification");
            WBDataStatisticsManager.trackEvent("onPopupOpen", eventBeans);
        }

        /**
         * Sends onUserClick with buttonName as given; page_name here carries the popup type value,
         * not the page used by trackPopupOpen.
         */
        public final void trackUserClick(@NonNull String buttonName) {
            HashMap<String, Object> eventBeans = new HashMap<>(2);
            eventBeans.put("page_name", "notification_permission_message_notification");
            eventBeans.put("button_name", buttonName);
            WBDataStatisticsManager.trackEvent("onUserClick", eventBeans);
        }
    }

    public NotificationPermissionGuidePopup(@NonNull Context context) {
        super(context);
        // Captured so the close listener can pass this popup to its static handler.
        final NotificationPermissionGuidePopup popup = this;
        WindowNotificationPermissionSettingBinding binding = (WindowNotificationPermissionSettingBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_notification_permission_setting, null, false);
        SkinManager.getInstance().applySkin(binding.getRoot());
        View contentBackground = binding.contentBg;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));
        // Radii come in x/y pairs per corner in the order top-left, top-right, bottom-right,
        // bottom-left, so the first four 18dp values round only the top two corners and the bottom
        // edge stays square.
        drawable.setCornerRadii(new float[]{DensityUtils.dpToPx(18.0f), DensityUtils.dpToPx(18.0f), DensityUtils.dpToPx(18.0f), DensityUtils.dpToPx(18.0f), 0.0f, 0.0f, 0.0f, 0.0f});
        contentBackground.setBackground(drawable);
        // A result of 0 hides the spacer; any other value, say 48 pixels, shows it and sets its
        // height to 48.
        int navBarHeight = SystemBarUtil.getNavBarHeightIfActivity(context);
        if (navBarHeight == 0) {
            View navigationHolder = binding.navigationHolder;
            ViewVisibility.hide(navigationHolder);
        } else {
            View navigationHolder = binding.navigationHolder;
            ViewVisibility.show(navigationHolder);
            binding.navigationHolder.getLayoutParams().height = navBarHeight;
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NotificationPermissionGuidePopup.onCloseIconClick(popup, view);
            }
        });
        binding.emptyContent.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NotificationPermissionGuidePopup.onEmptyContentClick(NotificationPermissionGuidePopup.this, view);
            }
        });
        binding.btnKeep.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NotificationPermissionGuidePopup.onKeepButtonClick(NotificationPermissionGuidePopup.this, view);
            }
        });
        binding.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NotificationPermissionGuidePopup.onOpenButtonClick(NotificationPermissionGuidePopup.this, view);
            }
        });
        setContentView(binding.getRoot());
    }

    /**
     * The close icon, the empty area and the keep button all dismiss without touching confirmed,
     * so it keeps whatever value it had, false by default.
     */
    public static final void onCloseIconClick(NotificationPermissionGuidePopup popup, View view) {
        popup.dismiss();
    }

    public static final void onEmptyContentClick(NotificationPermissionGuidePopup popup, View view) {
        popup.dismiss();
    }

    public static final void onKeepButtonClick(NotificationPermissionGuidePopup popup, View view) {
        popup.dismiss();
    }

    /**
     * confirmed is set before dismiss() so anything reacting to the dismissal already sees true
     * from isConfirmed().
     */
    public static final void onOpenButtonClick(NotificationPermissionGuidePopup popup, View view) {
        popup.confirmed = true;
        popup.dismiss();
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    /**
     * Nothing else in this class clears the flag, so this is the only way to reset it before the
     * popup is shown again.
     */
    public final void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
