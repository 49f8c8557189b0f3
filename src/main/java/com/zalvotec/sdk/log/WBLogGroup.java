/*
 * Extends the SLS LogGroup so that its entries, held in the inherited mContent list and all
 * expected to be WBLog objects, can be recycled, trimmed from the oldest end and searched for send
 * listeners. Trimming reports each dropped entry to its listener through onFail before recycling
 * it. JSON conversion turns an OutOfMemoryError into the fixed text "OutOfMemory" instead of
 * throwing.
 */
package com.zalvotec.sdk.log;

import com.aliyun.sls.android.sdk.model.Log;
import com.aliyun.sls.android.sdk.model.LogGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * 实现LogGroup remove log时recycle object
 */

public class WBLogGroup extends LogGroup {

    @Override
    public String LogGroupToJsonString() {
        String content;
        try {
            content = super.LogGroupToJsonString();
        } catch (OutOfMemoryError e) {
            content = "OutOfMemory";
        }
        return content;
    }


    /**
     * Casts each entry to WBLog, so any other Log type in the list throws ClassCastException;
     * every entry is recycled before the list is cleared.
     */
    public void recycleLogs(){
        for (Log loog : mContent) {
            WBLog log = (WBLog) loog;
            log.recycle();
        }
        mContent.clear();
    }

    public List<WBLogSendListener> getSendListeners(){
        // Stays null when no entry has a listener, so callers get null rather than an empty list.
        List<WBLogSendListener> logSendListeners = null;
        for (Log loog : mContent) {
            WBLog log = (WBLog) loog;
            if (log.wbLogSendListener != null){
                if (logSendListeners == null){
                    logSendListeners = new LinkedList<>();
                }
                logSendListeners.add(log.wbLogSendListener);
            }
        }
        return logSendListeners;
    }

    public List<Log> getLogs(){
        return mContent;
    }

    public int getLogCount(){
        return mContent.size();
    }

    /**
     * 移除从队列头部开始，多余size的队列
     *
     * @param size 队列剩余size
     */
    public void removeOldest(int size) {

        // Example: 5 entries with size 3 gives removeCount 2, so entries 0 and 1 are failed with
        // code 2, recycled and dropped, leaving the newest 3.
        int removeCount = mContent.size() - size;

        // 数量未超过
        if (removeCount <= 0) {
            return;
        }

        if (removeCount == 1) {
            WBLog remove = (WBLog) mContent.remove(0);

            // 处理发送回调
            WBLogSendListener wbLogSendListener = remove.wbLogSendListener;
            if (wbLogSendListener != null) {
                wbLogSendListener.onFail(2, "日志堆积量超过queueSize*2，队首日志被移除");
            }
            remove.recycle();
            return;
        }
        List<Log> toRemove = mContent.subList(0, removeCount);

        // 处理发送回调，回收内存块
        for (Log l : toRemove) {
            WBLog remove = (WBLog) l;

            WBLogSendListener wbLogSendListener = remove.wbLogSendListener;
            if (wbLogSendListener != null) {
                wbLogSendListener.onFail(2, "日志堆积量超过queueSize*2，队首日志被移除");
            }
            remove.recycle();
        }
        // Clearing the subList view removes those entries from mContent itself.
        toRemove.clear();

    }

}
