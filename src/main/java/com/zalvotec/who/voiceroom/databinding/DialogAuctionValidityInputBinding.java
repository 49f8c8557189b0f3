/*
 * Exposes the two views of dialog_auction_validity_input, an EditText and a TextView, as final
 * fields and provides the static factories that inflate or bind that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_auction_validity_input. The fields are assigned once, from views
 * DialogAuctionValidityInputBindingImpl collects and hands to the constructor.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for R.layout.dialog_auction_validity_input, the validity days input (AuctionValidityInputDialogFragment): the views the dialog uses, no variables.
 */
public abstract class DialogAuctionValidityInputBinding extends ViewDataBinding {
  /**
   * EditText with id et_content, taken from slot 1 of the Impl's bindings.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The views come from slots 1 and 2, in the order of sViewsWithIds in the Impl.
   */
  public DialogAuctionValidityInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogAuctionValidityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static DialogAuctionValidityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuctionValidityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for this layout id.
    return ViewDataBinding.<DialogAuctionValidityInputBinding>inflateInternal(inflater, R.layout.dialog_auction_validity_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuctionValidityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionValidityInputBinding>inflateInternal(inflater, R.layout.dialog_auction_validity_input, null, false, component);
  }

  /**
   * The view should be the root of an inflated dialog_auction_validity_input layout.
   */
  public static DialogAuctionValidityInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionValidityInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is the Impl, which makes this cast hold.
    return (DialogAuctionValidityInputBinding)bind(component, view, R.layout.dialog_auction_validity_input);
  }
}
