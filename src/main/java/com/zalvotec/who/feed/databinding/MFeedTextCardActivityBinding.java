/*
 * Declares the text card screen binding: a collapsing app bar with a title block, a toolbar with a
 * back button and topic labels, a tab strip, a content pager and a bindable text card view model.
 * The model is stored through the abstract setTextCardViewModel, which the subclass implements,
 * and read back with getTextCardViewModel. Static factory methods that take no component forward
 * to the variant that takes one, passing the default component from DataBindingUtil. That variant
 * inflates or binds R.layout.m_feed_text_card_activity and casts the result to this type.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.viewmodel.TextCardViewModel;

public abstract class MFeedTextCardActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final TextView feedTopicName;

  @NonNull
  public final TextView feedTopicNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView songAuthor;

  @NonNull
  public final TextView songContent;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @Bindable
  public TextCardViewModel mTextCardViewModel;

  /**
   * The fourteen views must come in this order. The subclass casts each from a fixed slot of its
   * bindings array, so the order here and there must agree.
   */
  public MFeedTextCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
        ViewPager contentViewPager, CoordinatorLayout coordinatorRoot, TextView feedTopicName,
        TextView feedTopicNum, ImageView ivBack, TextView songAuthor, TextView songContent,
        TextView songTitle, Space statusSpace, ScaleTabLayout tabLayout, Toolbar toolbar,
        LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentViewPager = contentViewPager;
    this.coordinatorRoot = coordinatorRoot;
    this.feedTopicName = feedTopicName;
    this.feedTopicNum = feedTopicNum;
    this.ivBack = ivBack;
    this.songAuthor = songAuthor;
    this.songContent = songContent;
    this.songTitle = songTitle;
    this.statusSpace = statusSpace;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * The subclass decides what storing the model does, and its setVariable routes this property's
   * BR id here.
   */
  public abstract void setTextCardViewModel(@Nullable TextCardViewModel textCardViewModel);

  @Nullable
  public TextCardViewModel getTextCardViewModel() {
    // Returns whatever was last stored, or null if nothing was.
    return mTextCardViewModel;
  }

  @NonNull
  public static MFeedTextCardActivityBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTextCardActivityBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
    return (MFeedTextCardActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_text_card_activity, null, false, _bindingComponent);
  }

  @NonNull
  public static MFeedTextCardActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTextCardActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // Uses the same layout id as the detached path; only the parent and the attach flag differ.
    return (MFeedTextCardActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_text_card_activity, parent, attachToParent, _bindingComponent);
  }

  public static MFeedTextCardActivityBinding bindView(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedTextCardActivityBinding bindWithComponent(@NonNull View view,
        @Nullable Object _bindingComponent) {
    // The cast to this type holds only when the binding found for the view belongs to this layout.
    return (MFeedTextCardActivityBinding)bind(_bindingComponent, view, R.layout.m_feed_text_card_activity);
  }
}
