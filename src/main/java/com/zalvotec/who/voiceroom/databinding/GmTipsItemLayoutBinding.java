/*
 * Gives typed access to the single text view of gm_tips_item_layout. inflate creates the tree, and
 * bind checks that tip_item_tv exists below the root before it builds the binding, throwing
 * otherwise.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

/**
 * A view binding for gm_tips_item_layout.xml.
 */
public final class GmTipsItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tipItemTv;

  public GmTipsItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tipItemTv) {
    this.rootView = rootView;
    this.tipItemTv = tipItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is decided here; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gm_tips_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmTipsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip_item_tv;
      TextView tipItemTv = ViewBindings.findChildViewById(rootView, id);
      if (tipItemTv == null) {
        break missingId;
      }

      return new GmTipsItemLayoutBinding((RelativeLayout) rootView, tipItemTv);
    }
    // Reached only after a break, so id is tip_item_tv and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
