/*
 * Wraps the share dialog layout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and stores it in a final public field, and the
 * object is built only when all twelve required children are found and the root is a
 * RelativeLayout. The ConstraintLayouts cl_bottom and share_comp_layout are optional and may be
 * null. The binding keeps no state beyond these view references, and callers display getRoot().
 */
package com.zalvotec.who.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.who.share.R;

public final class LayoutDialogShareComponentBinding implements ViewBinding {
  /**
   * The inflated top-level view, which getRoot returns. bind casts it to RelativeLayout, so a
   * layout with a different root type fails during binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no cl_bottom descendant, because bind looks it up without
   * requiring it; check for null before use.
   */
  @Nullable
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final RecyclerView gameOprShareList;

  @NonNull
  public final WBLoadingView ivLoadingView;

  @NonNull
  public final AppCompatImageView ivOprChannelCover;

  @NonNull
  public final AppCompatImageView ivPreviewImage;

  @NonNull
  public final AppCompatImageView ivShareChannelCover;

  @NonNull
  public final View lineFriend;

  @NonNull
  public final View lineShareChannel;

  @NonNull
  public final RecyclerView rvShareChannelList;

  @NonNull
  public final RecyclerView rvShareFriendList;

  /**
   * May be null for the same reason as clBottom: bind does not treat share_comp_layout as
   * required.
   */
  @Nullable
  public final ConstraintLayout shareCompLayout;

  @NonNull
  public final AppCompatTextView tvShareAction;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  /**
   * Stores the views as given, with no lookup or null checks. bind is the path that makes sure
   * every required view is non-null before calling this.
   */
  public LayoutDialogShareComponentBinding(@NonNull RelativeLayout rootView,
      @Nullable ConstraintLayout clBottom, @NonNull FrameLayout flImage,
      @NonNull RecyclerView gameOprShareList, @NonNull WBLoadingView ivLoadingView,
      @NonNull AppCompatImageView ivOprChannelCover, @NonNull AppCompatImageView ivPreviewImage,
      @NonNull AppCompatImageView ivShareChannelCover, @NonNull View lineFriend,
      @NonNull View lineShareChannel, @NonNull RecyclerView rvShareChannelList,
      @NonNull RecyclerView rvShareFriendList, @Nullable ConstraintLayout shareCompLayout,
      @NonNull AppCompatTextView tvShareAction, @NonNull AppCompatTextView tvShareTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flImage = flImage;
    this.gameOprShareList = gameOprShareList;
    this.ivLoadingView = ivLoadingView;
    this.ivOprChannelCover = ivOprChannelCover;
    this.ivPreviewImage = ivPreviewImage;
    this.ivShareChannelCover = ivShareChannelCover;
    this.lineFriend = lineFriend;
    this.lineShareChannel = lineShareChannel;
    this.rvShareChannelList = rvShareChannelList;
    this.rvShareFriendList = rvShareFriendList;
    this.shareCompLayout = shareCompLayout;
    this.tvShareAction = tvShareAction;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * Returns the root as RelativeLayout instead of View, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view tree comes back detached and the root element's layout_*
   * attributes have no parent layout to be resolved against.
   */
  @NonNull
  public static LayoutDialogShareComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and calls addView itself when the flag is true, so
   * the parent only supplies layout params during inflation. Passing true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static LayoutDialogShareComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_share_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and assigns id before each lookup, so breaking
   * out of the labeled block leaves id naming the first missing view. For example, if fl_image is
   * found but game_opr_share_list is not, id stays R.id.game_opr_share_list and the exception
   * names that resource.
   */
  @NonNull
  public static LayoutDialogShareComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookup: id is not updated and a null result does not stop binding, so clBottom
      // may end up null.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.cl_bottom);
      id = R.id.fl_image;
      // findChildViewById returns the generic type at the assignment, so a view with this id but a
      // different class throws ClassCastException here rather than breaking out.
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.game_opr_share_list;
      RecyclerView gameOprShareList = ViewBindings.findChildViewById(rootView, id);
      if (gameOprShareList == null) {
        break missingId;
      }

      id = R.id.iv_loading_view;
      WBLoadingView ivLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_opr_channel_cover;
      AppCompatImageView ivOprChannelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOprChannelCover == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      AppCompatImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.iv_share_channel_cover;
      AppCompatImageView ivShareChannelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShareChannelCover == null) {
        break missingId;
      }

      id = R.id.line_friend;
      View lineFriend = ViewBindings.findChildViewById(rootView, id);
      if (lineFriend == null) {
        break missingId;
      }

      id = R.id.line_share_channel;
      View lineShareChannel = ViewBindings.findChildViewById(rootView, id);
      if (lineShareChannel == null) {
        break missingId;
      }

      id = R.id.rv_share_channel_list;
      RecyclerView rvShareChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvShareChannelList == null) {
        break missingId;
      }

      id = R.id.rv_share_friend_list;
      RecyclerView rvShareFriendList = ViewBindings.findChildViewById(rootView, id);
      if (rvShareFriendList == null) {
        break missingId;
      }

      // The second optional lookup, handled the same way as cl_bottom.
      ConstraintLayout shareCompLayout = ViewBindings.findChildViewById(rootView, R.id.share_comp_layout);
      id = R.id.tv_share_action;
      AppCompatTextView tvShareAction = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAction == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only after every required lookup has succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new LayoutDialogShareComponentBinding((RelativeLayout) rootView, clBottom, flImage,
          gameOprShareList, ivLoadingView, ivOprChannelCover, ivPreviewImage, ivShareChannelCover,
          lineFriend, lineShareChannel, rvShareChannelList, rvShareFriendList, shareCompLayout,
          tvShareAction, tvShareTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
