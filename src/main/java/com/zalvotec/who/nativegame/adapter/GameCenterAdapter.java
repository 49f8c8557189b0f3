/*
 * Shows each game-center entry with its text, its icon and an optional red-dot badge in one fixed
 * layout, and forwards taps on a row to an optional OperationClickListener together with the entry
 * and its position.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.RedDotUtils;
import com.jakewharton.rxbinding.view.RxView;

public class GameCenterAdapter extends BaseAdapter<GameCenterMoreBean.ListBean> {

    public interface OperationClickListener {
        public void onOperationClick(GameCenterMoreBean.ListBean bean, int position);
    }

    /**
     * Set by the three-argument constructor or directly; while it is null, taps do nothing.
     */
    public OperationClickListener listener = null;

    public GameCenterAdapter(Context context) {
        super(context);
    }

    public GameCenterAdapter(Context context, List<GameCenterMoreBean.ListBean> datas) {
        super(context, datas);
    }

    public GameCenterAdapter(Context context, List<GameCenterMoreBean.ListBean> datas, OperationClickListener listener) {
        super(context, datas);
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId(int position, final GameCenterMoreBean.ListBean item) {
        return R.layout.layout_game_center_operation;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final GameCenterMoreBean.ListBean item, final int position) {
        holder.setText(R.id.desc, item.getText());
        ImageLoader.loadUrl(mContext, item.getIcon(), (ImageView) holder.getView(R.id.icon));
        // With red-dot data, RedDotUtils receives the count and the red flag and sets the state of
        // both badge views; without it, both views are hidden, so a recycled row drops any old
        // badge.
        if (item.getRedDot() != null) {
            RedDotUtils.setRedDotState((TextView) holder.getView(R.id.speed_start_msg_unread_count), (ImageView) holder.getView(R.id.speed_start_red_dot), item.getRedDot().getCount(), item.getRedDot().getRed());
        } else {
            holder.setVisible(R.id.speed_start_red_dot, false);
            holder.setVisible(R.id.speed_start_msg_unread_count, false);
        }
        // throttleFirst lets one tap through per 500 ms, and item and position are the values
        // captured when the row was bound.
        RxView.clicks(holder.getView(R.id.layout)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if( listener!=null ) {
                            listener.onOperationClick(item, position);
                        }
                    }
                });
    }
}
