/*
 * Binds the basic_base_tips_layout layout, which holds a LinearLayout root and one TextView.
 * inflate builds the view tree and sends its root through bind, which is also the entry point for
 * a view already inflated. bind either returns a complete holder or throws.
 */
package com.zalvotec.sdk.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.loading.R;

public final class BasicBaseTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tips;

  public BasicBaseTipsLayoutBinding(@NonNull LinearLayout root, @NonNull TextView tips) {
    this.root = root;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasicBaseTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.basic_base_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseTipsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      // A missing tips view breaks out of the labeled block and skips the constructor, so a holder
      // with a null field is never built.
      if (tips == null) {
        break missingId;
      }

      return new BasicBaseTipsLayoutBinding((LinearLayout) rootView, tips);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tips for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
