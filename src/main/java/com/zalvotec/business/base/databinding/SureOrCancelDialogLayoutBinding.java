/*
 * Binds the sure_or_cancel_dialog_layout resource to typed fields. The two inflate methods build
 * the view tree and pass it to bind. bind finds the cancel, sure, tip text and title views beneath
 * the RelativeLayout root and wraps them in one holder with final fields. bind either returns a
 * holder with every field set or throws, so callers never see a partly filled binding.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class SureOrCancelDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  public SureOrCancelDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView sure, @NonNull TextView tipText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SureOrCancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root get no container to turn them
    // into layout params. Use the three-argument form when the dialog sits inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SureOrCancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the root is added by
    // hand below. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sure_or_cancel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SureOrCancelDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null, the block is left
    // with id still naming that first missing view, and the later ids are never tried.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SureOrCancelDialogLayoutBinding((RelativeLayout) rootView, cancel, sure, tipText,
          title);
    }
    // getResourceName returns a package:type/entry string, so a missing cancel view gives a
    // message ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
