/*
 * Declares the typed view handles and factory methods for the activity_view_big_header layout,
 * plus two bindable variables: the user detail activity and its view model. The static bind and
 * inflate methods hand the layout id to ViewDataBinding, which builds the concrete binding; the
 * result is cast to this type, so the layout id must map to a subclass of this class. Each view
 * field is set once in the constructor from its arguments in positional order and is final after
 * that. The two variables start null. Subclasses implement their setters, and the getters read
 * back whatever was last stored.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.core.widget.DrawableCenterTextView;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.UserProfilePlayingGameView;
import com.zalvotec.core.widget.effect.WBPagView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.activity.UserDetailActivity;
import com.zalvotec.who.user.viewmodel.UserDetailViewModel;
import com.zalvotec.who.user.widget.SlidingToggleView;
import com.zalvotec.who.user.widget.UserProfilePlayingGameSideView;

import org.libpag.PAGImageView;

/**
 * Abstract so the generated subclass can supply setter logic and dirty-flag bookkeeping. Every
 * view field is final and annotated non-null, so code holding a binding reads views directly from
 * these fields rather than calling findViewById.
 */
public abstract class ActivityViewBigHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View headerMask;
    @NonNull
    public final ImageView headerBackground;
    @NonNull
    public final View headerAnchor;
    @NonNull
    public final View scrollTopView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View atLine;
    @NonNull
    public final FrameLayout basicInfoContainer;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FrameLayout titleContainer;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final ConstraintLayout headerRegion;
    @NonNull
    public final TextView kickButton;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final FrameLayout userStatusContainer;
    @NonNull
    public final LinearLayout operationLayout;
    @NonNull
    public final TextView atButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final UserProfilePlayingGameSideView playingGameSideView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final UserProfilePlayingGameView playingGameView;
    @NonNull
    public final FrameLayout relationPetContainer;
    @NonNull
    public final WBPagView revealBgPag;
    @NonNull
    public final FrameLayout revealFgPagContainer;
    @NonNull
    public final TextView revealFgPagSkipText;
    @NonNull
    public final WBPagView revealFgPag;
    @NonNull
    public final ConstraintLayout revealPopLayout;
    @NonNull
    public final LinearLayout revealPopPlay;
    @NonNull
    public final WBPagView revealPopPag;
    @NonNull
    public final FrameLayout rightRoot;
    @NonNull
    public final View roseLine;
    @NonNull
    public final RelativeLayout skinBackgroundLayout;
    @NonNull
    public final TextView roseButton;
    @NonNull
    public final TextView userStatusText;
    @NonNull
    public final ImageView showEntranceIcon;
    @NonNull
    public final LinearLayout userDetailInfoLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ScaleTabLayout tabLayout;
    @NonNull
    public final DrawableCenterTextView addFriendButton;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Wraps a ViewStub rather than a real view, so what it stands for exists only after the stub
     * is inflated; the inflated view or its binding has to be reached through the proxy.
     */
    @NonNull
    public final ViewStubProxy viewStubProxy;
    @NonNull
    public final PAGImageView usernamePagView;
    @NonNull
    public final TextView wbToolbarTitle;
    @NonNull
    public final TextView photoWallText;
    @NonNull
    public final TextView wbToolbarBack;
    @NonNull
    public final ImageView photoWallImage;
    @NonNull
    public final LinearLayout photoWallLayout;
    @NonNull
    public final SlidingToggleView wbToolbarToggle;

    /**
     * Set through setActivity and null until then; the generated subclass ignores clicks while it
     * stays null.
     */
    @Bindable
    public UserDetailActivity activity;
    /**
     * Stored by setViewModel; in this class only getViewModel reads it back.
     */
    @Bindable
    public UserDetailViewModel viewModel;

    /**
     * Arguments are matched by position, not by name, and their order differs from the field
     * declarations. The first view argument becomes addFriendButton, and the last four become
     * headerMask, headerBackground, headerAnchor and scrollTopView. A subclass's super call must
     * pass views in exactly this order, or fields end up holding views of the wrong role. The int
     * goes straight to ViewDataBinding as its count of observed local fields.
     */
    public ActivityViewBigHeaderBinding(Object obj, View view, int i, DrawableCenterTextView drawableCenterTextView, AppBarLayout appBarLayout, View view2, FrameLayout frameLayout, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout2, ConstraintLayout constraintLayout, TextView textView, FrameLayout frameLayout3, TextView textView2, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, LinearLayout linearLayout2, TextView textView3, UserProfilePlayingGameSideView userProfilePlayingGameSideView, UserProfilePlayingGameView userProfilePlayingGameView, FrameLayout frameLayout4, WBPagView wBPagView, WBPagView wBPagView2, FrameLayout frameLayout5, TextView textView4, ConstraintLayout constraintLayout2, WBPagView wBPagView3, LinearLayout linearLayout3, FrameLayout frameLayout6, LinearLayout linearLayout4, RelativeLayout relativeLayout, View view3, TextView textView5, ImageView imageView3, ImageView imageView4, ScaleTabLayout scaleTabLayout, FrameLayout frameLayout7, Toolbar toolbar, TextView textView6, LinearLayout linearLayout5, PAGImageView pAGImageView, ViewPager viewPager, ViewStubProxy viewStubProxy, TextView textView7, SlidingToggleView slidingToggleView, TextView textView8, View headerMask, ImageView headerBackground, View headerAnchor, View scrollTopView) {
        super(obj, view, i);
        this.addFriendButton = drawableCenterTextView;
        this.appBarLayout = appBarLayout;
        this.atLine = view2;
        this.basicInfoContainer = frameLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.headerContainer = frameLayout2;
        this.headerRegion = constraintLayout;
        this.kickButton = textView;
        this.userStatusContainer = frameLayout3;
        this.atButton = textView2;
        this.moreButton = imageView;
        this.operationLayout = linearLayout;
        this.photoWallImage = imageView2;
        this.photoWallLayout = linearLayout2;
        this.photoWallText = textView3;
        this.playingGameSideView = userProfilePlayingGameSideView;
        this.playingGameView = userProfilePlayingGameView;
        this.relationPetContainer = frameLayout4;
        this.revealBgPag = wBPagView;
        this.revealFgPag = wBPagView2;
        this.revealFgPagContainer = frameLayout5;
        this.revealFgPagSkipText = textView4;
        this.revealPopLayout = constraintLayout2;
        this.revealPopPag = wBPagView3;
        this.revealPopPlay = linearLayout3;
        this.rightRoot = frameLayout6;
        this.infoLayout = linearLayout4;
        this.skinBackgroundLayout = relativeLayout;
        this.roseLine = view3;
        this.roseButton = textView5;
        this.editButton = imageView3;
        this.showEntranceIcon = imageView4;
        this.tabLayout = scaleTabLayout;
        this.titleContainer = frameLayout7;
        this.toolbar = toolbar;
        this.userStatusText = textView6;
        this.userDetailInfoLayout = linearLayout5;
        this.usernamePagView = pAGImageView;
        this.viewPager = viewPager;
        this.viewStubProxy = viewStubProxy;
        this.headerMask = headerMask;
        this.headerBackground = headerBackground;
        this.headerAnchor = headerAnchor;
        this.scrollTopView = scrollTopView;
        this.wbToolbarBack = textView7;
        this.wbToolbarToggle = slidingToggleView;
        this.wbToolbarTitle = textView8;

    }

    /**
     * Binds a view already inflated from activity_view_big_header. It uses the default component
     * set in DataBindingUtil, which may be null.
     */
    public static ActivityViewBigHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewBigHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The layout id passed here, not the view, decides which binding class is built, so
        // callers must pass a view inflated from this layout.
        return (ActivityViewBigHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.activity_view_big_header);
    }

    /**
     * Inflates with no parent, so the root comes back detached, and the inflater does not apply
     * the root's XML layout params.
     */
    @NonNull
    public static ActivityViewBigHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewBigHeaderBinding inflateInGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewBigHeaderBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityViewBigHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_view_big_header, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityViewBigHeaderBinding inflateWithDefault(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as inflateWithComponent with a null parent and no attaching.
        return (ActivityViewBigHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_view_big_header, null, false, obj);
    }

    /**
     * Returns null until setActivity has stored a non-null activity.
     */
    @Nullable
    public UserDetailActivity getActivity() {
        return this.activity;
    }

    @Nullable
    public UserDetailViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations must store the value in the activity field; onItemClick in the subclass
     * reads that field at click time.
     */
    public abstract void setActivity(@Nullable UserDetailActivity activity);

    /**
     * The generated subclass only stores the value, without scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);
}
