/*
 * Declares the typed view fields of the tag search screen and the static factories that create it
 * through the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and those calls
 * return the subclass that fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only from these
 * factories.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.who.feed.R;

public abstract class MFeedActivitySearchTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout hotTagsParent;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TagFlowLayout selectedTags;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ListView tagSearchResult;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores each view. A subclass must supply the views in this parameter order, because it picks
   * them out of its bindings array by index.
   */
  public MFeedActivitySearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ImageView clearButton, LinearLayout hotTagsParent, EditText inputEdit,
      LinearLayout inputLayout, TagFlowLayout selectedTags, TextView sureButton,
      RecyclerView tabRecyclerView, ListView tagSearchResult, TextView tipsText, TextView titleText,
      HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.hotTagsParent = hotTagsParent;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.selectedTags = selectedTags;
    this.sureButton = sureButton;
    this.tabRecyclerView = tabRecyclerView;
    this.tagSearchResult = tagSearchResult;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MFeedActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this path and the four-argument path inflate the same layout
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates m_feed_activity_search_tag and attaches it to root only when
    // attachToRoot is true, then returns the binding created for that layout.
    return ViewDataBinding.<MFeedActivitySearchTagBinding>inflateInternal(inflater, R.layout.m_feed_activity_search_tag, root, attachToRoot, component);
  }

  @NonNull
  public static MFeedActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MFeedActivitySearchTagBinding>inflateInternal(inflater, R.layout.m_feed_activity_search_tag, null, false, component);
  }

  public static MFeedActivitySearchTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedActivitySearchTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns the general ViewDataBinding chosen for the layout id, so the result
    // is cast down to this type.
    return (MFeedActivitySearchTagBinding)bind(component, view, R.layout.m_feed_activity_search_tag);
  }
}
