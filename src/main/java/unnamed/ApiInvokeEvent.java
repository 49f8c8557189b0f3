package unnamed;

import com.google.gson.JsonElement;

/**
 * Posted on the RxBus when the chat's API-invoke dialog (ApiInvokeFragment) goes away: resultCode
 * "0" after a successful call (null otherwise), the response data, and the dialog's type as code
 * (0 updates the pending card, 1 follows the clicked invite button).
 */
public class ApiInvokeEvent {
    public final String resultCode;
    public final JsonElement data;
    public final int code;

    public ApiInvokeEvent(String resultCode, JsonElement data, int code) {
        this.resultCode = resultCode;
        this.data = data;
        this.code = code;
    }
}
