/*
 * Binds the no-title edit dialog layout: inflate builds the view tree, and bind finds the input
 * field, its container and the enter text by id. It wraps them together with the root
 * LinearLayout. Callers either inflate through this class or pass an already inflated root to
 * bind; a missing child makes bind throw rather than return a partial binding.
 */
package com.zalvotec.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.R;

public final class UiDialogEditNotitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvEnter;

  public UiDialogEditNotitleBinding(@NonNull LinearLayout rootView, @NonNull EditText editInput,
      @NonNull RelativeLayout layout, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.layout = layout;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogEditNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogEditNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (last argument false), so the parent only supplies layout
    // params; attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_dialog_edit_notitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogEditNotitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found, e.g. R.id.layout when the input exists but the RelativeLayout does not.
    missingId: {
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new UiDialogEditNotitleBinding((LinearLayout) rootView, editInput, layout, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
