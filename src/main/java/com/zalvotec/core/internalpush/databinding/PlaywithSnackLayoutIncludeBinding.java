/*
 * Binds the eight named children of playwith_snack_layout_include after that layout is inflated
 * directly into a caller's container, which then serves as the root. inflate attaches the content
 * and binds the parent. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing, so any returned binding has all fields set.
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
import com.zalvotec.core.widget.MaskImageView;

public final class PlaywithSnackLayoutIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cbSwitch;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaskImageView ivUserIcon;

  @NonNull
  public final CardView rootBg;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  public PlaywithSnackLayoutIncludeBinding(@NonNull View rootView, @NonNull ImageView cbSwitch,
      @NonNull ConstraintLayout contentLayout, @NonNull MaskImageView ivUserIcon,
      @NonNull CardView rootBg, @NonNull TextView tvGo, @NonNull TextView tvHint,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.contentLayout = contentLayout;
    this.ivUserIcon = ivUserIcon;
    this.rootBg = rootBg;
    this.tvGo = tvGo;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaywithSnackLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is only an annotation; a null parent fails here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent immediately. The return value is ignored and parent
    // is bound, so lookups also cover views the parent held before.
    inflater.inflate(R.layout.playwith_snack_layout_include, parent);
    return bind(parent);
  }

  @NonNull
  public static PlaywithSnackLayoutIncludeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    // The lookup order is cb_switch, content_layout, iv_user_icon, root_bg, tv_go, tv_hint,
    // tv_label, tv_title. If tv_go and tv_label are both absent, the error names tv_go, because it
    // comes first.
    missingId: {
      id = R.id.cb_switch;
      ImageView cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      MaskImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.root_bg;
      CardView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlaywithSnackLayoutIncludeBinding(rootView, cbSwitch, contentLayout, ivUserIcon,
          rootBg, tvGo, tvHint, tvLabel, tvTitle);
    }
    // getResourceName gives the full name, such as <package>:id/tv_go, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
