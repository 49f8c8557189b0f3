/*
 * Binds R.layout.banner_relation_cp_props, a LinearLayout root holding one required RecyclerView,
 * which bind locates by id. The inflate overloads inflate the layout detached, optionally add it
 * to the parent, and then delegate to bind. A missing r_v view raises a NullPointerException
 * carrying the resource name.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class BannerRelationCpPropsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rV;

  public BannerRelationCpPropsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rV) {
    this.rootView = rootView;
    this.rV = rV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRelationCpPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRelationCpPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_relation_cp_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout without a lookup, because the search below covers only
   * descendants of rootView.
   */
  @NonNull
  public static BannerRelationCpPropsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.r_v;
      RecyclerView rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }

      return new BannerRelationCpPropsBinding((LinearLayout) rootView, rV);
    }
    // Reached only via the break, when the RecyclerView with id r_v is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
