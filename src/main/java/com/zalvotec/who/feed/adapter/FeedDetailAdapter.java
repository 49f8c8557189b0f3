/*
 * Binds each CommentModel into a CommentContentLayout row of a comment list and chooses, by
 * position, a card background piece, a section title, a hot-comments entry and a "more" button.
 * Callers fill the shared state through the setters before binding: feed, comments,
 * hotCommentCount, source, moreText and the listeners. Two lists drive the layout: feed.comments
 * places the background pieces and the more button, and the separate comments list places the
 * titles, hot flags and hot-comments entry. getSourceType reduces source to a category that sets
 * the row's source string and its profile flag.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.FeedHotCommListActivity;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.CommentContentLayout;

import java.util.List;

import com.zalvotec.who.feed.widget.CommentContentLayout.CommentLongClickListener;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.SkinManager;

public class FeedDetailAdapter extends BaseAdapter<CommentModel> {

    /**
     * Passed unchanged to every row's layout through setType.
     */
    public int type;
    public CommentLongClickListener longClickListener;
    public CommentContentLayout.LikeCommListener likeListener;
    public CommentContentLayout.ReplyListener replyListener;
    public OnMoreClickListener moreListener;
    public String source;
    public FeedModel feed;
    /**
     * Kept apart from feed.comments; removeComment edits this list in place, and its size marks
     * where the all-comments title appears.
     */
    public List<CommentModel> comments;
    /**
     * When non-empty, the "more" button is shown on the last row and the all-comments title reads
     * "评论" instead of "全部评论".
     */
    public String moreText;
    public boolean isDetailMode;
    /**
     * Any value of 1 or more shows the hot-comments entry on the last row of the comments list.
     */
    public int hotCommentCount;
    public String profileUid;
    public String pageId;

    public FeedDetailAdapter(Context context, boolean detailMode, int type, String moreText) {
        super(context);
        this.isDetailMode = detailMode;
        this.type = type;
        this.moreText = moreText;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        return baseViewHolder;
    }

    public void setProfileUid(String profileUid) {
        this.profileUid = profileUid;
    }


    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setFeed(FeedModel feed) {
        this.feed = feed;
    }

    public void setHotCommentCount(int hotCommentCount) {
        this.hotCommentCount = hotCommentCount;
    }

    public void setComments(List<CommentModel> comments) {
        this.comments = comments;
    }

    public void setLongClickListener(CommentLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setLikeListener(CommentContentLayout.LikeCommListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setMoreListener(OnMoreClickListener moreListener) {
        this.moreListener = moreListener;
    }


    public void setReplyListener(CommentContentLayout.ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * 根据来源获取来源类型
     */
    public String getSourceType() {
        // Returns "" for a null or unknown source. Both tag sources collapse to "tag" and the
        // three profile sources to "profile"; for example "friend_profile" gives "profile".
        String result = "";
        String sourceName = source;
        if (sourceName == null) {
            sourceName = "";
        }
        switch (sourceName) {
            case "square":
                result = "square";
                break;
            case "moment":
                result = "moment";
                break;
            case "tag_new":
                result = "tag";
                break;
            case "tag_recommend":
                result = "tag";
                break;
            case "self_profile":
            case "other_profile":
            case "friend_profile":
                result = "profile";
                break;
        }

        return result;

    }


    /**
     * Removes only the first comment whose id matches. TextUtils.equals lets a null id match an
     * entry whose id is null. Refreshing the view is left to the caller.
     */
    public void removeComment(String commentId) {
        if (comments != null && comments.size() > 0) {
            for (int i = 0; i < comments.size(); i++) {
                if (TextUtils.equals(commentId, comments.get(i).id)) {
                    comments.remove(i);
                    break;
                }
            }
            // This check runs even when no id matched, so a list of 2 comments with no match still
            // resets hotCommentCount to 0.
            if (comments.size() < 3) {
                setHotCommentCount(0);
            }
        }
    }




    /**
     * 获取评论数
     */
    public int getCommentCount() {
        // Counts the adapter's comments list, not feed.comments.
        if (comments != null) {
            return comments.size();
        }
        return 0;
    }

    @Override
    public int getItemViewLayoutId(int i, CommentModel commentModel) {
        // Every row uses the same layout; "showMore" rows are hidden during binding instead of
        // getting their own view type.
        return R.layout.item_comment_detail;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final CommentModel data, final int position) {

        // Looked up from the current skin on each bind and used only for the more button's text.
        final int textColor = SkinManager.getInstance().getResourceManager().getColor("text_t4_color");

        //comment layout
        CommentContentLayout layout = holder.getView(R.id.comment_layout);

        // Assumes the layout's params are MarginLayoutParams and changes them in place, so each
        // branch sets bottomMargin again to clear a value left by a recycled row.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // A feed with exactly one comment gets the full card and a 12dp gap. Otherwise
        // feed.comments of size 3 gives position 0 the top piece, position 1 the middle piece and
        // position 2 the bottom piece with 12dp.
        if (feed != null && feed.comments != null && feed.comments.size() == 1) {
            params.bottomMargin = DensityUtils.dp2px(mContext, 12f);
            layout.setBackground(SkinManager.getInstance().getResourceManager().getDrawable("m_feed_card_bg_full"));
        } else {
            // Position 0 gets the top piece with no gap.
            if (position == 0) {
                params.bottomMargin = 0;
                layout.setBackground(SkinManager.getInstance().getResourceManager().getDrawable("m_feed_card_bg_detail_top"));
            } else if (feed != null && feed.comments != null && position == feed.comments.size() - 1) {
                params.bottomMargin = DensityUtils.dp2px(mContext, 12f);
                layout.setBackground(SkinManager.getInstance().getResourceManager().getDrawable("m_feed_card_bg_detail_bottom"));
            } else {
                params.bottomMargin = 0;
                layout.setBackground(SkinManager.getInstance().getResourceManager().getDrawable("m_feed_card_bg_detail_item"));
            }

        }

        layout.setType(type);
        layout.setCommentPositon(position);
        layout.setFeedModel(feed);


        // A "showMore" row is hidden and skips all comment setup, but the more-button logic at the
        // end still runs for it.
        if (TextUtils.equals("showMore", data.id)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            layout.setCommentData(data);

            // 按来源设置: 广场详情、Feed详情、话题详情
            layout.setSource(source != null && getSourceType().contains("square")
                    ? "squareDetail" :
                    source != null && getSourceType().contains("moment")
                            ? "feedDetail" :
                            source != null && getSourceType().contains("tag") ||
                                    source != null && getSourceType().contains("moment")
                                    ? "topicDetail" : "");

            // 是否是个人主页跳进来的
            if (getSourceType().contains("profile")) {
                // Only profile sources set the profile flag and the uid on the layout.
                layout.setIsFromProfile(true);
                layout.setProfileUid(profileUid);
            }
            // This wrapper and the two below read the adapter's listener fields when the event
            // fires. A listener set after binding is still used, and a null listener drops the
            // event.
            layout.setOnReplyListener(new CommentContentLayout.ReplyListener() {
                @Override
                public void onReply(CommentModel comment) {
                    if(replyListener != null)
                        replyListener.onReply(comment);

                }
            });
            layout.setOnCommentLongClickListener(new CommentContentLayout.CommentLongClickListener() {
                @Override
                public void onCommentLongClick(int position, CommentModel comment) {
                    if(longClickListener != null)
                        longClickListener.onCommentLongClick(position,comment );
                }
            });
            layout.setOnLikeCommListener(new CommentContentLayout.LikeCommListener() {
                @Override
                public void onLikeComm(CommentModel comment, boolean result) {

                    if(likeListener != null)
                        likeListener.onLikeComm(comment, result);
                }
            });


            // The avatar and its head dress load only if the layout contains the icon view.
            MaskImageView avatar = layout.findViewById(R.id.icon);
            if (null != avatar) {

                //头像加载
                ImageLoader.loadUrl(getContext(),data.userIcon, avatar);
                //头像挂件显示
                List<HeadDressBean> commentList = data.headDressList;
                HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(mContext)
                        .setTarget(avatar)
                        .setDressType(1)
                        .setAutoPlay(false)
                        .setClipCount(3), commentList, holder);
            }

            View topDivider = layout.findViewById(R.id.divider_top);
            LinearLayout allComm = layout.findViewById(R.id.feed_all_comm);
            TextView textView = layout.findViewById(R.id.m_feed_comm_title);
            RelativeLayout hotComm = layout.findViewById(R.id.m_feed_more_comm);
            ImageView hotFlag = layout.findViewById(R.id.head_flag);
            // The title gets a skin tag and the skin is applied at once, so its colour follows the
            // current skin.
            textView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,mContext.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            SkinManager.getInstance().applySkin(textView);
            // The hot flag shows only when heatFlag is 1 and the position falls inside the
            // comments list.
            if (data.heatFlag == 1) {
                if (comments != null && comments.size() > position) {
                    hotFlag.setVisibility(View.VISIBLE);
                } else {
                    hotFlag.setVisibility(View.GONE);
                }
            } else {
                hotFlag.setVisibility(View.GONE);
            }
            // At position 0 a non-empty comments list gives "热门评论" (hot comments). An empty list
            // gives the all-comments title and hides the hot-comments entry.
            if (position == 0) {
                //标题: 热门评论或全部评论
                if (comments != null && comments.size() > 0) {
                    topDivider.setVisibility(View.VISIBLE);
                    allComm.setVisibility(View.VISIBLE);
                    textView.setText("热门评论");
                } else {
                    topDivider.setVisibility(View.VISIBLE);
                    allComm.setVisibility(View.VISIBLE);
                    textView.setText("全部评论");
                    hotComm.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(moreText)) {
                        textView.setText("评论");
                    }
                }
            } else {
                // This treats the first comments.size() rows as hot comments. With 2 comments,
                // position 2 opens the all-comments section.
                if (comments != null && comments.size() > 0 && position == comments.size()) {
                    topDivider.setVisibility(View.VISIBLE);
                    allComm.setVisibility(View.VISIBLE);
                    textView.setText("全部评论");
                    hotComm.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(moreText)) {
                        textView.setText("评论");
                    }
                } else {
                    topDivider.setVisibility(View.GONE);
                    allComm.setVisibility(View.GONE);
                    hotComm.setVisibility(View.GONE);
                }
            }
            // comments must be non-null whenever hotCommentCount is at least 1. With 3 comments
            // the entry shows only at position 2.
            if (hotCommentCount >= 1 && position == comments.size() - 1) {
                hotComm.setVisibility(View.VISIBLE);
                // Reads feed.id for the tracking event, so feed must be set before this is
                // clicked.
                hotComm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //埋点
                        EventTracker.reportFeedPageClick(mContext, source,
                                "more_hot_comment", feed.id);

                        // Passes the whole feed as a Serializable extra under "feed" to the
                        // hot-comment list screen.
                        Intent intent = new Intent(mContext, FeedHotCommListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feed", feed);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });
            } else {
                hotComm.setVisibility(View.GONE);
            }

        }

        //more button
        if (!TextUtils.isEmpty(moreText)) {
            // feed must be non-null here whenever moreText is non-empty. The button sits on the
            // row whose position is the last index of feed.comments.
            if (feed.comments != null && position == feed.comments.size() - 1) {
                final TextView moreButton = holder.getView(R.id.more_comm_tv);

                moreButton.setTextColor(textColor);
                moreButton.setVisibility(View.VISIBLE);
                moreButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (moreListener != null) {
                            moreListener.onMoreClick();

                            // Hidden only when a listener handled the click; INVISIBLE keeps the
                            // row's height, unlike GONE.
                            moreButton.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            } else {
                ((TextView) holder.getView(R.id.more_comm_tv)).setVisibility(View.GONE);
            }
        } else {
            ((TextView) holder.getView(R.id.more_comm_tv)).setVisibility(View.GONE);
        }
    }

    /**
     * 更多按钮回调
     */
    public interface OnMoreClickListener {
        void onMoreClick();
    }


}
