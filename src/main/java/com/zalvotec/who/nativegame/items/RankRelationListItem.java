/*
 * Binds one row of a pair ranking list, where each SortPeopleInfo entry carries two users: the
 * plain fields describe the first user and the to-prefixed fields the second. onBind fills the row
 * number and, for both users, the level icon, name, gender icon, avatar and head dress, plus a
 * formatted count framed by prefix and suffix. openUserInfo uses its position argument to choose
 * which of the two users to open, passing pageSource, which defaults to "rank_qinmi", to the
 * profile router.
 */
package com.zalvotec.who.nativegame.items;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.RankRelationListItemBinding;

import java.util.Arrays;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.GameRouter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import unnamed.NonNullType;
import unnamed.NullableType;
import unnamed.NumberFormatter;
import unnamed.RoundBorderTransform;
import unnamed.CropCircleTransformation;
import unnamed.AppStringUtils;
import unnamed.ToastUtil;

public final class RankRelationListItem
extends BaseMvvmItemViewModel<SortPeopleInfo, RankRelationListItemBinding> {
    @NonNullType
    public String pageSource = "rank_qinmi";
    /**
     * prefix and suffix frame the formatted count in coinTv; the constructor turns null arguments
     * into empty strings.
     */
    @NonNullType
    public String suffix = "";
    @NonNullType
    public String prefix = "";

    /**
     * pageSource is not a constructor argument, so it stays at its default unless setPageSource is
     * called.
     */
    public RankRelationListItem(@NonNullType Context context, @NullableType String prefix, @NullableType String suffix) {
        super(context);
        String value = suffix;
        if (suffix == null) {
            value = "";
        }
        this.suffix = value;
        value = prefix == null ? "" : prefix;
        this.prefix = value;
    }

    @NonNullType
    public final String getPageSource() {
        return this.pageSource;
    }

    @NonNullType
    public final String getPrefix() {
        return this.prefix;
    }

    @NonNullType
    public final String getSuffix() {
        return this.suffix;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rank_relation_list_item;
    }

    /**
     * Here position selects a user within this row, not a row in the list: 0 opens the first user
     * and any other value opens the to-prefixed user. Each side checks its own hide flag before
     * building a UserInfo that uses one icon for both image sizes.
     */
    public final void openUserInfo(int position) {
        if (position == 0) {
            if (this.data.hideStatus == 1) {
                ToastUtil.show("\u65e0\u6cd5\u8bbf\u95ee\u9690\u85cf\u8eab\u4efd\u7684\u795e\u79d8\u4eba\u54e6");
            } else {
                UserInfo userInfo = new UserInfo();
                userInfo.imageUrlLarge = this.data.userIcon;
                userInfo.uid = this.data.uid;
                userInfo.username = this.data.username;
                userInfo.imgUrlSmall = this.data.userIcon;
                // The context must be an Activity, or this cast fails.
                GameRouter.openUserProfile((Activity) this.context, userInfo, this.pageSource);
            }
        } else if (this.data.toHideStatus == 1) {
            ToastUtil.show("\u65e0\u6cd5\u8bbf\u95ee\u9690\u85cf\u8eab\u4efd\u7684\u795e\u79d8\u4eba\u54e6");
        } else {
            UserInfo userInfo = new UserInfo();
            userInfo.imageUrlLarge = this.data.toUserIcon;
            userInfo.uid = this.data.toUid;
            userInfo.username = this.data.toUsername;
            userInfo.imgUrlSmall = this.data.toUserIcon;
            GameRouter.openUserProfile((Activity) this.context, userInfo, this.pageSource);
        }
    }

    @Override
    public void onBindingCreated() {
        this.binding.setItem(this);
    }

    @Override
    public void onBind(@NullableType MvvmViewHolder<SortPeopleInfo> holder, @NullableType SortPeopleInfo info, int position) {
        super.onBind(holder, info, position);
        // A null entry returns after the base bind, so no view is updated and each keeps what an
        // earlier bind set.
        if (info == null) {
            return;
        }
        TextView positionTv = this.binding.positionTv;
        // The row number is the position plus three, zero-padded to two digits: position 0 shows
        // "03" and position 9 shows "12".
        positionTv.setText(String.format("%02d", Arrays.copyOf(new Object[]{position + 3}, 1)));
        if (!TextUtils.isEmpty(info.levelIcon)) {
            this.binding.levelIcon.setVisibility(0);
            Glide.with(this.context).load(ImageUrlUtil.resize(info.levelIcon, 54, 54)).into(this.binding.levelIcon);
        } else {
            // A missing level icon is hidden with INVISIBLE rather than GONE, so the icon keeps
            // its space and the row layout does not shift.
            this.binding.levelIcon.setVisibility(4);
        }
        if (!TextUtils.isEmpty(info.toLevelIcon)) {
            this.binding.levelIcon2.setVisibility(0);
            Glide.with(this.context).load(ImageUrlUtil.resize(info.toLevelIcon, 54, 54)).into(this.binding.levelIcon2);
        } else {
            this.binding.levelIcon2.setVisibility(4);
        }
        this.binding.userNameTv.setText(AppStringUtils.ellipsize(info.username, 5, 5));
        this.binding.userNameTv2.setText(AppStringUtils.ellipsize(info.toUsername, 5, 5));
        // Only the exact gender "m" gives the male icon; any other value, including null, gives
        // the female one.
        this.binding.sexIcon.setImageResource(TextUtils.equals(info.gender, "m") ? com.zalvotec.business.base.R.drawable.male_icon : com.zalvotec.business.base.R.drawable.female_icon);
        this.binding.sexIcon2.setImageResource(TextUtils.equals(info.toGender, "m") ? com.zalvotec.business.base.R.drawable.male_icon : com.zalvotec.business.base.R.drawable.female_icon);
        // The text is the prefix, then the count in NumberFormatter.formatWShort's short form,
        // then the suffix, with no separators added.
        StringBuilder builder = new StringBuilder();
        builder.append(this.prefix);
        builder.append(NumberFormatter.formatWShort(info.count));
        builder.append(this.suffix);
        this.binding.coinTv.setText(builder.toString());
        // First user's avatar with a border, second user's with the avatar transform
        RequestBuilder options = (RequestBuilder) Glide.with(this.context).asBitmap().load(ImageUrlUtil.resize(info.userIcon, 150, 150)).transform(new RoundBorderTransform(1.0F, -1));
        // The first user's picture goes into avatar2 and its dress is tagged HEAD_1, while the
        // second user's goes into avatar and is tagged HEAD_2. Both use a 150-pixel square resize
        // and the automatic disk cache strategy.
        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        ((RequestBuilder) options.diskCacheStrategy(strategy)).into(this.binding.avatar2);
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(this.context).setTarget(this.binding.avatar2).setDressType(1).setTag("HEAD_1"), info.headDressList);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).asBitmap().load(ImageUrlUtil.resize(info.toUserIcon, 150, 150)).transform(new CropCircleTransformation())).diskCacheStrategy(strategy)).into(this.binding.avatar);
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(this.context).setTarget(this.binding.avatar).setDressType(1).setTag("HEAD_2"), info.toHeadDressList);
    }

    public final void setPageSource(@NonNullType String value) {
        this.pageSource = value;
    }

    public final void setPrefix(@NonNullType String value) {
        this.prefix = value;
    }

    public final void setSuffix(@NonNullType String value) {
        this.suffix = value;
    }
}
