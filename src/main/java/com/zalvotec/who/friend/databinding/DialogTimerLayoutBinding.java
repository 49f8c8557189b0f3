/*
 * Inflates the dialog_timer_layout layout and keeps typed references to its RelativeLayout root
 * and to three TextViews inside it. Both inflate overloads end in bind, which finds each child by
 * resource id. A binding is returned only when all three children are found. Otherwise bind throws
 * with the resource name of the first id it could not find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class DialogTimerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTime;

  @NonNull
  public final TextView title;

  public DialogTimerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tipText,
      @NonNull TextView tipTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.tipText = tipText;
    this.tipTime = tipTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching the view.
    // Attaching is then done by addView only when the caller asks for it, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order tip_text, tip_time, title, and id always holds the id just tried.
    // For example, if tip_text exists but tip_time does not, the exception names tip_time and
    // title is never searched.
    missingId: {
      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tip_time;
      TextView tipTime = ViewBindings.findChildViewById(rootView, id);
      if (tipTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogTimerLayoutBinding((RelativeLayout) rootView, tipText, tipTime, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
