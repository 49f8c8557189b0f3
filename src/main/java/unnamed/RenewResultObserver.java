package unnamed;

import com.google.gson.JsonElement;

/**
 * Result of a VIP room renewal request: the server data on success, the error code, message and
 * data on failure, or the exception thrown.
 */
public interface RenewResultObserver {
    void onNext(JsonElement data);

    void onFail(int errorCode, String errorMsg, JsonElement data);

    void onException(Throwable throwable);
}
