/*
 * Holds the four text views of the dialog_overlays layout, under a FrameLayout root. inflate
 * builds the view tree and passes it to bind. bind resolves cancel_excahnge, sure_excahnge,
 * tip_text and title in that order and throws at the first one it cannot find. Field names differ
 * from the ids they come from (for example, titleTv is the view with id title), so check the ids
 * in bind before renaming anything.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class DialogOverlaysBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelExchangeTv;

  @NonNull
  public final TextView sureExchangeTv;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleTv;

  public DialogOverlaysBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelExchangeTv,
      @NonNull TextView sureExchangeTv, @NonNull TextView tipText, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelExchangeTv = cancelExchangeTv;
    this.sureExchangeTv = sureExchangeTv;
    this.tipText = tipText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view comes back detached but carries the parent's layout
    // params. attachToParent decides whether it is added afterwards.
    View root = inflater.inflate(R.layout.dialog_overlays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlaysBinding bind(@NonNull View rootView) {
    int id;
    // If both cancel_excahnge and tip_text were absent, id would still hold cancel_excahnge at the
    // break. The message names only the first gap.
    missingId: {
      id = R.id.cancel_excahnge;
      TextView cancelExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelExchangeTv == null) {
        break missingId;
      }

      id = R.id.sure_excahnge;
      TextView sureExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (sureExchangeTv == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogOverlaysBinding((FrameLayout) rootView, cancelExchangeTv, sureExchangeTv,
          tipText, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
