/*
 * Runtime exception carrying a result code and a server message, set by the constructor or the
 * setters. handleError maps code ranges to side effects: a short toast of the message, a call to
 * Sisyphean's checkOnline, or BusUtils.postCheckEvent(1). handleErrorShowsMessage reports which
 * codes reach a toast; code 10202 posts the event without a toast.
 */
package com.zalvotec.protocol.network.exception;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalvotec.common.util.BusUtils;
import com.zalvotec.protocol.network.Sisyphean;
import com.zalvotec.who.App;

public class V2ApiException extends RuntimeException {

    public static final int CODE_OK = 0;
    private int code;
    private String errorMessage;


    public V2ApiException(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String getMessage() {
        // getMessage reports only the code, e.g. "error code :10200"; the server text is read
        // through getErrorMessage.
        return  "error code :" + code;
    }

    public void handleError() {
        // Ranges are half-open, so 10100 through 10199 show the message. Codes in the 10200 and
        // 10300 ranges without a case below do nothing, as does any other code except 99999.
        if (10100 <= code && code < 10200) {
            showToast(getErrorMessage());
        } else if (10200 <= code && code < 10300) {
            switch (code) {
                case 10200:
                case 10201:
                    Sisyphean.getInstance().checkOnline();
                    break;
                case 10202:
                    BusUtils.postCheckEvent(1);
            }
        } else if (10300 <= code && code < 10400) {
            switch (code) {
                case 10300:
                    BusUtils.postCheckEvent(1);
                    showToast(errorMessage);
                    break;
            }
        } else if (code == 99999) {
            showToast(errorMessage);
        }
    }

    /**
     * Whether handleError shows the message for this code: 10100 to 10199, 10300 and 99999.
     */
    public boolean handleErrorShowsMessage() {
        return 10100 <= code && code < 10200 || code == 10300 || code == 99999;
    }

    //提示
    private void showToast(final String message) {
        //切换到主线程显示
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to a Handler on the main looper lets handleError run on any thread. An empty or
        // null message shows nothing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
