/*
 * Wraps the single description TextView of a FrameLayout item layout. inflate creates the layout
 * and passes its root to bind, which looks up the text view by R.id.tv_desc and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class ThemeIntroDescItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView descText;

  public ThemeIntroDescItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeIntroDescItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeIntroDescItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, then adds it to parent
    // only on request. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.theme_intro_desc_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeIntroDescItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. Note that the id tv_desc maps to the field descText.
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout.
      return new ThemeIntroDescItemViewBinding((FrameLayout) rootView, descText);
    }
    // Reached only when the lookup above failed; id still holds R.id.tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
