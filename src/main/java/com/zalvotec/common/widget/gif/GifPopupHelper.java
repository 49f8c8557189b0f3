/*
 * Coordinates a keyword GIF search with a popup shown above an attached input view, using one
 * process-wide instance. The host calls init once to build the popup and wire its load-more and
 * selection listeners, then attach to set the anchor view and activity, then search for each
 * keyword. search resets paging and calls loadData, whose callback either shows the first page or
 * appends a later one, and then advances page. The loading flag, page and keyword are shared
 * between search, loadData and the popup's load-more listener. release dismisses the popup,
 * cancels the request, and drops the activity and the callback.
 */
package com.zalvotec.common.widget.gif;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import unnamed.DensityUtils;

/**
 * 搜索动图popup window的帮助类
 * 外部方法调用不需要关注页面生命周期
 */
public class GifPopupHelper {

    /**
     * 请求的页码
     */
    public int page = 1;
    //page size
    public int pageSize = 10;
    /**
     * Guards against overlapping requests; it is cleared only in the request callbacks, release,
     * attach and a new search.
     */
    public volatile boolean loading;
    /**
     * The term sent with every page request; only search sets it, so load-more pages reuse the
     * last searched keyword.
     */
    public String keyword;

    public static volatile GifPopupHelper instance;

    /**
     * Double-checked locking on the volatile field means only one helper is ever created, even
     * when threads race; later calls return it without locking.
     */
    public static GifPopupHelper getInstance(){
        if (instance == null) {
            synchronized (GifPopupHelper.class) {
                if (instance == null) {
                    instance = new GifPopupHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化一些东西，在GifPopupHelper生命周期内调用一次即可
     */
    public void init(Context context){
        if(popupWindow == null){
            // The height is 95dp converted to pixels; the popup is built on the application
            // context, so it does not hold the activity passed in.
            popupWindow = new GifPopupWindow(context.getApplicationContext(), DensityUtils.dip2px(context, 95));
        }
        //加载更多回调
        popupWindow.setLoadMoreListener(new GifPopupWindow.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented after each successful load, so it equals 2 only once the
                // first page has arrived; this range allows exactly one extra page. After page 2
                // succeeds, page becomes 3 and further scrolls only reset the popup's flag, which
                // must happen or its scroll trigger stays blocked.
                if(page > 1 && page <= 2){//支持分页加载两页
                    loadData();
                }else{
                    popupWindow.resetLoading();
                }
            }
        });
        //gif选择回调
        popupWindow.setItemSelectListener(new GifPopupWindow.GifItemSelectListener() {
            @Override
            public void onItemSelected(GifsSearchModel model) {
                if(selectCallback != null){
                    selectCallback.onGifSelected(model);
                }
            }
        });
        // Kept so release can clear Glide's memory cache after the activity is gone.
        this.context = context.getApplicationContext();
    }

    /**
     * 释放所有必要的资源
     */
    public void release(){
        // Clearing the flag first lets a later search start even if the cancelled request never
        // calls back.
        loading = false;
        dismissPopup();
        GifsSearchRequestUtil.getInstance().cancel();
        anchorView = null;
        activity = null;
        if(context != null){
            // Glide requires clearMemory to run on the main thread, so release is expected to be
            // called there.
            com.bumptech.glide.Glide.get(context).clearMemory();
        }
        if(selectCallback != null){
            selectCallback = null;
        }
    }
    //搜索gif后的回调
    public interface GifSelectCallback{
        /**
         * 选中单个gif回调
         */
        void onGifSelected(GifsSearchModel model);
    }

    /**
     * 关闭动图弹窗
     */
    public void dismissPopup(){
        // Dismisses while an activity is attached, including when it is finishing, so the window
        // is not leaked.
        if(popupWindow != null && popupWindow.isShowing() && activity != null){
            // Items are emptied before dismissing so a reopened popup does not briefly show the
            // previous results; an IllegalArgumentException from dismiss is logged and ignored.
            popupWindow.clearItems();
            try{
                popupWindow.dismiss();
            }catch(IllegalArgumentException e){
                e.printStackTrace();
            }
        }
    }

    //在popup window展示动图列表
    public GifPopupWindow popupWindow;

    public Context context;
    /**
     * The input view the popup is placed above; search does nothing while it is null.
     */
    public View anchorView;
    public GifSelectCallback selectCallback;
    /**
     * Read by dismissPopup and isActivityAlive; result callbacks only touch the popup while it is
     * alive.
     */
    public Activity activity;
    /**
     * 是否启用功能，默认不开启
     */
    public boolean enabled;

    /**
     * 请求动图列表的发起点
     */
    public void search(String key){
        // Nothing happens before init has built the popup, while disabled, for an empty key, or
        // before attach.
        if(enabled && popupWindow != null){
            if(!TextUtils.isEmpty(key) && anchorView != null){
                // Cancelling the previous request and clearing both loading flags lets a new
                // keyword start at once, instead of being ignored by loadData while an older
                // request is pending.
                GifsSearchRequestUtil.getInstance().cancel();
                loading = false;
                popupWindow.resetLoading();
                page = 1;
                this.keyword = key;
                popupWindow.clearItems();
                // The anchor position is recorded now, before the network call, so show can place
                // the popup above it.
                popupWindow.saveAnchor(anchorView);
                loadData();
            }
        }
    }

    /**
     * 是否开启gif功能
     */
    public void setEnabled(boolean value){this.enabled = value;}

    /**
     * True only while an activity is attached, not finishing and not destroyed.
     */
    public final boolean isActivityAlive(){
        if(activity != null && !activity.isFinishing()){
            return !activity.isDestroyed();
        }

        return false;
    }

    /**
     * 为GifPopupHelper设置唯一输入框和activity
     */
    public void attach(View anchor, Activity activity){
        // Clearing loading here keeps a request left over from an earlier screen from blocking
        // loads for the new one.
        anchorView = anchor;
        loading = false;
        this.activity = activity;
    }

    //加载数据
    public final void loadData(){
        // Only one request runs at a time; calls made while one is pending, including load-more,
        // are dropped.
        if(loading){
            return;
        }
        loading = true;
        GifsSearchRequestUtil.getInstance().search(keyword, page, pageSize, new GifsSearchRequestUtil.SearchResultCallback() {
            @Override
            public void onSuccess(List<GifsSearchModel> dataList) {
                if(isActivityAlive()){
                    // Page 1 replaces the list and opens the popup, and later pages are appended;
                    // page, the popup flag and loading are updated whether or not the results were
                    // shown.
                    if(page == 1){//第一页
                        popupWindow.show(dataList);//展示/更新数据
                    }else{
                        popupWindow.appendItems(dataList);//加载更多
                    }
                }
                page++;
                popupWindow.resetLoading();
                loading = false;
            }

            @Override
            public void onFail(String msg) {
                // page is left unchanged, so a failed page 2 is requested again on the next
                // scroll; a failed page 1 leaves page at 1, which onLoadMore refuses.
                popupWindow.resetLoading();
                loading = false;
            }
        });
    }

    /**
     * 设置点击动图回调
     */
    public void setCallback(GifSelectCallback callback){
        // Receives the GIF tapped in the popup through the listener set in init; release clears
        // it.
        selectCallback = callback;
    }
}
