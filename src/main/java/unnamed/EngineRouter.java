/*
 * Turns a routing URI, stored in the inherited params map under "RouterPath", into separate map
 * entries, then passes the map on through readFrom. The scheme must name a supported engine. The
 * host, first path segment, user info and Base64-decoded "_info" query value become the module,
 * event, authority and info entries. Invalid input is logged remotely and stops processing.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.zalvotec.sdk.log.WBLogger;

import java.util.List;
import java.util.Map;

public class EngineRouter extends BaseCallback {

    /**
     * 获取 info 作为参数的内容
     */
    public static String getParamInfo(Uri uri) {
        // Returns "" when the parameter is absent or empty, and also when decoding fails, so the
        // result is never null.
        String uriValue = uri.getQueryParameter("_info");
        if(TextUtils.isEmpty(uriValue)){
            return "";
        }
        try {
            // A '+' in the query may come back as a space, which is not valid Base64, so spaces
            // are turned back into '+'.
            uriValue = uriValue.replaceAll(" ", "+");
            uriValue = new String(Base64.decode(uriValue,Base64.DEFAULT));
        } catch (Exception e) {
            WBLogger.Remote.logImmediately(2, "Platform", "EngineRouter", "getParamInfo exception ---" + e.toString());
            e.printStackTrace();
            return "";
        }
        return uriValue;
    }

    @Override
    public void writeTo(Map<String, Object> params) {
        super.writeTo(params);
        String routerPath = (String) this.params.remove("RouterPath");
        if(TextUtils.isEmpty(routerPath)){
            WBLogger.Remote.logImmediately(2, "Platform", "EngineRouter", "router path is null");
            return;
        }
        Uri uri = Uri.parse(routerPath);
        String engineType = uri.getScheme();
        if(!isSupportedEngine(engineType)){
            WBLogger.Remote.logImmediately(2, "Platform", "EngineRouter", "无效引擎 Type ---" + engineType);
            return;
        }
        this.params.put("EngineType",engineType);

        List<String> list = uri.getPathSegments();
        if(list == null || list.isEmpty()){
            WBLogger.Remote.logImmediately(2, "Platform", "EngineRouter", engineType + " call EventName is error");
            return;
        }
        String eventName = uri.getPathSegments().get(0);
        if(TextUtils.isEmpty(eventName)){
            WBLogger.Remote.logImmediately(2, "Platform", "EngineRouter", engineType + " call EventName is null");
            return;
        }
        this.params.put("EventName", eventName);

        String moduleName = uri.getHost();
        this.params.put("ModuleName",moduleName);
        String authInfo = uri.getUserInfo();
        this.params.put("AuthorityInfo",authInfo);

        String info = getParamInfo(uri);
        this.params.put("_info",info);
        // Each early return above ends handling without passing the params on.
        readFrom(this.params);
    }

    /**
     * Exact, case-sensitive match against two scheme names; a null scheme returns false.
     */
    public final boolean isSupportedEngine(String engine){
        if(TextUtils.equals("cyrabexRiverCocos", engine)){
            return true;
        }
        if(TextUtils.equals("cyrabexRiverUnity", engine)){
            return true;
        }
        return false;
    }
}
