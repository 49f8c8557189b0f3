/*
 * Bridge handler that reads a JSON request naming an app type and answers through the callback
 * with a JSON result. Work happens only when the context is an Activity and data is non-null;
 * otherwise the callback is never called. For type 1, the code is 0 and the app is opened when
 * AppUtils reports it installed, and 1 with a toast when it is not.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenThirdPartyHandler implements BridgeModuleHandler {
    public static final String OPEN_THIRD_PARTY = "OpenThirdParty";

    @Override
    public void handle(Context context, String methodName, String instanceId, JsonElement data, Map<String , Object> pages, Object callback){
        if(context instanceof Activity){
            if(null != data){
                JSONObject response = new JSONObject();
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    int appType = jsonObject.optInt("type");
                    jsonObject.optInt("openPath");
                    if(appType == 1){//微信
                        if(AppUtils.isWeChatInstalled(context)){
                            response.put("code",0);
                            AppUtils.openWeChat(context);

                        }else {
                            response.put("code",1);
                            AppToastUtil.show("未安装微信");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs even when parsing failed or the type is not 1, in which case it sends
                // whatever response holds, such as {} for type 2.
                BaseNativeHandler.invokeCallback(callback,response.toString());

            }
        }
    }
}
