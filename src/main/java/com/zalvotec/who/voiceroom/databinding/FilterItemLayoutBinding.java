/*
 * View-binding holder for filter_item_layout: inflate creates the tree and bind looks up each
 * required child by id, so callers get typed references to the six children and the root. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a layout lacking any of them yields no partial binding. The root RelativeLayout
 * is exposed twice, as rootView for getRoot and as root.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar downFlag;

  @NonNull
  public final ImageView downIconIv;

  @NonNull
  public final ImageView filterIconIv;

  @NonNull
  public final TextView filterNameTv;

  @NonNull
  public final ImageView filterSelectedIv;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final RelativeLayout root;

  /**
   * Performs no checks of its own; bind is the path that verifies each view exists before calling
   * it.
   */
  public FilterItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar downFlag,
      @NonNull ImageView downIconIv, @NonNull ImageView filterIconIv,
      @NonNull TextView filterNameTv, @NonNull ImageView filterSelectedIv,
      @NonNull FrameLayout iconLayout, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.downFlag = downFlag;
    this.downIconIv = downIconIv;
    this.filterIconIv = filterIconIv;
    this.filterNameTv = filterNameTv;
    this.filterSelectedIv = filterSelectedIv;
    this.iconLayout = iconLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, and
    // attaching is then done by hand; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; for example, if down_icon_iv is missing, id stays at
    // R.id.down_icon_iv and the lookups after it are skipped.
    missingId: {
      id = R.id.down_flag;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      ProgressBar downFlag = ViewBindings.findChildViewById(rootView, id);
      if (downFlag == null) {
        break missingId;
      }

      id = R.id.down_icon_iv;
      ImageView downIconIv = ViewBindings.findChildViewById(rootView, id);
      if (downIconIv == null) {
        break missingId;
      }

      id = R.id.filter_icon_iv;
      ImageView filterIconIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIconIv == null) {
        break missingId;
      }

      id = R.id.filter_name_tv;
      TextView filterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTv == null) {
        break missingId;
      }

      id = R.id.filter_selected_iv;
      ImageView filterSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectedIv == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // The root needs no lookup; it is the passed view cast to RelativeLayout, so a view of
      // another type causes a ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FilterItemLayoutBinding((RelativeLayout) rootView, downFlag, downIconIv,
          filterIconIv, filterNameTv, filterSelectedIv, iconLayout, root);
    }
    // getResourceName turns the numeric id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
