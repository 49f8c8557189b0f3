/*
 * Holds typed references to the two id'd views of the feed image item layout, coverTv and imageIv.
 * It offers static inflate and bind entry points that resolve
 * R.layout.layout_find_play_v2_feed_image_item through ViewDataBinding. The overloads without a
 * component use the global default component. The root view has no field here, and the concrete
 * subclass keeps it.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.R;

public abstract class LayoutFindPlayV2FeedImageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverTv;

  @NonNull
  public final ImageView imageIv;

  /**
   * Takes views that a subclass has already resolved and cast. The subclass in this package passes
   * 0 local fields.
   */
  public LayoutFindPlayV2FeedImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coverTv, ImageView imageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverTv = coverTv;
    this.imageIv = imageIv;
  }

  @NonNull
  public static LayoutFindPlayV2FeedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFindPlayV2FeedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFindPlayV2FeedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFindPlayV2FeedImageItemBinding>inflateInternal(inflater, R.layout.layout_find_play_v2_feed_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFindPlayV2FeedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view comes back detached.
    return ViewDataBinding.<LayoutFindPlayV2FeedImageItemBinding>inflateInternal(inflater, R.layout.layout_find_play_v2_feed_image_item, null, false, component);
  }

  public static LayoutFindPlayV2FeedImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindPlayV2FeedImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (LayoutFindPlayV2FeedImageItemBinding)bind(component, view, R.layout.layout_find_play_v2_feed_image_item);
  }
}
