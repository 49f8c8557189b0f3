/*
 * Declares the data-binding type for the same-tags section: six child views fixed at construction
 * and one bindable UserSameTagItem. getItem reads the stored field directly, while setItem is left
 * to the subclass, which also marks its dirty flags and notifies observers. The inflate and bind
 * overloads all reach ViewDataBinding with R.layout.same_tags, substituting the default component
 * when none is given.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowLayout;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.UserSameTagItem;

public abstract class SameTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final FlowLayout sameTag;

  @NonNull
  public final LinearLayout selectTagLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvSetTags;

  @NonNull
  public final TextView tvTips;

  /**
   * Written only through the subclass's setItem; the subclass's click callbacks read it at the
   * moment of each click.
   */
  @Bindable
  public UserSameTagItem mItem;

  public SameTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, FlowLayout sameTag, LinearLayout selectTagLayout, TextView titleTv,
      TextView tvSetTags, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.sameTag = sameTag;
    this.selectTagLayout = selectTagLayout;
    this.titleTv = titleTv;
    this.tvSetTags = tvSetTags;
    this.tvTips = tvTips;
  }

  @Nullable
  public UserSameTagItem getItem() {
    return mItem;
  }

  /**
   * The subclass stores the item in mItem, marks dirty bit 0x1 and notifies the item property
   * before requesting a rebind.
   */
  public abstract void setItem(@Nullable UserSameTagItem item);

  @NonNull
  public static SameTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SameTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SameTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SameTagsBinding>inflateInternal(inflater, R.layout.same_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SameTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SameTagsBinding>inflateInternal(inflater, R.layout.same_tags, null, false, component);
  }

  public static SameTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SameTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from same_tags, since that layout id selects which binding
    // is built for it.
    return (SameTagsBinding)bind(component, view, R.layout.same_tags);
  }
}
