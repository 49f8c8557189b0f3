/*
 * Gives typed access to the views of the feed_progress_layout layout, a RelativeLayout root
 * holding an RCImageView, a ProgressBar and a TextView. The inflate overloads build the view tree
 * and pass its root to bind, and bind can also wrap a root that was inflated elsewhere. bind looks
 * up each required child in turn and throws a NullPointerException naming the first id it cannot
 * find, so a binding returned by bind holds no null field.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

public final class FeedProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView feedAv;

  @NonNull
  public final ProgressBar feedProgressBar;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TextView tvSend;

  public FeedProgressLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView feedAv,
      @NonNull ProgressBar feedProgressBar, @NonNull RelativeLayout progressContainer,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.feedAv = feedAv;
    this.feedProgressBar = feedProgressBar;
    this.progressContainer = progressContainer;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that has no parent and no layout params from a
    // container, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make inflate return the parent
    // instead of the layout root that bind casts. The parent is still passed so the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.feed_progress_layout, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.feed_av;
      RCImageView feedAv = ViewBindings.findChildViewById(rootView, id);
      if (feedAv == null) {
        break missingId;
      }

      id = R.id.feedProgressBar;
      ProgressBar feedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (feedProgressBar == null) {
        break missingId;
      }

      // The root is not looked up because findChildViewById searches only below the root. If the
      // root is not a RelativeLayout, this cast throws ClassCastException before tv_send is
      // checked.
      RelativeLayout progressContainer = (RelativeLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new FeedProgressLayoutBinding((RelativeLayout) rootView, feedAv, feedProgressBar,
          progressContainer, tvSend);
    }
    // id still holds the id whose lookup failed, because each step sets it before searching. For
    // example, if only tv_send is missing, feed_av and feedProgressBar pass and the message ends
    // with the resource name of tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
