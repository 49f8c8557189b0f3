/*
 * Checks a team game entry URI and routes to one of three targets. A blank uri or targetUrl ends
 * the call with no navigation. When UrlBuilder accepts uri, its JSON parameters are read: a
 * missing gameName or gameType sends the user to targetUrl, otherwise to the battle game page
 * carrying both values and the Base64 form of targetUrl. A URI that UrlBuilder rejects goes to
 * targetUrl through navigateBasic with the default route options.
 */
package com.zalvotec.sdk.router.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DefaultJumpNavigator;
import unnamed.AppPageUrls;
import unnamed.RouteNavigator;
import unnamed.UrlBuilder;

/*
 * @Description 游戏资源监测的路由实现类
 */
@Route(path = "/service/duelgameresource")
public class BattleGameVerionCheckServiceImpl implements BattleGameVerionCheckService {
    /**
     * Nothing to prepare, since the check keeps no state between calls.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void checkGameVersion(Context context, String uri, String targetUrl) {
        if (uri == null || "".equals(uri)) {
            return;
        }
        if (targetUrl == null || "".equals(targetUrl)) {
            return;
        }
        if (UrlBuilder.isValidUrl(uri)) {
            String jsonStr = UrlBuilder.getJsonParams(uri);
            // An empty JSON string, or a JSONException while parsing it, ends the call without any
            // navigation.
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    String gameType = jsonObject.optString("gameType");
                    String gameName = jsonObject.optString("gameName");
                    if (TextUtils.isEmpty(gameName) || TextUtils.isEmpty(gameType)) {
                        /*跳转H5*/
                        RouteNavigator.navigate(context, targetUrl);
                    } else {
                        /*自定义跳转weex*/
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(AppPageUrls.BATTLE_GAME_PAGE);
                        buffer.append("?");
                        buffer.append("gameName=" + gameName);
                        buffer.append("&");
                        buffer.append("gameType=" + gameType);
                        buffer.append("&");
                        // Base64 output holds no '?' or '&', so the embedded targetUrl cannot
                        // break the outer query.
                        buffer.append("uri=" + new String(Base64.encode(targetUrl.getBytes(), Base64.DEFAULT)));
                        RouteNavigator.navigate(context, buffer.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            RouteNavigator.navigateBasic(context, targetUrl, DefaultJumpNavigator.getRouteOptions());
        }
    }
}
