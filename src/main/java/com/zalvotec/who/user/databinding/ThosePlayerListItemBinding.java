/*
 * Holds typed references to the views of the those_player_list_item layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the new view
 * to bind. bind looks up seven children by ID in a fixed order and builds the binding only when
 * every one is found. The first missing child stops the lookup, and its resource name is reported
 * in a NullPointerException. Each field is final and set once by the constructor, so a binding
 * always refers to a single view tree.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class ThosePlayerListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Refers to the same view as contentLayout, because bind passes the cast root view for both.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView timeText;

  public ThosePlayerListItemBinding(@NonNull FrameLayout contentLayout,
      @NonNull FrameLayout rootContainer, @NonNull RecyclerView gridView,
      @NonNull TextView dayText, @NonNull TextView descText, @NonNull RelativeLayout descLayout,
      @NonNull TextView monthText, @NonNull ImageView reportIcon, @NonNull TextView timeText) {
    this.contentLayout = contentLayout;
    this.rootContainer = rootContainer;
    this.gridView = gridView;
    this.dayText = dayText;
    this.descText = descText;
    this.descLayout = descLayout;
    this.monthText = monthText;
    this.reportIcon = reportIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return contentLayout;
  }

  @NonNull
  public static ThosePlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThosePlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so the parent only supplies layout parameters
    // and attaching is done by hand below. Passing true with a null parent therefore fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.those_player_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThosePlayerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the child that was not found. For example, if the day view is absent, id is
    // still R.id.those_player_dayid when the exception below is built. Only when all seven checks
    // pass does the return inside the block run.
    missingId: {
      // The cast throws ClassCastException if the root view is not a FrameLayout, before any child
      // is looked up.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.thos_player_gridviewid;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.those_player_dayid;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.those_player_descid;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.those_player_descid_rl;
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.those_player_monthid;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.those_player_report_iv;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.those_player_thimeid;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ThosePlayerListItemBinding((FrameLayout) rootView, rootContainer, gridView,
          dayText, descText, descLayout, monthText, reportIcon, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
