/*
 * Header for a feed detail page that shows either a placeholder or a five-slot horizontal strip of
 * gift senders. setHeaderIcon picks between the two and hands the list to RankAdapter. The adapter
 * binds five slots: filled slots show an avatar, a head dress and a nickname, the first three also
 * get rank badges, an empty slot 4 becomes a send-gift entry, and the other empty slots show a
 * skinned placeholder. Clicks leave through three listener interfaces: a "more" click, an empty
 * click with a type code, and a user click with a UserInfo built from the like.
 */
package com.zalvotec.who.feed.widget.feedhead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;

public class FeedDetailFlowerHeaderView extends FrameLayout implements View.OnClickListener {
    public RecyclerView rankList;
    public FrameLayout emptyLayout;
    public FrameLayout rankLayout;
    public FrameLayout moreClick;
    public ImageView moreIcon;
    /**
     * The last list passed to setHeaderIcon; the adapter also keeps its own reference to it.
     */
    public List<FeedModel.Like> likes;
    public Context context;
    /**
     * All three listeners stay null until their setters run, and each call site checks for null
     * first.
     */
    public EmptyClickListener emptyClickListener;
    public UserClickListener userClickListener;
    public MoreClickListener moreClickListener;
    public RankAdapter rankAdapter;

    public FeedDetailFlowerHeaderView(Context context) {
        this(context, null);
    }

    public FeedDetailFlowerHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedDetailFlowerHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.send_rose_feed_detail, this);
        rankList = (RecyclerView) view.findViewById(R.id.send_rose_av_container);
        rankLayout = (FrameLayout) view.findViewById(R.id.rank_layout);
        emptyLayout = (FrameLayout) view.findViewById(R.id.empty_layout);
        moreIcon = (ImageView) view.findViewById(R.id.more_iv);
        moreClick = (FrameLayout) view.findViewById(R.id.more_click);
        emptyLayout.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        moreClick.setOnClickListener(this);
        rankList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // When a finger lifts inside the strip, the header's own click listener fires too.
        // Returning false lets the RecyclerView still scroll and deliver item clicks.
        rankList.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return false;
            }
        });
        rankAdapter = new RankAdapter(context);
        rankList.setAdapter(rankAdapter);
    }

    @Override
    public void onClick(View v) {
        // The more icon and the more area both lead to onMoreClick; the header placeholder reports
        // type 1.
        if (v == moreIcon) {
            if (moreClickListener != null) {
                moreClickListener.onMoreClick();
            }
        } else if (v == emptyLayout) {
            // 1 表示是空位我去送礼             2表示点击送礼上榜
            if (emptyClickListener != null) {
                emptyClickListener.onEmptyClick(1);
            }
        } else if (v == moreClick) {
            if (moreClickListener != null) {
                moreClickListener.onMoreClick();
            }
        }
    }

    public void setEmptyClickListener(EmptyClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    /**
     * A null or empty list shows only the placeholder and leaves the adapter's old data alone. Any
     * other list must be an ArrayList, because it is cast before being handed over.
     */
    public void setHeaderIcon(List<FeedModel.Like> likes) {
        this.likes = likes;
        if (likes == null || likes.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rankLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            rankLayout.setVisibility(View.VISIBLE);
            if (rankAdapter != null) {
                rankAdapter.setLikes((ArrayList<FeedModel.Like>) this.likes);
            }
        }
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void setUserItemClickListener(UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * An inner class, so item clicks can reach the header's listeners.
     */
    public class RankAdapter extends RecyclerView.Adapter<RankViewHolder> {

        public Context context;
        /**
         * One fifth of the screen width less 28 dp, so that five slots fill the row. For example,
         * a 1080 px screen where 28 dp is 84 px gives (1080 - 84) / 5 = 199 px.
         */
        public int itemWidth;

        public void setLikes(ArrayList<FeedModel.Like> likes) {
            this.likes = likes;
            notifyDataSetChanged();
        }

        public ArrayList<FeedModel.Like> likes;

        public RankAdapter(Context context) {
            this.context = context;
            itemWidth = (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(this.context, 28)) * 1.0f / 5.0f);
        }

        @Override
        public int getItemCount() {
            // Always five slots: likes past the fifth are not shown, and missing ones become empty
            // slots.
            return 5;
        }

        @Override
        public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_detail_rose_item, parent, false);
            RankViewHolder rankViewHolder = new RankViewHolder(itemView);
            return rankViewHolder;
        }

        @Override
        public void onBindViewHolder(RankViewHolder viewHolder, final int position) {
            // Sets the width on the existing layout params before layout, so every slot gets
            // itemWidth.
            viewHolder.itemView.getLayoutParams().width = itemWidth;
            // A position past the end of the list and a null entry are both bound as an empty
            // slot.
            FeedModel.Like like = (likes == null || likes.size() <= position) ? null : likes.get(position);
            if (like != null) {

                Glide.with(context).load(ImageUrlUtil.getResizedUrl(like.likerIcon, 174))
                        .transform(new CropCircleTransformation())
                        .into(viewHolder.avatar);
                viewHolder.avatar.setVisibility(View.VISIBLE);
                viewHolder.emptyLayout.setVisibility(View.GONE);
                //头饰
                HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(viewHolder.avatar), like.headDressList, viewHolder);
                // Positions 0 to 2 get badges 1 to 3. Later filled slots hide the badge, which a
                // reused holder may still show.
                if (position == 0) {
                    viewHolder.rankContainer.setVisibility(View.VISIBLE);
                    viewHolder.rankIcon.setImageResource(R.drawable.m_feed_gift_rank1_icon_light);
                } else if (position == 1) {
                    viewHolder.rankContainer.setVisibility(View.VISIBLE);
                    viewHolder.rankIcon.setImageResource(R.drawable.m_feed_gift_rank2_icon_light);
                } else if (position == 2) {
                    viewHolder.rankContainer.setVisibility(View.VISIBLE);
                    viewHolder.rankIcon.setImageResource(R.drawable.m_feed_gift_rank3_icon_light);
                } else {
                    viewHolder.rankContainer.setVisibility(View.GONE);
                }
                viewHolder.nickname.setText(like.likerName);
            } else {
                // Clears any pending avatar load so that a recycled holder does not show an
                // earlier avatar.
                Glide.with(context).clear(viewHolder.avatar);
                // Slot 4 turns into the send-gift entry when it has no like; slots 0 to 3 show the
                // placeholder with drawables taken from the current skin.
                if (position == 4) {
                    viewHolder.avatar.setImageResource(R.drawable.m_feed_detail_gift_icon);
                    viewHolder.nickname.setText("送礼上榜");
                    viewHolder.rankContainer.setVisibility(View.GONE);
                    viewHolder.emptyLayout.setVisibility(View.GONE);
                    viewHolder.avatar.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rankContainer.setVisibility(View.GONE);
                    viewHolder.avatar.setVisibility(View.GONE);
                    viewHolder.nickname.setText("虚位以待");
                    viewHolder.emptyLayout.setVisibility(View.VISIBLE);
                    viewHolder.emptyIcon.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("m_feed_gift_rank_empty"));
                    viewHolder.emptyLayout.setBackground(SkinManager.getInstance().getSkinResources().getDrawable("m_feed_send_gift_empty_bg"));
                }
            }
            // The listener captures the position at bind time; notifyDataSetChanged in setLikes
            // rebinds every slot, which refreshes it.
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no user listener set, item taps do nothing, including the taps that
                    // would otherwise go to emptyClickListener.
                    if (userClickListener == null) {
                        return;
                    } else {
                        if (likes != null && likes.size() > position) {
                            // A null like at slot 4 is shown as the gift entry, so it sends 2.
                            if (position == 4 && likes.get(position) == null) {
                                //送礼上榜
                                if (emptyClickListener != null) {
                                    emptyClickListener.onEmptyClick(2);
                                }
                            } else {
                                // A like inside the list becomes a UserInfo that carries only the
                                // uid and the small image URL.
                                UserInfo userInfo = new UserInfo();
                                userInfo.uid = likes.get(position).likerUid;
                                userInfo.imgUrlSmall = likes.get(position).likerIcon;
                                userClickListener.onUserClick(userInfo);
                            }

                        } else {
                            // The gift entry shown at slot 4 sends 2; other slots with no like
                            // send 3.
                            if (emptyClickListener != null) {
                                emptyClickListener.onEmptyClick(position == 4 ? 2 : 3);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Looks up each slot's child views once and applies the current skin to the item view when the
     * holder is created, not on every bind.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder {

        public MaskImageView avatar;
        public TextView nickname;
        public ImageView rankIcon;
        public LinearLayout rankContainer;
        public FrameLayout emptyLayout;
        public ImageView emptyIcon;

        public RankViewHolder(View itemView) {
            super(itemView);
            avatar = (MaskImageView) itemView.findViewById(R.id.send_rose_av);
            nickname = (TextView) itemView.findViewById(R.id.send_rose_nickname);
            rankIcon = (ImageView) itemView.findViewById(R.id.num_icon);
            rankContainer = (LinearLayout) itemView.findViewById(R.id.rank_layout);
            emptyLayout = (FrameLayout) itemView.findViewById(R.id.empty_layout);
            emptyIcon = (ImageView) itemView.findViewById(R.id.empty_icon);
            // 单独设备皮肤单元
            SkinManager.getInstance().applySkin(itemView);
        }
    }

    /**
     * Type codes sent: 1 from the header placeholder, 2 from the send-gift slot, and 3 from the
     * other empty slots.
     */
    public interface EmptyClickListener {
        void onEmptyClick(int type);
    }

    public interface UserClickListener {
        void onUserClick(UserInfo userInfo);
    }

    public interface MoreClickListener {
        void onMoreClick();
    }
}
