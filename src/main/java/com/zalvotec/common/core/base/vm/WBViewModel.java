/*
 * A ViewModel that keeps one V2ApiResultLiveData per class key and runs RxJava requests for its
 * screen. httpRequest puts each subscription into a shared CompositeSubscription. onCleared then
 * unsubscribes them all and calls onCleared on every cached live data, so both end with the
 * ViewModel.
 */
package com.zalvotec.common.core.base.vm;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WBViewModel extends ViewModel {

    /**
     * 具体的请求获取方法,每个参数T对应一个实例
     */
    private ArrayMap<Class, V2ApiResultLiveData> arrayMap = new ArrayMap<>();


    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Synchronized, so two threads that ask for the same class get one shared instance and not
     * two. A repeat call with, say, String.class returns the object stored by the first call.
     */
    public synchronized <T> V2ApiResultLiveData<T> getLiveData(Class<T> capture) {
        if (arrayMap.containsKey(capture)) {
            return arrayMap.get(capture);
        }
        V2ApiResultLiveData<T> result = new V2ApiResultLiveData<>();
        arrayMap.put(capture, result);
        return result;
    }

    /**
     * 发起请求：io线程请求，主线程回调，订阅随ViewModel销毁而取消
     */
    public <T> void httpRequest(Observable<T> request, Subscriber<? super T> callback) {
        // Work runs on the io scheduler and results come back on the Android main thread. Once
        // onCleared has unsubscribed the composite, RxJava unsubscribes any subscription added
        // later right away.
        mCompositeSubscription.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The composite is final in practice but public, so the null check guards against callers
        // that set it to null.
        if (null != mCompositeSubscription) {
            mCompositeSubscription.unsubscribe();
        }
        // Each cached live data gets its own onCleared call, so whatever it holds can be released
        // along with the ViewModel.
        if (null != arrayMap && arrayMap.size() > 0) {
            Set<Map.Entry<Class, V2ApiResultLiveData>> entries = arrayMap.entrySet();
            for (Map.Entry<Class, V2ApiResultLiveData> entry : entries) {
                entry.getValue().onCleared();
            }
        }


    }

}
