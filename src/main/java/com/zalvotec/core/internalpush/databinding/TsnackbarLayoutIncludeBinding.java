/*
 * Binds the views of the tsnackbar_layout_include resource, which is inflated straight into a
 * parent. The parent becomes rootView, and seven children are looked up by id: content layout,
 * ripple, card background, action, text, title and user icon. inflate adds the layout's views to
 * the given parent and then calls bind on that parent, so the binding's root is the caller's view
 * group. bind stops at the first missing id and reports its name.
 */
package com.zalvotec.core.internalpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.widget.RippleView;

public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RippleView rippleLayout;

  @NonNull
  public final CardView rootBg;

  @NonNull
  public final TextView snackbarAction;

  @NonNull
  public final TextView snackbarText;

  @NonNull
  public final TextView snackbarTitle;

  @NonNull
  public final ImageView snackbarUserIcon;

  public TsnackbarLayoutIncludeBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RippleView rippleLayout,
      @NonNull CardView rootBg, @NonNull TextView snackbarAction, @NonNull TextView snackbarText,
      @NonNull TextView snackbarTitle, @NonNull ImageView snackbarUserIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rippleLayout = rippleLayout;
    this.rootBg = rootBg;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
    this.snackbarTitle = snackbarTitle;
    this.snackbarUserIcon = snackbarUserIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so nothing is returned to keep;
    // the children are then found beneath parent.
    inflater.inflate(R.layout.tsnackbar_layout_include, parent);
    return bind(parent);
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing, break leaves the
    // block with id still naming that view.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      RippleView rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.root_bg;
      CardView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.snackbar_action;
      TextView snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      id = R.id.snackbar_title;
      TextView snackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTitle == null) {
        break missingId;
      }

      id = R.id.snackbar_user_icon;
      ImageView snackbarUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarUserIcon == null) {
        break missingId;
      }

      return new TsnackbarLayoutIncludeBinding(rootView, contentLayout, rippleLayout, rootBg,
          snackbarAction, snackbarText, snackbarTitle, snackbarUserIcon);
    }
    // Reached only through break; for example, a layout without snackbar_title fails here with
    // that id's full resource name after the five earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
