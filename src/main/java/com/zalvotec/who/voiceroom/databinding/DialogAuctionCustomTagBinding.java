/*
 * Exposes the views of dialog_auction_custom_tag, an EditText, an ImageView and two TextViews, as
 * final fields and provides the static factories that inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Every inflate path therefore
 * reaches ViewDataBinding.inflateInternal and every bind path reaches ViewDataBinding.bind, both
 * with R.layout.dialog_auction_custom_tag. DialogAuctionCustomTagBindingImpl calls the constructor
 * with the views it found in the tree.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for R.layout.dialog_auction_custom_tag, the custom tag input (AuctionCustomTagDialogFragment): the views the dialog uses, no variables.
 */
public abstract class DialogAuctionCustomTagBinding extends ViewDataBinding {
  /**
   * EditText with id et_content, taken from slot 1 of the Impl's bindings.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  /**
   * The parameter order follows the Impl's ids: et_content, tv_confirm, iv_clear, tv_cancel.
   * Swapping the two TextView arguments would still compile but would put each view in the wrong
   * field.
   */
  public DialogAuctionCustomTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, TextView tvConfirm, ImageView ivClear, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static DialogAuctionCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is given with attachToRoot false, it only supplies layout parameters and the view is
   * returned unattached.
   */
  @NonNull
  public static DialogAuctionCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuctionCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding tied to this layout
    // id.
    return ViewDataBinding.<DialogAuctionCustomTagBinding>inflateInternal(inflater, R.layout.dialog_auction_custom_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuctionCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionCustomTagBinding>inflateInternal(inflater, R.layout.dialog_auction_custom_tag, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated dialog_auction_custom_tag layout.
   */
  public static DialogAuctionCustomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionCustomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, whose binding class is the Impl, which is why the
    // cast holds.
    return (DialogAuctionCustomTagBinding)bind(component, view, R.layout.dialog_auction_custom_tag);
  }
}
