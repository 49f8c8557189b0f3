/*
 * Binds in-game emoji to rows that show a name, an icon and a price whose form depends on the
 * currency type.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;

/**
 * 游戏内表情列表Adapter
 */

public class GameEmojiAdapter extends BaseAdapter<GameNativeEmojiBean.GameEmojiBean> {

    /**
     * Values returned by getCurrencyType; the three paid ones each pick a currency drawable for
     * the price icon.
     */
    public static final int CURRENCY_FREE = 0;//免费赠送
    public static final int CURRENCY_COIN = 1;//金币
    public static final int CURRENCY_DOUDOU = 2;//豆
    public static final int CURRENCY_DIAMOND = 3;//钻石

    public GameEmojiAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, GameNativeEmojiBean.GameEmojiBean item) {
        return R.layout.game_emoji_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, GameNativeEmojiBean.GameEmojiBean item, int position) {
        holder.setText(R.id.emoji_name, item.getName())
                .loadImage(R.id.emoji_icon, item.getIcon());
        // A free item shows the free-text string in place of an amount and hides the currency
        // icon.
        if (item.getCurrencyType() == CURRENCY_FREE) {
            holder.setText(R.id.emoji_price, getContext().getResources().getString(com.zalvotec.business.base.R.string.str_free))
                    .setVisible(R.id.emoji_price_icon, false);
        } else {
            // Any type other than the three paid constants leaves 0 here, so no currency drawable
            // is picked, yet the icon is still made visible next to the amount.
            int currencyResId = 0;
            switch (item.getCurrencyType()) {
                case CURRENCY_DIAMOND:
                    currencyResId = com.zalvotec.business.base.R.drawable.home_diamond;
                    break;
                case CURRENCY_COIN:
                    currencyResId = com.zalvotec.business.base.R.drawable.home_coin;
                    break;
                case CURRENCY_DOUDOU:
                    currencyResId = com.zalvotec.core.gift.R.drawable.doudou;
                    break;
            }
            // setVisible(true) undoes the hiding that a free item may have left on this recycled
            // row.
            holder.setText(R.id.emoji_price, String.valueOf(item.getCurrencyCount()))
                    .setVisible(R.id.emoji_price_icon, true)
                    .setImageResource(R.id.emoji_price_icon, currencyResId);
        }
    }
}
