/*
 * Binds one big relation card in the profile relation list. It fills the background, the owner's
 * avatar and name on the left, the partner's avatar and name on the right, a relation tag tinted
 * with a server colour, a friend-days line with the count in black, an optional keepsake, and head
 * dresses on both avatars. Clicks on the partner avatar, the whole card and the keepsake each
 * navigate and then report the click with a 1-based position. The keepsake views get the tag
 * strings "relation_svga_2" and "static_view_keepsake", which RelationSvgaScrollListener looks up
 * to pause and resume them.
 */
package com.zalvotec.who.user.mvp.rv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.BigRelationCard;
import com.zalvotec.who.user.bean.IntimacyInfo;
import com.zalvotec.who.user.bean.Keepsake;
import com.zalvotec.who.user.bean.RelationOwner;
import com.zalvotec.who.user.databinding.ItemUserProfileRelation2BigBinding;

import unnamed.ServerColorParser;
import unnamed.GameRouter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.RouteNavigator;
import unnamed.ViewClickBinder;
import unnamed.ViewVisibility;

/**
 * 关系大卡片 item
 */
@StabilityInferred(parameters = 1)
public final class ProfileRelationBigItemVM
        extends BaseMvvmItemViewModel<BigRelationCard, ItemUserProfileRelation2BigBinding> {

    public ProfileRelationBigItemVM(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_relation2_big;
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<BigRelationCard> holder, @Nullable BigRelationCard data, int position) {
        super.bindData(holder, data, position);

        // 1. 背景 (与小卡片一致), 最后两个参数使用默认值
        ProfileRelationNewItemVMKt.showSvgaOrPngImage(context,
                data != null ? data.getBgSvga() : null,
                data != null && data.getBgImage() != null ? data.getBgImage().get() : null,
                binding.relationBg,  // 动态 SVGA 背景
                binding.staticRelationBg);  // 静态封面

        // 2. 左侧 (owner_user / 自己的头像、名字)
        if (data != null && data.getOwnerUser() != null) {
            // The left side is filled only when both the card and its owner exist; tapping the
            // owner's own avatar is bound to a handler that does nothing.
            RelationOwner owner = data.getOwnerUser();
            binding.leftUserNameTv.setText(owner.getUsername());
            ImageLoader.loadUrlWithFallback(context, owner.getIconImg(), binding.leftUserAvatarIv);

            ViewClickBinder.bindClick(binding.leftUserAvatarIv,
                    aVoid -> {
                        // 点击自己的头像不做处理
                    });
        }

        // 3. IntimacyInfo
        IntimacyInfo intimacyInfo = data != null ? data.getIntimacyInfo() : null;
        if (intimacyInfo != null) {
            // 4. 右侧头像、昵称
            ImageLoader.loadUrlWithFallback(context, intimacyInfo.getIconImg(), binding.rightUserAvatarIv);
            binding.rightUserNameTv.setText(intimacyInfo.getUserName());

            // 6. relation_desc
            binding.relationDescTv.setText(intimacyInfo.getRelationDesc());
            Drawable background = binding.relationDescTv.getBackground();
            // mutate() gives this view its own copy of the drawable state, so the tint below does
            // not spread to other views that share the same background resource.
            Drawable bgDrawable = background != null ? background.mutate() : null;
            if (bgDrawable instanceof GradientDrawable) {
                GradientDrawable gd = (GradientDrawable) bgDrawable;
                // The server colour, or null when absent, is handed to the parser together with
                // the fallback literal.
                gd.setColor(ServerColorParser.parseColor(intimacyInfo.getTextBgColor() != null ? intimacyInfo.getTextBgColor().get() : null,
                        "#BF8457E9"));
            }

            // 右侧头像点击 - 打开对方主页
            ViewClickBinder.bindClick(binding.rightUserAvatarIv, aVoid -> {
                // The lambda reads the card at click time; the card is non-null here because
                // intimacyInfo could only come from a non-null card.
                GameRouter.openUserProfileForUid(context, data.getRelationUid());

                //上报点击右侧交友头像的用户UID的item
                String relationUid = data.getRelationUid();
                String uid = data.getUid();
                // The reported position is the adapter index plus one, so the first item reports
                // 1; a null uid is reported as an empty string.
                ProfileRelationNewItemVMKt.trackUserClick(position + 1, uid == null ? "" : uid, "user_avatar", relationUid);
            });

            // 整卡点击 - 跳转 jump_url
            ViewClickBinder.bindClick(binding.getRoot(), aVoid -> {
                // The whole-card click always reports the fixed pair "card" and "close_space",
                // whatever the jump URL is.
                RouteNavigator.navigate(context, intimacyInfo.getJumpUrl());

                String uid = data.getUid();
                ProfileRelationNewItemVMKt.trackUserClick(position + 1, uid == null ? "" : uid, "card",
                        "close_space");
            });

            // The day count is formatted into the localized template, and its decimal string is
            // then searched for in the result.
            SpannableString ss = new SpannableString(context.getString(R.string.str_profile_relation_days, intimacyInfo.getAddFriendDay()));
            String days = String.valueOf(intimacyInfo.getAddFriendDay());

            // 为天数设置颜色
            int firstIndex1 = TextUtils.indexOf(ss, days);
            // The span covers the first match of the count. For example, with the text "known 12
            // days" and days "12", the start is 6 and the end is 8, so only "12" turns black.
            int firstIndex2 = firstIndex1 + days.length();
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), firstIndex1, firstIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.daysDescTv.setText(ss);

            // 8. keepsake (信物)
            Keepsake keepsake = intimacyInfo.getKeepsake();
            // Without a keepsake the view is hidden and no click handler is bound to it.
            if (keepsake == null) {
                ViewVisibility.hide(binding.keepsakeIv);
            } else {
                ViewVisibility.show(binding.keepsakeIv);
                // Unlike the background call, this one passes explicit tags, and they match the
                // ones the scroll listener searches for.
                ProfileRelationNewItemVMKt.showSvgaOrPngImage(context,
                        keepsake.getSvga(),
                        keepsake.getIcon(),
                        binding.keepsakeIv,
                        binding.staticKeepsakeIv,
                        "relation_svga_2",
                        "static_view_keepsake"
                );
                ViewClickBinder.bindClick(binding.keepsakeIv,
                        aVoid -> {
                            RouteNavigator.navigate(context, keepsake.getJumpUrl());

                            String uid = data.getUid();
                            // The keepsake id is appended to a fixed prefix, so id 7 is reported
                            // as "keepsake_7".
                            ProfileRelationNewItemVMKt.trackUserClick(position + 1, uid == null ? "" : uid, "keepsakes",
                                    "keepsake_" + keepsake.getId());
                        });
            }
        }

        //设置挂礼物的头像
        ProfileRelationNewItemVMKt.buildHeaderDress(context,
                data != null && data.getOwnerUser() != null ? data.getOwnerUser().getHeadDressList() : null, "headDress_left",
                binding.leftUserAvatarIv, holder, intimacyInfo != null ? intimacyInfo.getRelationIcon() : null, intimacyInfo != null ? intimacyInfo.getDynamicRelationIcon() : null);

        // Both avatars get the same relation icons but distinct tags ("headDress_left" and
        // "headDress_right"). These calls also run when the card or intimacyInfo is null, passing
        // null lists and icons.
        ProfileRelationNewItemVMKt.buildHeaderDress(context, intimacyInfo != null ? intimacyInfo.getHeadDressList() : null, "headDress_right",
                binding.rightUserAvatarIv, holder, intimacyInfo != null ? intimacyInfo.getRelationIcon() : null, intimacyInfo != null ? intimacyInfo.getDynamicRelationIcon() : null);

    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    public void release() {
    }

}
