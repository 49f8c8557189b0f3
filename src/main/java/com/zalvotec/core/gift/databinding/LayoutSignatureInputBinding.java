/*
 * Gives typed access to a signature input layout: a FrameLayout root holding a ConstraintLayout,
 * which contains an EditText and a TextView used as a confirm button. inflate builds the tree and
 * passes it to bind, which finds the three inner views in order and throws on the first one
 * missing. Two things here are called root, and they are different views.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class LayoutSignatureInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText etSignature;

  /**
   * An inner ConstraintLayout found by the id root; it is not the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  public LayoutSignatureInputBinding(@NonNull FrameLayout rootView, @NonNull TextView btConfirm,
      @NonNull EditText etSignature, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etSignature = etSignature;
    this.root = root;
  }

  /**
   * Returns the outer FrameLayout; the field named root is a child of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignatureInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only, and the add to it below happens only for a true
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_signature_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignatureInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_signature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      // Because findChildViewById searches only below the root, this lookup cannot match the outer
      // FrameLayout even if it carried the same id.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new LayoutSignatureInputBinding((FrameLayout) rootView, btConfirm, etSignature, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
