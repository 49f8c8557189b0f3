/*
 * Gives typed access to the views of red_package_result_layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the message text, the result icon, the SVGA player and
 * the title under the root, and keeps them with the root in final fields. The lookups run in that
 * order, and the first id with no view ends binding with an exception that names it.
 */
package com.zalvotec.business.base.databinding;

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

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.svga.SVGAImageView;

public final class RedPackageResultLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView redResultIconIv;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView titleTv;

  public RedPackageResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTv, @NonNull ImageView redResultIconIv,
      @NonNull SVGAImageView svga, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.redResultIconIv = redResultIconIv;
    this.svga = svga;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPackageResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackageResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent's layout params while still
    // returning the layout root itself. attachToParent set to true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.red_package_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPackageResultLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.red_result_icon_iv;
      ImageView redResultIconIv = ViewBindings.findChildViewById(rootView, id);
      if (redResultIconIv == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise this throws
      // ClassCastException, not the missing-view exception.
      return new RedPackageResultLayoutBinding((RelativeLayout) rootView, messageTv,
          redResultIconIv, svga, titleTv);
    }
    // id holds the value assigned just before the failed lookup, so if only svga is missing, the
    // message names svga.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
