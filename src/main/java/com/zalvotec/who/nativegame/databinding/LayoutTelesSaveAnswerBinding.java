/*
 * Inflates and binds the save-answer layout, whose RelativeLayout root holds six required views: a
 * LinearLayout, two ImageViews, a plain View and two TextViews. inflate always creates a fresh
 * root and attaches it only on request. bind checks that each child exists before it builds the
 * binding.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutTelesSaveAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView content;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget carries this ID without
   * needing a more specific type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public LayoutTelesSaveAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageView content, @NonNull View line,
      @NonNull ImageView logo, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.line = line;
    this.logo = logo;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelesSaveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root stands alone and the caller must add it
    // to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelesSaveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_teles_save_answer, parent, false);
    if (attachToParent) {
      // addView attaches the root with the layout params produced during inflation against parent;
      // a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelesSaveAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content;
      // The generic lookup casts at this assignment, so a view with ID content that is not an
      // ImageView raises ClassCastException instead of the missing-view error.
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutTelesSaveAnswerBinding((RelativeLayout) rootView, bottom, content, line,
          logo, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
