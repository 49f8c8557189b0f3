/*
 * Declares the typed view fields of the layout_feed_dialog_pk_edit data-binding layout and the
 * static entry points that create it. The class is abstract. Each inflate overload fills in the
 * default binding component when none is given and ends in ViewDataBinding.inflateInternal. Each
 * bind overload ends in ViewDataBinding's bind with this layout id, so the data binding library
 * returns a concrete subclass such as LayoutFeedDialogPkEditBindingImpl. It inherits dirty-flag
 * and rebind scheduling from ViewDataBinding, which the plain view-binding classes lack.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public abstract class LayoutFeedDialogPkEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedDialogPkEditBack;

  @NonNull
  public final EditText feedDialogPkEditBlueEt;

  @NonNull
  public final TextView feedDialogPkEditBlueTv;

  /**
   * The ConstraintLayout root, exposed under its own field. The subclass fills it from slot 0 of
   * its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the id feed_dialog_pk_edit_clear, which does not match the field name.
   */
  @NonNull
  public final ImageView feedDialogPkEditClearImage;

  @NonNull
  public final TextView feedDialogPkEditDone;

  @NonNull
  public final EditText feedDialogPkEditInputEt;

  @NonNull
  public final EditText feedDialogPkEditRedEt;

  @NonNull
  public final TextView feedDialogPkEditRedTv;

  @NonNull
  public final LinearLayout feedDialogPkEditTitle;

  @NonNull
  public final View rootBg;

  @NonNull
  public final View transparentView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  public LayoutFeedDialogPkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedDialogPkEditBack, EditText feedDialogPkEditBlueEt,
      TextView feedDialogPkEditBlueTv, ConstraintLayout rootLayout,
      ImageView feedDialogPkEditClearImage, TextView feedDialogPkEditDone,
      EditText feedDialogPkEditInputEt, EditText feedDialogPkEditRedEt,
      TextView feedDialogPkEditRedTv, LinearLayout feedDialogPkEditTitle, View rootBg,
      View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedDialogPkEditBack = feedDialogPkEditBack;
    this.feedDialogPkEditBlueEt = feedDialogPkEditBlueEt;
    this.feedDialogPkEditBlueTv = feedDialogPkEditBlueTv;
    this.rootLayout = rootLayout;
    this.feedDialogPkEditClearImage = feedDialogPkEditClearImage;
    this.feedDialogPkEditDone = feedDialogPkEditDone;
    this.feedDialogPkEditInputEt = feedDialogPkEditInputEt;
    this.feedDialogPkEditRedEt = feedDialogPkEditRedEt;
    this.feedDialogPkEditRedTv = feedDialogPkEditRedTv;
    this.feedDialogPkEditTitle = feedDialogPkEditTitle;
    this.rootBg = rootBg;
    this.transparentView = transparentView;
  }

  @NonNull
  public static LayoutFeedDialogPkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless the app has installed
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedDialogPkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedDialogPkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged. Unlike the view-binding classes, inflateInternal applies
    // attachToRoot itself, so with true it attaches the layout to root.
    return ViewDataBinding.<LayoutFeedDialogPkEditBinding>inflateInternal(inflater, R.layout.layout_feed_dialog_pk_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFeedDialogPkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<LayoutFeedDialogPkEditBinding>inflateInternal(inflater, R.layout.layout_feed_dialog_pk_edit, null, false, component);
  }

  public static LayoutFeedDialogPkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedDialogPkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to build for view; the result is
    // returned as this abstract type.
    return (LayoutFeedDialogPkEditBinding)bind(component, view, R.layout.layout_feed_dialog_pk_edit);
  }
}
