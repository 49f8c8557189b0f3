/*
 * Wraps the views of the ui_dialog_edit_theme layout, which are an input field, an enter button, a
 * tag RecyclerView and a title, in typed final fields. Both inflate overloads end in bind, which
 * checks each child id in turn and throws on the first one it cannot find. The layout field is the
 * root itself, so layout and rootView refer to the same object.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.who.voiceroom.R;

public final class UiDialogEditThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final MaterialButton enterBtn;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by looking up a
   * child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView tvTitle;

  public UiDialogEditThemeBinding(@NonNull LinearLayout rootView, @NonNull EditText editInput,
      @NonNull MaterialButton enterBtn, @NonNull LinearLayout layout,
      @NonNull RecyclerView tagRecycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.enterBtn = enterBtn;
    this.layout = layout;
    this.tagRecycler = tagRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogEditThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogEditThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ui_dialog_edit_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogEditThemeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // Order matters for the error: the first id in this sequence that has no matching view is
      // the one reported.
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

      // Taken from the root, not looked up, so this step sets no id and cannot break out; a root
      // that is not a LinearLayout throws ClassCastException here, before tag_recycler is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four looked-up children exist; rootView and layout are passed as the
      // same view.
      return new UiDialogEditThemeBinding((LinearLayout) rootView, editInput, enterBtn, layout,
          tagRecycler, tvTitle);
    }
    // Builds the message from the id's resource name, so the exception points at the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
