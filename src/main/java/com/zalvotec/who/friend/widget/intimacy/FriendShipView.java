/*
 * Shows a friendship badge: a static icon, the numeric friendship score and an optional
 * description pill with a server-given background color. When a dynamic icon URL is present and
 * the device is not marked low-level, the animated icon is played over it. bindData fills the
 * inflated layout from a FriendShipInfo and makes the whole view clickable. A click opens the
 * info's jump URL and sends a click-tracking event. Every constructor ends in the three-argument
 * one, which inflates the layout binding and attaches it to this view.
 */
package com.zalvotec.who.friend.widget.intimacy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.common.psm.common.bean.FriendShipInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.databinding.LayoutFriendshipViewBinding;

import unnamed.RouteNavigator;
import unnamed.MethodMarker;
import unnamed.AppInfoSpManager;
import unnamed.ServerColorParser;
import unnamed.ViewClickBinder;
import androidx.annotation.Nullable;
import unnamed.TrackEventReporter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class FriendShipView extends ConstraintLayout {
    public static final int $stable = 8;

    @NonNull
    public final LayoutFriendshipViewBinding binding;

    @MethodMarker
    public FriendShipView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults (null and
        // 0).
        this(context, null, 0, 6, null);
    }

    @MethodMarker
    public FriendShipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only defaults defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    @MethodMarker
    public FriendShipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToParent true, the layout's views become children of this ConstraintLayout.
        LayoutFriendshipViewBinding layoutFriendshipViewBinding = LayoutFriendshipViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = layoutFriendshipViewBinding;
    }

    public final void bindData(@NonNull FriendShipInfo data) {
        ImageLoader.loadUrl(getContext(), data.getStaticIcon(), binding.svgaPlayer);
        TextView nameTv = binding.nameTv;
        // The score is shown as plain decimal text in nameTv.
        nameTv.setText(String.valueOf(data.getFriendShipScore()));
        if (!TextUtils.isEmpty(data.getScrollDesc())) {
            TextView tipsTv = binding.descTv;
            ViewVisibility.show(tipsTv);
            TextView descTv = binding.descTv;
            descTv.setText(data.getScrollDesc());
            // The background is mutated first so recoloring does not change the same drawable's
            // state in other views. Only a GradientDrawable background is recolored, and an
            // unparseable color falls back to 0.
            Drawable bg = binding.descTv.getBackground().mutate();
            if (bg instanceof GradientDrawable) {
                ((GradientDrawable) bg).setColor(
                        ServerColorParser.parseColor(data.getScrollDescBgColor(), 0)
                );
            }
            binding.descTv.setBackground(bg);
        } else {
            TextView tipsTv2 = binding.descTv;
            ViewVisibility.hide(tipsTv2);

        }
        // The animated icon is skipped on devices flagged low-level, which then keep only the
        // static icon loaded above.
        if (!AppInfoSpManager.getInstance().isDeviceLevelLow() && !TextUtils.isEmpty(data.getDynamicIcon())) {
            binding.svgaPlayer.load(data.getDynamicIcon()).start();
        }
        View root = binding.getRoot();
        // Each bindData call binds the click again, using the latest data.
        ViewClickBinder.bindClick(root, v ->
                handleJumpClick(this, data, v)
        );




    }

    /**
     * The click argument is not used. The route comes only from data's jump URL, and the event is
     * reported under page "private_chat", button "friendship".
     */
    public static final void handleJumpClick(FriendShipView friendShipView, FriendShipInfo data, Void it) {
        RouteNavigator.navigate(friendShipView.getContext(), data.getJumpUrl());
        new TrackEventReporter.EventBuilder()
                .clickType()
                .pageName("private_chat")
                .buttonName("friendship").send();

    }

    public FriendShipView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null, and bit 4 replaces i with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }


}
