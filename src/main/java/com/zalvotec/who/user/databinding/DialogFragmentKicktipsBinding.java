/*
 * Wraps the dialog_fragment_kicktips layout, a FrameLayout root with two LinearLayouts and six
 * TextViews, in a holder with a final field per view. Both inflate overloads funnel into bind
 * after optional attachment to a parent. bind searches for each required id in turn, keeping the
 * current id in a local so the first lookup that returns null can be reported by name. Only when
 * all eight are found does it cast the root and construct the holder.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class DialogFragmentKicktipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutFamous;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFamous;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given with no checks; bind is the path that guarantees every argument was
   * actually found in the layout.
   */
  public DialogFragmentKicktipsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutFamous, @NonNull LinearLayout moneyLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvFamous, @NonNull TextView tvMoney,
      @NonNull TextView tvOk, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutFamous = layoutFamous;
    this.moneyLayout = moneyLayout;
    this.tvCancel = tvCancel;
    this.tvFamous = tvFamous;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentKicktipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root's
    // own layout_* attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentKicktipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout's own root; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_kicktips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentKicktipsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Example: if layout_famous and money_layout exist but tv_cancel is absent, id holds
    // R.id.tv_cancel when the break runs, so the message names it and the five later ids are not
    // searched.
    missingId: {
      id = R.id.layout_famous;
      LinearLayout layoutFamous = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamous == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_famous;
      TextView tvFamous = ViewBindings.findChildViewById(rootView, id);
      if (tvFamous == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentKicktipsBinding((FrameLayout) rootView, layoutFamous, moneyLayout,
          tvCancel, tvFamous, tvMoney, tvOk, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
