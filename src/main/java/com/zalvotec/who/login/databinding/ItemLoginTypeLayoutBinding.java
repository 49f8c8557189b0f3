/*
 * Provides view binding for item_login_type_layout, with a LinearLayout root holding an icon and a
 * label. Inflation always passes through bindView, which resolves both children by id in a fixed
 * order. Lookup stops at the first child it cannot find and throws with that child's resource
 * name.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class ItemLoginTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView loginText;

  public ItemLoginTypeLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView loginIcon, @NonNull TextView loginText) {
    this.rootLayout = rootLayout;
    this.loginIcon = loginIcon;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLoginTypeLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, null, false);
  }

  @NonNull
  public static ItemLoginTypeLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is what gets returned. The view is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_login_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemLoginTypeLayoutBinding bindView(@NonNull View rootView) {
    int id;
    // Lookups run in order: login_icon first, then login_text. If the icon is missing, the text is
    // never searched for and the message names login_icon.
    missingId: {
      id = R.id.login_icon;
      ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to LinearLayout and the binding is built.
      return new ItemLoginTypeLayoutBinding((LinearLayout) rootView, loginIcon, loginText);
    }
    // Reached only through a break. id then holds whichever lookup returned null, for example
    // R.id.login_text when just the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
