/*
 * Holds a repository and sends page events through one UIChangeLiveData, which is made on first
 * use. Each helper posts a value to one event, and the page's observers (see BaseMvvmFragment)
 * turn it into a dialog, toast, loading state, empty view or navigation. onCleared passes the
 * clear call on to the repository.
 */
package com.zalvotec.common.core.base.vm;

import androidx.annotation.StringRes;

import com.zalvotec.common.core.base.vm.repository.BaseRepository;

import java.io.IOException;

import unnamed.EmptyStateInfo;

/**
 * @description ：MVVM的ViewModel基类，页面状态（加载、空页面、弹框、toast、关闭）通过 {@link UIChangeLiveData} 通知页面
 */
public class BaseMvvmViewModel<R extends BaseRepository> extends WBViewModel {

    /**
     * 加载状态，对应 LoadingStateManager.showState
     */
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;
    /**
     * showLoadingException chooses this value for any IOException.
     */
    public static final int STATE_NO_NETWORK = 3;

    public R repository;

    private UIChangeLiveData uc;

    public BaseMvvmViewModel() {
        // createRepository can be overridden and runs from this constructor, before a subclass's
        // field initialisers, so an override must not read the subclass's own fields.
        createRepository();
    }

    /**
     * 创建仓库，子类覆写后赋值自己的仓库
     */
    @SuppressWarnings("unchecked")
    public void createRepository() {
        // Subclasses that declare a more specific R override this, because the default stores a
        // plain BaseRepository.
        repository = (R) new BaseRepository();
    }

    /**
     * 页面创建ViewModel后调用一次，子类覆写后开始加载数据
     */
    public void onCreate() {
    }

    public UIChangeLiveData getUC() {
        // Made on first use, so every helper and the page observers share the same event objects.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        // Posts an empty title.
        showDialog("");
    }

    public void showDialog(String title) {
        // BaseMvvmFragment reacts by calling showLoading and does not use the title.
        getUC().showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.postValue(null);
    }

    public void showToast(String message) {
        getUC().toastEvent.postValue(message);
    }

    public void showToast(@StringRes int resId) {
        getUC().toastResEvent.postValue(resId);
    }

    public void showLoading() {
        // Reaches the page's loader as STATE_LOADING (1) through loadingStateEvent.
        getUC().loadingStateEvent.postValue(STATE_LOADING);
    }

    public void showLoadingSuccess() {
        getUC().loadingStateEvent.postValue(STATE_SUCCESS);
    }

    public void showLoadingFailed() {
        getUC().loadingStateEvent.postValue(STATE_FAILED);
    }

    /**
     * 网络异常显示无网络页，其他异常显示失败页
     */
    public void showLoadingException(Throwable throwable) {
        // Example: a SocketTimeoutException is an IOException and gives STATE_NO_NETWORK (3); an
        // IllegalStateException gives STATE_FAILED (2).
        getUC().loadingStateEvent.postValue(throwable instanceof IOException ? STATE_NO_NETWORK : STATE_FAILED);
    }

    public void showEmptyView(int type) {
        getUC().emptyViewEvent.postValue(type);
    }

    public void showEmptyView(EmptyStateInfo info) {
        // A null info shows empty type 0.
        showEmptyView(info == null ? 0 : info.type);
    }

    public void showCustomEmptyView(int iconRes, String message) {
        // Icon and message travel in one EmptyContent, so the page receives them as a pair.
        getUC().customEmptyViewEvent.postValue(new EmptyContent(iconRes, message));
    }

    public void hideEmptyView() {
        getUC().hideEmptyViewEvent.postValue(null);
    }

    public void finish() {
        getUC().finishEvent.postValue(null);
    }

    /** Ends the page's refresh / load-more spinners (BaseMvvmActivity.finishLoad). */
    public void finishLoad() {
        getUC().finishLoadEvent.postValue(null);
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.postValue(null);
    }

    /** Opens a route url (cyrabex://...) from the page (BaseMvvmActivity navigates with itself as context). */
    public void router(String url) {
        getUC().routerEvent.postValue(url);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Null only when a createRepository override leaves the field unset.
        if (repository != null) {
            repository.clear();
        }
    }

    /**
     * 自定义空页面的图标和文案
     */
    public static final class EmptyContent {
        public final int iconRes;
        public final String message;

        public EmptyContent(int iconRes, String message) {
            this.iconRes = iconRes;
            this.message = message;
        }
    }

    /**
     * One event per page action; the final fields keep the objects the page observes fixed for the
     * view model's lifetime.
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Integer> toastResEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Integer> loadingStateEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Integer> emptyViewEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<EmptyContent> customEmptyViewEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> hideEmptyViewEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> routerEvent = new SingleLiveEvent<>();
    }
}
