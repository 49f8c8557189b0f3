/*
 * Holds typed references to the views of the dialog_cocos_reset_layout layout, so callers can use
 * them without repeated lookups. Either inflate the layout through one of the inflate methods,
 * which pass the new view tree to bind, or call bind directly on a tree that was already inflated.
 * bind looks up all ten child views by id and builds the binding only when every one is present.
 * Otherwise it throws, so a constructed instance never holds a null view.
 */
package com.zalvotec.core.gamestart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gamestart.R;

/**
 * Each instance wraps one inflated dialog tree, and every field is final and set once by the
 * constructor.
 */
public final class DialogCocosResetLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView closeCancel;

  @NonNull
  public final TextView closeInfo;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout titleLayout;

  public DialogCocosResetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeBtn, @NonNull TextView closeCancel, @NonNull TextView closeInfo,
      @NonNull TextView closeTime, @NonNull RelativeLayout layoutFirst,
      @NonNull RelativeLayout layoutSecond, @NonNull TextView tipText, @NonNull TextView title,
      @NonNull TextView title2, @NonNull LinearLayout titleLayout) {
    this.root = rootView;
    this.closeBtn = closeBtn;
    this.closeCancel = closeCancel;
    this.closeInfo = closeInfo;
    this.closeTime = closeTime;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.tipText = tipText;
    this.title = title;
    this.title2 = title2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCocosResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCocosResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself rather
    // than the parent, and attaching happens separately on the next lines. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_cocos_reset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCocosResetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, for the error below.
    int id;
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_cancel;
      TextView closeCancel = ViewBindings.findChildViewById(rootView, id);
      if (closeCancel == null) {
        break missingId;
      }

      id = R.id.close_info;
      TextView closeInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeInfo == null) {
        break missingId;
      }

      id = R.id.close_time;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      RelativeLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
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

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogCocosResetLayoutBinding((RelativeLayout) rootView, closeBtn, closeCancel,
          closeInfo, closeTime, layoutFirst, layoutSecond, tipText, title, title2, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, for example a name
    // ending in id/close_time when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
