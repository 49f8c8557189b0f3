/*
 * Binds tease expressions to rows and turns touches on a row into either a tap or a held, counting
 * send. A touch-down records the row and starts tickRunnable on the shared handler after 500 ms;
 * each tick re-posts itself every 300 ms and raises the item's count through tickCount, reporting
 * it to countListener. Lifting the finger, or dragging over 10 px, stops the ticks, reports
 * onTeaseClick or onTeaseLongPress to actionListener and clears the count. The touch fields are
 * shared by all rows, so one press is tracked at a time.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioRoomExpression;

public class AudioExpressionAdapter extends BaseAdapter<AudioRoomExpression.TeaseBean> {
    public AudioExpressionAdapter(Context context) {
        super(context);
    }

    public int downX;
    public int downY;

    @Override
    public int getItemViewLayoutId(int viewType, AudioRoomExpression.TeaseBean teaseBean) {
        return R.layout.audio_room_expression_item_layout;
    }

    public TeaseActionListener actionListener;

    public void setActionListener(TeaseActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public TeaseCountListener countListener;

    public void setCountListener(TeaseCountListener listener) {
        this.countListener = listener;
    }

    public interface TeaseCountListener {
        void onCountChanged(int count);
    }

    public interface TeaseActionListener {
        void onTeaseClick(AudioRoomExpression.TeaseBean bean);

        void onTeaseLongPress(AudioRoomExpression.TeaseBean bean);
    }

    /**
     * Adapter position of the row under the current press, or -1 before any press;
     * getBindingAdapterPosition can also return -1, which is why readers check the range.
     */
    public int selectedPosition = -1;
    /**
     * Set once a press has reported an action, so later UP or MOVE events of the same press return
     * early instead of reporting again; cleared on each accepted touch-down.
     */
    public boolean actionFired = false;
    /**
     * Times used for the 500 ms rules: a touch-down within 500 ms of the last accepted one is
     * ignored, a press held longer counts as long, and taps closer than 500 ms apart are not
     * reported.
     */
    public long lastPressTime;
    public long lastTapTime;
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-posting before tickCount matters: when tickCount reaches the limit its
            // removeCallbacks cancels this just-posted run, which ends the loop.
            handler.postDelayed(this, 300L);
            tickCount();
        }
    };
    public Handler handler = new Handler();

    // Increments the pressed item's count while held; sends automatically once the limit is passed
    public void tickCount() {
        if (mData != null && selectedPosition != -1) {
            int lastCount = mData.get(selectedPosition).getCount();
            mData.get(selectedPosition)
                    .setCount(mData.get(selectedPosition).getCount() + 1);
            if (countListener != null) {
                countListener.onCountChanged(mData.get(selectedPosition).getCount());
            }
            // The limit is checked on the value before the increment: starting from 0, the 21st
            // tick sees 20, briefly reports 21 to countListener, steps back to 20, sends the item
            // with count 20 and then resets it to 0.
            if (lastCount >= 20) {
                mData.get(selectedPosition)
                        .setCount(mData.get(selectedPosition).getCount() - 1);
                handler.removeCallbacks(tickRunnable);
                actionFired = true;
                actionListener.onTeaseLongPress(mData.get(selectedPosition));
                mData.get(selectedPosition).setCount(0);
                if (numberView != null) {
                    numberView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Count label of the row under the latest touch-down; set on ACTION_DOWN, and UP and MOVE
     * report an action only once it is non-null.
     */
    public TextView numberView;

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioRoomExpression.TeaseBean teaseBean, int position) {
        // Zero or negative prices show the free label; otherwise type 1, 2 or 3 picks a currency
        // suffix and any other type shows the bare number, e.g. price 5 with type 2 gives "5钻".
        if (teaseBean.getPrice() <= 0) {
            holder.setText(R.id.expreesion_price, "免费");
        } else {
            if (teaseBean.getType() == 1) {
                holder.setText(R.id.expreesion_price, teaseBean.getPrice() + "金");
            } else if (teaseBean.getType() == 2) {
                holder.setText(R.id.expreesion_price, teaseBean.getPrice() + "钻");
            } else if (teaseBean.getType() == 3) {
                holder.setText(R.id.expreesion_price, teaseBean.getPrice() + "豆");
            } else {
                holder.setText(R.id.expreesion_price, teaseBean.getPrice() + "");
            }
        }
        TextView expressionTipsTv = (TextView) holder.getView(R.id.expression_tips);
        String tips = teaseBean.getTips();
        if (tips != null) {
            expressionTipsTv.setText(tips);
            expressionTipsTv.setVisibility(View.VISIBLE);
        } else
            expressionTipsTv.setVisibility(View.GONE);

        holder.loadImage(R.id.expreesion_icon, teaseBean.getImage());
        View actionView = holder.getView(R.id.audio_expression_bg_iv);
        // A new listener is attached on every bind; it reads the holder's position at touch time
        // rather than the bound index, so it follows the row after list changes.
        actionView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        // A repeat touch-down this soon is swallowed without restarting the timer
                        // or changing the selection.
                        if (System.currentTimeMillis() - lastPressTime < 500) {
                            return true;
                        }
                        actionFired = false;
                        selectedPosition = holder.getBindingAdapterPosition();
                        lastPressTime = System.currentTimeMillis();
                        handler.postDelayed(tickRunnable, 500);
                        numberView = (TextView) holder.getView(R.id.number);
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(tickRunnable);
                        if (actionFired) {
                            return true;
                        }
                        if (numberView != null) {
                            numberView.setVisibility(View.GONE);

                            // Held over 500 ms means a long press that sends the current count;
                            // shorter is a tap, reported only if the previous tap was over 500 ms
                            // ago, and lastTapTime moves on either way.
                            if (System.currentTimeMillis() - lastPressTime > 500) {
                                if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                                    actionFired = true;
                                    actionListener.onTeaseLongPress(mData.get(selectedPosition));
                                }
                            } else {
                                if (System.currentTimeMillis() - lastTapTime > 500 && selectedPosition >= 0 && selectedPosition < mData.size()) {
                                    actionFired = true;
                                    actionListener.onTeaseClick(mData.get(selectedPosition));
                                }
                                lastTapTime = System.currentTimeMillis();
                            }
                            // Clearing after reporting makes the next press on this item start
                            // from 0.
                            if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                                mData.get(selectedPosition).setCount(0);
                            }

                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moving too far ends the press as if released; e.g. dx 6, dy 8 gives
                        // exactly 10, which still counts as holding still.
                        int distance = distanceFromDown((int) event.getX(), (int) event.getY());
                        if (distance > 10) {
                            handler.removeCallbacks(tickRunnable);

                            if (actionFired) {
                                return true;
                            }

                            if (numberView != null) {
                                numberView.setVisibility(View.GONE);
                                if (System.currentTimeMillis() - lastPressTime > 500) {
                                    if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                                        actionFired = true;
                                        actionListener.onTeaseLongPress(mData.get(selectedPosition));
                                    }
                                } else {
                                    if (System.currentTimeMillis() - lastTapTime > 500 && selectedPosition >= 0 && selectedPosition < mData.size()) {
                                        actionFired = true;
                                        actionListener.onTeaseClick(mData.get(selectedPosition));
                                    }
                                    lastTapTime = System.currentTimeMillis();
                                }
                                if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                                    mData.get(selectedPosition).setCount(0);
                                }
                            }
                        }
                        break;
                    // Cancel stops ticking and clears the count without reporting anything to
                    // actionListener.
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(tickRunnable);
                        if (numberView != null) {
                            numberView.setVisibility(View.GONE);
                        }
                        if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                            mData.get(selectedPosition).setCount(0);
                        }
                        break;
                }
                // Every event is consumed, so the row's own click handling never sees these
                // touches.
                return true;
            }
        });
    }

    /**
     * Straight-line distance from the touch-down point in int pixels, truncated.
     */
    public int distanceFromDown(int x, int y) {
        return (int) Math.sqrt((x - downX) * (x - downX) + (y - downY) * (y - downY));
    }
}
