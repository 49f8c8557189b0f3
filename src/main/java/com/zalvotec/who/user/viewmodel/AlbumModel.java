/*
 * Pages through a user's album thirty entries at a time, using lastAlbumId as the cursor: each
 * non-empty page sets it to the id of its last entry, and the next loadAlbums sends it back.
 * Results reach the view through three LiveData fields: the page's list, an empty signal with a
 * null value, and the position of a deleted item. getLoadingState creates the loading event, so it
 * must be called before loadAlbums, and calling it again replaces the object that earlier
 * observers watch.
 */
package com.zalvotec.who.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.SingleLiveEvent;
import com.zalvotec.who.user.bean.AlbumRootBean;

import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.ToastUtil;
import unnamed.UserSession;

public class AlbumModel extends BaseMvvmViewModel {

    public static final int PAGE_SIZE = 30;

    public MutableLiveData<List<AlbumRootBean.AlbumBean>> albumsLiveData = new MutableLiveData<>();
    public MutableLiveData<Void> emptyLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> deletedPositionLiveData = new MutableLiveData<>();

    public SingleLiveEvent<Boolean> loadingState;

    /**
     * Starts at 0 for the first request, and nothing here resets it.
     */
    public int lastAlbumId;

    public MutableLiveData<List<AlbumRootBean.AlbumBean>> getAlbumsLiveData() {
        return albumsLiveData;
    }

    public MutableLiveData<Void> getEmptyLiveData() {
        return emptyLiveData;
    }

    public MutableLiveData<Integer> getDeletedPositionLiveData() {
        return deletedPositionLiveData;
    }

    public SingleLiveEvent<Boolean> getLoadingState() {
        // A fresh event is created on each call, so only the instance returned last receives
        // loading updates.
        loadingState = new SingleLiveEvent<>();
        return loadingState;
    }

    public void loadAlbums(String uid) {
        mCompositeSubscription.add(ApiClient.getInstance()
                .getAlbum(uid, UserSession.getUserId(), lastAlbumId, PAGE_SIZE)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<AlbumRootBean>() {
                    @Override
                    public void onSuccess(AlbumRootBean data, String msg) {
                        loadingState.setValue(false);

                        if (data == null) {
                            return;
                        }
                        List<AlbumRootBean.AlbumBean> album = data.getAlbum();
                        // A null or empty list signals empty on any page, including later ones.
                        // The cursor is left unchanged, so calling again repeats the same request.
                        if (album == null || album.isEmpty()) {
                            emptyLiveData.setValue(null);
                        } else {
                            // If the page ends with an album whose id is 130, the next loadAlbums
                            // passes 130 as the cursor.
                            lastAlbumId = album.get(album.size() - 1).getId();
                            hideEmptyView();
                            albumsLiveData.setValue(album);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, AlbumRootBean data) {
                        loadingState.setValue(false);
                        // Failures and exceptions show the same fixed message and leave the cursor
                        // unchanged.
                        ToastUtil.showMessage("\u52a0\u8f7d\u5931\u8d25");
                    }

                    @Override
                    public void onException(Throwable ex) {
                        loadingState.setValue(false);
                        ToastUtil.showMessage("\u52a0\u8f7d\u5931\u8d25");
                    }
                }));
        loadingState.setValue(true);
    }

    /**
     * The id is sent as a string. Success posts the position the caller passed in, so the view
     * removes that row rather than reloading the page.
     */
    public void deleteAlbum(AlbumRootBean.AlbumBean item, int position) {
        mCompositeSubscription.add(ApiClient.getInstance()
                .deleteFeedImage("" + item.getId(), UserSession.getUserId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        deletedPositionLiveData.setValue(position);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                        loadingState.setValue(false);
                        ToastUtil.showMessage("\u5220\u9664\u5931\u8d25");
                    }

                    @Override
                    public void onException(Throwable ex) {
                        loadingState.setValue(false);
                        ToastUtil.showMessage("\u5220\u9664\u5931\u8d25");
                    }
                }));
    }

}
