/*
 * Gives typed access to the views of the dialog_cyrabex_base layout. Both inflate overloads end in
 * bind, which looks up each child under the root and passes them, with the root itself, to the
 * constructor. The object then only holds those references. The public constructor checks nothing,
 * so the guarantee that every view is present comes from bind alone.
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

/**
 * Holds typed references to the views of R.layout.dialog_cyrabex_base. All six children are
 * required; bind() throws if any is absent.
 */
public final class DialogCyrabexBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout autoExchangeLayout;

  @NonNull
  public final TextView cancelExchange;

  @NonNull
  public final ToggleButton isConvertToggle;

  @NonNull
  public final TextView sureExchange;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given, with no lookup and no null check; bind is the path that verifies
   * them first.
   */
  public DialogCyrabexBaseBinding(@NonNull FrameLayout root,
      @NonNull RelativeLayout autoExchangeLayout, @NonNull TextView cancelExchange,
      @NonNull ToggleButton isConvertToggle, @NonNull TextView sureExchange,
      @NonNull TextView tipText, @NonNull TextView title) {
    this.root = root;
    this.autoExchangeLayout = autoExchangeLayout;
    this.cancelExchange = cancelExchange;
    this.isConvertToggle = isConvertToggle;
    this.sureExchange = sureExchange;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCyrabexBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it; the
   * one-argument overload passes a null parent, so its view stays detached.
   */
  @NonNull
  public static DialogCyrabexBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while
    // still returning the layout's own root, which bind needs; attaching here would return parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_cyrabex_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id in order and stops at the first missing one. rootView must be a
   * FrameLayout inflated from dialog_cyrabex_base.
   */
  @NonNull
  public static DialogCyrabexBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the id
    // that was just tried.
    missingId: {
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
      ToggleButton isConvertToggle = ViewBindings.findChildViewById(rootView, id);
      if (isConvertToggle == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogCyrabexBaseBinding((FrameLayout) rootView, autoExchangeLayout, cancelExchange,
          isConvertToggle, sureExchange, tipText, title);
    }
    // getResourceName gives the full package:type/entry name, so a missing title view yields a
    // message ending in that id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
