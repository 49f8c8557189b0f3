/*
 * Binds basic_base_view_empty_template, a ConstraintLayout root with a TextView and an ImageView.
 * The inflate overloads create that view and hand it to bind. bind finds empty_content and then
 * empty_img, and constructs the binding only if both exist; otherwise it throws with the missing
 * resource's name.
 */
package com.zalvotec.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.base.R;

public final class BasicBaseViewEmptyTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final ImageView emptyImg;

  public BasicBaseViewEmptyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyContent, @NonNull ImageView emptyImg) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptyImg = emptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseViewEmptyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller receives a detached root
    // and is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseViewEmptyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the template's root instead of parent, which the
    // ConstraintLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.basic_base_view_empty_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseViewEmptyTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_content;
      TextView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast to ConstraintLayout requires that root
      // type.
      return new BasicBaseViewEmptyTemplateBinding((ConstraintLayout) rootView, emptyContent,
          emptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
