/*
 * Result handler for the recommendation-delete request. On failure and on success alike, it shows
 * the server message as a toast when one is present; an exception only has its argument
 * null-checked.
 */
package unnamed;

import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendDeleteCallback extends HttpResultCallback<JsonElement> {
    @Override
    public void onFail(int code, String message, JsonElement data) {
        if (message != null) AppToastUtil.show(message);
    }

    @Override
    public void onSuccess(JsonElement data, String message) {
        if (message != null) AppToastUtil.show(message);
    }

    @Override
    public void onException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }
}
