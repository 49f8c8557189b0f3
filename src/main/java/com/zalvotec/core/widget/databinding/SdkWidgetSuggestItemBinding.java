/*
 * Gives typed access to the suggestion row layout: an icon, a text view and the RelativeLayout
 * root. inflate inflates the layout unattached, adds it to the parent only when asked, and calls
 * bind. bind looks up the icon and then the text, and throws naming the first one missing.
 */
package com.zalvotec.core.widget.databinding;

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

import com.zalvotec.core.widget.R;

/**
 * A view binding class for the layout <code>sdk_widget_suggest_item.xml</code>.
 * <p>
 * The instance of this class implements {@link ViewBinding} interface hence provides access to root view of view hierarchy in XML, ie <code>android.widget.RelativeLayout</code>, from which it was inflated.
 */
public final class SdkWidgetSuggestItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final TextView suggestionText;

  public SdkWidgetSuggestItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView suggestionIcon, @NonNull TextView suggestionText) {
    this.root = root;
    this.suggestionIcon = suggestionIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SdkWidgetSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkWidgetSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sdk_widget_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkWidgetSuggestItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id holding that ID, and only the path where both views
    // are found returns.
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

      // The root must be a RelativeLayout; any other class throws ClassCastException.
      return new SdkWidgetSuggestItemBinding((RelativeLayout) rootView, suggestionIcon,
          suggestionText);
    }
    // Example: a row missing only suggestion_text passes the icon lookup, and the message names
    // suggestion_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
