/*
 * Wraps the diamond-shop footer layout, whose LinearLayout root also serves as footerLayout and
 * holds a tips title. Only the title needs a lookup. If it is missing, bind throws a
 * NullPointerException carrying its resource name.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class ShopDiamondFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView tipsTitle;

  public ShopDiamondFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDiamondFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDiamondFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_diamond_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDiamondFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as footerLayout without a lookup; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new ShopDiamondFooterBinding((LinearLayout) rootView, footerLayout, tipsTitle);
    }
    // Reached only through the break, so id still holds R.id.tips_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
