/*
 * Wraps the header image layout in a typed holder that gives direct access to its root
 * `LinearLayout` and one square image view. Both `inflate` overloads build the view tree and then
 * hand it to `bind`. `bind` looks up the image by ID and fails at once if it is absent, so a
 * holder never contains a null view.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;

public final class HeaderImageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView headerImage;

  /**
   * Both arguments must be non-null and must come from the same inflated tree; `bind` guarantees
   * this, so direct callers must too.
   */
  public HeaderImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView headerImage) {
    this.rootView = rootView;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it.
   */
  @NonNull
  public static HeaderImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // the parent without attaching. The explicit `addView` below then does the attaching, so
    // `parent` must be non-null whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.header_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderImageLayoutBinding bind(@NonNull View rootView) {
    // `id` is kept outside the labeled block so that, after a `break`, it still holds the ID of
    // the view that was not found. The exception message uses that ID.
    int id;
    missingId: {
      id = R.id.header_image;
      SquareImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a `LinearLayout`; any other root type throws
      // `ClassCastException` here.
      return new HeaderImageLayoutBinding((LinearLayout) rootView, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
