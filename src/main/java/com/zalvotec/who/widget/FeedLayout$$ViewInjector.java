/*
 * Binds the views of a FeedLayout to its fields and later releases them. inject looks up each id
 * in the given source through the ButterKnife finder and casts the result to the field's declared
 * type. The layout must therefore already be inflated and hold every id. reset sets the same
 * thirty fields back to null. Both methods must stay in step with each other and with the
 * @InjectView fields in FeedLayout.
 */
package com.zalvotec.who.widget;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class FeedLayout$$ViewInjector {
  /**
   * FeedLayout.initView calls this with the view itself as the source, right after inflating.
   * findRequiredView fails for any id the inflated layout lacks, and the string names the field in
   * that error. If the view at an id has a different class than the field, the cast throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, FeedLayout target, Object source) {
    target.avatarIv = (ImageView) finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
    target.nicknameTv = (TextView) finder.findRequiredView(source, R.id.nickname_tv, "field 'nicknameTv'");
    target.createdAtTv = (TextView) finder.findRequiredView(source, R.id.created_at_tv, "field 'createdAtTv'");
    target.moreBtn = (ImageView) finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn'");
    target.contentTv = (TextView) finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.topicNameTv = (TextView) finder.findRequiredView(source, R.id.topic_name_tv, "field 'topicNameTv'");
    target.likeCountTv = (TextView) finder.findRequiredView(source, R.id.like_count_tv, "field 'likeCountTv'");
    target.likeLayout = (LinearLayout) finder.findRequiredView(source, R.id.like_layout, "field 'likeLayout'");
    target.commentCountTv = (TextView) finder.findRequiredView(source, R.id.comment_count_tv, "field 'commentCountTv'");
    target.commentLayout = (LinearLayout) finder.findRequiredView(source, R.id.comment_layout, "field 'commentLayout'");
    target.shareCountTv = (TextView) finder.findRequiredView(source, R.id.share_count_tv, "field 'shareCountTv'");
    target.shareLayout = (LinearLayout) finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout'");
    target.imageIv = (ImageView) finder.findRequiredView(source, R.id.image_iv, "field 'imageIv'");
    target.roseIcon = (ImageView) finder.findRequiredView(source, R.id.rose_icon, "field 'roseIcon'");
    target.topicTagLayout = (LinearLayout) finder.findRequiredView(source, R.id.topic_tag_layout, "field 'topicTagLayout'");
    target.refImageIv = (ImageView) finder.findRequiredView(source, R.id.ref_image_iv, "field 'refImageIv'");
    target.refTitleTv = (TextView) finder.findRequiredView(source, R.id.ref_title_tv, "field 'refTitleTv'");
    target.refSubtitleTv = (TextView) finder.findRequiredView(source, R.id.ref_subtitle_tv, "field 'refSubtitleTv'");
    target.referenceLayout = (LinearLayout) finder.findRequiredView(source, R.id.reference_layout, "field 'referenceLayout'");
    target.contentLayout = (LinearLayout) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.caicaiFlag = (TextView) finder.findRequiredView(source, R.id.caicai_flag, "field 'caicaiFlag'");
    target.lotteryContentTv = (TextView) finder.findRequiredView(source, R.id.lottery_content_tv, "field 'lotteryContentTv'");
    // The field name does not follow the id here: userName receives caicai_user_name. setFeedData
    // fills it only in the lottery branch.
    target.userName = (TextView) finder.findRequiredView(source, R.id.caicai_user_name, "field 'userName'");
    target.lotteryDescTv = (TextView) finder.findRequiredView(source, R.id.lottery_desc_tv, "field 'lotteryDescTv'");
    target.lotteryCloseIcon = (ImageView) finder.findRequiredView(source, R.id.lottery_close_icon, "field 'lotteryCloseIcon'");
    target.imageCaicai = (ImageView) finder.findRequiredView(source, R.id.image_caicai, "field 'imageCaicai'");
    target.caicaiUserIcon = (ImageView) finder.findRequiredView(source, R.id.caicai_user_icon, "field 'caicaiUserIcon'");
    target.playBeldaviaImage = (ImageView) finder.findRequiredView(source, R.id.play_beldavia, "field 'playBeldaviaImage'");
    // In the same way, authorText is bound from tip_text. setFeedData shows it only for paint
    // feeds.
    target.authorText = (TextView) finder.findRequiredView(source, R.id.tip_text, "field 'authorText'");
    target.lotteryLayout = (FrameLayout) finder.findRequiredView(source, R.id.lottery_layout, "field 'lotteryLayout'");
  }

  /**
   * Drops every view reference held by the target. setFeedData, updateRoseState and the click
   * listeners dereference these fields, so call this only once the view is no longer shown or
   * updated.
   */
  public static void reset(FeedLayout target) {
    target.avatarIv = null;
    target.nicknameTv = null;
    target.createdAtTv = null;
    target.moreBtn = null;
    target.contentTv = null;
    target.topicNameTv = null;
    target.likeCountTv = null;
    target.likeLayout = null;
    target.commentCountTv = null;
    target.commentLayout = null;
    target.shareCountTv = null;
    target.shareLayout = null;
    target.imageIv = null;
    target.roseIcon = null;
    target.topicTagLayout = null;
    target.refImageIv = null;
    target.refTitleTv = null;
    target.refSubtitleTv = null;
    target.referenceLayout = null;
    target.contentLayout = null;
    target.caicaiFlag = null;
    target.lotteryContentTv = null;
    target.userName = null;
    target.lotteryDescTv = null;
    target.lotteryCloseIcon = null;
    target.imageCaicai = null;
    target.caicaiUserIcon = null;
    target.playBeldaviaImage = null;
    target.authorText = null;
    target.lotteryLayout = null;
  }
}
