/*
 * Gives typed access to the tab layout's message badge, its title text and the view with ID
 * tv_tab_title_red. inflate inflates the layout without attaching it, adds it to the parent on
 * request, and calls bind. bind looks up three child IDs in order and throws for the first one not
 * found.
 */
package com.zalvotec.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MsgView;
import com.zalvotec.core.widget.R;

/**
 * A view binding class for the layout <code>sdk_widget_layout_tab.xml</code>.
 * <p>
 * The instance of this class implements {@link ViewBinding} interface hence provides access to root view of view hierarchy in XML, ie <code>android.widget.RelativeLayout</code>, from which it was inflated.
 */
public final class SdkWidgetLayoutTabBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final View tabTitleRed;

  public SdkWidgetLayoutTabBinding(@NonNull RelativeLayout root, @NonNull MsgView msgTip,
      @NonNull TextView tabTitle, @NonNull View tabTitleRed) {
    this.root = root;
    this.msgTip = msgTip;
    this.tabTitle = tabTitle;
    this.tabTitleRed = tabTitleRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SdkWidgetLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkWidgetLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never attaches here, so attaching happens only through
    // addView and only when asked.
    View root = inflater.inflate(R.layout.sdk_widget_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkWidgetLayoutTabBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves the labeled block with id set to the missing ID.
    missingId: {
      id = R.id.rtv_msg_tip;
      // The lookup's return type follows the variable, so a view with this ID but of another class
      // fails with ClassCastException rather than the missing-view error.
      MsgView msgTip = ViewBindings.findChildViewById(rootView, id);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_red;
      View tabTitleRed = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleRed == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new SdkWidgetLayoutTabBinding((RelativeLayout) rootView, msgTip, tabTitle,
          tabTitleRed);
    }
    // Reached only through a break; for example, a layout missing tv_tab_title passes the first
    // lookup and the message names tv_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
