/*
 * View-binding holder for the send-panel placeholder layout, which wraps a RelativeLayout root and
 * the SendPanel inside it. inflate creates the tree from R.layout.layout_sendpanel_placeholder,
 * adds it to the parent only when asked, and passes the root to bind. bind fails fast if the panel
 * id is absent.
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
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;

public final class LayoutSendpanelPlaceholderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SendPanel sendPanel;

  public LayoutSendpanelPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull SendPanel sendPanel) {
    this.rootView = rootView;
    this.sendPanel = sendPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendpanelPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendpanelPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the inflated root as the value that gets
    // bound; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_sendpanel_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendpanelPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so a break here always means send_panel was absent, and the
    // exception message names it.
    missingId: {
      id = R.id.send_panel;
      SendPanel sendPanel = ViewBindings.findChildViewById(rootView, id);
      if (sendPanel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutSendpanelPlaceholderBinding((RelativeLayout) rootView, sendPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
