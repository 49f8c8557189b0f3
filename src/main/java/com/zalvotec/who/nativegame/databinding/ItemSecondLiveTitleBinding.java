/*
 * Binds the item_second_live_title layout. After inflation, it looks up the arrow, the more button
 * text, the layout wrapping them and the title text by ID. It holds them, with the RelativeLayout
 * root, in final fields. The first lookup that fails ends binding with a NullPointerException that
 * gives that view's resource name.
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

public final class ItemSecondLiveTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView liveArrow;

  @NonNull
  public final TextView liveMoreButton;

  @NonNull
  public final LinearLayout liveMoreLayout;

  @NonNull
  public final TextView liveTitle;

  public ItemSecondLiveTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView liveArrow,
      @NonNull TextView liveMoreButton, @NonNull LinearLayout liveMoreLayout,
      @NonNull TextView liveTitle) {
    this.rootView = rootView;
    this.liveArrow = liveArrow;
    this.liveMoreButton = liveMoreButton;
    this.liveMoreLayout = liveMoreLayout;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps parent's layout params while attaching only on
    // request; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_second_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondLiveTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, and a break leaves id at the one that failed. For example,
    // if live_more_layout is absent, arrow and button are found, but the exception reports
    // live_more_layout.
    missingId: {
      id = R.id.live_arrow;
      ImageView liveArrow = ViewBindings.findChildViewById(rootView, id);
      if (liveArrow == null) {
        break missingId;
      }

      id = R.id.live_more_button;
      TextView liveMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (liveMoreButton == null) {
        break missingId;
      }

      // The more button and the arrow are looked up on the same root as this layout, so they are
      // found even if they sit inside it.
      id = R.id.live_more_layout;
      LinearLayout liveMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveMoreLayout == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      // Everything is found at this point; the root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemSecondLiveTitleBinding((RelativeLayout) rootView, liveArrow, liveMoreButton,
          liveMoreLayout, liveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
