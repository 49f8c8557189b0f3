/*
 * View-binding holder for follow_notice_fragment_layout that exposes the root RelativeLayout plus
 * a close image, a linear container and two text views. Callers either inflate the layout through
 * inflate, which forwards to bind, or call bind on a view already inflated from it. bind resolves
 * the children in the order closeIv, follow_notice_layout, follow_notice_tv, follow_tv and throws
 * a NullPointerException for the first one that is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class FollowNoticeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout followNoticeLayout;

  @NonNull
  public final TextView followNoticeTv;

  @NonNull
  public final TextView followTv;

  public FollowNoticeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull LinearLayout followNoticeLayout,
      @NonNull TextView followNoticeTv, @NonNull TextView followTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.followNoticeLayout = followNoticeLayout;
    this.followNoticeTv = followNoticeTv;
    this.followTv = followTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowNoticeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowNoticeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_notice_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowNoticeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block exits at the first null lookup with id still holding that view's id; for
    // example, when only follow_tv is missing, the three earlier lookups succeed and the message
    // names follow_tv.
    missingId: {
      id = R.id.closeIv;
      // Only descendants of rootView are searched, so an id carried by the root itself would not
      // match.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.follow_notice_layout;
      LinearLayout followNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (followNoticeLayout == null) {
        break missingId;
      }

      id = R.id.follow_notice_tv;
      TextView followNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (followNoticeTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a RelativeLayout raises a
      // ClassCastException.
      return new FollowNoticeFragmentLayoutBinding((RelativeLayout) rootView, closeIv,
          followNoticeLayout, followNoticeTv, followTv);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
