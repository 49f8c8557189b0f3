/*
 * Binds one recently played party scene on a profile page: a rounded scene icon, its name and an
 * optional background image. The level, meeting-name and entrance views are hidden on every bind.
 * A tap builds a scene URL from the item's scene type, navigates there, and sends a tracking event
 * carrying the uid given at construction, which is why each instance holds toUid.
 */
package com.zalvotec.who.user.mvp.rv;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.PartyRecentlyItem;
import com.zalvotec.who.user.databinding.ItemUserProfileOftenGameBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ProfilePageUrls;
import unnamed.RouteNavigator;
import unnamed.UrlBuilder;
import unnamed.ViewClickBinder;

@StabilityInferred(parameters = 1)
public final class OftenPartyItemViewModel extends BaseMvvmItemViewModel<PartyRecentlyItem, ItemUserProfileOftenGameBinding> {
    /**
     * Uid of the profile being viewed; its only use here is as the to_uid tracking parameter.
     */
    public final String toUid;
    public OftenPartyItemViewModel(Context context, String toUid) {
        super(context);
        this.toUid = toUid;
    }

    public final String getToUid() {
        return toUid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_often_game;
    }

    public void onRecycled() {

    }

    @Override
    public void bindData(MvvmViewHolder<PartyRecentlyItem> holder, PartyRecentlyItem data, int index) {
        super.bindData(holder, data, index);
        if (data == null) {
            return;
        }

        // The 16 dp value is converted to pixels before it is passed to the loader, so its
        // on-screen size stays the same across screen densities.
        ImageLoader.loadUrlRoundedWithPlaceholder(context, data.getSceneIcon(), binding.gameIcon, DensityUtils.dpToPx(16));

        binding.gameName.setText(data.getSceneName());
        binding.gameLevel.setVisibility(View.GONE);


        // Both the wrapper and its value are checked. An item without a background image keeps
        // whatever the reused view last showed.
        if (data.getBgImage() != null && data.getBgImage().get() != null) {
            ImageLoader.loadUrl(context, data.getBgImage().get(), binding.oftenGameBg);
        }
        binding.meetName.setVisibility(View.GONE);
        binding.bgMeetName.setVisibility(View.GONE);
        binding.daziEntrance.setVisibility(View.GONE);

        ViewClickBinder.bindClick(binding.getRoot(), ignored -> {
            // The map holds a single entry, sceneType. A null scene type is still put, because
            // HashMap accepts null values.
            Map<String, String> params = new HashMap<>();
            params.put("sceneType", data.getSceneType());


            String originUrl = UrlBuilder.build(ProfilePageUrls.PARTY_SCENE_URL, params);
            RouteNavigator.navigate(context, originUrl);

            new TrackEventReporter.EventBuilder()
                    .pageName("user_profile_detail")
                    .moduleName("recent")
                    .buttonName("party_game")
                    .putParam("to_uid", toUid)
                    .send();
        });
    }

}
