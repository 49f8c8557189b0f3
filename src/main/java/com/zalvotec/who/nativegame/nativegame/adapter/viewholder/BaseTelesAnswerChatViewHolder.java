/*
 * Binds one answer row in a chat list: it fills in the name and the sex icon, then hands the rest
 * of the row to the subclass's updateItem. Partial updates carrying the love_count or hate_count
 * id refresh only the counters. While a like or bomb button is held, ClickRepeater runs on the
 * shared Handler, raises the bean's counts and posts those same ids to the adapter, so each tick
 * comes back through onBindViewHolder's payload branch. With sync set, images load through
 * blocking futures.
 */
package com.zalvotec.who.nativegame.nativegame.adapter.viewholder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.model.TelestrationAnswerChatBean;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class BaseTelesAnswerChatViewHolder extends ItemViewBinder<TelestrationAnswerChatBean, MainViewHolder> {

    /**
     * Kept for subclasses, which pass it to the presenter lookup when a click is committed.
     */
    Activity activity;
    /**
     * Shared by every repeater and touch handler. ClickRepeater posts itself here, and the
     * subclass's release handler clears all callbacks on it.
     */
    Handler timeHandle;

    public BaseTelesAnswerChatViewHolder(Activity activity, Handler timeHandle) {
        this.activity = activity;
        this.timeHandle = timeHandle;
    }

    /**
     * Blocks the calling thread until the rounded image future completes. A failed or interrupted
     * load is printed and clears the view's drawable.
     */
    public void loadImgSync(MainViewHolder holder, String url, ImageView view){
        loadImgSync(holder,url,view,0);
    }

    /**
     * The int goes to fetchRoundedFuture as the rounding value; the three-argument overload passes
     * 0, and the subclass passes its corner radius of 8 or 1.
     */
    public void loadImgSync(MainViewHolder holder, String url, ImageView view,int type){
        Future future = ImageLoader.fetchRoundedFuture(holder.getContext(),url,type);
        try {
            // future.get() waits for the load to finish; only ExecutionException and
            // InterruptedException are caught below.
            view.setImageDrawable((Drawable) future.get());
        } catch (ExecutionException e) {
            e.printStackTrace();
            view.setImageDrawable(null);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that get() cleared, so code further up the stack can
            // still see the interruption.
            Thread.currentThread().interrupt();
            view.setImageDrawable(null);
        }
    }

    public void loadImgCircleSync(MainViewHolder holder, String url, ImageView view){
        // Unlike loadImgSync, this passes no rounding value; fetchObjectFuture gets only the
        // context and the URL.
        Future future = ImageLoader.fetchObjectFuture(holder.getContext(),url);
        try {
            view.setImageDrawable((Drawable) future.get());
        } catch (ExecutionException e) {
            e.printStackTrace();
            view.setImageDrawable(null);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            view.setImageDrawable(null);
        }
    }

    /**
     * Subclasses inflate the same layout here as in onCreateViewHolder, for callers that build a
     * holder outside the adapter.
     */
    abstract public MainViewHolder onCreateViewHolderFromOut(LayoutInflater inflater, ViewGroup parent);


    /**
     * reUpdate is false only for a full bind with no payload. sync is true only when called from
     * shotItemSync, and it selects the blocking image loads.
     */
    abstract public void updateItem(@NonNull MainViewHolder holder,
                                    @NonNull TelestrationAnswerChatBean telestrationChatBean,
                                    boolean reUpdate,boolean sync);

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull TelestrationAnswerChatBean telestrationChatBean, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, telestrationChatBean, payloads);
        // The name and sex icon are set on every bind, payload binds included; a sex value of 1
        // picks boy, and any other value picks gril.
        TextView name = (TextView) holder.getView(R.id.name);
        ImageView sex = (ImageView) holder.getView(R.id.sex);
        name.setText(telestrationChatBean.getName());
        if (telestrationChatBean.getSex() == 1) {
            sex.setImageDrawable(holder.getContext().getResources().getDrawable(com.zalvotec.business.base.R.drawable.boy));
        } else {
            sex.setImageDrawable(holder.getContext().getResources().getDrawable(com.zalvotec.business.base.R.drawable.gril));
        }
        if (payloads==null||payloads.isEmpty()){
            updateItem(holder, telestrationChatBean, false,false);
        }else {
            if (payloads.size()>0) {
                // A love_count payload comes from ClickRepeater. Only the two counters are
                // rewritten, so images and listeners are not rebound while the button is held. For
                // example, loveCount 5 and currentClickCount 2 show "5" and "2". A payload that is
                // not an Integer would throw ClassCastException here.
                if ((int) payloads.get(0) == R.id.love_count) {
                    ((TextView) holder.getView(R.id.love_count)).setText(telestrationChatBean.getLoveCount() + "");
                    ((TextView) holder.getView(R.id.count_like)).setText(telestrationChatBean.getCurrentClickCount() + "");
                    return;
                }
            }
            if (payloads.size()>0) {
                if ((int) payloads.get(0) == R.id.hate_count) {
                    ((TextView) holder.getView(R.id.hate_count)).setText(telestrationChatBean.getHateCount() + "");
                    ((TextView) holder.getView(R.id.count_hate)).setText(telestrationChatBean.getCurrentClickCount() + "");
                    return;
                }
            }

            // Any other payload gets a full subclass update, marked as a re-update.
            updateItem(holder, telestrationChatBean, true,false);

        }
    }

    /**
     * Fills in the same header as onBindViewHolder and then updates with sync true. Every image
     * then goes through future.get, so this call returns only after all loads finish.
     */
    public void shotItemSync(MainViewHolder holder, @NonNull TelestrationAnswerChatBean telestrationChatBean){
        TextView name = (TextView) holder.getView(R.id.name);
        ImageView sex = (ImageView) holder.getView(R.id.sex);
        name.setText(telestrationChatBean.getName());
        if (telestrationChatBean.getSex() == 1) {
            sex.setImageDrawable(holder.getContext().getResources().getDrawable(com.zalvotec.business.base.R.drawable.boy));
        } else {
            sex.setImageDrawable(holder.getContext().getResources().getDrawable(com.zalvotec.business.base.R.drawable.gril));
        }
        updateItem(holder, telestrationChatBean, true,true);
    }

    long time;

    // Repeats a like (clickType 0) or bomb (clickType 1) click every 400 ms while the button is held.
    public class ClickRepeater implements Runnable {
        public MainViewHolder holder;
        public TelestrationAnswerChatBean bean;
        public int clickType;

        /**
         * Ticks in the current hold, copied into the bean's currentClickCount, which the release
         * handler reads.
         */
        public int tickCount=0;

        public ClickRepeater(MainViewHolder holder, TelestrationAnswerChatBean bean, int clickType) {
            this.holder = holder;
            this.bean = bean;
            this.clickType = clickType;
        }

        @Override
        public void run() {

            // If either counter view is missing from the holder, every callback on the shared
            // handler is cleared, which stops this repeater and any other.
            if (holder.getView(R.id.count_like)!=null&&holder.getView(R.id.count_hate)!=null) {
                // Reposts itself before doing the work, so stopping at the limit needs the
                // removeCallbacks below.
                timeHandle.postDelayed(this, 400);
                tickCount++;
                bean.setCurrentClickCount(tickCount);
                int allCount = 0, curCount = 0;
                if (clickType == 0) {
                    holder.setVisible(R.id.count_like, true);
                    allCount = bean.getHaveClickCount();
                    curCount = bean.getLoveCount();
                    bean.setLoveCount(curCount + 1);
                    getAdapter().notifyItemChanged(getPosition(holder), R.id.love_count);

                } else {
                    holder.setVisible(R.id.count_hate, true);
                    allCount = bean.getHaveClickBombCount();
                    curCount = bean.getHateCount();
                    bean.setHateCount(curCount + 1);
                    getAdapter().notifyItemChanged(getPosition(holder), R.id.hate_count);
                }
                // haveClickCount is not raised on each tick; here the committed count plus this
                // hold's ticks is checked against the limit. With allowClickCount 10 and
                // haveClickCount 7, tick 3 gives 10, which pins haveClickCount to 10 and removes
                // the repeater.
                if ((allCount + tickCount) >= bean.getAllowClickCount()) {
                    if (clickType == 0) {
                        bean.setHaveClickCount(bean.getAllowClickCount());
                    } else {
                        bean.setHaveClickBombCount(bean.getAllowClickCount());
                    }
                    timeHandle.removeCallbacks(this);
                }
            } else {
                if(timeHandle!=null){
                    timeHandle.removeCallbacksAndMessages(null);
                }
            }
        }


    }


}
