/*
 * Gives typed access to the views of edit_placard_fragment_layout: the RelativeLayout root, an
 * inner RelativeLayout, two TextViews, an EditText and a plain View. inflate inflates the layout
 * unattached, optionally adds the root to a parent, and then calls bind. bind finds the five
 * children in a fixed order and throws on the first one that is missing. A binding that is
 * returned therefore never holds a null view.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class EditPlacardFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editPlacardLayout;

  @NonNull
  public final TextView editPlacardSaveTv;

  @NonNull
  public final TextView hideTv;

  @NonNull
  public final EditText placardEt;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View placardLine;

  public EditPlacardFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editPlacardLayout, @NonNull TextView editPlacardSaveTv,
      @NonNull TextView hideTv, @NonNull EditText placardEt, @NonNull View placardLine) {
    this.rootView = rootView;
    this.editPlacardLayout = editPlacardLayout;
    this.editPlacardSaveTv = editPlacardSaveTv;
    this.hideTv = hideTv;
    this.placardEt = placardEt;
    this.placardLine = placardLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPlacardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPlacardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.edit_placard_fragment_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPlacardFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource id.
    int id;
    missingId: {
      id = R.id.edit_placard_layout;
      RelativeLayout editPlacardLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPlacardLayout == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names the view that was not
      // found; for example, it holds edit_placard_save_tv if only the first lookup succeeded.
      id = R.id.edit_placard_save_tv;
      TextView editPlacardSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (editPlacardSaveTv == null) {
        break missingId;
      }

      id = R.id.hide_tv;
      TextView hideTv = ViewBindings.findChildViewById(rootView, id);
      if (hideTv == null) {
        break missingId;
      }

      id = R.id.placard_et;
      EditText placardEt = ViewBindings.findChildViewById(rootView, id);
      if (placardEt == null) {
        break missingId;
      }

      id = R.id.placard_line;
      View placardLine = ViewBindings.findChildViewById(rootView, id);
      if (placardLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new EditPlacardFragmentLayoutBinding((RelativeLayout) rootView, editPlacardLayout,
          editPlacardSaveTv, hideTv, placardEt, placardLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller that does not catch it crashes with the missing
    // view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
