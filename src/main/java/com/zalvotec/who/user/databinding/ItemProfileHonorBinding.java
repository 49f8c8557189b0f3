/*
 * Binds the item_profile_honor layout, a LinearLayout root holding one required SquareImageView.
 * inflate creates the view tree and hands it to bind, which finds iv_honor under the root and
 * wraps both in the binding, or throws naming iv_honor when it is absent.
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

public final class ItemProfileHonorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView honorImage;

  public ItemProfileHonorBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView honorImage) {
    this.rootView = rootView;
    this.honorImage = honorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view joins it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHonorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.iv_honor;
      SquareImageView honorImage = ViewBindings.findChildViewById(rootView, id);
      if (honorImage == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemProfileHonorBinding((LinearLayout) rootView, honorImage);
    }
    // This line is reached only through the break, when id is still R.id.iv_honor, the single
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
