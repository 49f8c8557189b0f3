/*
 * Binds the titled edit dialog layout, which holds eight child views under a LinearLayout root.
 * inflate creates the tree, attaches it only on request and delegates to bind. bind resolves every
 * child by id in a fixed order and either returns a full binding or throws, naming the first
 * missing id. Here R.id.layout is typed LinearLayout, while the no-title binding expects a
 * RelativeLayout under the same id.
 */
package com.zalvotec.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.sdk.ui.R;

public final class UiDialogEditTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final MaterialButton enterBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public UiDialogEditTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView desTv,
      @NonNull EditText editInput, @NonNull MaterialButton enterBtn, @NonNull ImageView ivClose,
      @NonNull LinearLayout layout, @NonNull FrameLayout layoutTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.editInput = editInput;
    this.enterBtn = enterBtn;
    this.ivClose = ivClose;
    this.layout = layout;
    this.layoutTitle = layoutTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.ui_dialog_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogEditTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; after a break, id holds the id of the first view that came back
    // null, and the code after the block turns it into a name for the message.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      // findChildViewById infers MaterialButton from the assignment, so a view of another type
      // under enter_btn fails with ClassCastException instead of returning null.
      MaterialButton enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiDialogEditTitleBinding((LinearLayout) rootView, desTv, editInput, enterBtn,
          ivClose, layout, layoutTitle, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
