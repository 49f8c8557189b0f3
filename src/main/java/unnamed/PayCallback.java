package unnamed;

import com.google.gson.JsonElement;

/**
 * Result of PayAgent.payTheBill: onSuccess with the server's verification data once the order is
 * verified, onFail with a status code (1 failed, 3 cancelled) and a message otherwise.
 */
public interface PayCallback {
    void onSuccess(JsonElement data, String msg);

    void onFail(int code, String msg);
}
