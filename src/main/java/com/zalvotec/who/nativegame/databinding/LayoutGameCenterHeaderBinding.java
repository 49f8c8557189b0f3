/*
 * Binds the layout_game_center_header layout into a holder with one non-null field per view. The
 * root RelativeLayout is exposed twice, as rootView and as rootContainer, next to a child header
 * RelativeLayout, two background ImageViews and a popTv TextView. The inflate overloads hand the
 * inflated root to bind, which resolves the four children in order and throws naming the first ID
 * it cannot find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutGameCenterHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A child view found by ID, distinct from rootContainer, which is the root itself.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView headerInfoBg;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView popTv;

  public LayoutGameCenterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView headerBg, @NonNull ImageView headerInfoBg,
      @NonNull RelativeLayout rootContainer, @NonNull TextView popTv) {
    this.rootView = rootView;
    this.header = header;
    this.headerBg = headerBg;
    this.headerInfoBg = headerInfoBg;
    this.rootContainer = rootContainer;
    this.popTv = popTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root returned is the header layout root. The optional
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_game_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCenterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run header, header_bg, header_info_bg, pop_tv. When several are missing, the
      // earliest one in this order is reported.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_info_bg;
      ImageView headerInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoBg == null) {
        break missingId;
      }

      // Needs no lookup because it is the root, so it cannot cause a break. A root of another type
      // throws a ClassCastException instead.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.pop_tv;
      TextView popTv = ViewBindings.findChildViewById(rootView, id);
      if (popTv == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same cast root object.
      return new LayoutGameCenterHeaderBinding((RelativeLayout) rootView, header, headerBg,
          headerInfoBg, rootContainer, popTv);
    }
    // id still holds the ID of the lookup that returned null; getResourceName turns it into a
    // readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
