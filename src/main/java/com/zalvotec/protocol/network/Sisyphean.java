/*
 * Singleton that fetches online version info, one request at a time. checkOnline calls the API
 * with the app's API version and package name and retries failures after a one-second delay. It
 * then decrypts the response, parses it into CheckOnline, and stores the timestamp in App and the
 * version in SettingManager. The static requesting flag is set before the call, so later calls
 * return at once until a response is handled or an error callback runs.
 */
package com.zalvotec.protocol.network;

import com.beldavia.Tool;
import com.beldavia.bean.CheckOnline;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.who.App;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * @name Sisyphean 检查app更新
 * @description 获取线上的app版本
 */
public class Sisyphean{
    /**
     * Caps the retries, so a failing endpoint is tried at most six times in total.
     */
    final private static int MAX_RETRIES = 5;//重试的次数
    /**
     * Static flag that stops overlapping checks; it is cleared in handleResponse or on error.
     */
    private static boolean requesting = false;//是否正在请求

    public static Sisyphean getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Sisyphean() {

    }

    public void checkOnline(){
        // Returns without doing anything while a check is already in flight.
        if(requesting) return;
        requesting = true;
        // retryWhen zips each failure with a counter from range(1, MAX_RETRIES) and resubscribes
        // after a one-second timer. The zip ends after five pairs, which limits the number of
        // retries.
        ApplicationComponent.Instance.get().apiService().checkOnline(AppRuntimeManager.getInstance().getApiVersion(),App.getContext().getPackageName())
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> attempts) {
                        return attempts
                                .zipWith(Observable.range(1, MAX_RETRIES), new Func2<Throwable, Integer, Integer>() {
                                    @Override
                                    public Integer call(Throwable throwable, Integer i) {
                                        return i;
                                    }
                                })
                                .flatMap(new Func1<Integer, Observable<?>>() {

                                    @Override
                                    public Observable<?> call(Integer i) {
                                        return Observable.timer(1L, TimeUnit.SECONDS);
                                    }
                                });
                    }
                }).subscribe(new ApiResultCallBack() {
            @Override
            public void onNext(Object o) {
                // The emitted item is cast to String, so the endpoint must emit body text.
                // ResponseConverter passes the body unparsed when the declared type is String.
                handleResponse((String) o);
            }

            protected void onError(ApiException e) {
                requesting = false;
            }

            protected void onResultError(ResultException e) {
                requesting = false;
            }

            public void onCompleted() {

            }

            public void handleResponse(String data) {
                // The body's bytes are decrypted with Tool's key, and the result is trimmed before
                // Gson parses it into CheckOnline.
                String text = new String(Tool.decrypt(data.getBytes(), Tool.getKey()));
                CheckOnline checkOnline = ApplicationComponent.Instance.get().gson().fromJson(text.trim(),CheckOnline.class);
                App.timestamp = checkOnline.timestamp;
                SettingManager.getInstance().setVersion(checkOnline.version);
                // Cleared last, so a new check can start only after both values are stored.
                requesting = false;
            }

        });

    }

    private static class SingletonHolder {
        private static Sisyphean INSTANCE = new Sisyphean();
    }

}
