/*
 * Declares the emoji fun item binding: an icon ImageView, a RelativeLayout container, a
 * GifImageView from the android-gif-drawable library, and one bindable variable holding an
 * EmojiFunItemFactory.ContentViewItem. Callers assign the item through the abstract
 * setContentViewItem, which a subclass implements, and read it back with getContentViewItem. The
 * static inflate and bind overloads resolve the item_emoji_fun layout through ViewDataBinding and
 * fill in DataBindingUtil's default component when none is passed.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.EmojiFunItemFactory;

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemEmojiFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final GifImageView gifImage;

  /**
   * The getter returns this field as is; it stays null until something assigns it.
   */
  @Bindable
  public EmojiFunItemFactory.ContentViewItem mContentViewItem;

  public ItemEmojiFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout containerLayout, GifImageView gifImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.gifImage = gifImage;
  }

  /**
   * Abstract, so each concrete binding decides how a new item reaches the views; null is accepted.
   */
  public abstract void setContentViewItem(@Nullable EmojiFunItemFactory.ContentViewItem contentViewItem);

  @Nullable
  public EmojiFunItemFactory.ContentViewItem getContentViewItem() {
    return mContentViewItem;
  }

  @NonNull
  public static ItemEmojiFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached to a parent.
    return (ItemEmojiFunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji_fun, null, false, component);
  }

  @NonNull
  public static ItemEmojiFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEmojiFunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji_fun, root, attachToRoot, component);
  }

  public static ItemEmojiFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiFunBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEmojiFunBinding)bind(component, view, R.layout.item_emoji_fun);
  }
}
