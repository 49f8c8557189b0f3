/*
 * Handles the outcome of the send request: success schedules a delayed reload of the wish gifts,
 * and a lack-of-currency failure reopens quick pay for the remaining amount.
 */
package com.zalvotec.core.gift.core.wish;

import android.os.Message;

import com.google.gson.JsonElement;
import com.zalvotec.core.gift.core.wish.WishGiftPresenter.WishGiftHandler;

import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public class WishSendResultCallback extends HttpResultCallback<JsonElement> {

    public final WishSendCallback callback;

    public WishSendResultCallback(WishSendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JsonElement data, String msg) {
        WishGiftHandler handler = WishGiftPresenter.getHandler(callback.presenter);
        // Removing any queued MSG_SEND first debounces rapid sends, so only the last success
        // within 400 ms triggers a reload.
        handler.removeMessages(WishGiftHandler.MSG_SEND);

        final Message send = handler.obtainMessage();
        send.what = WishGiftHandler.MSG_SEND;
        send.obj = callback.extra;
        handler.sendMessageDelayed(send, WishGiftHandler.SEND_DELAY_MS);
    }

    @Override
    public void onFail(int code, String msg, JsonElement data) {
        if (code == WishGiftPresenter.CODE_LACK_MONEY ||
                code == WishGiftPresenter.CODE_LACK_DIAMOND ||
                code == WishGiftPresenter.CODE_LACK_DOUDOU) {
            int count = 0;
            try {
                // Null or non-numeric data falls back to 0, which makes the shortfall the full
                // total price; e.g. totalPrice 100 and data 30 give 70.
                count = data.getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
            callback.presenter.updateGiftCount(code, callback.totalPrice - count);
        } else {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void onException(Throwable e) {

    }
}
