/*
 * Binds a layout whose views are inflated straight into a caller-supplied container, so that
 * container itself serves as the binding's root. inflate requires a parent, inflates into it with
 * attachment, and then binds on that parent. bind then finds a ConstraintLayout, two images and
 * two text views beneath the root in a fixed order, and throws on the first one missing. There is
 * no detached form here: every binding made through inflate is tied to an existing parent.
 */
package com.zalvotec.sdk.ptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.R;

public final class BasicBaseHomeHeaderLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. Through inflate, this is the caller's parent, not a
   * view created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final TextView srlClassicsUpdate;

  public BasicBaseHomeHeaderLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout rlRoot, @NonNull ImageView srlClassicsArrow,
      @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle,
      @NonNull TextView srlClassicsUpdate) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
    this.srlClassicsUpdate = srlClassicsUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" before any inflation happens, even
    // when a caller ignores the NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The returned view is
    // therefore not needed, and the lookups in bind run over parent's subtree.
    inflater.inflate(R.layout.basic_base_home_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BasicBaseHomeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rl_root;
      ConstraintLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.srl_classics_update;
      TextView srlClassicsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsUpdate == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root. Only the five
      // children must be present with the expected types.
      return new BasicBaseHomeHeaderLayoutBinding(rootView, rlRoot, srlClassicsArrow,
          srlClassicsProgress, srlClassicsTitle, srlClassicsUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
