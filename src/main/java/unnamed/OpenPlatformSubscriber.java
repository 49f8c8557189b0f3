/*
 * RxJava subscriber base that turns each OpenPlatformResponse into one of three callbacks:
 * success, coded failure or exception. Stream errors and null responses reach onException, and
 * completion is ignored.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.http.response.OpenPlatformResponse;
import rx.Subscriber;

public abstract class OpenPlatformSubscriber<T> extends Subscriber<OpenPlatformResponse<T>> {

    public abstract void onSuccess(@Nullable T data, @Nullable String message);

    public abstract void onFailure(@Nullable String code, @Nullable T data, @Nullable String message);

    public abstract void onException(@NonNull Throwable error);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.onException(e);
    }

    @Override
    public void onNext(OpenPlatformResponse<T> result) {
        if (result == null) {
            this.onException(new Exception("null result"));
        } else if (TextUtils.equals(result.getCode(), "0")) {
            if (TextUtils.equals(result.getSubCode(), "0")) {
                this.onSuccess(result.getData(), result.getSubDesc());
            } else {
                this.onFailure(result.getSubCode(), result.getData(), result.getSubDesc());
            }
        } else {
            this.onFailure(result.getCode(), result.getData(), result.getMsg());
        }
    }
}
