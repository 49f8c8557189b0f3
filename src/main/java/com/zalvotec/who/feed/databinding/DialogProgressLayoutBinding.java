/*
 * View binding for dialog_progress_layout, which holds two ViewStub placeholders under a
 * RelativeLayout root. bindView finds both stubs by id and throws a NullPointerException naming
 * the first one missing. inflateView inflates the layout and delegates to bindView.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

/**
 * A view binding for XML layout file "R.layout.dialog_progress_layout".
 */
public final class DialogProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so this field keeps pointing at
   * the stub, not at the view that replaces it.
   */
  @NonNull
  public final ViewStub progressErrorStub;

  @NonNull
  public final ViewStub progressLayoutStub;

  public DialogProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub progressErrorStub, @NonNull ViewStub progressLayoutStub) {
    this.rootView = rootView;
    this.progressErrorStub = progressErrorStub;
    this.progressLayoutStub = progressLayoutStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, using parent only for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_progress_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static DialogProgressLayoutBinding bindView(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing stub.
    missingId: {
      id = R.id.progress_error_stub;
      ViewStub progressErrorStub = ViewBindings.findChildViewById(rootView, id);
      if (progressErrorStub == null) {
        break missingId;
      }

      id = R.id.progress_layout_stub;
      ViewStub progressLayoutStub = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutStub == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException.
      return new DialogProgressLayoutBinding((RelativeLayout) rootView, progressErrorStub,
          progressLayoutStub);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
