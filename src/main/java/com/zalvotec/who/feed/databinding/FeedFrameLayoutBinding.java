/*
 * Holds typed references to the children of the feed_frame_layout resource so callers can update
 * one feed item's views without repeated id lookups. Control enters through either inflate
 * overload, which inflates the layout, optionally adds it to a parent and passes the root to bind.
 * bind looks up each required child by id in a fixed order and passes every result to the
 * constructor, which only stores them. A missing child stops bind with a NullPointerException
 * naming that child's id, so no instance exists with a null field. The root is a ConstraintLayout
 * and is exposed twice: as rootView through getRoot and as feedLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.RippleView;
import com.zalvotec.core.widget.roundview.RCFrameLayout;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.FeedEmojiListTextView;
import com.zalvotec.who.feed.widget.FeedSvgaImageView;
import com.zalvotec.who.feed.widget.LabelViewLayout;
import com.zalvotec.who.feed.widget.pk.FeedPKVoteView;

/**
 * Every field is public and final and is set once in the constructor, so an instance is a fixed
 * index into one view tree. It shares the views with that tree rather than copying them, so any
 * change made through a field shows on screen. One instance belongs to one inflated root, and
 * binding a different root needs a new call to bind.
 */
public final class FeedFrameLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; bind gets it by casting the
   * view passed in, so it is the same object as feedLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaskImageView avatarImage;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final LinearLayout commentHotContainer;

  /**
   * A ViewStub is removed from its parent and replaced when it is inflated, so afterwards this
   * field still points at the detached stub, not at the inflated content; keep the View that
   * inflate() returns to reach that content. Inflating the same stub a second time fails because
   * it no longer has a parent.
   */
  @NonNull
  public final ViewStub commentInputStub;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final FeedEmojiListTextView contentText;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final FrameLayout addFriendButton;

  /**
   * Not a separate child: bind assigns the root itself here, so feedLayout and rootView are one
   * view and changes through either field affect the same object.
   */
  @NonNull
  public final ConstraintLayout feedLayout;

  /**
   * Same rule as commentInputStub: once inflated, this reference is to the detached stub, and the
   * inflated content must be reached through the View that inflate() returns.
   */
  @NonNull
  public final ViewStub feedContentStub;

  @NonNull
  public final FeedPKVoteView pkVoteView;

  @NonNull
  public final FeedSvgaImageView topBackgroundSvga;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final ImageView hotCommentIcon;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView feedStatusIcon;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView likeHeartCountText;

  @NonNull
  public final FrameLayout likeLayout;

  @NonNull
  public final LinearLayout littleJumpCardLayout;

  @NonNull
  public final LinearLayout littleJumpLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final SVGAPlayerImageView loveIcon;

  @NonNull
  public final ImageView mFeedCatFeedBt;

  @NonNull
  public final ImageView mFeedCommentIcon;

  @NonNull
  public final TextView mFeedFeedText;

  @NonNull
  public final LinearLayout mFeedHotContainer;

  @NonNull
  public final ImageView mFeedJumpCardIcon;

  @NonNull
  public final TextView mFeedJumpCardText;

  @NonNull
  public final SVGAImageView mFeedLikeAni;

  @NonNull
  public final ImageView mFeedLikeIcon;

  @NonNull
  public final TextView mFeedLikeNum;

  @NonNull
  public final TextView mFeedLocationText;

  @NonNull
  public final ImageView mFeedRecommendTopIcon;

  @NonNull
  public final FrameLayout mFeedSendMsgBt;

  @NonNull
  public final ImageView mFeedSendMsgIcon;

  /**
   * The binding only stores this list and sets no adapter or layout manager; a RecyclerView
   * without both shows no items, so the caller must attach them before any data appears.
   */
  @NonNull
  public final RecyclerView mFeedTagList;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final FrameLayout nicknameContainer;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView noCommentIcon;

  @NonNull
  public final LabelViewLayout popularLabel;

  @NonNull
  public final FlowAvatarLayout rankUserLayout;

  @NonNull
  public final ImageView recIcon;

  @NonNull
  public final ImageView recommendArrow;

  @NonNull
  public final TextView recommendBtn;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final ImageView recommendTagIcon;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final LinearLayout recommendTopLayout;

  @NonNull
  public final RippleView rippleLayout;

  @NonNull
  public final ImageView roseIcon;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final FrameLayout shareLayout;

  /**
   * Space views take up room but paint nothing; this field and the four Space fields after it are
   * held only so callers can change their size or visibility.
   */
  @NonNull
  public final Space spaceFeedContentContainer;

  @NonNull
  public final Space spaceFeedPkView;

  @NonNull
  public final Space spaceFeedTag;

  @NonNull
  public final Space spaceLittleJumpCardLayout;

  @NonNull
  public final Space spaceLittleJumpLayout;

  @NonNull
  public final TextView tvContentInvisible;

  @NonNull
  public final TextView tvFeedStatus;

  @NonNull
  public final TextView tvRecommendJump;

  @NonNull
  public final ImageView tvRecommendJumpArrow;

  @NonNull
  public final UserNamePAGView userNameView;

  @NonNull
  public final TextView vipBuy;

  @NonNull
  public final ImageView vipClose;

  @NonNull
  public final TextView vipDes;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RCFrameLayout vipLayout;

  @NonNull
  public final TextView vipTitle;

  public FeedFrameLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaskImageView avatarImage,
      @NonNull LinearLayout commentContainer, @NonNull TextView commentCountText,
      @NonNull LinearLayout commentHotContainer, @NonNull ViewStub commentInputStub,
      @NonNull LinearLayout commentLayout, @NonNull FeedEmojiListTextView contentText,
      @NonNull TextView createdAtText, @NonNull FrameLayout addFriendButton,
      @NonNull ConstraintLayout feedLayout, @NonNull ViewStub feedContentStub,
      @NonNull FeedPKVoteView pkVoteView, @NonNull FeedSvgaImageView topBackgroundSvga,
      @NonNull FrameLayout likeContainer, @NonNull ImageView hotCommentIcon,
      @NonNull ImageView identityIcon, @NonNull ImageView vipImage,
      @NonNull ImageView feedStatusIcon, @NonNull TextView likeCountText,
      @NonNull TextView likeHeartCountText, @NonNull FrameLayout likeLayout,
      @NonNull LinearLayout littleJumpCardLayout, @NonNull LinearLayout littleJumpLayout,
      @NonNull ImageView locationIcon, @NonNull SVGAPlayerImageView loveIcon,
      @NonNull ImageView mFeedCatFeedBt, @NonNull ImageView mFeedCommentIcon,
      @NonNull TextView mFeedFeedText, @NonNull LinearLayout mFeedHotContainer,
      @NonNull ImageView mFeedJumpCardIcon, @NonNull TextView mFeedJumpCardText,
      @NonNull SVGAImageView mFeedLikeAni, @NonNull ImageView mFeedLikeIcon,
      @NonNull TextView mFeedLikeNum, @NonNull TextView mFeedLocationText,
      @NonNull ImageView mFeedRecommendTopIcon, @NonNull FrameLayout mFeedSendMsgBt,
      @NonNull ImageView mFeedSendMsgIcon, @NonNull RecyclerView mFeedTagList,
      @NonNull ImageView moreIcon, @NonNull TextView moreText,
      @NonNull FrameLayout nicknameContainer, @NonNull TextView nicknameText,
      @NonNull ImageView noCommentIcon, @NonNull LabelViewLayout popularLabel,
      @NonNull FlowAvatarLayout rankUserLayout, @NonNull ImageView recIcon,
      @NonNull ImageView recommendArrow, @NonNull TextView recommendBtn,
      @NonNull ImageView recommendIcon, @NonNull ImageView recommendTagIcon,
      @NonNull TextView recommendText, @NonNull LinearLayout recommendTopLayout,
      @NonNull RippleView rippleLayout, @NonNull ImageView roseIcon, @NonNull ImageView sexIcon,
      @NonNull TextView shareCountText, @NonNull ImageView shareIcon,
      @NonNull FrameLayout shareLayout, @NonNull Space spaceFeedContentContainer,
      @NonNull Space spaceFeedPkView, @NonNull Space spaceFeedTag,
      @NonNull Space spaceLittleJumpCardLayout, @NonNull Space spaceLittleJumpLayout,
      @NonNull TextView tvContentInvisible, @NonNull TextView tvFeedStatus,
      @NonNull TextView tvRecommendJump, @NonNull ImageView tvRecommendJumpArrow,
      @NonNull UserNamePAGView userNameView, @NonNull TextView vipBuy,
      @NonNull ImageView vipClose, @NonNull TextView vipDes, @NonNull ImageView vipIcon,
      @NonNull RCFrameLayout vipLayout, @NonNull TextView vipTitle) {
    // Each assignment copies one reference; no view is touched, measured or changed here, and the
    // order of these assignments has no effect.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.commentContainer = commentContainer;
    this.commentCountText = commentCountText;
    this.commentHotContainer = commentHotContainer;
    this.commentInputStub = commentInputStub;
    this.commentLayout = commentLayout;
    this.contentText = contentText;
    this.createdAtText = createdAtText;
    this.addFriendButton = addFriendButton;
    this.feedLayout = feedLayout;
    this.feedContentStub = feedContentStub;
    this.pkVoteView = pkVoteView;
    this.topBackgroundSvga = topBackgroundSvga;
    this.likeContainer = likeContainer;
    this.hotCommentIcon = hotCommentIcon;
    this.identityIcon = identityIcon;
    this.vipImage = vipImage;
    this.feedStatusIcon = feedStatusIcon;
    this.likeCountText = likeCountText;
    this.likeHeartCountText = likeHeartCountText;
    this.likeLayout = likeLayout;
    this.littleJumpCardLayout = littleJumpCardLayout;
    this.littleJumpLayout = littleJumpLayout;
    this.locationIcon = locationIcon;
    this.loveIcon = loveIcon;
    this.mFeedCatFeedBt = mFeedCatFeedBt;
    this.mFeedCommentIcon = mFeedCommentIcon;
    this.mFeedFeedText = mFeedFeedText;
    this.mFeedHotContainer = mFeedHotContainer;
    this.mFeedJumpCardIcon = mFeedJumpCardIcon;
    this.mFeedJumpCardText = mFeedJumpCardText;
    this.mFeedLikeAni = mFeedLikeAni;
    this.mFeedLikeIcon = mFeedLikeIcon;
    this.mFeedLikeNum = mFeedLikeNum;
    this.mFeedLocationText = mFeedLocationText;
    this.mFeedRecommendTopIcon = mFeedRecommendTopIcon;
    this.mFeedSendMsgBt = mFeedSendMsgBt;
    this.mFeedSendMsgIcon = mFeedSendMsgIcon;
    this.mFeedTagList = mFeedTagList;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.nicknameContainer = nicknameContainer;
    this.nicknameText = nicknameText;
    this.noCommentIcon = noCommentIcon;
    this.popularLabel = popularLabel;
    this.rankUserLayout = rankUserLayout;
    this.recIcon = recIcon;
    this.recommendArrow = recommendArrow;
    this.recommendBtn = recommendBtn;
    this.recommendIcon = recommendIcon;
    this.recommendTagIcon = recommendTagIcon;
    this.recommendText = recommendText;
    this.recommendTopLayout = recommendTopLayout;
    this.rippleLayout = rippleLayout;
    this.roseIcon = roseIcon;
    this.sexIcon = sexIcon;
    this.shareCountText = shareCountText;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.spaceFeedContentContainer = spaceFeedContentContainer;
    this.spaceFeedPkView = spaceFeedPkView;
    this.spaceFeedTag = spaceFeedTag;
    this.spaceLittleJumpCardLayout = spaceLittleJumpCardLayout;
    this.spaceLittleJumpLayout = spaceLittleJumpLayout;
    this.tvContentInvisible = tvContentInvisible;
    this.tvFeedStatus = tvFeedStatus;
    this.tvRecommendJump = tvRecommendJump;
    this.tvRecommendJumpArrow = tvRecommendJumpArrow;
    this.userNameView = userNameView;
    this.vipBuy = vipBuy;
    this.vipClose = vipClose;
    this.vipDes = vipDes;
    this.vipIcon = vipIcon;
    this.vipLayout = vipLayout;
    this.vipTitle = vipTitle;
  }

  /**
   * Part of the ViewBinding contract; the returned view is the same ConstraintLayout held by
   * rootView and feedLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the layout_
   * attributes on the root element are dropped and the root gets layout params only when it is
   * later added to a parent.
   */
  @NonNull
  public static FeedFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the root is added
   * with parent.addView and a null parent throws NullPointerException there. When attachToParent
   * is false a non-null parent still matters, because the inflater uses it to build the root's
   * layout params.
   */
  @NonNull
  public static FeedFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment on it returns the parent instead
    // of the inflated root, and bind would then search the wrong view and cast it to
    // ConstraintLayout. Attachment is done by hand on the next lines so the root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.feed_frame_layout, parent, false);
    // With false the root stays detached and the caller decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    // Root may already be inside parent at this point; bind works the same either way because it
    // only searches below root.
    return bind(root);
  }

  /**
   * Accepts any view but needs a ConstraintLayout root that holds every listed id, and it searches
   * only the views below rootView. Passing a parent or a child of the real root therefore ends in
   * a missing-id error or a ClassCastException. Nothing is cached, so each call repeats every
   * lookup.
   */
  @NonNull
  public static FeedFrameLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup; its id is reported below.
    int id;
    // Labeled block: every failed lookup breaks out of it and skips the return, so control falls
    // through to the exception at the end with id still set; the only normal exit is the return
    // inside the block.
    missingId: {
      // id is assigned before each lookup so that, at a break, it names the view just searched.
      // Example: if avatar_iv and comment_container_layout are found but comment_count_tv is not,
      // the third check breaks with id holding R.id.comment_count_tv, and the exception names that
      // id.
      id = R.id.avatar_iv;
      // The lookup's generic result is cast to the declared class on assignment; if the view
      // carrying this id is of another class, this line throws ClassCastException instead of the
      // missing-view error.
      MaskImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.comment_container_layout;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.comment_hot_container_layout;
      LinearLayout commentHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentHotContainer == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      // A ViewStub is found only while it is still in the tree; if bind runs on a root whose stub
      // has already been inflated, the stub has left the tree, this lookup cannot return it, and
      // bind fails at this step.
      ViewStub commentInputStub = ViewBindings.findChildViewById(rootView, id);
      if (commentInputStub == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FeedEmojiListTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.created_at_tv;
      TextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.feed_add_friend_bt;
      FrameLayout addFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (addFriendButton == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself serves as feedLayout. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException rather than the missing-view error,
      // and only after the nine lookups above have passed.
      ConstraintLayout feedLayout = (ConstraintLayout) rootView;

      id = R.id.feed_content_container;
      // Same stub rule as the comment input stub: after this stub has been inflated it is no
      // longer in the tree, so the lookup cannot return it and bind on that tree fails here.
      ViewStub feedContentStub = ViewBindings.findChildViewById(rootView, id);
      if (feedContentStub == null) {
        break missingId;
      }

      id = R.id.feed_pk_view;
      FeedPKVoteView pkVoteView = ViewBindings.findChildViewById(rootView, id);
      if (pkVoteView == null) {
        break missingId;
      }

      id = R.id.feed_top_bg;
      FeedSvgaImageView topBackgroundSvga = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundSvga == null) {
        break missingId;
      }

      id = R.id.fl_like;
      FrameLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.hot_comm_icon;
      ImageView hotCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotCommentIcon == null) {
        break missingId;
      }

      id = R.id.identity;
      ImageView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.iv_feed_status;
      ImageView feedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusIcon == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.like_heart_count_tv;
      TextView likeHeartCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeHeartCountText == null) {
        break missingId;
      }

      id = R.id.like_layout;
      FrameLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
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

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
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

      id = R.id.m_feed_comment_icon;
      ImageView mFeedCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFeedCommentIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_feed_text;
      TextView mFeedFeedText = ViewBindings.findChildViewById(rootView, id);
      if (mFeedFeedText == null) {
        break missingId;
      }

      id = R.id.m_feed_hot_container;
      LinearLayout mFeedHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFeedHotContainer == null) {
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

      id = R.id.m_feed_like_ani;
      // loveIcon and this animation view use two different SVGA view classes; each lookup's
      // declared type must match the class written in the layout for that id, or the cast on
      // assignment fails.
      SVGAImageView mFeedLikeAni = ViewBindings.findChildViewById(rootView, id);
      if (mFeedLikeAni == null) {
        break missingId;
      }

      id = R.id.m_feed_like_icon;
      ImageView mFeedLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFeedLikeIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_like_num;
      TextView mFeedLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (mFeedLikeNum == null) {
        break missingId;
      }

      id = R.id.m_feed_location_text;
      TextView mFeedLocationText = ViewBindings.findChildViewById(rootView, id);
      if (mFeedLocationText == null) {
        break missingId;
      }

      id = R.id.m_feed_recommend_top_icon;
      ImageView mFeedRecommendTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFeedRecommendTopIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_send_msg_bt;
      FrameLayout mFeedSendMsgBt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedSendMsgBt == null) {
        break missingId;
      }

      id = R.id.m_feed_send_msg_icon;
      ImageView mFeedSendMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFeedSendMsgIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_tag_list;
      RecyclerView mFeedTagList = ViewBindings.findChildViewById(rootView, id);
      if (mFeedTagList == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are missing; with both
      // more_icon and vip_buy absent, more_icon is checked first and is the one named in the
      // exception.
      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.nickname_container;
      FrameLayout nicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.no_comment_icon;
      ImageView noCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCommentIcon == null) {
        break missingId;
      }

      id = R.id.popular_label;
      LabelViewLayout popularLabel = ViewBindings.findChildViewById(rootView, id);
      if (popularLabel == null) {
        break missingId;
      }

      id = R.id.rank_user_layout;
      FlowAvatarLayout rankUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankUserLayout == null) {
        break missingId;
      }

      id = R.id.rec_icon;
      ImageView recIcon = ViewBindings.findChildViewById(rootView, id);
      if (recIcon == null) {
        break missingId;
      }

      id = R.id.recommend_arrow;
      ImageView recommendArrow = ViewBindings.findChildViewById(rootView, id);
      if (recommendArrow == null) {
        break missingId;
      }

      id = R.id.recommend_btn;
      TextView recommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtn == null) {
        break missingId;
      }

      id = R.id.recommend_icon;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.recommend_tag_icon;
      ImageView recommendTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagIcon == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.recommend_top_layout;
      LinearLayout recommendTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendTopLayout == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      RippleView rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.rose_icon;
      ImageView roseIcon = ViewBindings.findChildViewById(rootView, id);
      if (roseIcon == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.share_count_tv;
      TextView shareCountText = ViewBindings.findChildViewById(rootView, id);
      if (shareCountText == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.space_feed_content_container;
      // Space views are required just like visible ones, so a layout variant without any of these
      // five spaces fails bind even though they draw nothing.
      Space spaceFeedContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceFeedContentContainer == null) {
        break missingId;
      }

      id = R.id.space_feed_pk_view;
      Space spaceFeedPkView = ViewBindings.findChildViewById(rootView, id);
      if (spaceFeedPkView == null) {
        break missingId;
      }

      id = R.id.space_feed_tag;
      Space spaceFeedTag = ViewBindings.findChildViewById(rootView, id);
      if (spaceFeedTag == null) {
        break missingId;
      }

      id = R.id.space_little_jump_card_layout;
      Space spaceLittleJumpCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLittleJumpCardLayout == null) {
        break missingId;
      }

      id = R.id.space_little_jump_layout;
      Space spaceLittleJumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLittleJumpLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_invisible;
      TextView tvContentInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvContentInvisible == null) {
        break missingId;
      }

      id = R.id.tv_feed_status;
      TextView tvFeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedStatus == null) {
        break missingId;
      }

      id = R.id.tv_recommend_jump;
      TextView tvRecommendJump = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendJump == null) {
        break missingId;
      }

      id = R.id.tv_recommend_jump_arrow;
      ImageView tvRecommendJumpArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendJumpArrow == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNamePAGView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.vip_buy;
      TextView vipBuy = ViewBindings.findChildViewById(rootView, id);
      if (vipBuy == null) {
        break missingId;
      }

      id = R.id.vip_close;
      ImageView vipClose = ViewBindings.findChildViewById(rootView, id);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.vip_des;
      TextView vipDes = ViewBindings.findChildViewById(rootView, id);
      if (vipDes == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RCFrameLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_title;
      // Last check: control reaches the constructor call only when every lookup above has returned
      // non-null, which is what lets every field be final and non-null.
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already cast into feedLayout, so both
      // arguments carry one view. The arguments are positional and must keep the constructor's
      // order.
      return new FeedFrameLayoutBinding((ConstraintLayout) rootView, avatarImage, commentContainer,
          commentCountText, commentHotContainer, commentInputStub, commentLayout, contentText,
          createdAtText, addFriendButton, feedLayout, feedContentStub, pkVoteView, topBackgroundSvga,
          likeContainer, hotCommentIcon, identityIcon, vipImage, feedStatusIcon, likeCountText,
          likeHeartCountText, likeLayout, littleJumpCardLayout, littleJumpLayout, locationIcon,
          loveIcon, mFeedCatFeedBt, mFeedCommentIcon, mFeedFeedText, mFeedHotContainer,
          mFeedJumpCardIcon, mFeedJumpCardText, mFeedLikeAni, mFeedLikeIcon, mFeedLikeNum,
          mFeedLocationText, mFeedRecommendTopIcon, mFeedSendMsgBt, mFeedSendMsgIcon, mFeedTagList,
          moreIcon, moreText, nicknameContainer, nicknameText, noCommentIcon, popularLabel,
          rankUserLayout, recIcon, recommendArrow, recommendBtn, recommendIcon, recommendTagIcon,
          recommendText, recommendTopLayout, rippleLayout, roseIcon, sexIcon, shareCountText,
          shareIcon, shareLayout, spaceFeedContentContainer, spaceFeedPkView, spaceFeedTag,
          spaceLittleJumpCardLayout, spaceLittleJumpLayout, tvContentInvisible, tvFeedStatus,
          tvRecommendJump, tvRecommendJumpArrow, userNameView, vipBuy, vipClose, vipDes, vipIcon,
          vipLayout, vipTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so the message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with a message such as "Missing required view with ID:
    // <package>:id/comment_count_tv". Nothing is returned on this path, so a caller gets either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
