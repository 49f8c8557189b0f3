/*
 * Binds the view_define layout: a LinearLayout root with a single child found by the
 * save_position_name_tv id. inflate builds the tree and may attach it to a parent, then bind finds
 * that child and wraps both views in a holder with final fields.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class ViewDefineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed as a plain View, so any view class under this id is accepted; callers must
   * cast it to use type-specific methods.
   */
  @NonNull
  public final View savePositionNameTv;

  public ViewDefineBinding(@NonNull LinearLayout rootView, @NonNull View savePositionNameTv) {
    this.rootView = rootView;
    this.savePositionNameTv = savePositionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. A true attachToParent with
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_define, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefineBinding bind(@NonNull View rootView) {
    int id = R.id.save_position_name_tv;
    View savePositionNameTv = ViewBindings.findChildViewById(rootView, id);
    if (savePositionNameTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new ViewDefineBinding((LinearLayout) rootView, savePositionNameTv);
  }
}
