package com.zalvotec.common.core.base.vm;

import androidx.lifecycle.Observer;

/**
 * @description ：ViewModel-LiveData
 */
public interface V2ApiResultObserver<T> extends Observer<T> {

    /**
     * 失败
     *
     * @param code     错误码
     * @param msg      错误信息
     * @param failData 失败数据，含有错误消息
     */
    void onFail(int code, String msg, T failData);

    /**
     * 异常
     *
     * @param throwable 异常信息
     */
    void onException(Throwable throwable);


}
