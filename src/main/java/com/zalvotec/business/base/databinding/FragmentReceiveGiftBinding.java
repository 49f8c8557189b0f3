/*
 * View binding for the fragment_receive_gift layout, whose root RelativeLayout contains a
 * WBRefreshRecyclerView with id receive. Both inflate overloads inflate the layout and delegate to
 * bind. bind resolves the child and builds the binding, or throws NullPointerException carrying
 * the resource name of the id it could not find.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;

public final class FragmentReceiveGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WBRefreshRecyclerView receive;

  public FragmentReceiveGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull WBRefreshRecyclerView receive) {
    this.rootView = rootView;
    this.receive = receive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveGiftBinding bind(@NonNull View rootView) {
    int id;
    // A missing receive view breaks out of this block to the throw below, so the constructor is
    // never reached with a null child.
    missingId: {
      id = R.id.receive;
      WBRefreshRecyclerView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new FragmentReceiveGiftBinding((RelativeLayout) rootView, receive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
