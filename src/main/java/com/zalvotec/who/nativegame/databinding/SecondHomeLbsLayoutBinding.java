/*
 * Holds typed references to a LinearLayout root and its five child views, two ImageViews and three
 * TextViews, from the second_home_lbs_layout resource. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an already inflated view to bind. Both paths end in
 * bind, which looks up each child by ID and throws if any is absent. The fields are final, so a
 * binding stays tied to the view tree it was built from.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class SecondHomeLbsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView distanceBg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView lbsDistance;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  public SecondHomeLbsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView distanceBg,
      @NonNull TextView gameName, @NonNull TextView lbsDistance, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.distanceBg = distanceBg;
    this.gameName = gameName;
    this.lbsDistance = lbsDistance;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHomeLbsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHomeLbsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the addView
    // below does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.second_home_lbs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHomeLbsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.distance_bg;
      ImageView distanceBg = ViewBindings.findChildViewById(rootView, id);
      if (distanceBg == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.lbs_distance;
      TextView lbsDistance = ViewBindings.findChildViewById(rootView, id);
      if (lbsDistance == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SecondHomeLbsLayoutBinding((LinearLayout) rootView, distanceBg, gameName,
          lbsDistance, userIcon, userName);
    }
    // Example: if distance_bg is found but game_name is not, id still holds R.id.game_name at the
    // break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
