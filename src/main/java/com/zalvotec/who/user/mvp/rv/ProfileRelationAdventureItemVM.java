package com.zalvotec.who.user.mvp.rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.AdventureRelation;
import com.zalvotec.who.user.bean.AdventureRelationCard;
import com.zalvotec.who.user.databinding.ItemUserProfileAdventureRelation2BigBinding;

import unnamed.ColorParser;
import unnamed.GameRouter;
import unnamed.RouteNavigator;
import unnamed.ViewClickBinder;

/**
 * Large relation card: an animated or static background, a count of relations, and two avatars
 * with their head dress.
 */
@StabilityInferred(parameters = 1)
public final class ProfileRelationAdventureItemVM extends BaseMvvmItemViewModel<AdventureRelationCard, ItemUserProfileAdventureRelation2BigBinding> {
    public ProfileRelationAdventureItemVM(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_adventure_relation2_big;
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindViewHolder(MvvmViewHolder<AdventureRelationCard> holder, AdventureRelationCard data, int index) {
        super.bindViewHolder(holder, data, index);
        Context context = mContext;
        // The background is set before the null check, so a null card still resets the view and
        // does not show the previous item's animation.
        String bgSvga = data != null ? data.getBgSvga() : null;
        String bgImage = data != null && data.getBgImage() != null ? data.getBgImage().get() : null;
        SVGAPlayerImageView relationSvga = binding.relationBg;
        ImageView relationImg = binding.staticRelationBg;

        // mask 96 leaves the last two parameters at their default values
        ProfileRelationNewItemVMKt.showSvga(context, bgSvga, bgImage, relationSvga, relationImg, null, null, 96, null);


        // Everything below this point needs the card, its adventure info and both users.
        if (data == null) {
            return;
        }

        AdventureRelation adventureRelation = data.getAdventureInfo();
        if (adventureRelation == null || adventureRelation.getFromUser() == null || adventureRelation.getToUser() == null) {
            return;
        }
        binding.relationCountTv.setText(mContext.getString(R.string.str_profile_relation_count, adventureRelation.getAdventureCount()));
        // This listener is bound a second time further down with the same action, and the later
        // binding replaces this one.
        ViewClickBinder.bindClick(binding.relationCountLl, ignored -> {
            RouteNavigator.navigate(mContext, adventureRelation.getTagJumpUrl());
        });
        String textBackgroundColor = null;
        if (adventureRelation.getTextBgColor() != null) {
            textBackgroundColor = adventureRelation.getTextBgColor().get();
        }
        applyBackgroundColor(binding.userAvatarIvLeft.getBackground(), textBackgroundColor);
        applyBackgroundColor(binding.relationNameTvLeft.getBackground(), textBackgroundColor);
        applyBackgroundColor(binding.userAvatarIvRight.getBackground(), textBackgroundColor);
        applyBackgroundColor(binding.relationNameTvRight.getBackground(), textBackgroundColor);

        AdventureRelation.User fromUser = adventureRelation.getFromUser();
        ImageLoader.loadUrlWithFallback(mContext, fromUser.getIconImg(), binding.userAvatarIvLeft);
        binding.relationNameTvLeft.setText(fromUser.getRelationName());
        // Head dress playback uses loop count 0 with autoplay off, and it is tied to the holder so
        // that loads are managed per holder when views are recycled.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(mContext)
                .setTag("headDress_left")
                .setTargetView(binding.userAvatarIvLeft, 1)
                .setLoopCount(0)
                .setAutoPlay(false), fromUser.getHeadDressList(), holder);
        // The empty listener consumes taps on the left avatar, so they do not reach the root card
        // listener.
        ViewClickBinder.bindClick(binding.userAvatarIvLeft, ignored -> {
            // do nothing
        });

        AdventureRelation.User toUser = adventureRelation.getToUser();
        ImageLoader.loadUrlWithFallback(mContext, toUser.getIconImg(), binding.userAvatarIvRight);
        binding.relationNameTvRight.setText(toUser.getRelationName());
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(mContext)
                .setTag("headDress_right")
                .setTargetView(binding.userAvatarIvRight, 1)
                .setLoopCount(0)
                .setAutoPlay(false), toUser.getHeadDressList(), holder);
        ViewClickBinder.bindClick(binding.userAvatarIvRight, ignored -> {
            GameRouter.openProfile(mContext, toUser.getUid());
            String uid = data.getUid();
            String relationUid = data.getRelationUid();
            // The reported position is 1-based, and a null uid is sent as an empty string.
            ProfileRelationNewItemVMKt.reportUserClick(index + 1, uid != null ? uid : "", "user_avatar", relationUid);
        });

        ViewClickBinder.bindClick(binding.getRoot(), ignored -> {
            RouteNavigator.navigate(mContext, adventureRelation.getJumpUrl());
            String uid = data.getUid();
            // Clicks on the card itself always report "close_space" as the relation id, not the
            // card's relation uid.
            String relationUid = "close_space";
            ProfileRelationNewItemVMKt.reportUserClick(index + 1, uid != null ? uid: "", "card", relationUid);
        });

        ViewClickBinder.bindClick(binding.relationCountLl, ignored -> {
            RouteNavigator.navigate(mContext, adventureRelation.getTagJumpUrl());
        });
    }

    private void applyBackgroundColor(Drawable background, String textBackgroundColor) {
        if (background != null) {
            Drawable drawable = background.mutate();
            if (drawable != null && drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(ColorParser.parseColor(textBackgroundColor, 0));
            }
        }
    }
}
