/*
 * Binds the basic_base_dialog_loading layout. inflate builds the view tree and passes its root to
 * bind, which finds the single required loading view and wraps root and view in a final-field
 * holder. Callers can also call bind directly on a view they inflated themselves.
 */
package com.zalvotec.sdk.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.loading.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class BasicBaseDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WBLoadingView loadingView;

  public BasicBaseDialogLoadingBinding(@NonNull LinearLayout root,
      @NonNull WBLoadingView loadingView) {
    this.root = root;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasicBaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into LayoutParams, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. Attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.basic_base_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseDialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv;
      // The loading view is looked up under R.id.lv. A null result skips the return and goes to
      // the error path.
      WBLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new BasicBaseDialogLoadingBinding((LinearLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
