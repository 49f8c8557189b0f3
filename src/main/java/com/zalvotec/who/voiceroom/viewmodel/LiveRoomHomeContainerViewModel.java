/*
 * Backs the live-room home container: it loads parent tabs, hot search words and a floating
 * recommendation list, and can report an event to the server. Each call comes from the live
 * service, is composed with SchedulerProvider.applySchedulers() and is added to
 * mCompositeSubscription. Only loadParentTabs is guarded by the loading flag, and it reports its
 * outcome both through loadFailed and through the base class's loading-state methods.
 * loadSearchWords and loadFloatRecommend publish only successful, non-null data. Views read
 * results through the LiveData getters or observeSearchWords.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.voiceroom.bean.FloatRecommendList;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.bean.HomeSearchWord;

import java.util.List;

import unnamed.AppEnvConfig;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;

@Deprecated
public class LiveRoomHomeContainerViewModel extends BaseMvvmViewModel {

    /**
     * Guards only loadParentTabs; raised when its callback is built and cleared by each outcome.
     */
    public boolean loading = false;

    /**
     * The only non-final LiveData field; getParentTabs returns whatever instance is held at call
     * time, so an observer attached earlier keeps the instance it observed.
     */
    public MutableLiveData<HallParentTabsBean> parentTabs = new MutableLiveData<>();
    public final MutableLiveData<FloatRecommendList> floatRecommend = new MutableLiveData<>();
    public final MutableLiveData<List<String>> searchWords = new MutableLiveData<>();

    /**
     * True after a parent-tab failure or exception, false after success, and null before the first
     * load completes.
     */
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();

    public LiveData<FloatRecommendList> getFloatRecommendLive() {
        return floatRecommend;
    }

    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    /**
     * Fetches hot search words; failures and exceptions are ignored, and a success with a null
     * body or null list leaves searchWords unchanged.
     */
    public void loadSearchWords() {
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService()
                        .getSearchHotwordList()
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<HomeSearchWord>() {
                            @Override
                            public void onException(@NonNull Throwable throwable) {
                            }

                            @Override
                            public void onFail(int i, @Nullable String s, @Nullable HomeSearchWord homeSearchWord) {
                            }

                            @Override
                            public void onSuccess(HomeSearchWord homeSearchWord, String s) {
                                if (homeSearchWord != null && homeSearchWord.list != null) {
                                    searchWords.setValue(homeSearchWord.list);
                                }
                            }
                        })
        );
    }

    /**
     * Must run on the main thread, as LiveData.observe requires.
     */
    @MainThread
    public void observeSearchWords(@NonNull LifecycleOwner owner, @NonNull Observer<List<String>> observer) {
        searchWords.observe(owner, observer);
    }

    /**
     * Reports an event of the given type and value; each response is discarded, so callers get no
     * result.
     */
    public void postEvent(int type, int value) {
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService()
                        .postEvent(type, value)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onException(Throwable throwable) {
                            }

                            @Override
                            public void onFail(int code, String msg, JsonElement data) {
                            }

                            @Override
                            public void onSuccess(JsonElement data, String msg) {
                            }
                        })
        );
    }

    public MutableLiveData<HallParentTabsBean> getParentTabs() {
        return parentTabs;
    }

    /**
     * Returns at once while a tab load is pending, so repeated calls do not stack requests.
     */
    public void loadParentTabs() {
        if (loading) {
            return;
        }
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService()
                        .getHallParentTabs()
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<HallParentTabsBean>() {

                            {
                                loading = true;
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                // loadFailed is raised in addition to the base exception state,
                                // giving observers a plain boolean.
                                loadFailed.setValue(true);
                                throwable.printStackTrace();
                                loading = false;
                                showLoadingException(throwable);
                            }

                            @Override
                            public void onFail(int code, String msg, HallParentTabsBean data) {
                                loading = false;
                                loadFailed.setValue(true);
                                showLoadingFailed();
                                if (AppEnvConfig.debug) {
                                    ToastUtil.showToast(msg);
                                }
                            }

                            @Override
                            public void onSuccess(HallParentTabsBean data, String msg) {
                                loading = false;
                                loadFailed.setValue(false);
                                showLoadingSuccess();
                                getParentTabs().setValue(data);
                            }
                        })
        );
    }

    /**
     * Fetches the floating recommendation list. refreshTime is stamped onto the result before
     * publishing, so observers receive it together with the data. Only non-null successes are
     * published; failures toast only in debug, and exceptions are printed.
     */
    public void loadFloatRecommend(final boolean refreshTime) {
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService()
                        .getUserFollowWindow()
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<FloatRecommendList>() {

                            @Override
                            public void onException(@NonNull Throwable throwable) {
                                throwable.printStackTrace();
                            }

                            @Override
                            public void onFail(int code, String msg, FloatRecommendList data) {
                                if (AppEnvConfig.debug) {
                                    ToastUtil.showToast(msg);
                                }
                            }

                            @Override
                            public void onSuccess(FloatRecommendList floatRecommendList, String s) {
                                if (floatRecommendList != null) {
                                    floatRecommendList.setRefreshTime(refreshTime);
                                    floatRecommend.setValue(floatRecommendList);
                                }
                            }
                        })
        );
    }
}
