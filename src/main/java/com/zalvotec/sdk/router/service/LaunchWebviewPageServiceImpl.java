/*
 * Opens web content from a routing URI whose last path segment names the mode. For sheet and
 * outer, the real address is read from the URI's JSON parameter through UrlBuilder: sheet routes
 * to the in-app sheet page with that address URL-encoded, and outer hands it to the system browser
 * with a VIEW intent. Any other segment maps to the inner type, and every exception during the
 * call is printed and swallowed.
 */
package com.zalvotec.sdk.router.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.router.util.URIParams;

import java.net.URLEncoder;

import unnamed.AppPageUrls;
import unnamed.RouteNavigator;
import unnamed.UrlBuilder;

/*
 * @Description  跳转WebView的服务接口实现
 */
@Route(path = "/service/launchwebview")
public class LaunchWebviewPageServiceImpl implements LaunchWebviewPageService {

    public static final String INNER_TYPE = "inner";
    public static final String OUTER_TYPE = "outer";
    public static final String SHEET_TYPE = "sheet";

    @Override
    public void openWebview(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        try {
            String type = "";
            Uri sourceUri = Uri.parse(uri);
            String lastPath = sourceUri.getLastPathSegment();
            // A URI with no path gives a null segment, and switching on it throws, so nothing
            // opens.
            switch (lastPath) {
                case OUTER_TYPE:
                    type = OUTER_TYPE;
                    break;
                case SHEET_TYPE:
                    type = SHEET_TYPE;
                    break;
                default:
                    type = INNER_TYPE;
                    break;
            }
            URIParams params = null;
            StringBuffer buffer = null;
            switch (type) {
                case INNER_TYPE:
                    break;
                case SHEET_TYPE:
                    params = UrlBuilder.parseUriParams(UrlBuilder.getJsonParam(sourceUri));
                    String url = params.getUrl();
                    buffer = new StringBuffer(AppPageUrls.WEBVIEW_SHEET_PAGE);
                    // Encoding keeps the inner address's own '?', '&' and '=' from being read as
                    // parameters of the sheet page URL.
                    buffer.append("?url=").append(URLEncoder.encode(url));
                    RouteNavigator.navigate(context, buffer.toString());
                    break;
                case OUTER_TYPE:
                    /*跳转到系统 内置浏览器网页*/
                    params = UrlBuilder.parseUriParams(UrlBuilder.getJsonParam(sourceUri));
                    String navigationUrl = params.getUrl();
                    startViewIntent(context, navigationUrl);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void init(Context context) {

    }

    /**
     * Lets any app registered for the URL's scheme handle it; if none does, startActivity throws,
     * which openWebview's catch absorbs.
     */
    public final void startViewIntent(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }
}
