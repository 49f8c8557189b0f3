/*
 * Grid cell view model for one ranked user below the podium. The constructor turns the list's
 * rankPosition into a rank type string, which is later passed as the profile entry.
 * onBindingCreated sizes the cell to one third of the usable screen width. onBind fills the name,
 * rank number, avatar and optional level icon. openUserInfo opens the user's profile unless the
 * user is hidden.
 */
package com.zalvotec.who.nativegame.items;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.YesterdaySortItemLayoutBinding;

import unnamed.DensityUtils;
import unnamed.GameRouter;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;

public final class RankGridItem extends BaseMvvmItemViewModel<SortPeopleInfo, YesterdaySortItemLayoutBinding> {
    @NonNull
    public String rankType;
    /**
     * Index of the ranking this cell belongs to; it drives rankType and is not the user's rank
     * number.
     */
    public int rankPosition;
    public int itemWidth;

    public final int getRankPosition() {
        return this.rankPosition;
    }

    public final void setRankPosition(int rankPosition) {
        this.rankPosition = rankPosition;
    }

    public RankGridItem(@NonNull Context context, int rankPosition) {
        super(context);
        this.rankType = "";
        this.rankPosition = rankPosition;
        // Positions 0–3 map to rank_huashen, 4–7 to rank_caifu and 8–11 to rank_qinmi. Any other
        // value leaves rankType as the empty string.
        switch (rankPosition) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.rankType = "rank_huashen";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                this.rankType = "rank_caifu";
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                this.rankType = "rank_qinmi";
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yesterday_sort_item_layout;
    }

    @Override
    public void onBindingCreated() {
        this.binding.setItem(this);
        // Subtracts 48 dp of margins and splits the rest into three columns with integer division.
        // For example, a 1080 px screen at density 3 gives (1080 − 144) / 3 = 312 px.
        this.itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 48)) / 3;
    }

    @Override
    public void onBind(@Nullable MvvmViewHolder<SortPeopleInfo> holder, @Nullable SortPeopleInfo bean, int position) {
        super.onBind(holder, bean, position);
        if (bean == null) {
            return;
        }

        binding.contentOne.setText(AppStringUtils.ellipsize(bean.username, 6, 5));
        // Displayed rank is the adapter position plus 3, so position 0 shows "3" and position 5
        // shows "8".
        this.binding.rankLevel.setText(String.valueOf(position + 3));
        Glide.with(context)
                .asBitmap()
                .load(bean.userIcon)
                .into(this.binding.userHeaderOne);

        // Hides the level view when the icon URL is null or empty, so a recycled cell does not
        // keep a previous user's icon.
        if (bean.levelIcon == null || bean.levelIcon.length() == 0) {
            this.binding.levelIcon.setVisibility(View.GONE);
        } else {
            this.binding.levelIcon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(bean.levelIcon)
                    .into(this.binding.levelIcon);
        }
    }

    public final int getItemWidth() {
        return this.itemWidth;
    }

    public final void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public final void openUserInfo() {
        // hideStatus 1 marks a hidden user, who gets a toast instead of a profile. The context is
        // cast to Activity, so the item must be created with an Activity context.
        if (this.data.hideStatus != 1) {
            UserInfo item = new UserInfo();
            item.imageUrlLarge = this.data.userIcon;
            item.uid = this.data.uid;
            item.username = this.data.username;
            item.imgUrlSmall = this.data.userIcon;
            GameRouter.openUserProfileWithEntry((Activity) this.context, item, this.rankType);
        } else {
            AppToastUtil.showToast("无法访问隐藏身份的神秘人哦");
        }
    }

    @NonNull
    public final String getRankType() {
        return this.rankType;
    }

    public final void setRankType(@NonNull String value) {
        this.rankType = value;
    }
}
