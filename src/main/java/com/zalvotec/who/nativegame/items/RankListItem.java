/*
 * Row view model for one ranked user in the list below the podium. The constructor maps the
 * ranking index to a rank type and stores the count prefix and unit, with null turned into "".
 * onBind fills the level icon, name, "prefix + count + unit" text, circular avatar, head dress and
 * a two-digit rank number. onItemClick opens the user's profile with the rank type as entry,
 * unless the user is hidden.
 */
package com.zalvotec.who.nativegame.items;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.RealTimeSortItemBinding;

import java.util.Arrays;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.GameRouter;
import unnamed.ImageUrlUtil;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;

public final class RankListItem extends BaseMvvmItemViewModel<SortPeopleInfo, RealTimeSortItemBinding> {
    @NonNull
    public String rankType;
    @NonNull
    public String countUnit;
    @NonNull
    public String countPrefix;
    public int rankIndex;

    public RankListItem(@NonNull Context context, int rankIndex, @Nullable String countPrefix, @Nullable String countUnit) {
        super(context);
        this.rankType = "";
        this.countUnit = "";
        this.countPrefix = "";
        this.rankIndex = rankIndex;
        // Indices 0–3, 4–7 and 8–11 map to rank_huashen, rank_caifu and rank_qinmi; any other
        // index keeps "".
        switch (rankIndex) {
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
        if (countUnit == null) {
            countUnit = "";
        }
        this.countUnit = countUnit;
        if (countPrefix == null) {
            countPrefix = "";
        }
        this.countPrefix = countPrefix;
    }

    @NonNull
    public final String getCountPrefix() {
        return this.countPrefix;
    }

    public final void setCountPrefix(@NonNull String value) {
        this.countPrefix = value;
    }

    public final int getRankIndex() {
        return this.rankIndex;
    }

    public final void setRankIndex(int i) {
        this.rankIndex = i;
    }

    @NonNull
    public final String getCountUnit() {
        return this.countUnit;
    }

    public final void setCountUnit(@NonNull String value) {
        this.countUnit = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.real_time_sort_item;
    }

    @Override
    public void onBindingCreated() {
        this.binding.setRankListItem(this);
    }

    @Override
    public void onBind(@Nullable MvvmViewHolder<SortPeopleInfo> mvvmViewHolder, @Nullable SortPeopleInfo bean, int position) {
        super.onBind(mvvmViewHolder, bean, position);
        if (bean == null) {
            return;
        }

        // INVISIBLE rather than GONE keeps the icon's space in the row, so names line up whether
        // or not a level icon exists.
        if (!TextUtils.isEmpty(bean.levelIcon)) {
            this.binding.levelIcon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(ImageUrlUtil.resizeUrl(bean.levelIcon, 54, 54))
                    .into(this.binding.levelIcon);
        } else {
            this.binding.levelIcon.setVisibility(View.INVISIBLE);
        }

        this.binding.userName.setText(AppStringUtils.ellipsize(bean.username, 6, 6));
        // Concatenated with no separators, e.g. prefix "", count 500 and a unit give "500"
        // followed directly by the unit.
        this.binding.coinText.setText((this.countPrefix + bean.count + this.countUnit));
        // The avatar is requested at 150×150 and circle-cropped; the disk cache strategy is left
        // to Glide's automatic choice.
        Glide.with(context)
                .asBitmap()
                .load(ImageUrlUtil.resizeUrl(bean.userIcon, 150, 150))
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this.binding.userHeader);
        HeaderDressView.Builder dressItem = HeaderDressView.builder(context).setTarget(binding.userHeader).setDressType(1);
        // The holder variant of the dress loader is used here, unlike the podium, which calls
        // loadFromList on the view.
        HeaderDressManager.loadFromListInHolder(
                dressItem,
                bean.headDressList,
                mvvmViewHolder);
        // Shows position + 3 padded to two digits: position 0 gives "03" and position 10 gives
        // "13". Values of 100 or more print in full, such as "103". The Arrays.copyOf call only
        // wraps the single argument in an array.
        this.binding.positionText.setText((String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(position + 3)}, 1))));
    }

    public final void onItemClick() {
        // Uses the bean from the last bind; hidden users (hideStatus 1) get a toast. The context
        // must be an Activity for the profile cast.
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
