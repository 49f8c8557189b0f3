/*
 * Binds one relation card in a recycler list: a background image, two user avatars with their
 * relation names on tinted backgrounds, and a tap on the whole card that opens the relation's link
 * and sends a click event. bindData redoes all of this view work each time the holder is reused.
 * applyGradientColor is its helper for recolouring each tinted background.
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
import com.zalvotec.who.user.bean.AdventureRelation;
import com.zalvotec.who.user.databinding.ItemUserProfileAdvertureRelationBinding;

import unnamed.ColorParser;
import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;
import unnamed.ViewClickBinder;

@StabilityInferred(parameters = 1)
public final class AdventureRelationItemViewModel extends BaseMvvmItemViewModel<AdventureRelation, ItemUserProfileAdvertureRelationBinding> {
    public AdventureRelationItemViewModel(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_profile_adverture_relation;
    }

    public void onRecycled() {

    }

    @Override
    public void bindData(MvvmViewHolder<AdventureRelation> holder, AdventureRelation data, int index) {
        super.bindData(holder, data, index);
        // Both users are needed for the avatars and names below. On any null, nothing is rebound
        // and the views keep what an earlier bind set.
        if (data == null || data.getFromUser() == null || data.getToUser() == null) {
            return;
        }
        String backgroundImage = data.getBackgroundImageShort();
        // A load starts only for a non-null URL, so a missing image leaves the previously shown
        // one in place.
        if (backgroundImage != null) {
            ImageLoader.loadUrl(context, backgroundImage, binding.relationBg);
        }
        // One colour string tints all four avatar and name backgrounds. A null wrapper leaves it
        // null, and the colour then comes from the fallback argument.
        String textBackgroundColor = null;
        if (data.getTextBgColor() != null) {
            textBackgroundColor = data.getTextBgColor().get();
        }
        applyGradientColor(binding.userAvatarIvLeft.getBackground(), textBackgroundColor);
        applyGradientColor(binding.relationNameLeft.getBackground(), textBackgroundColor);
        applyGradientColor(binding.userAvatarIvRight.getBackground(), textBackgroundColor);
        applyGradientColor(binding.relationNameRight.getBackground(), textBackgroundColor);

        AdventureRelation.User fromUser = data.getFromUser();
        ImageLoader.loadUrlWithFallback(context, fromUser.getIconImg(), binding.userAvatarIvLeft);
        binding.relationNameLeft.setText(fromUser.getRelationName());
        AdventureRelation.User toUser = data.getToUser();
        ImageLoader.loadUrlWithFallback(context, toUser.getIconImg(), binding.userAvatarIvRight);
        binding.relationNameRight.setText(toUser.getRelationName());

        // The lambda captures this bind's data object, so the jump URL and the tracked relation
        // detail come from the item bound here.
        ViewClickBinder.bindClick(binding.getRoot(), ignored -> {
            RouteNavigator.navigate(context, data.getDisplayJumpUrl());
            new TrackEventReporter.EventBuilder()
                    .clickType()
                    .setEventName("onUserClick")
                    .pageName("user_profile_detail")
                    .moduleName("relationship_other")
                    .buttonName("limited_relation")
                    .putStringParam("button_detail", data.getRelationDetail())
                    .send();
        });
    }

    /**
     * mutate() gives this view its own drawable state, so setColor does not tint every view built
     * from the same drawable resource. Backgrounds that are not a GradientDrawable are left
     * untouched. The fallback 0 is fully transparent as an ARGB colour.
     */
    public final void applyGradientColor(Drawable background, String backBgColor) {
        if (background != null) {
            Drawable drawable = background.mutate();
            if (drawable != null && drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(ColorParser.parseColorOrDefault(backBgColor, 0));
            }
        }
    }
}
