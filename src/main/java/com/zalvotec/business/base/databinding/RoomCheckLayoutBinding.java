/*
 * Gives typed access to room_check_layout. inflate builds it and hands the root to bind, which
 * finds the title text, the ToggleButton and the right-hand text by id under the root. bind then
 * stores them with the root in a holder whose fields are all final. The lookups run in the order
 * title, toggle, tv_right, and the first missing one ends binding with an exception that names its
 * id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.ToggleButton;

public final class RoomCheckLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final TextView tvRight;

  public RoomCheckLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull ToggleButton toggle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.title = title;
    this.toggle = toggle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The view
    // is added by hand next, so attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.room_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCheckLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires the layout root to be a
      // RelativeLayout.
      return new RoomCheckLayoutBinding((RelativeLayout) rootView, title, toggle, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
