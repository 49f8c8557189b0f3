/*
 * Binds the dcs_log_display_item layout, whose CardView root holds a single TextView, to a typed
 * holder. inflate creates the card detached, optionally adds it to a parent, and passes it to
 * bind. bind fails with a NullPointerException naming dcs_log_item if that child is absent.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class DcsLogDisplayItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView dcsLogItem;

  public DcsLogDisplayItemBinding(@NonNull CardView rootView, @NonNull TextView dcsLogItem) {
    this.rootView = rootView;
    this.dcsLogItem = dcsLogItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DcsLogDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcsLogDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps one path for both flag values;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dcs_log_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcsLogDisplayItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dcs_log_item;
      TextView dcsLogItem = ViewBindings.findChildViewById(rootView, id);
      if (dcsLogItem == null) {
        break missingId;
      }

      return new DcsLogDisplayItemBinding((CardView) rootView, dcsLogItem);
    }
    // Reached only through the break; id still holds R.id.dcs_log_item, so that id's full resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
