/*
 * Maps the views of R.layout.activity_ucrop, whose root is a RelativeLayout, to final typed
 * fields. inflate creates the tree and forwards its root to bind. bind fetches seven descendant
 * views by id in a fixed order. It returns a binding only when all seven are present and otherwise
 * throws, naming the first absent one.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.crop.CustomUCropView;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class ActivityUcropBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final TextView cropReset;

  @NonNull
  public final WBLoadingView loading;

  @NonNull
  public final CheckBox showCrop;

  @NonNull
  public final CustomUCropView ucrop;

  /**
   * Stores the eight views without validation; the annotations do not enforce non-null values at
   * runtime.
   */
  public ActivityUcropBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottom,
      @NonNull ImageView cancel, @NonNull ImageView crop, @NonNull TextView cropReset,
      @NonNull WBLoadingView loading, @NonNull CheckBox showCrop, @NonNull CustomUCropView ucrop) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.crop = crop;
    this.cropReset = cropReset;
    this.loading = loading;
    this.showCrop = showCrop;
    this.ucrop = ucrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcropBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching, so the root is left unplaced and its layout
    // attributes yield no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own RelativeLayout, which bind can
    // cast. Attaching afterwards requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_ucrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcropBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the code after the labeled block knows which view was missing.
    int id;
    missingId: {
      // Checked first, so if bottom and ucrop are both absent, only bottom is named.
      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.crop_reset;
      TextView cropReset = ViewBindings.findChildViewById(rootView, id);
      if (cropReset == null) {
        break missingId;
      }

      id = R.id.loading;
      WBLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.show_crop;
      CheckBox showCrop = ViewBindings.findChildViewById(rootView, id);
      if (showCrop == null) {
        break missingId;
      }

      id = R.id.ucrop;
      CustomUCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. The cast fails with ClassCastException when the
      // bound view is not a RelativeLayout.
      return new ActivityUcropBinding((RelativeLayout) rootView, bottom, cancel, crop, cropReset,
          loading, showCrop, ucrop);
    }
    // Turns the leftover id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
