/*
 * Binds one small relation card. A null card is skipped entirely. Otherwise it shows the
 * background and binds the avatar click to open the partner's profile. When intimacyInfo is
 * present, it fills the name, avatar, tinted relation tag, days text and its colour, the card
 * click and the head dress. When intimacyInfo is absent, it blanks those fields, removes the card
 * click listener and calls the head-dress helper with nulls, so a recycled row does not keep an
 * earlier partner's data.
 */
package com.zalvotec.who.user.mvp.rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.IntimacyInfo;
import com.zalvotec.who.user.bean.SmallRelationCard;
import com.zalvotec.who.user.databinding.ItemUserProfileRelation2Binding;

import unnamed.ServerColorParser;
import unnamed.GameRouter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.RouteNavigator;
import unnamed.ViewClickBinder;

@StabilityInferred(parameters = 1)
public final class ProfileRelationSmallItemVM
        extends BaseMvvmItemViewModel<SmallRelationCard, ItemUserProfileRelation2Binding> {

    public ProfileRelationSmallItemVM(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_relation2;
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<SmallRelationCard> holder, @Nullable SmallRelationCard data, int position) {
        super.bindData(holder, data, position);

        // Returns before any view is touched, so a null card changes nothing on screen.
        if (data == null) {
            return;
        }

        // 1. 背景 (bg_svga 动画或 bg_image 静态), 最后两个参数使用默认值
        ProfileRelationNewItemVMKt.showSvgaOrPngImage(context,
                data.getBgSvga(),
                data.getBgImage() != null ? data.getBgImage().get() : null,
                binding.relationBg,  // 动态 SVGA 背景
                binding.staticRelationBg);  // 静态封面

        // 2. 用户头像 (user_avatar)
        ViewClickBinder.bindClick(binding.userAvatarIv,
                aVoid -> {
                    // This click is bound even when intimacyInfo is null, because it needs only
                    // the card's relationUid.
                    GameRouter.openUserProfileForUid(context, data.getRelationUid());

                    //上报点击右侧交友头像的用户UID的item
                    String relationUid = data.getRelationUid();
                    String uid = data.getUid();
                    // The position is reported 1-based, and a null uid is sent as "".
                    ProfileRelationNewItemVMKt.trackUserClick(position + 1, uid == null ? "" : uid, "user_avatar", relationUid);
                });

        // 3. IntimacyInfo (relation_desc + add_friend_day)
        IntimacyInfo intimacyInfo = data.getIntimacyInfo();
        if (intimacyInfo != null) {
            // 用户昵称
            binding.userNameTv.setText(intimacyInfo.getUserName());

            // 头像
            ImageLoader.loadUrlWithFallback(context, intimacyInfo.getIconImg(), binding.userAvatarIv);

            // relation_desc 标签
            binding.relationDescTv.setText(intimacyInfo.getRelationDesc());
            Drawable background = binding.relationDescTv.getBackground();
            // Mutating first keeps the tint below local to this row's drawable.
            Drawable bgDrawable = background != null ? background.mutate() : null;
            if (bgDrawable instanceof GradientDrawable) {
                GradientDrawable gd = (GradientDrawable) bgDrawable;
                gd.setColor(ServerColorParser.parseColor(intimacyInfo.getTextBgColor() != null ? intimacyInfo.getTextBgColor().get() : null,
                        "#BF8457E9"));
            }

            // 4. 加好友天数
            binding.daysTv.setText(context.getString(R.string.str_profile_relation_days,
                    intimacyInfo.getAddFriendDay()));
            // The days text is coloured with the same server field that tints the tag background,
            // but it falls back to "#000000" instead of the tag's fallback.
            binding.daysTv.setTextColor(ServerColorParser.parseColor(intimacyInfo.getTextBgColor() != null ? intimacyInfo.getTextBgColor().get() : null,
                    "#000000"));

            // 整卡点击 - 跳转 jump_url 并上报
            ViewClickBinder.bindClick(binding.getRoot(), aVoid -> {
                // The card click always reports "card" and "close_space", as the big card does.
                RouteNavigator.navigate(context, intimacyInfo.getJumpUrl());

                String uid = data.getUid();
                ProfileRelationNewItemVMKt.trackUserClick(position + 1, uid == null ? "" : uid, "card", "close_space");
            });


            // 挂礼物的头像
            ProfileRelationNewItemVMKt.buildHeaderDress(context, intimacyInfo.getHeadDressList(), "HeaderDressView",
                    binding.userAvatarIv, holder, intimacyInfo.getRelationIcon(), intimacyInfo.getDynamicRelationIcon());
        } else {
            // This branch resets every field that the filled branch sets, except the avatar click
            // bound above.
            binding.userNameTv.setText("");
            ImageLoader.loadUrlWithFallback(context, null, binding.userAvatarIv);
            binding.relationDescTv.setText("");
            binding.daysTv.setText("");
            // Clearing the root listener stops a reused row from keeping an earlier card's jump
            // target.
            binding.getRoot().setOnClickListener(null);
            // Uses the same tag as the filled branch, with null list and icons.
            ProfileRelationNewItemVMKt.buildHeaderDress(context, null, "HeaderDressView",
                    binding.userAvatarIv, holder, null, null);
        }
    }

    public void release() {

    }

}
