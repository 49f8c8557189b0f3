/*
 * Holds typed references to every view of the privacy-state picker layout, so callers reach them
 * without findViewById lookups. Instances come from inflate, which builds the view tree and binds
 * it in one step, or from bind, which attaches to a tree that already exists; both use the default
 * binding component. The class is abstract, so only a concrete subclass that has already located
 * each view can run the constructor. The constructor just stores the views in final fields, so the
 * references stay fixed for the binding's life.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

/**
 * Data-binding base for feed_privacy_change_state_fragment: the four visibility rows with their
 * icons, labels and check marks, and the cancel / title / confirm bar.
 */
public abstract class FeedPrivacyChangeStateFragmentBinding extends ViewDataBinding {
  /**
   * The fields form four parallel sets keyed by the prefixes all, friend, me and strange (row
   * layout, icon, check image, label), plus the three bar texts and topLayout; each is final and
   * marked non-null, so none can be reassigned after construction.
   */
  @NonNull
  public final RelativeLayout allVisibleLayout;

  @NonNull
  public final RelativeLayout friendVisibleLayout;

  @NonNull
  public final ImageView iconAllVisible;

  @NonNull
  public final ImageView iconFriendVisible;

  @NonNull
  public final ImageView iconMeVisible;

  @NonNull
  public final ImageView iconStrangeVisible;

  @NonNull
  public final ImageView ivAllVisibleCheck;

  @NonNull
  public final ImageView ivFriendVisibleCheck;

  @NonNull
  public final ImageView ivMeVisibleCheck;

  @NonNull
  public final ImageView ivStrangeVisibleCheck;

  @NonNull
  public final RelativeLayout meVisibleLayout;

  @NonNull
  public final RelativeLayout strangeVisibleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAllVisible;

  @NonNull
  public final TextView tvChangeCancel;

  @NonNull
  public final TextView tvChangeSure;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvFriendVisible;

  @NonNull
  public final TextView tvMeVisible;

  @NonNull
  public final TextView tvStrangeVisible;

  public FeedPrivacyChangeStateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allVisibleLayout,
      RelativeLayout friendVisibleLayout,
      ImageView iconAllVisible,
      ImageView iconFriendVisible,
      ImageView iconMeVisible,
      ImageView iconStrangeVisible,
      ImageView ivAllVisibleCheck,
      ImageView ivFriendVisibleCheck,
      ImageView ivMeVisibleCheck,
      ImageView ivStrangeVisibleCheck,
      RelativeLayout meVisibleLayout,
      RelativeLayout strangeVisibleLayout,
      ConstraintLayout topLayout,
      TextView tvAllVisible,
      TextView tvChangeCancel,
      TextView tvChangeSure,
      TextView tvChangeTitle,
      TextView tvFriendVisible,
      TextView tvMeVisible,
      TextView tvStrangeVisible) {
    // The base class gets the binding component, the root and the count of observable fields
    // first; the view arguments are then stored exactly as passed, so a subclass must supply them
    // in parameter order or fields will point at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.allVisibleLayout = allVisibleLayout;
    this.friendVisibleLayout = friendVisibleLayout;
    this.iconAllVisible = iconAllVisible;
    this.iconFriendVisible = iconFriendVisible;
    this.iconMeVisible = iconMeVisible;
    this.iconStrangeVisible = iconStrangeVisible;
    this.ivAllVisibleCheck = ivAllVisibleCheck;
    this.ivFriendVisibleCheck = ivFriendVisibleCheck;
    this.ivMeVisibleCheck = ivMeVisibleCheck;
    this.ivStrangeVisibleCheck = ivStrangeVisibleCheck;
    this.meVisibleLayout = meVisibleLayout;
    this.strangeVisibleLayout = strangeVisibleLayout;
    this.topLayout = topLayout;
    this.tvAllVisible = tvAllVisible;
    this.tvChangeCancel = tvChangeCancel;
    this.tvChangeSure = tvChangeSure;
    this.tvChangeTitle = tvChangeTitle;
    this.tvFriendVisible = tvFriendVisible;
    this.tvMeVisible = tvMeVisible;
    this.tvStrangeVisible = tvStrangeVisible;
  }

  @NonNull
  public static FeedPrivacyChangeStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds together; root and attachToRoot behave as in LayoutInflater.inflate, so
    // attachToRoot true adds the new tree to root, and the explicit type argument fixes the result
    // type without a cast.
    return ViewDataBinding.<FeedPrivacyChangeStateFragmentBinding>inflateInternal(inflater, R.layout.feed_privacy_change_state_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeedPrivacyChangeStateFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere; the cast assumes the view came from this same
    // layout.
    return (FeedPrivacyChangeStateFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_privacy_change_state_fragment);
  }
}
