/*
 * Binds the dialog_advertisement layout: a FrameLayout root, two close ImageViews and a
 * RecyclerView for content. bind looks up close_bottom_btn, close_btn and content_rv by id and
 * throws a NullPointerException naming the first one that is absent. The containerLayout field is
 * not looked up by id; it is the root itself.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeBottomButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Refers to the same object as rootView, so the two fields are interchangeable.
   */
  @NonNull
  public final FrameLayout containerLayout;

  public DialogAdvertisementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBottomButton, @NonNull ImageView closeButton,
      @NonNull RecyclerView contentList, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.closeBottomButton = closeBottomButton;
    this.closeButton = closeButton;
    this.contentList = contentList;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_bottom_btn;
      ImageView closeBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // No lookup is done here because the root FrameLayout doubles as the container; this step
      // cannot fail as missing, only through the cast if the root has another class.
      FrameLayout containerLayout = (FrameLayout) rootView;

      return new DialogAdvertisementBinding((FrameLayout) rootView, closeBottomButton, closeButton,
          contentList, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
