/*
 * Binds a fragment layout whose root is a ConstraintLayout, holding sixteen required children: an
 * editable BracketEmojiEditText, image views, a NineGridImageView, a RecyclerView, linear
 * containers, and plain and emoji text views. inflate produces the view tree and bind resolves
 * each child by id in a fixed order before building the binding. The first child that cannot be
 * found stops binding with a NullPointerException naming its resource. None of the fields is
 * optional, so after a successful bind every reference is non-null and callers can use them
 * directly.
 */
package com.zalvotec.who.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText;
import com.zalvotec.who.share.R;

public final class ShareCompPreviewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The editable text field, typed as BracketEmojiEditText, so its own methods are available
   * without a cast.
   */
  @NonNull
  public final BracketEmojiEditText etSendToMsg;

  @NonNull
  public final FrameLayout flImgArea;

  @NonNull
  public final AppCompatImageView ivSendToHead;

  @NonNull
  public final AppCompatImageView ivSendToImage;

  @NonNull
  public final AppCompatImageView ivVideoPlayImg;

  /**
   * A plain LinearLayout, unlike llBackground and llSendToBottom, which are LinearLayoutCompat.
   * bind fails with ClassCastException if the layout declares another class for this id.
   */
  @NonNull
  public final LinearLayout llBackRootLayout;

  @NonNull
  public final LinearLayoutCompat llBackground;

  @NonNull
  public final LinearLayoutCompat llSendToBottom;

  @NonNull
  public final NineGridImageView nvSendToGroupHead;

  @NonNull
  public final RecyclerView rvSendToList;

  @NonNull
  public final AppCompatTextView tvSendToCancel;

  @NonNull
  public final AppCompatTextView tvSendToConfirm;

  /**
   * Both this field and tvSendToText are EmojiTextView rather than AppCompatTextView, so code that
   * sets their text goes through that widget's type.
   */
  @NonNull
  public final EmojiTextView tvSendToForwardText;

  @NonNull
  public final AppCompatTextView tvSendToNick;

  @NonNull
  public final AppCompatTextView tvSendToSome;

  @NonNull
  public final EmojiTextView tvSendToText;

  /**
   * Stores all sixteen children and the root as given, with no checks. bind is the path that first
   * makes sure each is non-null.
   */
  public ShareCompPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BracketEmojiEditText etSendToMsg, @NonNull FrameLayout flImgArea,
      @NonNull AppCompatImageView ivSendToHead, @NonNull AppCompatImageView ivSendToImage,
      @NonNull AppCompatImageView ivVideoPlayImg, @NonNull LinearLayout llBackRootLayout,
      @NonNull LinearLayoutCompat llBackground, @NonNull LinearLayoutCompat llSendToBottom,
      @NonNull NineGridImageView nvSendToGroupHead, @NonNull RecyclerView rvSendToList,
      @NonNull AppCompatTextView tvSendToCancel, @NonNull AppCompatTextView tvSendToConfirm,
      @NonNull EmojiTextView tvSendToForwardText, @NonNull AppCompatTextView tvSendToNick,
      @NonNull AppCompatTextView tvSendToSome, @NonNull EmojiTextView tvSendToText) {
    this.rootView = rootView;
    this.etSendToMsg = etSendToMsg;
    this.flImgArea = flImgArea;
    this.ivSendToHead = ivSendToHead;
    this.ivSendToImage = ivSendToImage;
    this.ivVideoPlayImg = ivVideoPlayImg;
    this.llBackRootLayout = llBackRootLayout;
    this.llBackground = llBackground;
    this.llSendToBottom = llSendToBottom;
    this.nvSendToGroupHead = nvSendToGroupHead;
    this.rvSendToList = rvSendToList;
    this.tvSendToCancel = tvSendToCancel;
    this.tvSendToConfirm = tvSendToConfirm;
    this.tvSendToForwardText = tvSendToForwardText;
    this.tvSendToNick = tvSendToNick;
    this.tvSendToSome = tvSendToSome;
    this.tvSendToText = tvSendToText;
  }

  /**
   * Returns the root as ConstraintLayout, overriding the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is detached and its root layout_* attributes are
   * not resolved against a parent.
   */
  @NonNull
  public static ShareCompPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the method calls addView itself only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static ShareCompPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_comp_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required lookup writes its resource into id before searching, so leaving the labeled
   * block early keeps id on the view that failed. For example, if every view up to rv_send_to_list
   * is found but tv_send_to_cancel is not, id holds R.id.tv_send_to_cancel, and the later views
   * such as tv_send_to_confirm are never looked up.
   */
  @NonNull
  public static ShareCompPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_send_to_msg;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // but a different class throws ClassCastException rather than breaking out of the block.
      BracketEmojiEditText etSendToMsg = ViewBindings.findChildViewById(rootView, id);
      if (etSendToMsg == null) {
        break missingId;
      }

      id = R.id.fl_img_area;
      FrameLayout flImgArea = ViewBindings.findChildViewById(rootView, id);
      if (flImgArea == null) {
        break missingId;
      }

      id = R.id.iv_send_to_head;
      AppCompatImageView ivSendToHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToHead == null) {
        break missingId;
      }

      id = R.id.iv_send_to_image;
      AppCompatImageView ivSendToImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToImage == null) {
        break missingId;
      }

      id = R.id.iv_video_play_img;
      AppCompatImageView ivVideoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayImg == null) {
        break missingId;
      }

      id = R.id.ll_back_root_layout;
      LinearLayout llBackRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayoutCompat llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_send_to_bottom;
      LinearLayoutCompat llSendToBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSendToBottom == null) {
        break missingId;
      }

      id = R.id.nv_send_to_group_head;
      NineGridImageView nvSendToGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (nvSendToGroupHead == null) {
        break missingId;
      }

      id = R.id.rv_send_to_list;
      RecyclerView rvSendToList = ViewBindings.findChildViewById(rootView, id);
      if (rvSendToList == null) {
        break missingId;
      }

      id = R.id.tv_send_to_cancel;
      AppCompatTextView tvSendToCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToCancel == null) {
        break missingId;
      }

      id = R.id.tv_send_to_confirm;
      AppCompatTextView tvSendToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send_to_forward_text;
      EmojiTextView tvSendToForwardText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToForwardText == null) {
        break missingId;
      }

      id = R.id.tv_send_to_nick;
      AppCompatTextView tvSendToNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToNick == null) {
        break missingId;
      }

      id = R.id.tv_send_to_some;
      AppCompatTextView tvSendToSome = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToSome == null) {
        break missingId;
      }

      id = R.id.tv_send_to_text;
      EmojiTextView tvSendToText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ShareCompPreviewFragmentBinding((ConstraintLayout) rootView, etSendToMsg, flImgArea,
          ivSendToHead, ivSendToImage, ivVideoPlayImg, llBackRootLayout, llBackground,
          llSendToBottom, nvSendToGroupHead, rvSendToList, tvSendToCancel, tvSendToConfirm,
          tvSendToForwardText, tvSendToNick, tvSendToSome, tvSendToText);
    }
    // Resolves the failing int id to its package:id/name resource name, so the exception text
    // identifies the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
