/*
 * Holds typed references to the views of the m_feed_attention_fragment_layout layout, so callers
 * reach each view through a field instead of looking it up by id. The static methods either
 * inflate that layout or, through bind, wrap a view tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to the overload
 * that takes one. Creating the binding is left to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, both keyed on the layout id. The class is abstract;
 * MFeedAttentionFragmentLayoutBindingImpl fills these final fields in its constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.feed.R;

public abstract class MFeedAttentionFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final WBRefreshRecyclerView commonRv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout followListLayout;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView mFeedAttentionTv;

  @NonNull
  public final TextView mFeedAttentionTvV2;

  @NonNull
  public final TextView mFeedJumpTv;

  @NonNull
  public final TextView newContent;

  @NonNull
  public final LinearLayout newContentTips;

  @NonNull
  public final ImageView pbLoading;

  @NonNull
  public final WBRecyclerView recommentList;

  @NonNull
  public final NestedScrollView recommentScrollView;

  @NonNull
  public final LinearLayout recommentTopicLayout;

  /**
   * Despite its name, this is the child view with id rootView and not the root of the layout. The
   * layout root is held separately as rootLayout in the subclass.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout shadowLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvRetry;

  /**
   * Each view argument is stored as-is in its final field. _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0 because this layout observes no fields.
   */
  public MFeedAttentionFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, WBRefreshRecyclerView commonRv,
      LinearLayout emptyView, LinearLayout followListLayout, RelativeLayout layoutBg,
      TextView mFeedAttentionTv, TextView mFeedAttentionTvV2, TextView mFeedJumpTv,
      TextView newContent, LinearLayout newContentTips, ImageView pbLoading,
      WBRecyclerView recommentList, NestedScrollView recommentScrollView,
      LinearLayout recommentTopicLayout, FrameLayout rootView, FrameLayout shadowLayout, Space space,
      TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.commonRv = commonRv;
    this.emptyView = emptyView;
    this.followListLayout = followListLayout;
    this.layoutBg = layoutBg;
    this.mFeedAttentionTv = mFeedAttentionTv;
    this.mFeedAttentionTvV2 = mFeedAttentionTvV2;
    this.mFeedJumpTv = mFeedJumpTv;
    this.newContent = newContent;
    this.newContentTips = newContentTips;
    this.pbLoading = pbLoading;
    this.recommentList = recommentList;
    this.recommentScrollView = recommentScrollView;
    this.recommentTopicLayout = recommentTopicLayout;
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.space = space;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static MFeedAttentionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component, so a component registered through DataBindingUtil
    // also applies to this entry point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedAttentionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedAttentionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding. When attachToRoot is
    // true the new view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<MFeedAttentionFragmentLayoutBinding>inflateInternal(inflater, R.layout.m_feed_attention_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MFeedAttentionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The returned root therefore has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<MFeedAttentionFragmentLayoutBinding>inflateInternal(inflater, R.layout.m_feed_attention_fragment_layout, null, false, component);
  }

  public static MFeedAttentionFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedAttentionFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from m_feed_attention_fragment_layout, because the
    // lookup is keyed on that layout id.
    return (MFeedAttentionFragmentLayoutBinding)bind(component, view, R.layout.m_feed_attention_fragment_layout);
  }
}
