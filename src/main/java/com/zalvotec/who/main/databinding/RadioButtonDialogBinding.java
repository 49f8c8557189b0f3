/*
 * Binds the radio_button_dialog layout, whose RelativeLayout root holds a title, a divider, a
 * nested RelativeLayout and two RadioButtons. inflate builds the view tree and passes it to bind;
 * bind searches the tree by ID and fills the final fields only when every required child is
 * present. The root appears twice, as root and as container, both pointing to the same object.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class RadioButtonDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RadioButton btnRadioBottom;

  @NonNull
  public final RadioButton btnRadioTop;

  /**
   * Found by the contentDialog ID, so it is a descendant of the root and a different view from
   * container.
   */
  @NonNull
  public final RelativeLayout contentDialog;

  /**
   * Not looked up: bind casts the root view into this field, so container and root are one object.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed only as View, so the divider may be a view of any class in the layout.
   */
  @NonNull
  public final View dividerTitle;

  @NonNull
  public final TextView title;

  public RadioButtonDialogBinding(@NonNull RelativeLayout root,
      @NonNull RadioButton btnRadioBottom, @NonNull RadioButton btnRadioTop,
      @NonNull RelativeLayout contentDialog, @NonNull RelativeLayout container,
      @NonNull View dividerTitle, @NonNull TextView title) {
    this.root = root;
    this.btnRadioBottom = btnRadioBottom;
    this.btnRadioTop = btnRadioTop;
    this.contentDialog = contentDialog;
    this.container = container;
    this.dividerTitle = dividerTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately because inflate with attach set to true returns the parent,
    // not the dialog root that bind needs.
    View root = inflater.inflate(R.layout.radio_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    // The lookups run in the order btn_radio_bottom, btn_radio_top, contentDialog, divider_title,
    // title; if both radio buttons are missing, the error names btn_radio_bottom.
    missingId: {
      id = R.id.btn_radio_bottom;
      RadioButton btnRadioBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioBottom == null) {
        break missingId;
      }

      id = R.id.btn_radio_top;
      RadioButton btnRadioTop = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioTop == null) {
        break missingId;
      }

      id = R.id.contentDialog;
      RelativeLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      // Runs only after the first three lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for root, matching the container field set above.
      return new RadioButtonDialogBinding((RelativeLayout) rootView, btnRadioBottom, btnRadioTop,
          contentDialog, container, dividerTitle, title);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
