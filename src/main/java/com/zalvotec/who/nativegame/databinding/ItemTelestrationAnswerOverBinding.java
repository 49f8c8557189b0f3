/*
 * Binds the item_telestration_answer_over layout. It looks up the after, before and text TextViews
 * by ID and holds them, with the RelativeLayout root, in final fields. Lookups run in that order,
 * and the first one that finds nothing turns its ID into a resource name for a
 * NullPointerException.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class ItemTelestrationAnswerOverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView after;

  @NonNull
  public final TextView before;

  @NonNull
  public final TextView text;

  public ItemTelestrationAnswerOverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView after, @NonNull TextView before, @NonNull TextView text) {
    this.rootView = rootView;
    this.after = after;
    this.before = before;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelestrationAnswerOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelestrationAnswerOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView only when requested, which requires a non-null parent;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_telestration_answer_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelestrationAnswerOverBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, a missing before is reported even though after was found.
    missingId: {
      id = R.id.after;
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = R.id.before;
      TextView before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This is reached only when all three children exist; the cast requires the root to be a
      // RelativeLayout.
      return new ItemTelestrationAnswerOverBinding((RelativeLayout) rootView, after, before, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
