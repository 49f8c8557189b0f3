/*
 * Rewrites a feed link into the app's feed page URL: it keeps the link's query, adds the feed
 * action and tab id, and picks a sub-tab from the first path segment. For the square tab it also
 * carries the square type read from the link's JSON parameter. Blank input returns an empty
 * string, and any exception returns the input unchanged.
 */
package com.zalvotec.sdk.router.service;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.router.util.URIParams;

import java.util.List;

import unnamed.AppPageUrls;
import unnamed.UrlBuilder;

/*
 * @Description  微动态广场页面路由跳转得service实现
 */
@Route(path = "/service/launchfeedssquare")
public class LaunchFeedsSquarePageServiceImpl implements LaunchFeedsSquarePageService {

    public static final String JUMP_FEED_ACTION = "com.zalvotec.who.JUMP_FEED";

    @Override
    public String buildFeedUrl(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            return "";
        }

        try {
            Uri uri = Uri.parse(urlStr);
            List<String> pathSegments = uri.getPathSegments();
            // The first path segment decides the tab; a URI with no path throws here and falls
            // through to returning urlStr.
            String lastPath = pathSegments.get(0);
            StringBuffer sbUri = new StringBuffer(urlStr);
            // Adds a dummy pair when there is no query, so every later parameter can start with
            // '&'.
            if (!sbUri.toString().contains("?")) {
                sbUri.append("?1=1");
            }
            sbUri.append("&");
            sbUri.append("action=" + JUMP_FEED_ACTION);
            sbUri.append("&");
            sbUri.append("tab_id=feed");
            switch (lastPath) {
                case "friendFeeds":
                    /*关注*/
                    sbUri.append("&");
                    sbUri.append("select_tab=" + 0);
                    break;
                case "square":
                    /*广场*/
                    sbUri.append("&");
                    sbUri.append("select_tab=" + 1);
                    URIParams params = UrlBuilder.parseUriParams(UrlBuilder.getJsonParam(uri));
                    sbUri.append("&");
                    sbUri.append("square_index=" + params.getSquareType());
                    break;
                default:
                    break;
            }
            StringBuffer targetUrl = new StringBuffer(AppPageUrls.FEED_PAGE);
            targetUrl.append("?").append((sbUri.toString().split("\\?"))[1]);
            return targetUrl.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return urlStr;
    }

    @Override
    public void init(Context context) {

    }
}
