/*
 * Gives typed access to the simple_alert_dialog views. inflate builds the tree and passes its root
 * to bind, which finds nine views by id under the root and stores them with the root in final
 * fields. rootContainer is not looked up: it is the root itself, so it and rootView are one
 * RelativeLayout. The first id whose lookup returns null ends binding with an exception that names
 * it, so callers receive either a fully filled binding or none.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class SimpleAlertDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final RelativeLayout contentDialog;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final View dividerContent;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final CheckBox tipCheckBox;

  @NonNull
  public final TextView title;

  public SimpleAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonCancel,
      @NonNull RelativeLayout contentDialog, @NonNull RelativeLayout rootContainer,
      @NonNull View dividerContent, @NonNull View dividerTitle, @NonNull TextView message,
      @NonNull LinearLayout messageLayout, @NonNull CheckBox tipCheckBox,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.contentDialog = contentDialog;
    this.rootContainer = rootContainer;
    this.dividerContent = dividerContent;
    this.dividerTitle = dividerTitle;
    this.message = message;
    this.messageLayout = messageLayout;
    this.tipCheckBox = tipCheckBox;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Attaching is left to addView so
    // that bind still receives the layout root, and passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.simple_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the root was attached above, it stays in parent even when bind throws.
    return bind(root);
  }

  @NonNull
  public static SimpleAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_accept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.contentDialog;
      RelativeLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout, before the six remaining lookups run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.divider_content;
      View dividerContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerContent == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tip_check_box;
      CheckBox tipCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tipCheckBox == null) {
        break missingId;
      }

      // title is the last lookup, so a missing title is only reported after the eight views above
      // it have been found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time here; because the cast for rootContainer already passed,
      // this one cannot fail.
      return new SimpleAlertDialogBinding((RelativeLayout) rootView, buttonAccept, buttonCancel,
          contentDialog, rootContainer, dividerContent, dividerTitle, message, messageLayout,
          tipCheckBox, title);
    }
    // getResourceName gives the full package:type/name form of the id. For example, if
    // button_accept was found but button_cancel is missing, the exception is reported under the
    // name of button_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
