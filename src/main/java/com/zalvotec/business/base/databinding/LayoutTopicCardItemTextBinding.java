/*
 * View-binding holder for a topic card item: an icon and a text label under a LinearLayout root.
 * inflate turns R.layout.layout_topic_card_item_text into a view tree and adds it to the parent if
 * asked. bind then resolves iv_icon and tv_txt in that order and returns the three references, or
 * throws for the first missing id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.roundview.RCImageView;

public final class LayoutTopicCardItemTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivIcon;

  @NonNull
  public final TextView tvTxt;

  public LayoutTopicCardItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivIcon, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicCardItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicCardItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the root is added afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_card_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicCardItemTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing view; if both views
    // are absent, only iv_icon is reported.
    missingId: {
      id = R.id.iv_icon;
      RCImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type in the layout throws here.
      return new LayoutTopicCardItemTextBinding((LinearLayout) rootView, ivIcon, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
