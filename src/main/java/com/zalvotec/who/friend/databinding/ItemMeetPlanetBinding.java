/*
 * Wraps item_meet_planet, a ConstraintLayout root holding a completion-info row, a planet view and
 * a tip text. inflate always builds the root unattached and hands it to bind. bind resolves the
 * three children in a fixed order and returns a binding with direct references to them, so callers
 * reach each view without looking it up again. If any child is missing, no binding is built and
 * the exception names that child.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.planet.PlanetView;
import com.zalvotec.who.friend.R;

public final class ItemMeetPlanetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout completeInfoLayout;

  @NonNull
  public final PlanetView planetView;

  @NonNull
  public final TextView tipTv;

  public ItemMeetPlanetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout completeInfoLayout, @NonNull PlanetView planetView,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.completeInfoLayout = completeInfoLayout;
    this.planetView = planetView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the parent supply layout params while bind still
    // sees the layout's root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_meet_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetPlanetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both
      // complete_info_layout and tip_tv are absent, the error names complete_info_layout.
      id = R.id.complete_info_layout;
      LinearLayout completeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeInfoLayout == null) {
        break missingId;
      }

      id = R.id.planet_view;
      PlanetView planetView = ViewBindings.findChildViewById(rootView, id);
      if (planetView == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemMeetPlanetBinding((ConstraintLayout) rootView, completeInfoLayout, planetView,
          tipTv);
    }
    // id still holds the ID of the lookup that failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
