/*
 * Gives typed references to the views of the layout_feed layout, whose root is a LinearLayout.
 * Eighteen children are plain views found by id. The nineteenth, chat_group_layout, is an included
 * layout that is wrapped in its own LayoutFeedChatGroupBinding, so that part goes through the
 * data-binding machinery while the rest are direct lookups. inflate always delegates to bind. bind
 * either returns a complete holder or throws, naming the first missing id. Fields are final, so a
 * holder stays tied to one inflated tree.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.FeedEmojiTextView;
import com.zalvotec.who.feed.widget.FeedSvgaImageView;
import com.zalvotec.who.feed.widget.FixScrollRecyclerView;
import com.zalvotec.who.feed.widget.ForwardFeedLayout;
import com.zalvotec.who.feed.widget.pk.FeedPKVoteView;

public final class LayoutFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view. The included layout's children are reached through its
   * fields, such as chatGroupLayout.groupName, and its root through getRoot.
   */
  @NonNull
  public final LayoutFeedChatGroupBinding chatGroupLayout;

  @NonNull
  public final FeedEmojiTextView contentTv;

  @NonNull
  public final LinearLayout emptyComment;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FeedPKVoteView feedPkView;

  @NonNull
  public final FrameLayout feedRootContent;

  @NonNull
  public final FeedSvgaImageView feedTopBg;

  @NonNull
  public final LinearLayout forwardFeedContent;

  @NonNull
  public final ForwardFeedLayout forwardLayout;

  @NonNull
  public final LinearLayout littleJumpCardLayout;

  @NonNull
  public final LinearLayout littleJumpLayout;

  @NonNull
  public final SVGAPlayerImageView loveIcon;

  @NonNull
  public final ImageView mFeedCatFeedBt;

  @NonNull
  public final TextView mFeedFeedText;

  @NonNull
  public final ImageView mFeedJumpCardIcon;

  @NonNull
  public final TextView mFeedJumpCardText;

  @NonNull
  public final FixScrollRecyclerView mFeedTagList;

  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final LinearLayout rootBgContent;

  /**
   * Assigns the arguments without checks. bind is the path that guarantees none of them is null.
   */
  public LayoutFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedChatGroupBinding chatGroupLayout, @NonNull FeedEmojiTextView contentTv,
      @NonNull LinearLayout emptyComment, @NonNull TextView emptyTv,
      @NonNull FeedPKVoteView feedPkView, @NonNull FrameLayout feedRootContent,
      @NonNull FeedSvgaImageView feedTopBg, @NonNull LinearLayout forwardFeedContent,
      @NonNull ForwardFeedLayout forwardLayout, @NonNull LinearLayout littleJumpCardLayout,
      @NonNull LinearLayout littleJumpLayout, @NonNull SVGAPlayerImageView loveIcon,
      @NonNull ImageView mFeedCatFeedBt, @NonNull TextView mFeedFeedText,
      @NonNull ImageView mFeedJumpCardIcon, @NonNull TextView mFeedJumpCardText,
      @NonNull FixScrollRecyclerView mFeedTagList, @NonNull ConstraintLayout rootBg,
      @NonNull LinearLayout rootBgContent) {
    this.rootView = rootView;
    this.chatGroupLayout = chatGroupLayout;
    this.contentTv = contentTv;
    this.emptyComment = emptyComment;
    this.emptyTv = emptyTv;
    this.feedPkView = feedPkView;
    this.feedRootContent = feedRootContent;
    this.feedTopBg = feedTopBg;
    this.forwardFeedContent = forwardFeedContent;
    this.forwardLayout = forwardLayout;
    this.littleJumpCardLayout = littleJumpCardLayout;
    this.littleJumpLayout = littleJumpLayout;
    this.loveIcon = loveIcon;
    this.mFeedCatFeedBt = mFeedCatFeedBt;
    this.mFeedFeedText = mFeedFeedText;
    this.mFeedJumpCardIcon = mFeedJumpCardIcon;
    this.mFeedJumpCardText = mFeedJumpCardText;
    this.mFeedTagList = mFeedTagList;
    this.rootBg = rootBg;
    this.rootBgContent = rootBgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. attachToRoot is false
    // here because with true, LayoutInflater would return the parent, and bind would then search
    // the parent rather than this layout.
    View root = inflater.inflate(R.layout.layout_feed, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out of this labelled block. Reaching the statements after the block
    // therefore always means a failed lookup, because success returns from inside.
    missingId: {
      // id is set before each search so that, after a break, it identifies the view that was not
      // found.
      id = R.id.chat_group_layout;
      // Found as a plain View because the included layout's root type is decided by that layout,
      // not by this one.
      View chatGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining ids
      // are checked. If a later id is missing, this nested binding has already been made and is
      // then discarded along with the exception. It relies on the included view being the root of
      // a layout_feed_chat_group data-binding layout.
      LayoutFeedChatGroupBinding binding_chatGroupLayout = LayoutFeedChatGroupBinding.bind(chatGroupLayout);

      // The lookups below follow a fixed order. With content_tv and root_bg both absent, the error
      // reports content_tv because it is checked first.
      id = R.id.content_tv;
      FeedEmojiTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.empty_comment;
      LinearLayout emptyComment = ViewBindings.findChildViewById(rootView, id);
      if (emptyComment == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.feed_pk_view;
      FeedPKVoteView feedPkView = ViewBindings.findChildViewById(rootView, id);
      if (feedPkView == null) {
        break missingId;
      }

      id = R.id.feed_root_content;
      FrameLayout feedRootContent = ViewBindings.findChildViewById(rootView, id);
      if (feedRootContent == null) {
        break missingId;
      }

      id = R.id.feed_top_bg;
      FeedSvgaImageView feedTopBg = ViewBindings.findChildViewById(rootView, id);
      if (feedTopBg == null) {
        break missingId;
      }

      id = R.id.forward_feed_content;
      LinearLayout forwardFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (forwardFeedContent == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      ForwardFeedLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.little_jump_card_layout;
      LinearLayout littleJumpCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (littleJumpCardLayout == null) {
        break missingId;
      }

      id = R.id.little_jump_layout;
      LinearLayout littleJumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (littleJumpLayout == null) {
        break missingId;
      }

      id = R.id.love_icon;
      SVGAPlayerImageView loveIcon = ViewBindings.findChildViewById(rootView, id);
      if (loveIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_cat_feed_bt;
      ImageView mFeedCatFeedBt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedCatFeedBt == null) {
        break missingId;
      }

      id = R.id.m_feed_feed_text;
      TextView mFeedFeedText = ViewBindings.findChildViewById(rootView, id);
      if (mFeedFeedText == null) {
        break missingId;
      }

      id = R.id.m_feed_jump_card_icon;
      ImageView mFeedJumpCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFeedJumpCardIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_jump_card_text;
      TextView mFeedJumpCardText = ViewBindings.findChildViewById(rootView, id);
      if (mFeedJumpCardText == null) {
        break missingId;
      }

      id = R.id.m_feed_tag_list;
      FixScrollRecyclerView mFeedTagList = ViewBindings.findChildViewById(rootView, id);
      if (mFeedTagList == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ConstraintLayout rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.root_bg_content;
      LinearLayout rootBgContent = ViewBindings.findChildViewById(rootView, id);
      if (rootBgContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found. A root of another type
      // fails here with a ClassCastException rather than a missing-view message.
      return new LayoutFeedBinding((LinearLayout) rootView, binding_chatGroupLayout, contentTv,
          emptyComment, emptyTv, feedPkView, feedRootContent, feedTopBg, forwardFeedContent,
          forwardLayout, littleJumpCardLayout, littleJumpLayout, loveIcon, mFeedCatFeedBt,
          mFeedFeedText, mFeedJumpCardIcon, mFeedJumpCardText, mFeedTagList, rootBg, rootBgContent);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the entry name, such as empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, so a returned holder always has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
