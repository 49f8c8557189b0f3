/*
 * Wraps the inflated token item layout, whose root is a RelativeLayout holding a count TextView,
 * an icon, an inner RelativeLayout and an SVGA player view. Both inflate overloads end in bind.
 * bind checks each child by id in a fixed order, then either returns a binding that holds the
 * found views or throws with the resource name of the first missing one. getRoot returns the view
 * passed to bind, cast to RelativeLayout.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;

public final class UserTokenItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tokenCount;

  @NonNull
  public final SquareImageView tokenIcon;

  @NonNull
  public final RelativeLayout tokenRlRoot;

  @NonNull
  public final SquareSVGAPlayerImageView tokenSvgaView;

  public UserTokenItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tokenCount, @NonNull SquareImageView tokenIcon,
      @NonNull RelativeLayout tokenRlRoot, @NonNull SquareSVGAPlayerImageView tokenSvgaView) {
    this.rootView = rootView;
    this.tokenCount = tokenCount;
    this.tokenIcon = tokenIcon;
    this.tokenRlRoot = tokenRlRoot;
    this.tokenSvgaView = tokenSvgaView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach is false yields parent-based layout params but returns the
    // layout's own root for bind; attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_token_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTokenItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break always leaves it naming the view that was
    // missing; e.g. with token_count and token_icon present but no token_rl_root, the message
    // names token_rl_root.
    missingId: {
      id = R.id.token_count;
      TextView tokenCount = ViewBindings.findChildViewById(rootView, id);
      if (tokenCount == null) {
        break missingId;
      }

      id = R.id.token_icon;
      SquareImageView tokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (tokenIcon == null) {
        break missingId;
      }

      id = R.id.token_rl_root;
      RelativeLayout tokenRlRoot = ViewBindings.findChildViewById(rootView, id);
      if (tokenRlRoot == null) {
        break missingId;
      }

      id = R.id.token_svga_view;
      SquareSVGAPlayerImageView tokenSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (tokenSvgaView == null) {
        break missingId;
      }

      // Casting the root means a root that is not a RelativeLayout fails with ClassCastException
      // rather than the missing-view message.
      return new UserTokenItemLayoutBinding((RelativeLayout) rootView, tokenCount, tokenIcon,
          tokenRlRoot, tokenSvgaView);
    }
    // The full resource name makes the exception identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
