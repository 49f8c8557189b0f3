/*
 * Holds typed references to a recording-file list item built from layout_recording_file_item: a
 * RelativeLayout root with a category-name frame and label, date, length, name, selection image,
 * move-to-category label and under-review label. Both inflate overloads inflate detached, attach
 * with addView when asked, and hand the root to bind. bind checks the eight children in a fixed
 * order and returns a holder only when all are present; otherwise it throws NullPointerException
 * naming the first missing id. Once built, the holder's fields never change, so an adapter can
 * keep one per row and reuse it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class LayoutRecordingFileItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout categoryNameLayout;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fileLength;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView moveToCategoryTv;

  @NonNull
  public final TextView underReview;

  /**
   * Receives each child already found by bind. The root is typed as RelativeLayout because bind
   * casts to it.
   */
  public LayoutRecordingFileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout categoryNameLayout, @NonNull TextView categoryNameTv,
      @NonNull TextView date, @NonNull TextView fileLength, @NonNull TextView fileName,
      @NonNull ImageView imgSelect, @NonNull TextView moveToCategoryTv,
      @NonNull TextView underReview) {
    this.rootView = rootView;
    this.categoryNameLayout = categoryNameLayout;
    this.categoryNameTv = categoryNameTv;
    this.date = date;
    this.fileLength = fileLength;
    this.fileName = fileName;
    this.imgSelect = imgSelect;
    this.moveToCategoryTv = moveToCategoryTv;
    this.underReview = underReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned view is the item root. Passing parent still
    // lets its layout params apply to the root, and attaching happens only through the addView
    // step below.
    View root = inflater.inflate(R.layout.layout_recording_file_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingFileItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    missingId: {
      // Lookups run in field order; if both category_name_layout and under_review are absent, only
      // category_name_layout is reported.
      id = R.id.category_name_layout;
      FrameLayout categoryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameLayout == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.file_length;
      TextView fileLength = ViewBindings.findChildViewById(rootView, id);
      if (fileLength == null) {
        break missingId;
      }

      // The name, length and date labels are separate lookups, so each one's absence is reported
      // on its own.
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.move_to_category_tv;
      TextView moveToCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (moveToCategoryTv == null) {
        break missingId;
      }

      // The last of eight lookups; passing it means every child was found.
      id = R.id.under_review;
      TextView underReview = ViewBindings.findChildViewById(rootView, id);
      if (underReview == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new LayoutRecordingFileItemBinding((RelativeLayout) rootView, categoryNameLayout,
          categoryNameTv, date, fileLength, fileName, imgSelect, moveToCategoryTv, underReview);
    }
    // getResourceName gives the full name of the missing id, for example one ending in
    // id/under_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
