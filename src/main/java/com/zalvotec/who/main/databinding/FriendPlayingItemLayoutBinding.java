/*
 * Holds typed references to the thirteen views of the friend-playing list item: the card, the user
 * name area, the icons, the game image and name, the action button, the avatar and the tips text.
 * Unlike the home game binding, it declares no bindable variable and no abstract setter, so it
 * only gives access to views. The static inflate and bind overloads all resolve
 * R.layout.friend_playing_item_layout through the data binding library. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the library returns the concrete
 * subclass.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MarqueeTextView;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.who.friend.widget.DaziIconsView;
import com.zalvotec.who.main.R;

public abstract class FriendPlayingItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final MaskImageView avatarView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final DaziIconsView daziIconsView;

    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final MarqueeTextView gameNameText;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final FrameLayout iconLayout;

    @NonNull
    public final ImageView sexIcon;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final FrameLayout userNameLayout;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final UserNamePAGView userNameView;

    /**
     * Stores views the subclass has already found; the first three arguments go to
     * ViewDataBinding. The parameters come in alphabetical field order, so a subclass must pass
     * each view in that same position.
     */
    public FriendPlayingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionButton, MaskImageView avatarView, CardView cardView,
                                             DaziIconsView daziIconsView, ImageView gameIcon,
                                             MarqueeTextView gameNameText, Guideline guideLine,
                                             FrameLayout iconLayout, ImageView sexIcon,
                                             TextView tipsText, FrameLayout userNameLayout,
                                             TextView userNameText, UserNamePAGView userNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.daziIconsView = daziIconsView;
        this.gameIcon = gameIcon;
        this.gameNameText = gameNameText;
        this.guideLine = guideLine;
        this.iconLayout = iconLayout;
        this.sexIcon = sexIcon;
        this.tipsText = tipsText;
        this.userNameLayout = userNameLayout;
        this.userNameText = userNameText;
        this.userNameView = userNameView;
    }

    @NonNull
    public static FriendPlayingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FriendPlayingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates friend_playing_item_layout and returns the binding for it, so
        // the result is typed without a cast.
        return ViewDataBinding.<FriendPlayingItemLayoutBinding>inflateInternal(inflater, R.layout.friend_playing_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FriendPlayingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FriendPlayingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no parent layout params are applied, and the caller must
        // add the returned root view to a parent.
        return ViewDataBinding.<FriendPlayingItemLayoutBinding>inflateInternal(inflater, R.layout.friend_playing_item_layout, null, false, component);
    }

    /**
     * For a view already inflated from friend_playing_item_layout; it uses the default component.
     */
    public static FriendPlayingItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FriendPlayingItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding for this layout id, which is cast to this
        // type.
        return (FriendPlayingItemLayoutBinding)bind(component, view, R.layout.friend_playing_item_layout);
    }
}
