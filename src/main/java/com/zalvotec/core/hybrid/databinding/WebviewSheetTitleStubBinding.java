/*
 * Binds the webview_sheet_title_stub layout, whose root is a Toolbar that holds a back text view
 * and a title text view. bind casts the root once, then finds both text views by ID and throws a
 * named error at the first one that is absent. The resulting object exposes the same Toolbar as
 * both rootView and toolbar.
 */
package com.zalvotec.core.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.hybrid.R;

public final class WebviewSheetTitleStubBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  public WebviewSheetTitleStubBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView backButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewSheetTitleStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewSheetTitleStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the addView below attaches the view, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_sheet_title_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The Toolbar cast runs before any lookup, so a root of another type fails with
   * ClassCastException before any missing-ID check.
   */
  @NonNull
  public static WebviewSheetTitleStubBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // Lookups run back button first, then title. If both are missing, only wb_toolbar_back is
    // named, because id still holds it when the block is left.
    missingId: {
      id = R.id.wb_toolbar_back;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same Toolbar is passed twice, so getRoot and the toolbar field return one object.
      return new WebviewSheetTitleStubBinding(toolbar, toolbar, backButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
