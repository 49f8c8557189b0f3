/*
 * Binds float_operation_layout, whose ConstraintLayout root holds a LinearLayout, a RecyclerView
 * and a FrameLayout, to typed fields. Both inflate overloads lead to bind, which resolves the
 * three children in turn and only then constructs the binding. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class FloatOperationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Declared as RecyclerView, so the view under vp2 must be a RecyclerView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView vp2;

  @NonNull
  public final FrameLayout vpContent;

  public FloatOperationLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout tabLayout, @NonNull RecyclerView vp2, @NonNull FrameLayout vpContent) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.float_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatOperationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw with id set to the lookup that failed; with vp2 absent,
    // tab_layout was already found and the message names vp2.
    missingId: {
      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      RecyclerView vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.vp_content;
      FrameLayout vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another type.
      return new FloatOperationLayoutBinding((ConstraintLayout) rootView, tabLayout, vp2,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
