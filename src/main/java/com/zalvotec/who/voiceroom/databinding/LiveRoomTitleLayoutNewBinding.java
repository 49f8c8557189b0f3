/*
 * Declares the view fields of a room title bar layout and the static entry points that inflate or
 * bind it through the data-binding library. Every inflate overload ends in inflateInternal with
 * this layout id. Every bind overload ends in ViewDataBinding's bind. When the caller passes no
 * component, DataBindingUtil's default component is used. A concrete subclass supplies the
 * already-resolved views through the constructor, which stores each one in a final field.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.view.NamingGiftEnterView;

/**
 * Abstract: the concrete subclass maps views to slots and implements the rebind methods, and this
 * class only holds the resulting references.
 */
public abstract class LiveRoomTitleLayoutNewBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned exactly once in the constructor. The NonNull marks are
     * annotations only, and this class performs no null check.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView clubFansText;

    @NonNull
    public final RecyclerView contributeFirstRecycler;

    @NonNull
    public final FrameLayout contributeLayout;

    @NonNull
    public final Group gameBackGroup;

    @NonNull
    public final View gameBkg;

    @NonNull
    public final ImageView ivGameBackArrow;

    @NonNull
    public final ImageView ivGameLogo;

    @NonNull
    public final ImageView ivRoomAvatar;

    @NonNull
    public final LinearLayout rlTitle;

    @NonNull
    public final ImageView roomBackIv;

    @NonNull
    public final TextView roomFollowTv;

    @NonNull
    public final TextView roomIdTv;

    @NonNull
    public final TextView roomNameTv;

    @NonNull
    public final TextView roomOnlineCount;

    @NonNull
    public final ImageView roomOutIv;

    @NonNull
    public final Space space;

    @NonNull
    public final SVGAPlayerImageView svgaAddfansBling;

    @NonNull
    public final TextView tvGameBackText;

    @NonNull
    public final NamingGiftEnterView viewNamingGift;

    @NonNull
    public final ImageView roomCloseIv;

    /**
     * _localFieldCount is handed to the library as the number of observable fields the subclass
     * tracks. The remaining parameters are copied unchanged into the same-named fields, so a
     * subclass must pass its views in exactly this order.
     */
    public LiveRoomTitleLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, TextView clubFansText, RecyclerView contributeFirstRecycler,
            FrameLayout contributeLayout, Group gameBackGroup, View gameBkg, ImageView ivGameBackArrow,
            ImageView ivGameLogo, ImageView ivRoomAvatar, LinearLayout rlTitle, ImageView roomBackIv,
            TextView roomFollowTv, TextView roomIdTv, TextView roomNameTv, TextView roomOnlineCount,
            ImageView roomOutIv, Space space, SVGAPlayerImageView svgaAddfansBling, TextView tvGameBackText,
            NamingGiftEnterView viewNamingGift, ImageView roomCloseIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clubFansText = clubFansText;
        this.contributeFirstRecycler = contributeFirstRecycler;
        this.contributeLayout = contributeLayout;
        this.gameBackGroup = gameBackGroup;
        this.gameBkg = gameBkg;
        this.ivGameBackArrow = ivGameBackArrow;
        this.ivGameLogo = ivGameLogo;
        this.ivRoomAvatar = ivRoomAvatar;
        this.rlTitle = rlTitle;
        this.roomBackIv = roomBackIv;
        this.roomFollowTv = roomFollowTv;
        this.roomIdTv = roomIdTv;
        this.roomNameTv = roomNameTv;
        this.roomOnlineCount = roomOnlineCount;
        this.roomOutIv = roomOutIv;
        this.space = space;
        this.svgaAddfansBling = svgaAddfansBling;
        this.tvGameBackText = tvGameBackText;
        this.viewNamingGift = viewNamingGift;
        this.roomCloseIv = roomCloseIv;
    }

    @NonNull
    public static LiveRoomTitleLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null until an application
        // sets one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRoomTitleLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same path as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRoomTitleLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed through unchanged to inflateInternal together
        // with this layout id.
        return ViewDataBinding.<LiveRoomTitleLayoutNewBinding>inflateInternal(inflater, R.layout.live_room_title_layout_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LiveRoomTitleLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<LiveRoomTitleLayoutNewBinding>inflateInternal(inflater, R.layout.live_room_title_layout_new, null, false, component);
    }

    public static LiveRoomTitleLayoutNewBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomTitleLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding of this class for this layout id.
        return (LiveRoomTitleLayoutNewBinding)bind(component, view, R.layout.live_room_title_layout_new);
    }
}
