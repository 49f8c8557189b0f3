/*
 * Binds the dialog_fragment_api_invoke layout: a LinearLayout root that also serves as
 * contentLayout, a ProgressBar, and a tips TextView. inflate creates the view unattached,
 * optionally adds it to parent, and passes it to bind. bind resolves progress_bar and then tips,
 * throwing with the resource name of the first id that is missing.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class DialogFragmentApiInvokeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tips;

  /**
   * The argument order is rootView, progressBar, contentLayout, tips, which differs from the field
   * order. Arguments are assigned by name, so callers must follow this signature, not the order
   * the fields are declared in.
   */
  public DialogFragmentApiInvokeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout contentLayout,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentApiInvokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentApiInvokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_api_invoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentApiInvokeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root layout doubles as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // No lookup runs for contentLayout, so the only failures possible are progress_bar and, from
      // here, tips.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and contentLayout, so changes made
      // through either field act on one view.
      return new DialogFragmentApiInvokeBinding((LinearLayout) rootView, progressBar,
          contentLayout, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
