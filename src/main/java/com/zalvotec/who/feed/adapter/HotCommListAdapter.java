/*
 * Lists hot comments for one feed, drawing each row through a CommentContentLayout that receives
 * the comment, its position and the shared FeedModel. The comment list is held by reference from
 * setCommentList and is null until then, which gives zero rows. Like, reply and long-click events
 * from each row are forwarded to the adapter's own listeners when they are set. Each bind also
 * hides the layout's top divider and all-comments area, toggles the heat flag, loads the avatar
 * with a non-playing head dress and colors the user name by member level and dark mode.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.CommentContentLayout;

import java.util.ArrayList;
import java.util.List;

import com.zalvotec.who.feed.widget.CommentContentLayout.CommentLongClickListener;
import unnamed.SkinManager;

public class HotCommListAdapter extends RecyclerView.Adapter<HotCommListAdapter.CommentViewHolder> {

    private Context context;
    /**
     * Not copied: setCommentList stores the caller's list and getComments returns that same list,
     * so changes made through either reference appear after the next notify.
     */
    private ArrayList<CommentModel> commentList;
    private FeedModel feedModel;
    private CommentLongClickListener longClickListener;
    private CommentContentLayout.LikeCommListener likeListener;
    private CommentContentLayout.ReplyListener replyListener;

    public HotCommListAdapter(Context context, FeedModel feedModel) {
        this.context = context;
        this.feedModel = feedModel;
    }


    @Override
    public int getItemCount() {
        if (commentList == null) {
            return 0;
        } else {
            return commentList.size();
        }
    }

    public ArrayList<CommentModel> getComments() {
        return commentList;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder commentViewHolder, final int position) {
        commentViewHolder.commentLayout.setCommentPositon(position);
        commentViewHolder.commentLayout.setCommentData(commentList.get(position));
        commentViewHolder.commentLayout.setCommentPositon(position);
        commentViewHolder.commentLayout.setFeedModel(feedModel);
        // These views belong to the comment layout. This adapter hides the divider and the
        // all-comments section in every row, and shows head_flag only when heatFlag equals 1.
        View dividerTop = commentViewHolder.commentLayout.findViewById(R.id.divider_top);
        LinearLayout feedAllComm = commentViewHolder.commentLayout.findViewById(R.id.feed_all_comm);
        ImageView headFlag = commentViewHolder.commentLayout.findViewById(R.id.head_flag);
        if(commentList.get(position).heatFlag==1){
            headFlag.setVisibility(View.VISIBLE);
        }else {
            headFlag.setVisibility(View.GONE);
        }

        commentViewHolder.commentLayout.setOnLikeCommListener(new CommentContentLayout.LikeCommListener() {
            @Override
            public void onLikeComm(CommentModel commentModel, boolean isRefuse) {
                if (likeListener != null){
                    // Forwards the item looked up by the bound position rather than the
                    // commentModel argument. The reply callback below forwards its argument as
                    // received.
                    likeListener.onLikeComm(commentList.get(position), isRefuse);
                }
            }
        });

        commentViewHolder.commentLayout.setOnReplyListener(new CommentContentLayout.ReplyListener() {
            @Override
            public void onReply(CommentModel commentModel) {
                if (replyListener != null){
                    replyListener.onReply(commentModel);
                }
            }
        });

        commentViewHolder.commentLayout.setOnCommentLongClickListener(new CommentContentLayout.CommentLongClickListener() {
            @Override
            public void onCommentLongClick(int position, CommentModel commentModel) {
                if (longClickListener != null){
                    longClickListener.onCommentLongClick(position, commentModel);
                }
            }
        });

        dividerTop.setVisibility(View.GONE);
        feedAllComm.setVisibility(View.GONE);

        // The avatar is looked up inside the comment layout and skipped when absent. The image
        // loads with the context from WBContext, while the head dress uses the adapter's context
        // and does not auto-play.
        MaskImageView maskImageView =  commentViewHolder.commentLayout.findViewById(R.id.icon);
        if (maskImageView != null) {
            ImageLoader.loadUrl(WBContext.getContext(), commentList.get(position).userIcon, maskImageView);
            List<HeadDressBean> headDressList = commentList.get(position).headDressList;
            HeaderDressManager.loadFromListInHolder(HeaderDressView
                            .builder(context)
                            .setTarget(maskImageView)
                            .setDressType(1)
                            .setAutoPlay(false)
                    , headDressList, commentViewHolder);
        }
        // Falls back to level 0 when the item is null. setNameColor then gets the dark-mode flag
        // plus the black and white hex colors to choose between.
        int memberLevel = 0;
        if (commentList != null && commentList.get(position)!=null){
            memberLevel = commentList.get(position).userMemberLevel;
        }
        VipMemberManager.getInstance().setNameColor(
                memberLevel,
                SkinManager.getInstance().isDarkMode(),
                commentViewHolder.userName,
                "#000000",
                "#FFFFFF"
        );
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context rather than the parent's.
        View mView = LayoutInflater.from(context).inflate(R.layout.m_feed_hot_comm_item_layout, viewGroup, false);
        CommentViewHolder holder = new CommentViewHolder(mView);
        return holder;
    }

    public void setReplyListener(CommentContentLayout.ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setLikeListener(CommentContentLayout.LikeCommListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setLongClickListener(CommentLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Replaces the list reference and redraws every row; passing null leaves zero rows.
     */
    public void setCommentList(ArrayList<CommentModel> commentList) {
        this.commentList = commentList;
        notifyDataSetChanged();
    }

    /**
     * userName, icon and time are found in the item root. commentLayout is the view with id
     * m_hot_comm_item, and the bind relies on it being non-null.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        TextView userName;
        ImageView icon;
        TextView time;
        CommentContentLayout commentLayout;

        public CommentViewHolder(View itemView) {
            super(itemView);
            userName =itemView.findViewById(R.id.user_name);
            icon = itemView.findViewById(R.id.icon);
            time = itemView.findViewById(R.id.time);
            commentLayout = (CommentContentLayout) itemView.findViewById(R.id.m_hot_comm_item);
        }
    }
}
