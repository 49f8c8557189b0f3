/*
 * Wraps the inflated m_user_snake_detail_view layout, exposing its root ConstraintLayout and seven
 * child views as final fields. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. It builds the binding only when every child is found, and otherwise throws a
 * NullPointerException that names the first missing id. A caller that already holds the inflated
 * view can call bind directly.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;

public final class MUserSnakeDetailViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeSakeDesc;

  @NonNull
  public final TextView sakeDesc;

  @NonNull
  public final SquareImageView sakeIcon;

  @NonNull
  public final RelativeLayout sakeIconRl;

  @NonNull
  public final TextView sakeName;

  @NonNull
  public final SquareSVGAPlayerImageView sakeSvgaIcon;

  @NonNull
  public final ConstraintLayout userCpSake;

  /**
   * Stores the views as given and checks none of them; the null checks happen in bind.
   */
  public MUserSnakeDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeSakeDesc, @NonNull TextView sakeDesc, @NonNull SquareImageView sakeIcon,
      @NonNull RelativeLayout sakeIconRl, @NonNull TextView sakeName,
      @NonNull SquareSVGAPlayerImageView sakeSvgaIcon, @NonNull ConstraintLayout userCpSake) {
    this.rootView = rootView;
    this.closeSakeDesc = closeSakeDesc;
    this.sakeDesc = sakeDesc;
    this.sakeIcon = sakeIcon;
    this.sakeIconRl = sakeIconRl;
    this.sakeName = sakeName;
    this.sakeSvgaIcon = sakeSvgaIcon;
    this.userCpSake = userCpSake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MUserSnakeDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MUserSnakeDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, so
    // bind receives that root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.m_user_snake_detail_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MUserSnakeDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id pointing at the
    // view that failed. For example, if both sake_icon and sake_name are absent, the message names
    // sake_icon, since it is checked first.
    missingId: {
      id = R.id.close_sake_desc;
      ImageView closeSakeDesc = ViewBindings.findChildViewById(rootView, id);
      if (closeSakeDesc == null) {
        break missingId;
      }

      id = R.id.sake_desc;
      TextView sakeDesc = ViewBindings.findChildViewById(rootView, id);
      if (sakeDesc == null) {
        break missingId;
      }

      id = R.id.sake_icon;
      SquareImageView sakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sakeIcon == null) {
        break missingId;
      }

      id = R.id.sake_icon_rl;
      RelativeLayout sakeIconRl = ViewBindings.findChildViewById(rootView, id);
      if (sakeIconRl == null) {
        break missingId;
      }

      id = R.id.sake_name;
      TextView sakeName = ViewBindings.findChildViewById(rootView, id);
      if (sakeName == null) {
        break missingId;
      }

      id = R.id.sake_svga_icon;
      SquareSVGAPlayerImageView sakeSvgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sakeSvgaIcon == null) {
        break missingId;
      }

      id = R.id.user_cp_sake;
      ConstraintLayout userCpSake = ViewBindings.findChildViewById(rootView, id);
      if (userCpSake == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new MUserSnakeDetailViewBinding((ConstraintLayout) rootView, closeSakeDesc, sakeDesc,
          sakeIcon, sakeIconRl, sakeName, sakeSvgaIcon, userCpSake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
