/*
 * Gives typed references to the views of the position_queue_layout resource, so callers don't
 * repeat lookups. Both inflate overloads inflate the layout and then hand the root to bind, and a
 * caller can also pass an already inflated view straight to bind. bind looks up nine child views
 * in a fixed order and builds the binding only when every one is found. The first missing view
 * stops the search and raises a NullPointerException that names its resource.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PositionQueueLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final RelativeLayout positionQueueRelativeLayout;

  @NonNull
  public final TextView positionQueueStartTv;

  @NonNull
  public final RecyclerView positionRecycler;

  @NonNull
  public final TextView queueCountTv;

  @NonNull
  public final ImageView switchStyleIv;

  @NonNull
  public final RelativeLayout switchStyleRl;

  @NonNull
  public final TextView tvTitle;

  public PositionQueueLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout positionLayout, @NonNull RelativeLayout positionQueueRelativeLayout,
      @NonNull TextView positionQueueStartTv, @NonNull RecyclerView positionRecycler,
      @NonNull TextView queueCountTv, @NonNull ImageView switchStyleIv,
      @NonNull RelativeLayout switchStyleRl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.positionLayout = positionLayout;
    this.positionQueueRelativeLayout = positionQueueRelativeLayout;
    this.positionQueueStartTv = positionQueueStartTv;
    this.positionRecycler = positionRecycler;
    this.queueCountTv = queueCountTv;
    this.switchStyleIv = switchStyleIv;
    this.switchStyleRl = switchStyleRl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionQueueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionQueueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is left to the
    // addView below, so attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.position_queue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionQueueLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the message can name the view
    // that was missing.
    int id;
    // A null lookup breaks out of this labelled block; the block ends normally only through the
    // return, so code after it runs only when a required view was absent.
    missingId: {
      id = R.id.fl_content;
      // findChildViewById searches inside rootView's children, not rootView itself; if fl_content
      // is missing, id stays R.id.fl_content and the exception names that resource.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.position_layout;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.position_queue_relative_layout;
      RelativeLayout positionQueueRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionQueueRelativeLayout == null) {
        break missingId;
      }

      id = R.id.position_queue_start_tv;
      TextView positionQueueStartTv = ViewBindings.findChildViewById(rootView, id);
      if (positionQueueStartTv == null) {
        break missingId;
      }

      id = R.id.position_recycler;
      RecyclerView positionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (positionRecycler == null) {
        break missingId;
      }

      id = R.id.queue_count_tv;
      TextView queueCountTv = ViewBindings.findChildViewById(rootView, id);
      if (queueCountTv == null) {
        break missingId;
      }

      id = R.id.switch_style_iv;
      ImageView switchStyleIv = ViewBindings.findChildViewById(rootView, id);
      if (switchStyleIv == null) {
        break missingId;
      }

      id = R.id.switch_style_rl;
      RelativeLayout switchStyleRl = ViewBindings.findChildViewById(rootView, id);
      if (switchStyleRl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after every lookup has succeeded.
      return new PositionQueueLayoutBinding((RelativeLayout) rootView, flContent, positionLayout,
          positionQueueRelativeLayout, positionQueueStartTv, positionRecycler, queueCountTv,
          switchStyleIv, switchStyleRl, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
