/*
 * Gives typed access to a pop-up layout whose LinearLayout root contains one RecyclerView. Both
 * inflate methods build the view tree and then pass it to bind, and bind returns a binding only if
 * the list view is present; otherwise it throws with that id's resource name.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class LayoutNormalGiftPopwindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView giftPop;

  public LayoutNormalGiftPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftPop) {
    this.rootView = rootView;
    this.giftPop = giftPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalGiftPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalGiftPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false means the layout params are sized for that parent;
    // if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_normal_gift_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalGiftPopwindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.gift_pop;
      RecyclerView giftPop = ViewBindings.findChildViewById(rootView, id);
      if (giftPop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutNormalGiftPopwindowBinding((LinearLayout) rootView, giftPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
