/*
 * Holds typed references to the seven views of the dialog_game_download_complete layout, filled
 * through the data-binding runtime instead of manual lookups. Every bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal with this layout id. When the caller gives no
 * component, the default component from DataBindingUtil is passed. The runtime returns a concrete
 * subclass that is cast to this abstract type, and that subclass's constructor forwards each view
 * to the fields here.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public abstract class DialogGameDownloadCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView gameDescTv;

  @NonNull
  public final ImageView gameIconIv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final TextView openGameBtn;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as given and the final fields are never reassigned.
   */
  public DialogGameDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView gameDescTv, ImageView gameIconIv, TextView gameNameTv,
      TextView openGameBtn, FrameLayout rootLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.gameDescTv = gameDescTv;
    this.gameIconIv = gameIconIv;
    this.gameNameTv = gameNameTv;
    this.openGameBtn = openGameBtn;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }

  public static DialogGameDownloadCompleteBinding bind(@NonNull View view) {
    // Same as the two-argument overload, but uses whatever default component DataBindingUtil
    // currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameDownloadCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is what lets the runtime pick the binding class for this view before the cast.
    return (DialogGameDownloadCompleteBinding)bind(component, view, R.layout.dialog_game_download_complete);
  }

  @NonNull
  public static DialogGameDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same tree. Root and
    // attachToRoot go straight to the runtime's inflation.
    return (DialogGameDownloadCompleteBinding)inflateInternal(inflater, R.layout.dialog_game_download_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return (DialogGameDownloadCompleteBinding)inflateInternal(inflater, R.layout.dialog_game_download_complete, null, false, component);
  }
}
