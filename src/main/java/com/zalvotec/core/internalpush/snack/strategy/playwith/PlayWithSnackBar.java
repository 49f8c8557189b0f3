/*
 * Binds one PlayWithSnackBarData to the views of a PlayWithSnackBarLayout: the avatar with an
 * optional head dress, a colored label, the title, a toggle switch, an action button and the card
 * background. The checked flag ties the parts together. The switch handler flips it,
 * trackCheckedState writes a timestamp or 0 for it into AppInfoSpManager, and trackMuteClick only
 * reports while it is true. Until bind stores data, both tracking methods do nothing. The exposed
 * flag lets onShow report only until dismiss4 has run. Companion.create builds an instance and
 * applies a duration.
 */
package com.zalvotec.core.internalpush.snack.strategy.playwith;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBar;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;
import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class PlayWithSnackBar extends BaseSnackBar<PlayWithSnackBarLayout, PlayWithSnackBarData> {
    @NonNull
    public final Context context;
    @Nullable
    public PlayWithSnackBarData data;
    /**
     * Set only by dismiss4; while false, onShow sends the mute-button event.
     */
    public boolean exposed;
    /**
     * Switch state, seeded in bind from the data's default check and flipped by each tap on the
     * switch.
     */
    public boolean checked;
    @NonNull
    public static final PlayWithSnackBar.Companion Companion = new PlayWithSnackBar.Companion();
    /** The companion under the name Kotlin callers use. */
    public static final PlayWithSnackBar.Companion factory = Companion;

    public PlayWithSnackBar(Context context) {
        super(context);
        this.context = context;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns 0 for any string that Color.parseColor rejects with an exception, so callers read 0
     * as "no color". A string that really parses to 0, such as "#00000000", is treated the same
     * way.
     */
    public final int parseColorSafely(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    @NonNull
    public BaseSnackBar<PlayWithSnackBarLayout, PlayWithSnackBarData> bind(@NonNull final PlayWithSnackBarData data, @NonNull final Function0<Unit> listener) {
        // Kotlin null checks, so a null argument fails here before any view is touched.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Kept so that the later tracking calls and dismiss4 see this data.
        this.data = data;
        String iconImg = data.getIconImg();
        ImageView iconImageView = this.getView().getIvUserIcon();
        com.zalvotec.sdk.imageloader.ImageLoader.loadUrlCropped(context, iconImg, iconImageView);
        List<HeadDressBean> headDressList = data.getAllHeadDressList();

        // Any failure while building the head dress is printed and swallowed, so the rest of
        // binding still runs. With an empty list, the layout's current dress view is left as it
        // is.
        try {
            if (!headDressList.isEmpty()) {
                ImageView iconView = this.getView().getIvUserIcon();
                HeaderDressView.Builder builder = HeaderDressView.builder(this.context)
                        .setTarget(iconView)
                        .setClipCount(0)
                        .setAppContextPreload(true);
                this.getView().setHeaderDressView(HeaderDressManager.loadFromListNoView(builder, headDressList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An avatar tap marks origin 1, reports a profile entry and calls the listener, but unlike
        // the action button it does not dismiss.
        this.getView().getIvUserIcon().setOnClickListener(view -> {
            data.setClickOrigin(1);
            this.trackProfileClick(data);
            listener.invoke();
        });

        TextView tvLabel = this.getView().getTvLabel();
        // The label shows only with non-empty text and two colors that parse to non-zero values.
        // For example, background "#FF0000" with text "#FFFFFF" shows it, while an empty
        // background string parses to 0 and hides the label.
        final int labelBgColor = this.parseColorSafely(data.getLabelBackgroundColor());
        final int labelTextColor = this.parseColorSafely(data.getLabelColor());
        if (!TextUtils.isEmpty(data.getLabel()) && labelBgColor != 0 && labelTextColor != 0) {
            // 0 is View.VISIBLE and 8 (below) is View.GONE.
            tvLabel.setVisibility(0);
            tvLabel.setText((CharSequence)data.getLabel());
            tvLabel.setTextColor(labelTextColor);
            GradientDrawable labelBackground = new GradientDrawable();
            labelBackground.setColor(labelBgColor);
            labelBackground.setCornerRadius((float)DensityUtils.a(8.0F));
            tvLabel.setBackground(labelBackground);
        } else {
            tvLabel.setVisibility(8);
        }

        this.getView().getTvTitle().setText((CharSequence)data.getTitle());
        this.getView().getTvTitle().setTextColor(data.getTitleColor());
        // Only the value 1 starts the switch checked; any other value shows the skin-dependent
        // unchecked icon.
        if (data.getDefaultCheck() == 1) {
            this.checked = true;
            this.getView().getCbSwitch().setImageResource(R.drawable.ic_common_checked);
        } else {
            this.checked = false;
            this.updateSwitchIcon();
        }

        // Records the initial state right away, so the stored timestamp matches the default before
        // any tap.
        this.trackCheckedState();
        // Each tap flips the flag, swaps the icon and records the new state at once.
        this.getView().getCbSwitch().setOnClickListener(view -> {
            if (this.checked) {
                this.checked = false;
                this.updateSwitchIcon();
            } else {
                this.checked = true;
                this.getView().getCbSwitch().setImageResource(R.drawable.ic_common_checked);
            }

            this.trackCheckedState();
        });

        this.getView().getTvGo().setText(data.getButton());
        // Dismisses with reason 1 first, then marks origin 2, reports and calls the listener.
        this.getView().getTvGo().setOnClickListener(view -> {
            this.dismissWithReason(1);
            data.setClickOrigin(2);
            this.trackFollowClick(data);
            listener.invoke();
        });

        View tvGo = this.getView().getTvGo();
        GradientDrawable goBackground = new GradientDrawable();
        goBackground.setColor(this.parseColorSafely("#FFF133"));
        goBackground.setCornerRadius((float) DensityUtils.a(15.0F));
        tvGo.setBackground(goBackground);
        // The card color comes from the data; applyThemeColors, if called later, overwrites it and
        // the title color.
        this.getView().getRoot().setCardBackgroundColor(data.getBackgroundColor());
        return this;
    }

    @NonNull
    public final BaseSnackBar<?, ?> showWithDuration(@Nullable Integer duration) {
        if (duration != null) {
            setDuration(duration);
        }

        return this;
    }

    /**
     * The "light" skin id picks the light unchecked icon; any other id, including none, picks the
     * dark one.
     */
    public final void updateSwitchIcon() {
        if (TextUtils.equals((CharSequence)AppInfoSpManager.getInstance().getSkinId(), (CharSequence)"light")) {
            this.getView().getCbSwitch().setImageResource(R.drawable.ic_common_unchecked);
        } else {
            this.getView().getCbSwitch().setImageResource(R.drawable.ic_common_unchecked_dark);
        }

    }

    /**
     * A light skin gives a "#000000" title on "#FFFFFF"; any other skin gives a "#FFFFFF" title on
     * "#242424". This is separate from bind, which uses the data's colors.
     */
    public final void applyThemeColors() {
        boolean isLight = TextUtils.equals((CharSequence)AppInfoSpManager.getInstance().getSkinId(), (CharSequence)"light");
        int titleColor = isLight ? Color.parseColor("#000000") : Color.parseColor("#FFFFFF");
        int backgroundColor = isLight ? Color.parseColor("#FFFFFF") : Color.parseColor("#242424");
        TextView tvTitle = this.getView().getTvTitle();
        tvTitle.setTextColor(titleColor);
        CardView root = this.getView().getRoot();
        root.setCardBackgroundColor(backgroundColor);
    }

    // Stores the current time while the switch is checked, 0 otherwise.
    public final void trackCheckedState() {
        // Read once into a local, and the method returns if bind has not run yet.
        final PlayWithSnackBarData playWithSnackBarData = this.data;
        if (playWithSnackBarData == null) {
            return;
        }
        boolean checked = this.checked;

        if (checked) {
            // Play-with snack bars use one dedicated stored value; other kinds are stored per data
            // type.
            if (playWithSnackBarData.isPlayWithSnackBar()) {
                AppInfoSpManager.getInstance().setPlayWithSnackShow(System.currentTimeMillis());
            } else {
                AppInfoSpManager.getInstance().setSnackShow(playWithSnackBarData.getType(), System.currentTimeMillis());
            }
        } else if (playWithSnackBarData.isPlayWithSnackBar()) {
            AppInfoSpManager.getInstance().setPlayWithSnackShow(0L);
        } else {
            AppInfoSpManager.getInstance().setSnackShow(playWithSnackBarData.getType(), 0L);

        }
    }

    /**
     * Sends onUserClick with button_name "mute", but only when data is set and the switch is
     * checked. It copies "type" from the exposure params when both the map and the key are
     * present.
     */
    public final void trackMuteClick(PlayWithSnackBarData data) {
        if (data != null && this.checked) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("to_uid", data.getUserId());
            map.put("module_name", data.getBusinessScene());
            map.put("button_name", "mute");
            HashMap<String, String> param = data.getExposureParam();
            if (param != null) {
                String type = param.get("type");
                if (type != null) {
                    map.put("type", type);
                }
            }

            WBDataStatisticsManager.trackEvent("onUserClick", map);
        }

    }

    /**
     * Same payload as trackMuteClick with button_name "follow", sent whatever the switch state.
     */
    public final void trackFollowClick(PlayWithSnackBarData data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("to_uid", data.getUserId());
        map.put("module_name", data.getBusinessScene());
        map.put("button_name", "follow");
        HashMap<String, String> param = data.getExposureParam();
        if (param != null) {
            String typeVal = param.get("type");
            if (typeVal != null) {
                map.put("type", typeVal);
            }
        }

        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * Sends enterProfile for the avatar with no "type" entry.
     */
    public final void trackProfileClick(PlayWithSnackBarData data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("to_uid", data.getUserId());
        map.put("module_name", data.getBusinessScene());
        map.put("button_name", "friend_head");
        WBDataStatisticsManager.trackEvent("enterProfile", map);
    }

    @Override
    public void dismiss4() {
        // Stores the final switch state, then sets exposed before reporting, so a later onShow
        // does not report a second time.
        this.trackCheckedState();
        this.exposed = true;
        this.trackMuteClick(this.data);
        super.dismiss4();
    }

    @Override
    public void onShow() {
        // Reports the mute event on each show until the first dismiss4.
        super.onShow();
        if (!this.exposed) {
            this.trackMuteClick(this.data);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.playwith_snackbar_layout;
    }

    public static final class Companion {
        public Companion() {
        }

        @NonNull
        public final PlayWithSnackBar create(@NonNull Context context, int duration) {
            Intrinsics.checkNotNullParameter(context, "context");
            PlayWithSnackBar snackBar = new PlayWithSnackBar(context);
            // The int is boxed, so the non-null branch of showWithDuration always applies it.
            snackBar.showWithDuration(duration);
            return snackBar;
        }

    }
}
