/*
 * View binding for the global_barrage_root_view layout: a ConstraintLayout root holding two
 * FrameLayouts. inflate builds the tree and hands it to bind, which resolves bkg and then the view
 * with id root. bind returns the binding or throws NullPointerException naming the first id not
 * found.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class GlobalBarrageRootViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bkg;

  @NonNull
  public final FrameLayout rootFrame;

  public GlobalBarrageRootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bkg, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBarrageRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBarrageRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is done by hand and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.global_barrage_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBarrageRootViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw, with id still set to the id that was missing.
    missingId: {
      id = R.id.bkg;
      FrameLayout bkg = ViewBindings.findChildViewById(rootView, id);
      if (bkg == null) {
        break missingId;
      }

      // The field rootFrame is bound to the view whose id is R.id.root, not to the root view
      // itself.
      id = R.id.root;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new GlobalBarrageRootViewBinding((ConstraintLayout) rootView, bkg, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
