/*
 * Asks the API for the result of a price change on an order and reports it on RxBus as a
 * PriceEvent: true with the server's desc on success, false with the error message on failure. The
 * request runs on an io thread and the callback on the main thread, so the event is posted from
 * the main thread.
 */
package com.zalvotec.model;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.event.PriceEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PriceModel {

    public static void  getChangePrice(String orderId){
      ApplicationComponent.Instance.get().apiService().getChangePriceResult(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<HttpResult>() {
                    @Override
                    protected void onFailure(ApiException e) {
                        RxBus.get().post(new PriceEvent(false,e.getErrorMessage()));
                    }

                    @Override
                    protected void onSuccess(HttpResult t) {
                        RxBus.get().post(new PriceEvent(true,t.desc));
                    }
                });
    }
}
