/*
 * Keeps typed references to the RelativeLayout root of R.layout.story_share_title_layout and its
 * two TextViews, create_time and share_title_tv. The inflate overloads build the tree and pass its
 * root to bind, which looks up create_time first, then share_title_tv, and throws
 * NullPointerException naming whichever it finds missing first.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * Use this create instances of this class to render layouts and for accessing views.
 */
public final class StoryShareTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView shareTitleTv;

  public StoryShareTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createTime, @NonNull TextView shareTitleTv) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.shareTitleTv = shareTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryShareTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand when asked, so attachToParent true needs a non-null
   * parent; otherwise parent only gives the root matching layout params.
   */
  @NonNull
  public static StoryShareTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_share_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryShareTitleLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.share_title_tv;
      TextView shareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTv == null) {
        break missingId;
      }

      // Both TextViews were found; the cast still throws ClassCastException if the root passed in
      // is not a RelativeLayout.
      return new StoryShareTitleLayoutBinding((RelativeLayout) rootView, createTime, shareTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
