/*
 * Answers a page's cookie request. It collects the cookies that carry no ticket and, when the user
 * is logged in and has agreed to privacy, first requests a hybrid ticket for the Hostname
 * argument. The ticket-success path merges the ticket into the map before it replies. All three
 * outcomes (ticket success, ticket failure, no ticket request) reply through invokeCallback on
 * iWebview with the cookie map as a JSON string.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.zalvotec.core.hybrid.CoreHybridConfigOptions;
import com.zalvotec.core.hybrid.cookie.CookieConstant;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONObject;

public class CookiesJsHandler implements BridgeModuleHandler {

    public static final String TAG = "GetCookies";

    @Override
    public void handle( Context context,  String string,  String string1,  JsonElement data,  Map<String, Object> args,  Object iWebview) {
        // The map is final so the anonymous ticket callback can capture it and add ticket cookies
        // to it later.
        final Map<String, Object> cookies = CookieConstant.getCookiesWithoutTicket(context);
        String hostname = getStringParam(args, "Hostname");
        if(HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().isLoggedIn() &&
                HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getIsAgreePrivacy()){
            HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getHybridTicket(hostname, new CoreHybridConfigOptions.TicketCallback() {
                @Override
                public void onSuccess(String s, String s1) {
                    // The ticket values are merged into the same map before it is serialized.
                    CookieConstant.getCookiesAfterTransformTicket(cookies, s, s1);
                    try {
                        JSONObject cookiesObj = new JSONObject(cookies);
                        BaseNativeHandler.invokeCallback(iWebview, cookiesObj.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFail(int i, String s) {
                    // On failure the cookie map is logged remotely and then sent without ticket
                    // cookies.
                    WBLogger.Remote.logInfo(TAG,"onFail: "+String.valueOf(cookies), Policy.POLICY_FULL);
                    BaseNativeHandler.invokeCallback(iWebview, new JSONObject(cookies).toString());
                }
            });
        } else {
            BaseNativeHandler.invokeCallback(iWebview, new JSONObject(cookies).toString());
        }
    }

    public final String getStringParam(Map<String, Object> params, String key) {
        // Returns an empty string when params is null or lacks the key, and casts any value that
        // is present to String.
        return null != params && params.containsKey(key) ? (String)params.get(key) : "";
    }
}
