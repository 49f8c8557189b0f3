/*
 * Gives typed access to suggest_item. inflate builds the layout and hands its root to bind, which
 * finds the suggestion icon and the suggestion text under the root and stores both with the root.
 * The icon is looked up first, so if both views are missing the exception names suggestion_icon.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class SuggestItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final TextView suggestionText;

  public SuggestItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView suggestionIcon,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionIcon = suggestionIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. addView below performs the attach and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.suggestion_icon;
      ImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a RelativeLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      return new SuggestItemBinding((RelativeLayout) rootView, suggestionIcon, suggestionText);
    }
    // id is the value assigned just before the break, so it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
