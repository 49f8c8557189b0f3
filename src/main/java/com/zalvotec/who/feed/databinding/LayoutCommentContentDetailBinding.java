/*
 * Holds typed references to a comment detail layout's LinearLayout root and 22 child views,
 * covering avatar, name, time, content, image, voice, like and more-comments areas. Either inflate
 * overload leads to bind, which looks up the ids in a fixed order and passes the found views to
 * the constructor. The first absent id stops the lookups and is reported in a
 * NullPointerException. Several field names differ from their ids, so the pairing is fixed only by
 * bind and by the constructor's parameter order.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;
import com.zalvotec.who.feed.widget.voice.FeedCommVoiceView;

public final class LayoutCommentContentDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BracketEmojiTextView contentTv;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final LinearLayout feedAllComm;

    @NonNull
    public final TextView feedCommTitle;

    @NonNull
    public final TextView feedMoreTxt;

    @NonNull
    public final RelativeLayout feedMoreComm;

    @NonNull
    public final ImageView headFlag;

    @NonNull
    public final MaskImageView icon;

    @NonNull
    public final SimpleImageView imageIv;

    @NonNull
    public final ImageView imgVip;

    @NonNull
    public final TextView ipHome;

    @NonNull
    public final TextView likeCountTv;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final View line;

    @NonNull
    public final CardView mFeedRootImageLayout;

    @NonNull
    public final FeedCommVoiceView mFeedVoiceDetail;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final LinearLayout tvContent;

    @NonNull
    public final SimpleTextView tvTag;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView voteOptionTag;

    /**
     * The parameter order here is not the field order: feedMoreTxt comes before headFlag, and
     * feedCommTitle and feedMoreComm follow line. Many parameters are TextView or ImageView, so a
     * swapped argument in bind still compiles but puts a view in the wrong field.
     */
    public LayoutCommentContentDetailBinding(@NonNull LinearLayout rootView,
            @NonNull BracketEmojiTextView contentTv, @NonNull View dividerTop,
            @NonNull LinearLayout feedAllComm, @NonNull TextView feedMoreTxt,
            @NonNull ImageView headFlag, @NonNull MaskImageView icon,
            @NonNull SimpleImageView imageIv, @NonNull ImageView imgVip, @NonNull TextView ipHome,
            @NonNull TextView likeCountTv, @NonNull ImageView likeIcon,
            @NonNull LinearLayout likeLayout, @NonNull View line, @NonNull TextView feedCommTitle,
            @NonNull RelativeLayout feedMoreComm, @NonNull CardView mFeedRootImageLayout,
            @NonNull FeedCommVoiceView mFeedVoiceDetail, @NonNull TextView timeTv,
            @NonNull LinearLayout tvContent, @NonNull SimpleTextView tvTag,
            @NonNull TextView userName, @NonNull TextView voteOptionTag) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.dividerTop = dividerTop;
        this.feedAllComm = feedAllComm;
        this.feedCommTitle = feedCommTitle;
        this.feedMoreTxt = feedMoreTxt;
        this.feedMoreComm = feedMoreComm;
        this.headFlag = headFlag;
        this.icon = icon;
        this.imageIv = imageIv;
        this.imgVip = imgVip;
        this.ipHome = ipHome;
        this.likeCountTv = likeCountTv;
        this.likeIcon = likeIcon;
        this.likeLayout = likeLayout;
        this.line = line;
        this.mFeedRootImageLayout = mFeedRootImageLayout;
        this.mFeedVoiceDetail = mFeedVoiceDetail;
        this.timeTv = timeTv;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
        this.userName = userName;
        this.voteOptionTag = voteOptionTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the inflated root as passed to the constructor; no lookup is involved.
        return rootView;
    }

    @NonNull
    public static LayoutCommentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here; attaching happens separately below, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.layout_comment_content_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentContentDetailBinding bind(@NonNull View rootView) {
        // Kept outside the block so that it names the failed lookup after a break. For example, if
        // divider_top is absent, id stays at R.id.divider_top.
        int id;
        missingId: {
            // Each step sets id, searches the root's descendants and breaks on null. The order
            // therefore decides which id is reported when several are absent.
            id = R.id.content_tv;
            BracketEmojiTextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.feed_all_comm;
            LinearLayout feedAllComm = ViewBindings.findChildViewById(rootView, id);
            if (feedAllComm == null) {
                break missingId;
            }

            id = R.id.feed_more_txt;
            TextView feedMoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (feedMoreTxt == null) {
                break missingId;
            }

            id = R.id.head_flag;
            ImageView headFlag = ViewBindings.findChildViewById(rootView, id);
            if (headFlag == null) {
                break missingId;
            }

            id = R.id.icon;
            MaskImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image_iv;
            SimpleImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            id = R.id.img_vip;
            ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
            if (imgVip == null) {
                break missingId;
            }

            // This id uses camel case, unlike the snake-case ids around it, so the reference must
            // match the layout's spelling exactly.
            id = R.id.ipHome;
            TextView ipHome = ViewBindings.findChildViewById(rootView, id);
            if (ipHome == null) {
                break missingId;
            }

            id = R.id.like_count_tv;
            TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (likeCountTv == null) {
                break missingId;
            }

            id = R.id.like_icon;
            ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeIcon == null) {
                break missingId;
            }

            id = R.id.like_layout;
            LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The m_feed_comm_title id fills the feedCommTitle field and variable, so renaming the
            // id in the layout means changing only this reference.
            id = R.id.m_feed_comm_title;
            TextView feedCommTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedCommTitle == null) {
                break missingId;
            }

            // The m_feed_more_comm id fills feedMoreComm, which is a different view from
            // feedMoreTxt, found under the feed_more_txt id.
            id = R.id.m_feed_more_comm;
            RelativeLayout feedMoreComm = ViewBindings.findChildViewById(rootView, id);
            if (feedMoreComm == null) {
                break missingId;
            }

            id = R.id.m_feed_root_image_layout;
            CardView mFeedRootImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFeedRootImageLayout == null) {
                break missingId;
            }

            id = R.id.m_feed_voice_detail;
            FeedCommVoiceView mFeedVoiceDetail = ViewBindings.findChildViewById(rootView, id);
            if (mFeedVoiceDetail == null) {
                break missingId;
            }

            // The id here is time, while the field is timeTv.
            id = R.id.time;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tv_content;
            LinearLayout tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            SimpleTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.vote_option_tag;
            TextView voteOptionTag = ViewBindings.findChildViewById(rootView, id);
            if (voteOptionTag == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeed. The root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new LayoutCommentContentDetailBinding((LinearLayout) rootView, contentTv,
                    dividerTop, feedAllComm, feedMoreTxt, headFlag, icon, imageIv, imgVip, ipHome,
                    likeCountTv, likeIcon, likeLayout, line, feedCommTitle, feedMoreComm,
                    mFeedRootImageLayout, mFeedVoiceDetail, timeTv, tvContent, tvTag, userName,
                    voteOptionTag);
        }
        // The resource name comes back in package:type/entry form, so the message identifies the
        // missing view by its full id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
