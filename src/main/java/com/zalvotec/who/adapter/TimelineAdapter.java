/*
 * Turns each FeedModel into one of four row layouts chosen by feed type, then fills that layout.
 * Ordinary posts go into a FeedLayout with their comments listed below it. Broadcast, recommend
 * and system feeds fill fixed views through the holder's chained setters. getFeedLayout and
 * bindFeedItem switch on the same feed type, so the view IDs each branch looks up come from the
 * layout chosen for it. User actions go out through listener fields set after construction.
 * Recommended users are fetched lazily and stored on the feed, and image loads are cleared on
 * recycle when memory is low.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.CommentModel;
import com.beldavia.bean.FeedModel;
import com.beldavia.bean.NearbyData;
import com.beldavia.bean.NearbyUser;
import unnamed.DensityUtils;
import com.zalvotec.common.util.LbsUtils;
import com.zalvotec.common.util.MemoryUtils;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.listener.OnCommentLongClickListener;
import com.zalvotec.who.widget.CommentContentLayout;
import com.zalvotec.who.widget.FeedLayout;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TimelineAdapter extends BaseAdapter {

    /**
     * Host background heights for system feeds: 80dp when the host has no message, 80 + 64 = 144dp
     * when it has one.
     */
    private static final int HOST_BG_HEIGHT_SHORT_DP = 80;
    private static final int HOST_BG_HEIGHT_DP = 80 + 64;
    private static final int COMMENT_PADDING_DP = 12;

    /**
     * Left padding of the "more comments" label, converted once from 12dp in the constructor.
     */
    private int commentPadding;
    /**
     * These listener fields may be null. Each forwarding callback checks its field when the event
     * fires, so a listener set after rows are bound is still used.
     */
    private FeedLayout.OnActionListener actionListener;
    private OnCommentLongClickListener commentLongClickListener;
    private OnReplyListener replyListener;
    /**
     * Passed to each FeedLayout at bind time, so rows bound before this is set keep the value they
     * got then.
     */
    private FragmentManager fragmentManager ;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public TimelineAdapter(Context c) {
        super(c);
        commentPadding = DensityUtils.dp2px(getContext(), COMMENT_PADDING_DP);
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        // Every item is cast to FeedModel, and the layout choice is left to getFeedLayout, which
        // subclasses may override.
        FeedModel feedModel = (FeedModel) item;
        return getFeedLayout(position, feedModel);
    }

    protected void bindFeedItem(BaseViewHolder holder, final FeedModel feed, final int position) {
        // default sits with the post types, so any feed type other than BROADCAST, RECOMMEND and
        // SYSTEM takes this branch and uses the friend feed layout.
        switch (feed.getFeedType()) {
            case IMAGE:
            case STATE:
            case PAINT:
            case WEB:
            default: {
                FeedLayout feedLayout = (FeedLayout) holder.getView(R.id.feed_layout);
                // These fixed values are passed on every bind, before the feed data is set.
                feedLayout.setFrom("feed");
                feedLayout.setFragmentManager(fragmentManager);
                feedLayout.setPlaceOfFeed("1");
                feedLayout.setFeedData(feed);
                // A fresh wrapper is set on each bind, and it forwards to whatever actionListener
                // holds at click time.
                feedLayout.setOnActionListener(new FeedLayout.OnActionListener() {
                    @Override
                    public void onComment(FeedModel feed) {
                        if (actionListener != null) {
                            actionListener.onComment(feed);
                        }
                    }

                    @Override
                    public void onLike(FeedModel feed) {
                        if (actionListener != null) {
                            actionListener.onLike(feed);
                        }
                    }

                    @Override
                    public void onShare(FeedModel feed) {
                        if (actionListener != null) {
                            actionListener.onShare(feed);
                        }
                    }

                    @Override
                    public void onOptionSelected(FeedModel feed, int optionId) {
                        if (actionListener != null) {
                            actionListener.onOptionSelected(feed, optionId);
                        }
                    }
                });

                LinearLayout commentContainerLayout = (LinearLayout) holder.getView(R.id.comment_container_layout);
                // Rows are recycled, so old comment views are removed before new ones are added.
                // With no comments the container is hidden and the rest of this branch is skipped.
                if (feed.comments != null && feed.comments.size() > 0) {
                    commentContainerLayout.setVisibility(View.VISIBLE);
                    commentContainerLayout.removeAllViews();
                } else {
                    commentContainerLayout.setVisibility(View.GONE);
                    break;
                }

                // The "more comments" label is added first, so it sits above the listed comments.
                if (feed.hasMoreComments()) {
                    TextView moreciTv = new TextView(getContext());
                    moreciTv.setText(R.string.feed_more_comment);
                    moreciTv.setTextColor(getContext().getResources().getColor(R.color.md_blue_grey_500));
                    moreciTv.setPadding(commentPadding, 0, 0, 0);
                    commentContainerLayout.addView(moreciTv);
                }

                // Each comment gets its own view carrying its index, and that index comes back as
                // commentPosition on a long click.
                for (int i = 0; i < feed.comments.size(); i++) {
                    CommentContentLayout commentContentLayout = new CommentContentLayout(getContext());
                    commentContentLayout.setCommentPositon(i);
                    commentContentLayout.setCommentData(feed.comments.get(i));
                    commentContainerLayout.addView(commentContentLayout);

                    commentContentLayout.setOnReplyListener(
                            new CommentContentLayout.OnReplyListener() {
                                @Override
                                public void onReply(CommentModel comment) {
                                    // A reply carries the enclosing feed, captured at bind time,
                                    // along with the comment.
                                    if (replyListener != null) {
                                        replyListener.onReply(feed, comment);
                                    }
                                }
                            }
                    );

                    commentContentLayout.setOnCommentLongClickListener(
                            new CommentContentLayout.OnCommentLongClickListener() {
                                @Override
                                public void onCommentLongClick(int commentPosition, CommentModel comment) {
                                    if (commentLongClickListener != null) {
                                        commentLongClickListener.onCommentLongClick(
                                                position, feed, commentPosition, comment);
                                    }
                                }
                            }
                    );
                }
                break;
            }

            case BROADCAST: {
                // Broadcast rows fill fixed views. The combo count shows only above 1, so
                // comboCount 3 reads "x 3 " while a count of 1 stays hidden.
                holder.setText(R.id.content_tv, feed.broadcastContent)
                        .setText(R.id.desc_tv, feed.desc)
                        .setText(R.id.nickname_tv, feed.username)
                        .setText(R.id.nickname_bottom_tv, "— " + feed.username)
                        .loadAvatar(R.id.avatar_iv, feed.user_icon)
                        .loadImage(R.id.bg_iv, feed.bgUrl)
                        .setImageResource(R.id.gender_iv, feed.userIsMale() ? R.drawable.man : R.drawable.woman)
                        .setVisible(R.id.combo_count_tv, feed.comboCount > 1)
                        .setText(R.id.combo_count_tv, "x " + feed.comboCount + " ")
                        .setOnClickListener(R.id.avatar_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the avatar opens the poster's profile, looked up by
                                // feed.uid.
                                getContext().startActivity(
                                        IntentManager.createUserInfoIntent(getContext(), feed.uid));
                            }
                        });
                break;
            }

            case RECOMMEND: {
                holder.loadAvatar(R.id.avatar_iv, feed.userIcon)
                        .setText(R.id.nickname_tv, feed.username)
                        .setText(R.id.created_at_tv, feed.getCreatedAtAsFeedTimeString())
                        .setOnClickListener(R.id.avatar_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getContext().startActivity(
                                        IntentManager.createUserInfoIntent(getContext(), feed.uid));
                            }
                        });

                // A new RecommendUserAdapter is built on every bind. It is filled from users
                // already stored on the feed, or left empty while loadRecommendUsers asks for
                // them.
                final RecommendUserAdapter recommendUserAdapter = new RecommendUserAdapter(mContext);
                RecyclerView recommendUserRv = (RecyclerView) holder.getView(R.id.user_rv);
                recommendUserRv.setFocusable(false);
                // The user list scrolls horizontally and is made non-focusable, so it cannot take
                // focus itself.
                recommendUserRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recommendUserRv.setAdapter(recommendUserAdapter);

                // Once a fetch stores users on the feed and refreshes its row, this rebind finds
                // them, and no further request is sent.
                if (feed.recommendUsers != null) {
                    recommendUserAdapter.setItems(feed.recommendUsers);
                } else {
                    loadRecommendUsers(feed);
                }

                recommendUserAdapter.setOnItemClickListener(new OnItemClickListener<NearbyUser>() {
                    @Override
                    public void onClick(View rootView, NearbyUser nearbyUser, int position) {
                        // An entry with an empty uid opens the nearby screen instead of a user
                        // profile.
                        if (!TextUtils.isEmpty(nearbyUser.uid)) {
                            mContext.startActivity(
                                    IntentManager.createUserInfoIntent(mContext, nearbyUser.uid));
                        } else {
                            mContext.startActivity(
                                    IntentManager.createNearbyIntent(mContext));
                        }
                    }
                });

                break;
            }

            case SYSTEM: {
                // System rows show both the poster and the host held in feed.userInfo, so userInfo
                // must be non-null here.
                holder.loadAvatar(R.id.avatar_iv, feed.userIcon)
                        .setText(R.id.nickname_tv, feed.username)
                        .setText(R.id.created_at_tv, feed.getCreatedAtAsFeedTimeString())
                        .setText(R.id.desc_tv, feed.desc)
                        .loadAvatar(R.id.host_avatar_iv, feed.userInfo.userIcon)
                        .loadImage(R.id.host_bg_iv, feed.backgroundImage)
                        .setText(R.id.host_nickname_tv, feed.userInfo.getUsername())
                        .setText(R.id.host_content_tv, feed.userInfo.message)
                        .setText(R.id.host_bottom_nickname_tv, "— " + feed.userInfo.getUsername())
                        .setText(R.id.host_desc_tv, feed.userInfo.desc)
                        .setOnClickListener(R.id.host_avatar_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The host avatar opens the host's profile and the poster avatar
                                // opens the poster's, each by its own uid.
                                getContext().startActivity(
                                        IntentManager.createUserInfoIntent(getContext(), feed.userInfo.uid));
                            }
                        })
                        .setOnClickListener(R.id.avatar_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getContext().startActivity(
                                        IntentManager.createUserInfoIntent(getContext(), feed.uid));
                            }
                        });

                // Without a host message, the message and bottom nickname views are hidden and the
                // background shrinks from 144dp to 80dp.
                boolean hasMessage = !TextUtils.isEmpty(feed.userInfo.message);
                holder.setVisible(R.id.host_content_tv, hasMessage)
                        .setVisible(R.id.host_bottom_nickname_tv, hasMessage);

                ImageView hostBgIv = (ImageView) holder.getView(R.id.host_bg_iv);
                // New layout params are set on each bind, because a recycled row may still carry
                // the other height.
                hostBgIv.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(getContext(), hasMessage
                                ? HOST_BG_HEIGHT_DP : HOST_BG_HEIGHT_SHORT_DP)));

                // The host's gender icon goes to the left of the host nickname, at the drawable's
                // own size.
                Drawable drawable = feed.userInfo.isMale()
                        ? mContext.getResources().getDrawable(R.drawable.man)
                        : mContext.getResources().getDrawable(R.drawable.woman);
                TextView nicknameTv = (TextView) holder.getView(R.id.host_nickname_tv);
                nicknameTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            }
        }
    }

    /**
     * Asks for up to 5 nearby users from offset 0 at the last known coordinates, and stores them
     * on recommendFeed. Failures are ignored, so the row stays empty and the next bind asks again.
     */
    private void loadRecommendUsers(final FeedModel recommendFeed) {
        // The request runs on the io scheduler and its callback on the main thread, so the feed
        // and the adapter are changed on the UI thread.
        ApplicationComponent.Instance.get()
                .apiService()
                .getNearUserHome(LbsUtils.longitude, LbsUtils.latitude, 5, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<HttpResult<NearbyData>>() {
                    @Override
                    protected void onSuccess(HttpResult<NearbyData> result) {
                        handleResult(result);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                    }

                    protected void handleResult(HttpResult<NearbyData> result) {

                        // An empty or missing list leaves recommendUsers null, so the next bind of
                        // this row sends the request again.
                        if (result.getData().lbs != null && result.getData().lbs.size() > 0) {
                            // The feed was captured when the request was sent; its current
                            // position is looked up when the reply arrives.
                            recommendFeed.recommendUsers = result.getData().lbs;
                            int pos = getDataSource().indexOf(recommendFeed);
                            // A negative index means the feed left the data source before the
                            // reply came, and then no row is refreshed.
                            if (pos >= 0) {
                                notifyItemChanged(pos);
                            }
                        }
                    }
                });
    }

    /**
     * This must stay in step with bindFeedItem, because each branch there looks up views that only
     * the matching layout here provides.
     */
    protected int getFeedLayout(int position, FeedModel feed) {
        switch (feed.getFeedType()) {
            case BROADCAST:
                return R.layout.item_timeline_broadcast;
            case RECOMMEND:
                return R.layout.item_timeline_recommend;
            case SYSTEM:
                return R.layout.item_timeline_system;
            default:
                return R.layout.item_timeline_friend_feed;
        }
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        bindFeedItem(holder, (FeedModel) item, position);
    }

    /**
     * Adds the comment to the feed object itself, creating its list on first use. It then rebinds
     * that feed's row, found with indexOf in the data source.
     */
    public void addComment(FeedModel feed, CommentModel comment) {
        if (feed != null) {
            if (feed.comments == null) {
                feed.comments = new ArrayList<>();
            }
            feed.comments.add(comment);
            int pos = getDataSource().indexOf(feed);
            notifyItemChanged(pos);
        }
    }

    public String getLastFeedId() {
        // Reads the id of the last item, so the data source must hold at least one feed when this
        // is called.
        FeedModel feedModel = (FeedModel) getDataSource().get(getDataSource().size() - 1);
        return feedModel.id;
    }

    public void setOnActionListener(FeedLayout.OnActionListener listener) {
        this.actionListener = listener;
    }

    public void setOnReplyListener(OnReplyListener listener) {
        this.replyListener = listener;
    }

    public void setOnCommentLongClickListener(OnCommentLongClickListener listener) {
        commentLongClickListener = listener;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleFeedViewHolder((BaseViewHolder) holder);
    }

    public void recycleFeedViewHolder(BaseViewHolder holder) {
        // The base adapter does its own recycling first. Only holders with a FeedLayout, which
        // come from the post layout, go further.
        super.onViewRecycled(holder);
        FeedLayout feedLayout = (FeedLayout) holder.getView(R.id.feed_layout);
        if (feedLayout != null) {
            // The avatar and picture requests are cleared only when memory is low. Otherwise the
            // loaded images stay on the recycled view.
            if (MemoryUtils.isMemoryLow()) {
                Timber.d("onViewRecycled");
                Glide.with(feedLayout).clear(feedLayout.getAvatarIv());
                Glide.with(feedLayout).clear(feedLayout.getImageIv());
            }
        }
    }

    /**
     * Reports a reply to a comment together with the feed that holds it.
     */
    public interface OnReplyListener {
        void onReply(FeedModel feed, CommentModel comment);
    }
}
