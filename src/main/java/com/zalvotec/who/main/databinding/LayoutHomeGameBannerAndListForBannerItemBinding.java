/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerViewSmallBanner with id banner. Both
 * inflate overloads go through bind, which throws a NullPointerException carrying the banner's
 * resource name if it is missing. A returned binding therefore always has a non-null banner.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;
import com.zalvotec.who.main.widget.banner.RecyclerViewSmallBanner;

public final class LayoutHomeGameBannerAndListForBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerViewSmallBanner banner;

  public LayoutHomeGameBannerAndListForBannerItemBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerViewSmallBanner banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHomeGameBannerAndListForBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameBannerAndListForBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent; the view is
    // added separately only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_game_banner_and_list_for_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGameBannerAndListForBannerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      RecyclerViewSmallBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutHomeGameBannerAndListForBannerItemBinding((ConstraintLayout) rootView,
          banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
