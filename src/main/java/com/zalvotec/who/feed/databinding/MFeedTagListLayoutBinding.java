/*
 * Declares the tag list layout binding: an included title binding, a tab container row, a tab list
 * and a view pager, plus static entry points. Factory methods that take no component look up the
 * default one and forward to the variant that takes it. That variant inflates or binds
 * R.layout.m_feed_tag_list_layout through ViewDataBinding and casts the result to this type. The
 * included layout is exposed as a binding field of its own type, so callers reach its views
 * through allTagBinding rather than by id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.feed.R;

public abstract class MFeedTagListLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Binding for the layout included inside tabContainer. The subclass watches it as its only local
   * field.
   */
  @NonNull
  public final MFeedTitleAllTagBinding allTagBinding;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * The views arrive in a fixed order, and the subclass constructor casts each one from a set slot
   * of its bindings array, so the two orders must agree.
   */
  public MFeedTagListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MFeedTitleAllTagBinding allTagBinding, LinearLayout tabContainer,
        RecyclerView tabRecyclerView, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTagBinding = allTagBinding;
    this.tabContainer = tabContainer;
    this.tabRecyclerView = tabRecyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MFeedTagListLayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTagListLayoutBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
    return (MFeedTagListLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_tag_list_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static MFeedTagListLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedTagListLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (MFeedTagListLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_tag_list_layout, parent, attachToParent, _bindingComponent);
  }

  public static MFeedTagListLayoutBinding bindView(@NonNull View view) {
    // Uses the default component; the view passed in is expected to be the root of this layout.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedTagListLayoutBinding bindWithComponent(@NonNull View view,
        @Nullable Object _bindingComponent) {
    return (MFeedTagListLayoutBinding)bind(_bindingComponent, view, R.layout.m_feed_tag_list_layout);
  }
}
