/*
 * Binds the FrameLayout root of layout_weekly_star to its two required children, a TextView and an
 * ImageView, either right after inflating the layout or on a view tree built elsewhere. Both
 * inflate overloads end in bind, which resolves the children in a fixed order and throws with the
 * missing child's resource name if any lookup fails.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class LayoutWeeklyStarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final ImageView weeklyStarIv;

  public LayoutWeeklyStarBinding(@NonNull FrameLayout root, @NonNull TextView tvJump,
      @NonNull ImageView weeklyStarIv) {
    this.root = root;
    this.tvJump = tvJump;
    this.weeklyStarIv = weeklyStarIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWeeklyStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, because inflating with attach set to true would
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_weekly_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyStarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // Looked up before weekly_star_iv, so when both are missing the error names tv_jump.
      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.weekly_star_iv;
      ImageView weeklyStarIv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyStarIv == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type passes both lookups and then
      // throws ClassCastException here.
      return new LayoutWeeklyStarBinding((FrameLayout) rootView, tvJump, weeklyStarIv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
