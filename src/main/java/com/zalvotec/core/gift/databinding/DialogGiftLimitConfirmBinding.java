/*
 * Binds the gift limit confirmation dialog's views to typed fields. inflate hands a detached root
 * to bind. bind looks up the cancel button, confirm button, card and message by ID, and the
 * constructor stores them. Unlike the looked-up views, dialogFrame is the root itself.
 */
package com.zalvotec.core.gift.databinding;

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

import com.zalvotec.core.gift.R;

public final class DialogGiftLimitConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Same object as rootView: bind takes it from casting the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final LinearLayout dialogCard;

  @NonNull
  public final TextView tvConfirmMessage;

  public DialogGiftLimitConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull FrameLayout dialogFrame, @NonNull LinearLayout dialogCard,
      @NonNull TextView tvConfirmMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogFrame = dialogFrame;
    this.dialogCard = dialogCard;
    this.tvConfirmMessage = tvConfirmMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftLimitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftLimitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflated root is returned. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_limit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftLimitConfirmBinding bind(@NonNull View rootView) {
    // Lookups run in field order and id tracks the current one, so a missing btn_confirm is
    // reported even if dialog_card is missing too.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is the frame. A root that is not
      // a FrameLayout throws ClassCastException at this cast.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.dialog_card;
      LinearLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.tv_confirm_message;
      TextView tvConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      return new DialogGiftLimitConfirmBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          dialogFrame, dialogCard, tvConfirmMessage);
    }
    // Resolves the first missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
