/*
 * Binds the dialog_adv layout, a LinearLayout root with six children reached by id: three
 * ImageViews, two TextViews and a plain View. bind resolves them in the order close_bottom_iv,
 * img_iv, loading, never_tv, space, time_tv. The first one it cannot find ends the lookup with a
 * NullPointerException that names it. Both inflate overloads build the view first and then reuse
 * bind, so the set of required ids is checked in a single place.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class DialogAdvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBottomIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView neverText;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the space id.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView timeText;

  public DialogAdvBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBottomIcon,
      @NonNull ImageView imageIcon, @NonNull ImageView loadingIcon, @NonNull TextView neverText,
      @NonNull View spaceView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.closeBottomIcon = closeBottomIcon;
    this.imageIcon = imageIcon;
    this.loadingIcon = loadingIcon;
    this.neverText = neverText;
    this.spaceView = spaceView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees this layout's root; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_bottom_iv;
      ImageView closeBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomIcon == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.never_tv;
      TextView neverText = ViewBindings.findChildViewById(rootView, id);
      if (neverText == null) {
        break missingId;
      }

      id = R.id.space;
      // Because the target type is View, this lookup can fail only because the id is absent, never
      // because of a class mismatch.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new DialogAdvBinding((LinearLayout) rootView, closeBottomIcon, imageIcon, loadingIcon,
          neverText, spaceView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
