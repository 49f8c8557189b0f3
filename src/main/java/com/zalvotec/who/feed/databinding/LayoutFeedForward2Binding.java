/*
 * Binds the views of the layout_feed_forward2 layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up fifteen required descendants by id in a fixed order, then either returns a
 * fully populated binding or throws on the first one it cannot find. The binding holds no other
 * state, and because its fields are final they are set once in the constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.FeedEmojiTextView;
import com.zalvotec.who.feed.widget.FixScrollRecyclerView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class LayoutFeedForward2Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. When built by bind, it is the same
   * object as contentRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FeedEmojiTextView contentForwardTv;

  @NonNull
  public final Space forwardSpace;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  /**
   * The four ViewStub fields hold the stubs as found at bind time. A ViewStub removes itself from
   * its parent once inflated, so after that these fields point at detached stub objects, not at
   * the views that replace them.
   */
  @NonNull
  public final ViewStub chatGroupStub;

  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final ViewStub referenceStub;

  @NonNull
  public final ViewStub timelineBadgeStub;

  @NonNull
  public final LinearLayout littleJumpCardLayout;

  @NonNull
  public final LinearLayout littleJumpLayout;

  @NonNull
  public final ImageView catFeedButton;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final ImageView jumpCardIcon;

  @NonNull
  public final TextView jumpCardText;

  @NonNull
  public final FixScrollRecyclerView tagList;

  @NonNull
  public final SimpleTextView moreText;

  /**
   * Filled in bind from the same root cast as rootView, so through bind both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Stores each argument as given, with no checks. Only bind guarantees that every view was
   * actually found and that contentRoot and rootView are the same view.
   */
  public LayoutFeedForward2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FeedEmojiTextView contentForwardTv, @NonNull Space forwardSpace,
      @NonNull FrameLayout frameLayoutContainer, @NonNull ViewStub chatGroupStub,
      @NonNull ViewStub contentStub, @NonNull ViewStub referenceStub,
      @NonNull ViewStub timelineBadgeStub, @NonNull LinearLayout littleJumpCardLayout,
      @NonNull LinearLayout littleJumpLayout, @NonNull ImageView catFeedButton,
      @NonNull TextView feedText, @NonNull ImageView jumpCardIcon, @NonNull TextView jumpCardText,
      @NonNull FixScrollRecyclerView tagList, @NonNull SimpleTextView moreText,
      @NonNull ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.contentForwardTv = contentForwardTv;
    this.forwardSpace = forwardSpace;
    this.frameLayoutContainer = frameLayoutContainer;
    this.chatGroupStub = chatGroupStub;
    this.contentStub = contentStub;
    this.referenceStub = referenceStub;
    this.timelineBadgeStub = timelineBadgeStub;
    this.littleJumpCardLayout = littleJumpCardLayout;
    this.littleJumpLayout = littleJumpLayout;
    this.catFeedButton = catFeedButton;
    this.feedText = feedText;
    this.jumpCardIcon = jumpCardIcon;
    this.jumpCardText = jumpCardText;
    this.tagList = tagList;
    this.moreText = moreText;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and comes back
   * detached.
   */
  @NonNull
  public static LayoutFeedForward2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static LayoutFeedForward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always withheld here, because LayoutInflater returns the parent instead of the
    // layout root when attaching, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_feed_forward2, parent, false);
    if (attachToParent) {
      // addView keeps the layout parameters that inflate generated from parent, since parent was
      // still passed to inflate even though attaching was deferred.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a failure leaves id naming exactly the view not
   * found. For example, if forward_space and more_forward_tv are both absent, the break happens at
   * forward_space and only that name reaches the message.
   */
  @NonNull
  public static LayoutFeedForward2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content_forward_tv;
      // findChildViewById is generic and casts at this assignment, so a view with the right id but
      // a different class throws ClassCastException instead of breaking out.
      FeedEmojiTextView contentForwardTv = ViewBindings.findChildViewById(rootView, id);
      if (contentForwardTv == null) {
        break missingId;
      }

      id = R.id.forward_space;
      Space forwardSpace = ViewBindings.findChildViewById(rootView, id);
      if (forwardSpace == null) {
        break missingId;
      }

      id = R.id.frame_layout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      // The stubs are required too, so calling bind after any stub has been inflated and removed
      // from the tree makes its lookup fail.
      id = R.id.layout_feed_chat_group_stub;
      ViewStub chatGroupStub = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupStub == null) {
        break missingId;
      }

      id = R.id.layout_feed_content_stub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.layout_feed_reference_stub;
      ViewStub referenceStub = ViewBindings.findChildViewById(rootView, id);
      if (referenceStub == null) {
        break missingId;
      }

      id = R.id.layout_timeline_badge_stub;
      ViewStub timelineBadgeStub = ViewBindings.findChildViewById(rootView, id);
      if (timelineBadgeStub == null) {
        break missingId;
      }

      id = R.id.little_jump_card_layout_forward;
      LinearLayout littleJumpCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (littleJumpCardLayout == null) {
        break missingId;
      }

      id = R.id.little_jump_layout_forward;
      LinearLayout littleJumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (littleJumpLayout == null) {
        break missingId;
      }

      id = R.id.m_feed_cat_feed_bt_forward;
      ImageView catFeedButton = ViewBindings.findChildViewById(rootView, id);
      if (catFeedButton == null) {
        break missingId;
      }

      id = R.id.m_feed_feed_text_forward;
      TextView feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.m_feed_jump_card_icon_forward;
      ImageView jumpCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (jumpCardIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_jump_card_text_forward;
      TextView jumpCardText = ViewBindings.findChildViewById(rootView, id);
      if (jumpCardText == null) {
        break missingId;
      }

      id = R.id.m_feed_tag_list_forward;
      FixScrollRecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.more_forward_tv;
      SimpleTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // contentRoot needs no lookup because it is the root itself, cast a second time. A root that
      // is not a ConstraintLayout throws ClassCastException, but only after all fifteen children
      // were found.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new LayoutFeedForward2Binding((ConstraintLayout) rootView, contentForwardTv,
          forwardSpace, frameLayoutContainer, chatGroupStub, contentStub, referenceStub,
          timelineBadgeStub, littleJumpCardLayout, littleJumpLayout, catFeedButton, feedText,
          jumpCardIcon, jumpCardText, tagList, moreText, contentRoot);
    }
    // Reached only through a break, since the block ends in a return. getResourceName turns the
    // integer id into its package:type/entry name, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
