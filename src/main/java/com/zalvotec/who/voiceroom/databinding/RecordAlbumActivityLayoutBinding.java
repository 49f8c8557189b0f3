/*
 * Binds record_album_activity_layout, a CoordinatorLayout screen with an app bar, toolbar, tab
 * strip, view pager and several text, image and layout views, into nineteen typed fields plus the
 * root. The inflate overloads build the tree and pass it to bind. bind resolves each child by id,
 * in a fixed order, inside a labelled block, and builds the binding only when all are present. The
 * first absent view ends the search and raises a NullPointerException with its resource name, so
 * no partly bound instance is ever returned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.who.voiceroom.R;

public final class RecordAlbumActivityLayoutBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the passed root to that class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout albumInfoLayout;

  @NonNull
  public final RelativeLayout albumUserInfoLayout;

  @NonNull
  public final ViewPager albumViewPager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView audioRoomFlagTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView followTv;

  /**
   * Resolved in bind from R.id.lick_count_tv, so the field and its resource have different names;
   * renaming that id in the layout means editing that lookup too.
   */
  @NonNull
  public final TextView likeCountTv;

  /**
   * Resolved from R.id.lick_tv in the same way.
   */
  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView playCountTv;

  @NonNull
  public final TextView playTv;

  /**
   * bind only locates this tab layout and does not connect it to albumViewPager.
   */
  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbarBase;

  @NonNull
  public final ImageView userIconIv;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores the references as given without checks; bind is the path that ensures none of them is
   * null.
   */
  public RecordAlbumActivityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout albumInfoLayout, @NonNull RelativeLayout albumUserInfoLayout,
      @NonNull ViewPager albumViewPager, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView audioRoomFlagTv, @NonNull ImageView backBtn,
      @NonNull TextView commentCountTv, @NonNull TextView commentTv, @NonNull TextView followTv,
      @NonNull TextView likeCountTv, @NonNull TextView likeTv, @NonNull TextView playCountTv,
      @NonNull TextView playTv, @NonNull SlidingTabLayout slidingTab, @NonNull TextView titleTv,
      @NonNull Toolbar toolbarBase, @NonNull ImageView userIconIv,
      @NonNull LinearLayout userNameLayout, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.albumInfoLayout = albumInfoLayout;
    this.albumUserInfoLayout = albumUserInfoLayout;
    this.albumViewPager = albumViewPager;
    this.appBarLayout = appBarLayout;
    this.audioRoomFlagTv = audioRoomFlagTv;
    this.backBtn = backBtn;
    this.commentCountTv = commentCountTv;
    this.commentTv = commentTv;
    this.followTv = followTv;
    this.likeCountTv = likeCountTv;
    this.likeTv = likeTv;
    this.playCountTv = playCountTv;
    this.playTv = playTv;
    this.slidingTab = slidingTab;
    this.titleTv = titleTv;
    this.toolbarBase = toolbarBase;
    this.userIconIv = userIconIv;
    this.userNameLayout = userNameLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAlbumActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAlbumActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind works on the detached root; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.record_album_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAlbumActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name the missing view.
    int id;
    // Each null result breaks out here, and only the final return leaves the block with a result.
    // If back_btn is absent, the first five lookups succeed, id is R.id.back_btn, and the
    // exception names that resource.
    missingId: {
      id = R.id.album_info_layout;
      // findChildViewById searches inside the root's children, so the root itself never matches
      // these ids.
      LinearLayout albumInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoLayout == null) {
        break missingId;
      }

      id = R.id.album_user_info_layout;
      RelativeLayout albumUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.album_view_pager;
      ViewPager albumViewPager = ViewBindings.findChildViewById(rootView, id);
      if (albumViewPager == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_room_flag_tv;
      TextView audioRoomFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (audioRoomFlagTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.lick_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.lick_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.play_count_tv;
      TextView playCountTv = ViewBindings.findChildViewById(rootView, id);
      if (playCountTv == null) {
        break missingId;
      }

      id = R.id.play_tv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      // The type comes from the generic return of findChildViewById; if the element under
      // sliding_tab is another class, the assignment throws ClassCastException instead of breaking
      // out.
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_base;
      // This is the AndroidX Toolbar; an element of the framework Toolbar class would hit the same
      // implicit cast failure.
      Toolbar toolbarBase = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBase == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      ImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout.
      return new RecordAlbumActivityLayoutBinding((CoordinatorLayout) rootView, albumInfoLayout,
          albumUserInfoLayout, albumViewPager, appBarLayout, audioRoomFlagTv, backBtn,
          commentCountTv, commentTv, followTv, likeCountTv, likeTv, playCountTv, playTv,
          slidingTab, titleTv, toolbarBase, userIconIv, userNameLayout, userNameTv);
    }
    // Runs only after a break, turning the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
