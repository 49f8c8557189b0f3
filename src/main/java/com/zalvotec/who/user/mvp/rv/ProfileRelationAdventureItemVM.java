/*
 * Binds a large relation card in a recycler list: an animated or static background, an adventure
 * count that opens a tag link, and two avatars with relation names, tinted backgrounds and head
 * dresses. Taps open the other user's profile or the card's link. The background is handled before
 * any null check, so even a null card updates it. Everything after that needs the card, its
 * adventure info and both users. Taps on the right avatar and on the card report through the
 * Kotlin helper with a 1-based position.
 */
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

@StabilityInferred(parameters = 1)
public final class ProfileRelationAdventureItemVM extends BaseMvvmItemViewModel<AdventureRelationCard, ItemUserProfileAdventureRelation2BigBinding> {
    public ProfileRelationAdventureItemVM(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_adventure_relation2_big;
    }

    public void onRecycled() {

    }

    @Override
    public void bindData(MvvmViewHolder<AdventureRelationCard> holder, AdventureRelationCard data, int index) {
        super.bindData(holder, data, index);
        Context context = this.context;
        // Both sources are null when data is null, so the background helper still runs for this
        // bind, with no sources.
        String bgSvga = data != null ? data.getBgSvga() : null;
        String bgImage = data != null && data.getBgImage() != null ? data.getBgImage().get() : null;
        SVGAPlayerImageView relationSvga = binding.relationBg;
        ImageView relationImg = binding.staticRelationBg;

        // the last two parameters (the view tags) keep their default values
        ProfileRelationNewItemVMKt.showSvgaOrPngImage(context, bgSvga, bgImage, relationSvga, relationImg);


        // From here on the card, its adventure info and both users are required. On a null, texts,
        // colours and handlers keep what an earlier bind set.
        if (data == null) {
            return;
        }

        AdventureRelation adventureRelation = data.getAdventureInfo();
        if (adventureRelation == null || adventureRelation.getFromUser() == null || adventureRelation.getToUser() == null) {
            return;
        }
        // The adventure count is passed as the format argument of str_profile_relation_count.
        binding.relationCountText.setText(context.getString(R.string.str_profile_relation_count, adventureRelation.getAdventureCount()));
        ViewClickBinder.bindClick(binding.relationCountLayout, ignored -> {
            RouteNavigator.navigate(context, adventureRelation.getTagJumpUrl());
        });
        String textBackgroundColor = null;
        if (adventureRelation.getTextBgColor() != null) {
            textBackgroundColor = adventureRelation.getTextBgColor().get();
        }
        applyBackgroundColor(binding.userAvatarLeft.getBackground(), textBackgroundColor);
        applyBackgroundColor(binding.relationNameLeft.getBackground(), textBackgroundColor);
        applyBackgroundColor(binding.userAvatarRight.getBackground(), textBackgroundColor);
        applyBackgroundColor(binding.relationNameRight.getBackground(), textBackgroundColor);

        AdventureRelation.User fromUser = adventureRelation.getFromUser();
        ImageLoader.loadUrlWithFallback(context, fromUser.getIconImg(), binding.userAvatarLeft);
        binding.relationNameLeft.setText(fromUser.getRelationName());
        // Head dresses are loaded against the holder with a separate tag per side, so the left and
        // right dresses on one item do not share a tag. The loop argument is 0 and autoplay is
        // off.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context)
                .setTag("headDress_left")
                .setTargetAt(binding.userAvatarLeft, 1)
                .setLoop(0)
                .setAutoPlay(false), fromUser.getHeadDressList(), holder);
        ViewClickBinder.bindClick(binding.userAvatarLeft, ignored -> {
            // do nothing
        });

        AdventureRelation.User toUser = adventureRelation.getToUser();
        ImageLoader.loadUrlWithFallback(context, toUser.getIconImg(), binding.userAvatarRight);
        binding.relationNameRight.setText(toUser.getRelationName());
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context)
                .setTag("headDress_right")
                .setTargetAt(binding.userAvatarRight, 1)
                .setLoop(0)
                .setAutoPlay(false), toUser.getHeadDressList(), holder);
        // Only the right avatar opens a profile, that of the to-user; the left avatar's handler
        // above is empty.
        ViewClickBinder.bindClick(binding.userAvatarRight, ignored -> {
            GameRouter.openUserProfileForUid(context, toUser.getUid());
            String uid = data.getUid();
            String relationUid = data.getRelationUid();
            // The position is reported 1-based, e.g. the first item (index 0) sends 1. A null card
            // uid is sent as an empty string.
            ProfileRelationNewItemVMKt.trackUserClick(index + 1, uid != null ? uid : "", "user_avatar", relationUid);
        });

        ViewClickBinder.bindClick(binding.getRoot(), ignored -> {
            RouteNavigator.navigate(context, adventureRelation.getJumpUrl());
            String uid = data.getUid();
            // A card tap reports the fixed value close_space here, where the avatar tap sends the
            // card's relation uid.
            String relationUid = "close_space";
            ProfileRelationNewItemVMKt.trackUserClick(index + 1, uid != null ? uid: "", "card", relationUid);
        });

        ViewClickBinder.bindClick(binding.relationCountLayout, ignored -> {
            RouteNavigator.navigate(context, adventureRelation.getTagJumpUrl());
        });
    }

    /**
     * Recolours the same way as the list-row view model. mutate() detaches this drawable's state,
     * so other views using the resource keep their colour. Only a GradientDrawable is tinted, and
     * the fallback 0 is transparent.
     */
    private void applyBackgroundColor(Drawable background, String textBackgroundColor) {
        if (background != null) {
            Drawable drawable = background.mutate();
            if (drawable != null && drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(ColorParser.parseColorOrDefault(textBackgroundColor, 0));
            }
        }
    }
}
