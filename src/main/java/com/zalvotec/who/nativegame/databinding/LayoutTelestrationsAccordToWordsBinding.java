/*
 * Binds the accord-to-words layout, a RelativeLayout root with three required TextViews, either
 * after inflating it or from an existing view.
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

public final class LayoutTelestrationsAccordToWordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  public LayoutTelestrationsAccordToWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelestrationsAccordToWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelestrationsAccordToWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the layout's own root comes
    // back; attaching happens separately afterwards.
    View root = inflater.inflate(R.layout.layout_telestrations_accord_to_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelestrationsAccordToWordsBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order content, desc, title, and the first null ends the block
    // with id naming that view. For example, a layout lacking desc yields a message built from
    // R.id.desc even if title is missing too.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all three TextViews are found; the cast still fails with
      // ClassCastException if rootView is not a RelativeLayout.
      return new LayoutTelestrationsAccordToWordsBinding((RelativeLayout) rootView, content, desc,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
