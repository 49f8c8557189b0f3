/*
 * Binds a shop tab title layout with a LinearLayout root and two children: a line view and a text
 * view. The inflate methods create the layout and pass its root to bind, which finds both children
 * by ID or throws a NullPointerException naming the first one missing.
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

public final class ShopTabTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  public ShopTabTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull View tabLine,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabLine = tabLine;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the title root itself comes back. Attaching happens below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.shop_tab_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTabTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tab_line is checked before tab_text. If both are absent, only tab_line appears in the error
    // message.
    missingId: {
      id = R.id.tab_line;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. Any other root type
      // fails here with ClassCastException.
      return new ShopTabTitleLayoutBinding((LinearLayout) rootView, tabLine, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
