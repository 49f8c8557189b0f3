/*
 * Wraps the layout R.layout.m_feed_publish_feed_card_stub, whose root is itself an EditTextCard
 * with no bound children, so the binding holds only that root.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.EditTextCard;

public final class MFeedPublishFeedCardStubBinding implements ViewBinding {
  @NonNull
  public final EditTextCard rootView;

  public MFeedPublishFeedCardStubBinding(@NonNull EditTextCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditTextCard getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedPublishFeedCardStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedPublishFeedCardStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent can supply layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m_feed_publish_feed_card_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedPublishFeedCardStubBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not an EditTextCard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MFeedPublishFeedCardStubBinding((EditTextCard) rootView);
  }
}
