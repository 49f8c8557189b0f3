/*
 * Shows purchasable expressions with a price and a count badge, and turns touches on a row into a
 * single tap, a long press or a counted hold. A press starts countRunnable on the handler; after
 * 500 ms it ticks every 200 ms through onCountTick, raising the pressed item's count. A release,
 * or reaching the count cap, hands the item to the ExpressionListener, and takeSelected lets the
 * owner read and reset the last pressed item. pressedPosition, countView, pressing and the
 * timestamps are shared by the touch listener, the runnable and takeSelected.
 */
package com.zalvotec.who.nativegame.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;

import java.util.List;

import rx.Subscription;

public class ExpressionAdapter extends RecyclerView.Adapter<MainViewHolder> {

    public List<ExpressionBean> expressions;
    public ExpressionListener listener;
    /**
     * -1 means nothing pressed, which is also the value getBindingAdapterPosition returns for a
     * row that is no longer bound.
     */
    public int pressedPosition = -1;
    public long lastDownTime;
    public long lastClickTime;
    public long lastTapTime;
    public boolean pressing;
    public Handler handler;
    public TextView countView;
    public Subscription imageLoader;

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final MainViewHolder viewHolder = new MainViewHolder(inflater.inflate(R.layout.item_expression_layout, parent, false));
        viewHolder.getView(R.id.content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // A second press within 500 ms of the last accepted one is consumed
                        // without starting a count.
                        if ((System.currentTimeMillis() - lastDownTime) < 500) {
                            return true;
                        }
                        pressedPosition = viewHolder.getBindingAdapterPosition();
                        lastDownTime = System.currentTimeMillis();
                        pressing = true;
                        // The first tick comes 500 ms after the press, the same threshold the
                        // release checks for a long press.
                        handler.postDelayed(countRunnable, 500);
                        countView = (TextView) viewHolder.getView(R.id.number);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(countRunnable);
                        if (countView != null) {
                            countView.setVisibility(View.GONE);
                            long current = System.currentTimeMillis();
                            // 如果按住时间超过500则还原，并且触发长按事件
                            if ((current - lastDownTime) > 500) {
                                // pressing is already false if onCountTick fired onLongPress at
                                // the cap, so the release does not fire it a second time.
                                if (pressing && (pressedPosition >= 0 && pressedPosition < expressions.size())) {
                                    listener.onLongPress(expressions.get(pressedPosition));
                                }
                            }
                            // 如果最后点击时间距现在超过500毫秒触发单击事件
                            else {
                                if (System.currentTimeMillis() - lastClickTime > 500 && pressedPosition >= 0 && pressedPosition < expressions.size()) {
                                    listener.onSingleTap(expressions.get(pressedPosition));
                                }
                                // Set on every short release, even one too soon to count as a tap,
                                // so rapid taps keep pushing the 500 ms window forward.
                                lastClickTime = System.currentTimeMillis();
                            }
                            if (pressedPosition >= 0 && pressedPosition < expressions.size()) {
                                // The hold count lasts only while the row is pressed; clearing it
                                // here means a later bind hides the badge.
                                expressions.get(pressedPosition).setCount(0);
                            }
                        }
                        break;
                }
                // Up and cancel return false; down and move return true, so this listener keeps
                // receiving the rest of the gesture.
                return false;
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MainViewHolder holder, int position) {
        if (expressions == null) {
            return;
        }
        ImageView icon = (ImageView) holder.getView(R.id.icon);
        TextView iconText = (TextView) holder.getView(R.id.icon_text);
        TextView count = (TextView) holder.getView(R.id.number);
        ExpressionBean expressionBean = expressions.get(position);
        ImageLoader.loadUrl(holder.getContext(), expressionBean.getImage(), icon);
        iconText.setText(expressionBean.getPrice() + "金");
        // A count below 1 hides the badge but keeps its space.
        if (expressionBean.getCount() < 1) {
            count.setVisibility(View.INVISIBLE);
        } else {
            count.setVisibility(View.VISIBLE);
            count.setText(expressionBean.getCount() + "");
        }
    }

    public Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself before ticking, so it keeps running every 200 ms until
            // removeCallbacks stops it.
            handler.postDelayed(this, 200);
            onCountTick();
        }
    };

    @Override
    public int getItemCount() {
        if (expressions == null) {
            return 0;
        }
        return expressions.size();
    }

    /**
     * Returns the last pressed expression and clears its count. Because pressedPosition is not
     * reset on release, that item stays selected afterwards. Returns null when nothing was pressed
     * or no list is set.
     */
    public ExpressionBean takeSelected() {
        if (pressedPosition == -1 || expressions == null) {
            return null;
        }
        ExpressionBean current = new ExpressionBean();
        current = expressions.get(pressedPosition);
        expressions.get(pressedPosition).setCount(0);
        return current;

    }

    public void cancelCountdown() {
        if (handler != null) {
            // 停止倒计时
            handler.removeCallbacks(countRunnable);
        }
    }

    public ExpressionAdapter() {
        // new Handler() binds to the looper of the constructing thread, so the adapter must be
        // built on the thread that owns the views.
        handler = new Handler();
    }

    public void setExpressions(List<ExpressionBean> expressions) {
        this.expressions = expressions;
    }

    public void setListener(ExpressionListener listener) {
        this.listener = listener;
    }

    public void onCountTick() {
        if (expressions == null || pressedPosition == -1) {
            return;
        }
        int count = expressions.get(pressedPosition).getCount();
        expressions.get(pressedPosition).setCount(expressions.get(pressedPosition).getCount() + 1);
        countView.setVisibility(View.VISIBLE);
        countView.setText(expressions.get(pressedPosition).getCount() + "");
        // count is the value before this tick, so the cap is hit on the 20th tick: at 500 + 19 ×
        // 200 = 4300 ms after the press the count reaches 20 and onLongPress fires once.
        if (count >= 19) {
            // 停止倒计时
            handler.removeCallbacks(countRunnable);
            pressing = false;
            listener.onLongPress(expressions.get(pressedPosition));
        }
    }

    public interface ExpressionListener {
        void onSingleTap(ExpressionBean expressionBean);

        void onLongPress(ExpressionBean expressionBean);
    }

}
