/*
 * Binds a two-button confirm dialog whose root is a RelativeLayout holding cancel, sure, tip and
 * title text views. inflate builds the tree from R.layout.sure_or_cancel_dialog_layout and passes
 * the root to bind. bind looks up the four ids in turn and either returns a binding with all of
 * them or throws naming the first one absent.
 */
package com.zalvotec.core.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pay.R;

public final class SureOrCancelDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public SureOrCancelDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView sureText, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SureOrCancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SureOrCancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. The root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sure_or_cancel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SureOrCancelDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order cancel, sure, tip_text, title, and each stores its id
    // first, so the error below names the earliest missing view.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The id is sure, while the field is sureText. Renaming either one must keep this id in step
      // with the layout.
      id = R.id.sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. The constructor
      // order is cancel, sure, tip, title.
      return new SureOrCancelDialogLayoutBinding((RelativeLayout) rootView, cancelText, sureText,
          tipText, titleText);
    }
    // A name such as package:id/tip_text goes into the message, so an absent view is reported by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
