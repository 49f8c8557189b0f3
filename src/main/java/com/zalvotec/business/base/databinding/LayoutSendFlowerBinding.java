/*
 * View-binding holder for the send-flower layout. inflate builds the view tree, adds it to a
 * parent if asked, and hands the root to bind. bind looks up each of eight child views by id and
 * wraps them together with the FrameLayout root. Callers then reach the two buttons, the input
 * row, the text views and the custom container through the final fields, and getRoot returns that
 * same root.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.business.base.R;

public final class LayoutSendFlowerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final TextView tvClearText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores references without checking them; bind is the path that guarantees
   * every field is non-null.
   */
  public LayoutSendFlowerBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnLeft,
      @NonNull MaterialButton btnRight, @NonNull FrameLayout customView,
      @NonNull EditText editInput, @NonNull LinearLayout layoutInput,
      @NonNull TextView tvClearText, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.customView = customView;
    this.editInput = editInput;
    this.layoutInput = layoutInput;
    this.tvClearText = tvClearText;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a root that has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the inflated root, not the parent,
    // as the value passed to bind; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_send_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendFlowerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this labelled
    // block leaves id naming the first absent view; lookups run from btn_left to tv_title and stop
    // at the first miss.
    missingId: {
      id = R.id.btn_left;
      MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      MaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.custom_view;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_clear_text;
      TextView tvClearText = ViewBindings.findChildViewById(rootView, id);
      if (tvClearText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new LayoutSendFlowerBinding((FrameLayout) rootView, btnLeft, btnRight, customView,
          editInput, layoutInput, tvClearText, tvContent, tvTitle);
    }
    // For example, if tv_content is missing, id still holds R.id.tv_content, and that resource's
    // full name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
