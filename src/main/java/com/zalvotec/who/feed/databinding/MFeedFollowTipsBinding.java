/*
 * Binds the views of the m_feed_follow_tips layout, a LinearLayout root containing a
 * LightningView, an arrow image and a text view. inflate creates the layout and passes the root to
 * bind. bind finds each child by id and throws NullPointerException naming the first id that is
 * absent. The holder is built only once all three lookups succeed.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.LightningView;

public final class MFeedFollowTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LightningView lightning;

  @NonNull
  public final ImageView tipArrow;

  @NonNull
  public final TextView tipsText;

  public MFeedFollowTipsBinding(@NonNull LinearLayout root, @NonNull LightningView lightning,
      @NonNull ImageView tipArrow, @NonNull TextView tipsText) {
    this.root = root;
    this.lightning = lightning;
    this.tipArrow = tipArrow;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MFeedFollowTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedFollowTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to parent by hand if attachToParent is
    // set. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.m_feed_follow_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedFollowTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lightning field is looked up under R.id.light. The generic findChildViewById returns
      // it already typed as LightningView.
      id = R.id.light;
      LightningView lightning = ViewBindings.findChildViewById(rootView, id);
      if (lightning == null) {
        break missingId;
      }

      id = R.id.tip_arrow;
      ImageView tipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipArrow == null) {
        break missingId;
      }

      // tipsText comes from R.id.tv_tips. Renaming that id in the layout would make bind throw
      // with this id in the message.
      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // All lookups succeeded. The cast requires the inflated root to be a LinearLayout.
      return new MFeedFollowTipsBinding((LinearLayout) rootView, lightning, tipArrow, tipsText);
    }
    // id still holds the id of the failed lookup when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
