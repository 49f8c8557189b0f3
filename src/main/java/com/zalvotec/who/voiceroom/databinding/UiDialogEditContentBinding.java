/*
 * Wraps the views of the ui_dialog_edit_content layout in typed final fields, so callers reach the
 * input field, enter button, clear icon, inner layout and title without doing their own lookups.
 * Both inflate overloads end in bind, which resolves every child by id before the constructor
 * stores them, so a returned binding holds no null field.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.who.voiceroom.R;

public final class UiDialogEditContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final MaterialButton enterBtn;

  @NonNull
  public final ImageView ivClear;

  /**
   * Found by searching for the child id layout, so it is a separate view from rootView, unlike
   * bindings where bind reuses the root as layout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitle;

  public UiDialogEditContentBinding(@NonNull LinearLayout rootView, @NonNull EditText editInput,
      @NonNull MaterialButton enterBtn, @NonNull ImageView ivClear, @NonNull LinearLayout layout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.enterBtn = enterBtn;
    this.ivClear = ivClear;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards; calling with attachToParent true and a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ui_dialog_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogEditContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first absent id is reported: if enter_btn and
      // tv_title were both absent, the message would name enter_btn.
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      MaterialButton enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new UiDialogEditContentBinding((LinearLayout) rootView, editInput, enterBtn, ivClear,
          layout, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
