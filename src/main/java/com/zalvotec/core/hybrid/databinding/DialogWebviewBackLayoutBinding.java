/*
 * Binds the dialog_webview_back_layout views as fields. The inflate methods read the layout and
 * pass its root to bind, which finds six children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding from bind has every field
 * set. The root must be a RelativeLayout, or the final cast throws.
 */
package com.zalvotec.core.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.widget.ToggleButton;

public final class DialogWebviewBackLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout autoExchangeLayout;

  /**
   * Filled from the id cancel_excahnge, which is spelled differently from this field.
   */
  @NonNull
  public final TextView cancelExchange;

  /**
   * Filled from the id isConvert_toggle, not from an id matching this field's name.
   */
  @NonNull
  public final ToggleButton convertToggle;

  /**
   * Filled from the id sure_excahnge.
   */
  @NonNull
  public final TextView sureExchange;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  public DialogWebviewBackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout autoExchangeLayout, @NonNull TextView cancelExchange,
      @NonNull ToggleButton convertToggle, @NonNull TextView sureExchange,
      @NonNull TextView tipText, @NonNull TextView title) {
    this.rootView = rootView;
    this.autoExchangeLayout = autoExchangeLayout;
    this.cancelExchange = cancelExchange;
    this.convertToggle = convertToggle;
    this.sureExchange = sureExchange;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root's layout params match it; the root is added to
   * parent by hand when attachToParent is true, and a null parent then throws.
   */
  @NonNull
  public static DialogWebviewBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_webview_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: with both tip_text
      // and title missing, the checks stop at tip_text and the message names only that one.
      id = R.id.auto_exchange_layout;
      RelativeLayout autoExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoExchangeLayout == null) {
        break missingId;
      }

      id = R.id.cancel_excahnge;
      TextView cancelExchange = ViewBindings.findChildViewById(rootView, id);
      if (cancelExchange == null) {
        break missingId;
      }

      id = R.id.isConvert_toggle;
      ToggleButton convertToggle = ViewBindings.findChildViewById(rootView, id);
      if (convertToggle == null) {
        break missingId;
      }

      id = R.id.sure_excahnge;
      TextView sureExchange = ViewBindings.findChildViewById(rootView, id);
      if (sureExchange == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new DialogWebviewBackLayoutBinding((RelativeLayout) rootView, autoExchangeLayout,
          cancelExchange, convertToggle, sureExchange, tipText, title);
    }
    // Puts the resource name rather than the number into the message, so it can be matched to the
    // id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
