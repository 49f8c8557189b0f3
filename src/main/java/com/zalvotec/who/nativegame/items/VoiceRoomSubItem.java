/*
 * Binds one voice-room entry to a list cell: its title, a resized rounded background image, an
 * optional tag chip and the hot count. When gameType is empty, the cell is on the home
 * recommendation list. In that case every bind also reports a module exposure and installs an
 * ExposureListener on the root view, and each click is tracked. When gameType is set, a click only
 * records a game-center enter source and navigates. The anim view pauses and resumes with the
 * host's onPause and onResume callbacks.
 */
package com.zalvotec.who.nativegame.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.databinding.ItemHomegameVoiceRoomItemBinding;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import unnamed.RouteNavigator;

public final class VoiceRoomSubItem extends BaseMvvmItemViewModel<NewVersionHomeGameBean.GameListBean.ListBean.VoiceList, ItemHomegameVoiceRoomItemBinding> {
    /**
     * Null or empty means the home recommendation list. Any other value is appended to the enter
     * source, so "x" gives "game_center_x".
     */
    @Nullable
    public String gameType;

    public VoiceRoomSubItem(@NonNull Context context, @Nullable String gameType) {
        super(context);
        this.gameType = gameType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_homegame_voice_room_item;
    }

    @Override
    public boolean isAdapterAware() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.binding.anim.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.anim.resume();
    }

    @Override
    public void onBindingCreated() {
        // The context becomes the binding's lifecycle owner only when it is a LifecycleOwner;
        // otherwise null is passed.
        this.binding.setLifecycleOwner(this.context instanceof LifecycleOwner ? (LifecycleOwner) this.context : null);
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<NewVersionHomeGameBean.GameListBean.ListBean.VoiceList> holder, @Nullable NewVersionHomeGameBean.GameListBean.ListBean.VoiceList item, int position) {
        super.bindData(holder, item, position);
        if (item != null) {
            this.binding.tvTitle.setText(item.getTitle());
            // The image URL is passed through ImageUrlUtil.resize with 372. The 6dp corner radius
            // is converted to pixels for the current density.
            ImageLoader.loadUrlRoundedDownsampled(this.context, ImageUrlUtil.resize(item.getImageUrl(), 372), this.binding.ivBg, DensityUtils.dpToPx(this.context, 6.0f));
            // A null or empty tag hides the chip with GONE, so it takes no layout space.
            if (TextUtils.isEmpty(item.getTag())) {
                this.binding.tvTag.setVisibility(View.GONE);
            } else {
                this.binding.tvTag.setVisibility(View.VISIBLE);
                this.binding.tvTag.setText(item.getTag());
            }
            this.binding.tvOnline.setText(String.valueOf(item.getHot()));

            // A null tag is reported as "". The position goes out as a 0-based string here, while
            // the analytics calls add 1.
            String activityName = item.getTag() == null ? "" : item.getTag();
            if (TextUtils.isEmpty(gameType)) {
                TrackEventReporter.reportModuleExposure(this.context, "home", "voiceroom_recommand", item.getRoomId(), activityName, position + "", "");
            }
            if (TextUtils.isEmpty(gameType)) {
                // Each bind builds a new listener that captures the current position and item, so
                // recycled cells report the entry they now show.
                this.binding.root.setExposureListener(new ExposureListener(position, item));
            }
        }
    }

    @Nullable
    public final String getGameType() {
        return this.gameType;
    }

    public final void onItemClicked() {
        // The enter source is stored before navigation, so it is already set when the route opens.
        UserInfoSPManager.getInstance().setRoomEnterSource(TextUtils.isEmpty(this.gameType) ? "home_recommendlist" : "game_center_" + this.gameType);
        RouteNavigator.navigate(this.context, this.data.getOpt());
        if (TextUtils.isEmpty(this.gameType)) {
            // Click tracking uses a 1-based position, matching the exposure event.
            SensorsAnalyticsMainUtil.trackVoiceRoomClick(this.position + 1, this.data.getRoomId());
        }
    }

    public final void setGameType(@Nullable String value) {
        this.gameType = value;
    }
}
