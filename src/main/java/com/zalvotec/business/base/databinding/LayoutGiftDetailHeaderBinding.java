/*
 * Binds the gift detail header layout to typed view references. inflate builds the tree from
 * layout_gift_detail_header and hands its root to bind. bind looks up seven child ids in a fixed
 * order and stores them, with the root, in final fields. The binding holds no state beyond those
 * references. A missing child stops bind with a NullPointerException that names its id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * 礼物详情头部 布局载入类
 */
public final class LayoutGiftDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView countTiket;

  @NonNull
  public final RecyclerView detail;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final ImageView tiketIcon;

  public LayoutGiftDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout all, @NonNull ImageView arrow, @NonNull TextView countTiket,
      @NonNull RecyclerView detail, @NonNull RelativeLayout header, @NonNull TextView textDetail,
      @NonNull ImageView tiketIcon) {
    this.rootView = rootView;
    this.all = all;
    this.arrow = arrow;
    this.countTiket = countTiket;
    this.detail = detail;
    this.header = header;
    this.textDetail = textDetail;
    this.tiketIcon = tiketIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static LayoutGiftDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root rather than the parent; attaching is done
    // separately by addView. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_gift_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the first absent view;
    // for example, if all is found but arrow is not, the block exits at arrow and the remaining
    // five lookups are skipped.
    missingId: {
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.count_tiket;
      TextView countTiket = ViewBindings.findChildViewById(rootView, id);
      if (countTiket == null) {
        break missingId;
      }

      id = R.id.detail;
      RecyclerView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.tiket_icon;
      ImageView tiketIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiketIcon == null) {
        break missingId;
      }

      return new LayoutGiftDetailHeaderBinding((LinearLayout) rootView, all, arrow, countTiket,
          detail, header, textDetail, tiketIcon);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
