/*
 * Declares the data-binding type for item_chat_banner_pag, with typed fields for a close image, a
 * countdown text and a PAG animation view, plus static entry points. Each bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal, which build the concrete binding for
 * this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

import org.libpag.PAGImageView;

public abstract class ItemChatBannerPagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final PAGImageView iconPag;

  /**
   * The fields are assigned after the superclass constructor, which receives the root and the
   * count of observable fields the subclass will track.
   */
  public ItemChatBannerPagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView countDownTv, PAGImageView iconPag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.countDownTv = countDownTv;
    this.iconPag = iconPag;
  }

  public static ItemChatBannerPagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBannerPagBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete class from the layout id, and the result is then cast to
    // this type.
    return (ItemChatBannerPagBinding)ViewDataBinding.bind(component, view, R.layout.item_chat_banner_pag);
  }

  @NonNull
  public static ItemChatBannerPagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBannerPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBannerPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatBannerPagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_banner_pag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatBannerPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return (ItemChatBannerPagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_banner_pag, null, false, component);
  }
}
