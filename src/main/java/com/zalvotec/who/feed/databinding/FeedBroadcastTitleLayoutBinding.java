/*
 * Gives typed access to the three views of the feed_broadcast_title layout through the data
 * binding library: a centre TextView, a left ImageView and a right TextView. Callers either
 * inflate the layout or call bind on a view they already have. The overloads without a component
 * argument pass the default component and then delegate to the deprecated forms, which name the
 * layout id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public abstract class FeedBroadcastTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final TextView rightAction;

  /**
   * The subclass constructor supplies these views already cast from its mapped array.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public FeedBroadcastTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerTitle, ImageView leftBack, TextView rightAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.leftBack = leftBack;
    this.rightAction = rightAction;
  }

  public static FeedBroadcastTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBroadcastTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.feed_broadcast_title_layout extends
    // this class.
    return (FeedBroadcastTitleLayoutBinding)bind(component, view, R.layout.feed_broadcast_title_layout);
  }

  @NonNull
  public static FeedBroadcastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBroadcastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedBroadcastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedBroadcastTitleLayoutBinding)inflateInternal(inflater, R.layout.feed_broadcast_title_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedBroadcastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing no parent and attachToRoot false, so the inflated view comes back
    // unattached.
    return (FeedBroadcastTitleLayoutBinding)inflateInternal(inflater, R.layout.feed_broadcast_title_layout, null, false, component);
  }
}
