/*
 * Builds a view binding for a layout whose RelativeLayout root holds two required TextViews. bind
 * finds both by id and throws a NullPointerException naming the first one missing, checking back
 * before quit_out.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class ActivityRoomEnterFailPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView quitOut;

  public ActivityRoomEnterFailPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView quitOut) {
    this.rootView = rootView;
    this.back = back;
    this.quitOut = quitOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomEnterFailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomEnterFailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout root. Attaching to the parent is
    // done by hand, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_room_enter_fail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomEnterFailPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.quit_out;
      TextView quitOut = ViewBindings.findChildViewById(rootView, id);
      if (quitOut == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityRoomEnterFailPageBinding((RelativeLayout) rootView, back, quitOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
