/*
 * Holds typed references to the six required children of the dialog_base_one_layout layout: the
 * cancel and confirm texts, a tip text, a title, and a ToggleButton inside its RelativeLayout.
 * inflate creates the tree and hands it to bind. bind finds each child by id in a fixed order and
 * returns a new binding only if every child is present. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.ToggleButton;

public final class DialogBaseOneLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout autoExchangeLayout;

  @NonNull
  public final ToggleButton isConvertToggle;

  @NonNull
  public final TextView oneCancelBtn;

  @NonNull
  public final TextView oneSureBtn;

  @NonNull
  public final TextView tipText;

  /**
   * Looked up under R.id.title rather than a title_tv id, so the layout's title view must carry
   * that id.
   */
  @NonNull
  public final TextView titleTv;

  public DialogBaseOneLayoutBinding(@NonNull FrameLayout root,
      @NonNull RelativeLayout autoExchangeLayout, @NonNull ToggleButton isConvertToggle,
      @NonNull TextView oneCancelBtn, @NonNull TextView oneSureBtn, @NonNull TextView tipText,
      @NonNull TextView titleTv) {
    this.root = root;
    this.autoExchangeLayout = autoExchangeLayout;
    this.isConvertToggle = isConvertToggle;
    this.oneCancelBtn = oneCancelBtn;
    this.oneSureBtn = oneSureBtn;
    this.tipText = tipText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBaseOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout parameters; attaching happens in addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseOneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the message after the block names
    // that view; for example, a layout lacking one_sure_btn fails there, after the first three
    // lookups succeeded.
    missingId: {
      id = R.id.auto_exchange_layout;
      RelativeLayout autoExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoExchangeLayout == null) {
        break missingId;
      }

      id = R.id.isConvert_toggle;
      ToggleButton isConvertToggle = ViewBindings.findChildViewById(rootView, id);
      if (isConvertToggle == null) {
        break missingId;
      }

      id = R.id.one_cancel_btn;
      TextView oneCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneCancelBtn == null) {
        break missingId;
      }

      id = R.id.one_sure_btn;
      TextView oneSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneSureBtn == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogBaseOneLayoutBinding((FrameLayout) rootView, autoExchangeLayout,
          isConvertToggle, oneCancelBtn, oneSureBtn, tipText, titleTv);
    }
    // Converts the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
