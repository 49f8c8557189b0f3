/*
 * Binds topic rows into one layout: an image, the name, a post count line, and an arrow for image
 * and all topics. It can also play an entry animation as each new row first appears.
 * bindDataToItemView binds the row, then calls animateIn only for a row further down than any
 * animated before, tracked by lastAnimatedPosition.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.beldavia.bean.TopicModel;
import com.zalvotec.who.R;

public class TopicListAdapter extends BaseAdapter {

    private static final long ANIMATION_DURATION = 300;

    private AnimationType animationType;
    /**
     * Rows up to this position have run their entry animation; rebinding them does not run it again.
     */
    private int lastAnimatedPosition = -1;

    public TopicListAdapter(Context c) {
        super(c);
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getTopicLayout(position, (TopicModel) item);
    }

    protected void bindTopicItem(BaseViewHolder holder, TopicModel topic, int position) {
        holder.loadImage(R.id.image_iv, topic.imageURL)
                .setText(R.id.title_tv, topic.name)
                .setText(R.id.content_tv, mContext.getString(R.string.feed_program_item_content, topic.feedCount));

        ImageView typeArrowView = (ImageView) holder.getView(R.id.type_icon_iv);
        // Both types get the same arrow; any other type shows no icon.
        if (topic.isImageType()) {
            typeArrowView.setImageResource(R.drawable.a_n_setting_arrow);
        } else if (topic.isAllType()) {
            typeArrowView.setImageResource(R.drawable.a_n_setting_arrow);
        } else {
            typeArrowView.setImageDrawable(null);
        }
    }

    protected int getTopicLayout(int position, TopicModel topic) {
        return R.layout.item_feed_topic;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        bindTopicItem(holder, (TopicModel) item, position);
        // Scrolling down through positions 0 to 5 animates each one, but scrolling back to 3 does
        // not, since 3 is not above 5. While the type is null the marker does not move, so those
        // rows can still animate once a type is set and they are bound again.
        if (animationType != null && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            animateIn(holder.itemView);
        }
    }

    /**
     * Rows run this entry animation the first time they are shown; null shows them without one.
     */
    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    private void animateIn(View view) {
        // A recycled view may still hold the start state of an earlier animation, so all five
        // properties are reset before the chosen type sets its own start.
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        switch (animationType) {
            case ALPHA:
                view.setAlpha(0f);
                break;
            case SCALE:
                view.setScaleX(0.5f);
                view.setScaleY(0.5f);
                break;
            case SLIDE_FROM_BOTTOM:
                // This type starts a quarter of the screen height below, such as 480px on a 1920px
                // tall screen. The sideways types start one full screen width off to their side.
                view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels / 4f);
                break;
            case SLIDE_FROM_LEFT:
                view.setTranslationX(-view.getResources().getDisplayMetrics().widthPixels);
                break;
            case SLIDE_FROM_RIGHT:
                view.setTranslationX(view.getResources().getDisplayMetrics().widthPixels);
                break;
        }
        // Every type animates back to full opacity, normal scale and no offset over 300ms.
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                .setDuration(ANIMATION_DURATION).start();
    }
}
