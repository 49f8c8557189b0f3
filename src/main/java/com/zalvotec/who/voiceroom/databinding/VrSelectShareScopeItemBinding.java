/*
 * Plain view binding for vr_select_share_scope_item, a FrameLayout root with one CheckBox. inflate
 * creates the view and hands it to bind, which looks the CheckBox up by id and throws if it is
 * absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class VrSelectShareScopeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox cbRadioSelect;

  public VrSelectShareScopeItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbRadioSelect) {
    this.rootView = rootView;
    this.cbRadioSelect = cbRadioSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrSelectShareScopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrSelectShareScopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so its layout params apply, then adds the view
    // itself; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.vr_select_share_scope_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrSelectShareScopeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The id looked up is cb_radio_select_view, which differs from the field name cbRadioSelect.
      id = R.id.cb_radio_select_view;
      CheckBox cbRadioSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbRadioSelect == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new VrSelectShareScopeItemBinding((FrameLayout) rootView, cbRadioSelect);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
