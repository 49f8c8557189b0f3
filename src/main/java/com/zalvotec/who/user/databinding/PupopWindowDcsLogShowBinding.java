/*
 * View binding for pupop_window_dcs_log_show: inflate reads the layout and passes the root to
 * bind, which looks up three child views by id and returns an object holding them, or throws
 * naming the first id it cannot find.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class PupopWindowDcsLogShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dcsCopyDivider;

  @NonNull
  public final TextView dcsLogCopy;

  @NonNull
  public final TextView dcsLogShare;

  /**
   * The same LinearLayout as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  public PupopWindowDcsLogShowBinding(@NonNull LinearLayout rootView,
      @NonNull View dcsCopyDivider, @NonNull TextView dcsLogCopy, @NonNull TextView dcsLogShare,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.dcsCopyDivider = dcsCopyDivider;
    this.dcsLogCopy = dcsLogCopy;
    this.dcsLogShare = dcsLogShare;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopWindowDcsLogShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopWindowDcsLogShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is then added by hand; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pupop_window_dcs_log_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopWindowDcsLogShowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Each break leaves the block with id at the view that was missing; reaching the return means
    // all three were found.
    missingId: {
      id = R.id.dcs_copy_divider;
      View dcsCopyDivider = ViewBindings.findChildViewById(rootView, id);
      if (dcsCopyDivider == null) {
        break missingId;
      }

      id = R.id.dcs_log_copy;
      TextView dcsLogCopy = ViewBindings.findChildViewById(rootView, id);
      if (dcsLogCopy == null) {
        break missingId;
      }

      id = R.id.dcs_log_share;
      TextView dcsLogShare = ViewBindings.findChildViewById(rootView, id);
      if (dcsLogShare == null) {
        break missingId;
      }

      // The root itself is the container, so the cast throws ClassCastException if the view is not
      // a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new PupopWindowDcsLogShowBinding((LinearLayout) rootView, dcsCopyDivider, dcsLogCopy,
          dcsLogShare, rootContainer);
    }
    // For example a missing share view yields a message ending in the resource name of
    // dcs_log_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
