/*
 * Shows favourite emojis in a RecyclerView as content cells followed by footerCount footer cells;
 * the footer's text calls OnRefreshEmojiListener. In SINGLE mode, tapping an image opens
 * FavorEmojiPreActivity with the whole list and the tapped position. In MULTIPLE mode, a check
 * icon toggles the emoji's extra1 flag between 1 and 0 and reports the change to
 * OnEmojiSelectListener. The setters do not notify the adapter, so a mode or listener set after
 * binding takes effect only when rows are bound again.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.PicSelectMode;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.who.App;
import com.zalvotec.who.R;
import com.zalvotec.who.friend.activity.FavorEmojiPreActivity;
import com.zalvotec.who.listener.OnEmojiSelectListener;

import java.io.Serializable;
import java.util.List;

public class EmojiFunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BOTTOM = 2;

    private Context context;
    private LayoutInflater inflater;
    private List<FavoriateEmoji> emojis;

    /**
     * Stays 1, so one footer always follows the content; a value of 0 would make every position a
     * content cell.
     */
    private int footerCount = 1;

    private PicSelectMode selectMode = PicSelectMode.SINGLE;

    private OnRefreshEmojiListener refreshListener;
    private OnEmojiSelectListener selectListener;

    public EmojiFunAdapter(Context context, List<FavoriateEmoji> collects) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.emojis = collects;
    }

    public void setSelectMode(PicSelectMode selectMode) {
        this.selectMode = selectMode;
    }

    public void setSelectListener(OnEmojiSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setRefreshListener(OnRefreshEmojiListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public int getContentCount() {
        return emojis.size();
    }

    /**
     * With 5 emojis and one footer, positions 0–4 return false and position 5 returns true; this
     * uses the same rule as getItemViewType.
     */
    public boolean isFooterPosition(int position) {
        int content = getContentCount();
        if (footerCount == 0) {
            return false;
        } else {
            return position >= content;
        }
    }

    /**
     * Positions at or beyond the emoji count are footers; for example, with 3 emojis, position 3
     * gets TYPE_BOTTOM.
     */
    @Override
    public int getItemViewType(int position) {
        int content = getContentCount();
        if (footerCount == 0) {
            return TYPE_CONTENT;
        } else if (position >= content) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_CONTENT;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types from getItemViewType reach here, so the final null return is not
        // reached in practice.
        if (viewType == TYPE_CONTENT)
            return new ContentViewHolder(inflater.inflate(R.layout.item_emoji_fun, parent, false));
        if (viewType == TYPE_BOTTOM) {
            return new BottomViewHolder(inflater.inflate(R.layout.grid_footer_view, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentViewHolder) {
            // Content holders only receive positions below the emoji count, so this get stays
            // within the list.
            final FavoriateEmoji emoji = emojis.get(position);

            Glide.with(context).load(emoji.getUrl()).centerCrop().placeholder(App.sImagePlaceholder).into(((ContentViewHolder) holder).image);

            // In SINGLE mode the check icon is hidden and no toggle listener is attached; a tap on
            // the image opens the preview instead.
            if (selectMode == PicSelectMode.SINGLE) {
                ((ContentViewHolder) holder).checkIcon.setVisibility(View.GONE);
                ((ContentViewHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FavorEmojiPreActivity.class);
                        // The list is passed as one Serializable extra, so the list given to the
                        // constructor must be serializable, or this cast throws.
                        intent.putExtra("emoji_list", (Serializable) emojis);
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }
                });
            } else if (selectMode == PicSelectMode.MULTIPLE) {

                ((ContentViewHolder) holder).checkIcon.setVisibility(View.VISIBLE);

                // Selection state lives on the emoji object itself in extra1, so a recycled holder
                // shows the right icon when it is bound again.
                if (emoji != null) {
                    if (emoji.getExtra1() == 1) {
                        ((ContentViewHolder) holder).checkIcon.setImageResource(R.drawable.rcmd_emoji_check);
                    } else {
                        ((ContentViewHolder) holder).checkIcon.setImageResource(R.drawable.rcmd_emoji_uncheck);
                    }

                    ((ContentViewHolder) holder).checkIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unchecking sets extra1 to 0 and reports through onEmojiLongClick;
                            // checking sets it to 1 and reports through onEmojiSelected. Either
                            // callback is skipped when no listener is set.
                            if (emoji.getExtra1() == 1) {
                                ((ContentViewHolder) holder).checkIcon.setImageResource(R.drawable.rcmd_emoji_uncheck);
                                emoji.setExtra1(0);
                                if (selectListener != null) {
                                    selectListener.onEmojiLongClick(emoji);
                                }
                            } else {
                                ((ContentViewHolder) holder).checkIcon.setImageResource(R.drawable.rcmd_emoji_check);
                                emoji.setExtra1(1);
                                if (selectListener != null) {
                                    selectListener.onEmojiSelected(emoji);
                                }
                            }
                        }
                    });
                }
            }
        } else if (holder instanceof BottomViewHolder) {
            ((BottomViewHolder) holder).moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer does nothing until a refresh listener is set.
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The footer is counted even when there are no emojis, so an empty list still shows one
        // footer cell.
        return getContentCount() + footerCount;
    }


    /**
     * Holds the thumbnail and the check icon of one emoji cell.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView image, checkIcon;

        public ContentViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.emoji_fun);
            checkIcon = (ImageView) itemView.findViewById(R.id.check);
        }
    }

    /**
     * Holds the footer's text, which is the only clickable part of the footer.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView moreText;

        public BottomViewHolder(View itemView) {
            super(itemView);
            moreText = (TextView) itemView.findViewById(R.id.more_emoji);
        }
    }

    /**
     * Called when the footer text is tapped; the adapter itself does not reload emojis.
     */
    public interface OnRefreshEmojiListener {
        void onRefresh();
    }
}
