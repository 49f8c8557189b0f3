/*
 * Binds one recently visited room on a profile page: a background, a rounded room icon, a title in
 * an item-supplied colour, and a lock badge. The tap handler is set first and reads the item only
 * when tapped. It navigates to the item's jump URL and sends a tracking event tagged with the
 * item's button name and the viewed profile's uid from the constructor.
 */
package com.zalvotec.who.user.mvp.rv;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RoomRecentlyItem;
import com.zalvotec.who.user.databinding.ItemUserProfileOftenRoomBinding;

import unnamed.ColorParser;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.ViewClickBinder;

@StabilityInferred(parameters = 1)
public final class OftenRoomItemViewModel extends BaseMvvmItemViewModel<RoomRecentlyItem, ItemUserProfileOftenRoomBinding> {
    public final String toUid;

    public OftenRoomItemViewModel(Context context, String toUid) {
        super(context);
        this.toUid = toUid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_often_room;
    }

    public void onRecycled() {

    }

    @Override
    public void bindData(MvvmViewHolder<RoomRecentlyItem> holder, RoomRecentlyItem data, int index) {
        super.bindData(holder, data, index);
        if (data == null) {
            return;
        }
        ViewClickBinder.bindClick(binding.getRoot(), ignored -> {
            // A null or empty jump URL makes the tap do nothing: there is no navigation and no
            // tracking event.
            if (TextUtils.isEmpty(data.getJumpUrl())) {
                return;
            }

            RouteNavigator.navigate(context, data.getJumpUrl());

            new TrackEventReporter.EventBuilder()
                    .pageName("user_profile_detail")
                    .moduleName("recent")
                    .buttonName(data.getButtonName())
                    .putParam("to_uid", toUid)
                    .send();
        });
        String bgImgUrl = null;
        if (data.getBgImage() != null) {
            bgImgUrl = data.getBgImage().get();
        }
        // The load is called even when the URL is null, so what the view shows then depends on the
        // image loader.
        ImageLoader.loadUrl(context, bgImgUrl, binding.oftenRoomBg);

        ImageLoader.loadUrlRoundedWithPlaceholder(context, data.getIconImg(), binding.iconRoomIv, DensityUtils.dpToPx(16));
        binding.labelTv.setText(data.getTitle());
        String textColor = null;
        if (data.getTextColor() != null) {
            textColor = data.getTextColor().get();
        }
        // When the item gives no colour, the fallback passed in is white in dark mode and black
        // otherwise; for example, a null text colour in light mode gives Color.BLACK.
        binding.labelTv.setTextColor(ColorParser.parseColorOrDefault(textColor, SkinManager.getInstance().isDarkMode() ? Color.WHITE : Color.BLACK));
        // Only a lock value of exactly 0 hides the badge. Any other value, negatives included,
        // shows the lock icon.
        if (data.getLock() == 0) {
            binding.iconLockIv.setVisibility(View.GONE);
        } else {
            binding.iconLockIv.setVisibility(View.VISIBLE);
            binding.iconLockIv.setImageResource(R.drawable.room_vip_lock_icon_light);
        }
    }

    public final String getToUid() {
        return toUid;
    }
}
