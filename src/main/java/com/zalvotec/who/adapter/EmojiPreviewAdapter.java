/*
 * Shows one large emoji per page of a DynamicPagerAdapter. In MODE_ADD each page shows an add
 * button that passes the emoji and its position to onEmojiAdd. In MODE_PREVIEW the button is
 * hidden. A tap anywhere else on the page calls onPreviewClick. setMode does not refresh, so pages
 * already built keep the old mode until the pager rebuilds them.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.who.App;
import com.zalvotec.who.R;
import com.zalvotec.who.widget.rollpager.DynamicPagerAdapter;

import java.util.List;

public class EmojiPreviewAdapter extends DynamicPagerAdapter {

    /**
     * 添加表情模式
     */
    public static final int MODE_ADD = 1;
    /**
     * 预览表情模式
     */
    public static final int MODE_PREVIEW = 2;

    private OnEmojiPreviewClickListener clickListener;

    private Context context;
    private LayoutInflater inflater;
    private List<FavoriateEmoji> emojis;

    /**
     * The add button is shown unless setMode switches to MODE_PREVIEW.
     */
    private int mode = MODE_ADD;

    public EmojiPreviewAdapter(Context context, List<FavoriateEmoji> emojis) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.emojis = emojis;
    }

    public void setClickListener(OnEmojiPreviewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置表情的使用模式
     *
     * @param mode 表情模式
     * @see #MODE_ADD
     * @see #MODE_PREVIEW
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager rebuild
     * all pages, for example to apply a new mode.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Each page is inflated fresh with no reuse; the list must not shrink below a page's
        // position while that page is still shown.
        View view = inflater.inflate(R.layout.item_emoji_preview, container, false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_emoji);
        TextView addButton = (TextView) view.findViewById(R.id.tv_emoji_add);
        // The position is stored in the tag and read back on click, so a tap on the page at
        // position 2 calls onEmojiAdd(emojis.get(2), 2).
        addButton.setTag(position);
        // Uses the large image URL, while the grid adapters load getUrl thumbnails.
        Glide.with(context).load(emojis.get(position).getUrlLarge()).placeholder(App.sImagePlaceholder).into(image);

        if (mode == MODE_ADD) {
            addButton.setVisibility(View.VISIBLE);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onEmojiAdd(emojis.get((Integer) v.getTag()), (Integer) v.getTag());
                    }
                }
            });
        } else {
            addButton.setVisibility(View.GONE);
        }

        // The whole page is clickable, so any tap outside the add button is reported through
        // onPreviewClick.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPreviewClick();
                }
            }
        });

        return view;
    }

    public interface OnEmojiPreviewClickListener {
        void onEmojiAdd(FavoriateEmoji emoji, int position);

        void onPreviewClick();
    }
}
