/*
 * Presenter that drives a preparation screen through a PrepareView; setView must come first
 * because the callbacks call view directly. A single-thread scheduled executor runs at most one
 * countdown, whose ticks reach the view from that executor thread rather than the main thread.
 * updateSeats refills the caller's seat and observer lists from a RoomBody and reports the current
 * user's own seat or observer entry. stopCountdown and shutdownExecutor release the task and the
 * thread.
 */
package com.zalvotec.protocol.presenter;

import com.beldavia.bean.RoomBody;
import com.beldavia.bean.RoomSeat;
import com.beldavia.bean.RoomUser;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.mvp.view.PrepareView;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PreparePresenter {
    private static final String TAG = PreparePresenter.class.getSimpleName();
    protected PrepareView view;
    protected ScheduledExecutorService executor;
    protected int countdown;
    protected ScheduledFuture<?> countdownTask;

    public PreparePresenter(){
        executor = Executors.newScheduledThreadPool(1);
    }

    public void setView(PrepareView view){
        this.view = view;
    }

    public void onCountdownTick(int value){
        view.setState(value);
    }

    public void startCountdown(final int value){
        // A call made while a task exists is ignored until stopCountdown clears it. Example: value
        // 3 ticks 2, 1 and 0 at one, two and three seconds; after that the task keeps running but
        // reports nothing.
        if(countdownTask == null){
            countdown = value;
            // Once shutdownExecutor has run, scheduling here throws RejectedExecutionException.
            countdownTask = executor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        countdown--;
                        onCountdownTick(countdown);
                    }
                }
            },1,1, TimeUnit.SECONDS);
        }
    }


    public void updateSeats(RoomBody info,List<RoomSeat> seats, List<RoomUser> users) {
        // Both lists are cleared and refilled in place, so the caller keeps its references. Every
        // position goes into seats, including those whose userInfo is null.
        seats.clear();
        for (int i = 0; i < info.positions.size(); i++) {
            if (info.positions.get(i).userInfo!=null){
                // For the current user's seat, the prepared flag is passed on with campId "0" or
                // "1", or with null for any other campId.
                if (SettingManager.getInstance().getUserId().equals(info.positions.get(i).userInfo.uid)){
                    if ("0".equals(info.positions.get(i).campId)) {
                        view.showResult(info.positions.get(i).prepared,"0");
                    } else if ("1".equals(info.positions.get(i).campId)) {
                        view.showResult(info.positions.get(i).prepared,"1");
                    }
                    else {
                        view.showResult(info.positions.get(i).prepared,null);
                    }
                }
            }
            seats.add(info.positions.get(i));
        }
        view.hideLoading();

        users.clear();
        // Resets the user's own observer entry first. It is set again only if the user is among
        // the observers, and the user is then left out of users. setCountdown receives the
        // observer count and is skipped when observerList is null.
        view.updateUser(null,false);
        if (info.observerList != null) {
            view.setCountdown(info.observerList.size());
        }
        for (int j = 0; info.observerList != null && j < info.observerList.size(); j++) {
            if (SettingManager.getInstance().getUserId().equals(info.observerList.get(j).uid)) {
                view.updateUser(info.observerList.get(j),true);
            } else {
                users.add(info.observerList.get(j));
            }
        }
        view.showLoading2();
    }


    public void stopCountdown(){
        if(countdownTask!= null){
            countdownTask.cancel(true);
            countdownTask = null;
        }
    }

    public void shutdownExecutor(){
        if(!executor.isShutdown()) {
            executor.shutdown();
        }
    }
}
