/*
 * Binds the view_audio_float layout: a RelativeLayout root with one CocosChatBubble found by the
 * cocos_bubble_btn id. inflate builds the tree and may add it to a parent. bind then looks up the
 * bubble and wraps the root and the bubble in a holder with final fields.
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
import com.zalvotec.common.widget.CocosChatBubble;

public final class ViewAudioFloatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CocosChatBubble cocosBubble;

  public ViewAudioFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull CocosChatBubble cocosBubble) {
    this.rootView = rootView;
    this.cocosBubble = cocosBubble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_audio_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioFloatBinding bind(@NonNull View rootView) {
    // With only one child to find, bind checks it directly instead of using a labeled block. A
    // missing bubble throws a NullPointerException whose message ends in id/cocos_bubble_btn.
    int id = R.id.cocos_bubble_btn;
    CocosChatBubble cocosBubble = ViewBindings.findChildViewById(rootView, id);
    if (cocosBubble == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException only when the bubble exists.
    return new ViewAudioFloatBinding((RelativeLayout) rootView, cocosBubble);
  }
}
