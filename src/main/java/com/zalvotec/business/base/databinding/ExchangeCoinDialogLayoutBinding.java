/*
 * Gives typed access to the exchange_coin_dialog_layout views: a RelativeLayout root with seven
 * required children. Both inflate overloads lead to bind, which looks the children up in a fixed
 * order and builds the binding only when all of them are found. Several ids, namely
 * cancel_excahnge, sure_excahnge, tip_text and title, are the same R.id constants that
 * DialogCyrabexBaseBinding looks up, so both bindings resolve those views by the same ids.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class ExchangeCoinDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * This layout has a LinearLayout with the id auto_exchange_layout, while dialog_cyrabex_base uses
   * a RelativeLayout with the same id. Each binding casts to its own type.
   */
  @NonNull
  public final LinearLayout autoExchangeLayout;

  @NonNull
  public final TextView autoExchangeTv;

  @NonNull
  public final TextView cancelExchange;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final TextView sureExchange;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  /**
   * Takes the views as they are, without checks; only bind ensures that none of the eight
   * references is null.
   */
  public ExchangeCoinDialogLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout autoExchangeLayout, @NonNull TextView autoExchangeTv,
      @NonNull TextView cancelExchange, @NonNull ImageView ivExchange,
      @NonNull TextView sureExchange, @NonNull TextView tipText, @NonNull TextView title) {
    this.root = root;
    this.autoExchangeLayout = autoExchangeLayout;
    this.autoExchangeTv = autoExchangeTv;
    this.cancelExchange = cancelExchange;
    this.ivExchange = ivExchange;
    this.sureExchange = sureExchange;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeCoinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCoinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only lends layout params here; the view is attached afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exchange_coin_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCoinDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, leaving id at the failing entry. For
    // example, if iv_exchange is missing, the three views before it were found and the message
    // names iv_exchange.
    missingId: {
      id = R.id.auto_exchange_layout;
      // The result of findChildViewById is cast to the declared type, so a child of any type other
      // than LinearLayout under this id throws ClassCastException here rather than the
      // missing-view exception.
      LinearLayout autoExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoExchangeLayout == null) {
        break missingId;
      }

      id = R.id.auto_exchange_tv;
      TextView autoExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (autoExchangeTv == null) {
        break missingId;
      }

      id = R.id.cancel_excahnge;
      TextView cancelExchange = ViewBindings.findChildViewById(rootView, id);
      if (cancelExchange == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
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

      // The cast to RelativeLayout fails with ClassCastException if rootView is of some other
      // type.
      return new ExchangeCoinDialogLayoutBinding((RelativeLayout) rootView, autoExchangeLayout,
          autoExchangeTv, cancelExchange, ivExchange, sureExchange, tipText, title);
    }
    // Reports the full resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
