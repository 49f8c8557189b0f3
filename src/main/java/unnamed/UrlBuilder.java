package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.zalvotec.sdk.router.util.URIParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Route urls carry their arguments as plain query parameters (cyrabex://personal/info?uid=1), which
 * the router gives to ARouter's typed extras and to dialog providers; links that come from the
 * server may carry a JSON object, Base64-encoded, in the "_info" query parameter. These helpers
 * build, read and extend both.
 */
public final class UrlBuilder {
    public static final String INFO_KEY = "_info";

    private UrlBuilder() {
    }

    /**
     * The base url with the params as plain query parameters (see appendParams); no params gives
     * the base unchanged.
     */
    public static String build(String base, Map<String, ?> params) {
        return appendParams(base, params);
    }

    public static String buildUrl(String base, Map<String, ?> params) {
        return build(base, params);
    }

    /**
     * The _info object, decoded from Base64, as a string; "{}" when the url has none or it does
     * not decode.
     */
    public static String getJsonParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "{}";
        }
        return getJsonParam(Uri.parse(url));
    }

    public static String getJsonParam(Uri uri) {
        String info = null;
        try {
            info = uri == null || uri.isOpaque() ? null : uri.getQueryParameter(INFO_KEY);
            // _info is Base64 text of the JSON; '+' may arrive decoded as a space
            info = TextUtils.isEmpty(info) ? null
                    : new String(Base64.decode(info.replace(" ", "+"), Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            info = null;
        }
        return TextUtils.isEmpty(info) ? "{}" : info;
    }

    /**
     * The url carries an API call (its _info parameter holds the call's path and params, which
     * ApiInvokeFragment sends); any other url is a route.
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return !uri.isOpaque() && !TextUtils.isEmpty(uri.getQueryParameter(INFO_KEY));
    }

    /**
     * The _info JSON object (see getJsonParam) read into URIParams, as the router's services use it.
     */
    public static URIParams parseUriParams(String json) {
        return new Gson().fromJson(json, URIParams.class);
    }

    public static String queryJson(Uri uri) {
        return getJsonParam(uri);
    }

    public static String toQueryString(Uri uri) {
        return getJsonParam(uri);
    }

    public static String getQuickMatchParam(Uri uri) {
        return getJsonParam(uri);
    }

    /**
     * Replaces the url's _info with the given JSON (Base64-encoded); other query parameters are kept.
     */
    public static String appendQuery(String url, String json) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!INFO_KEY.equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        builder.appendQueryParameter(INFO_KEY, Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return builder.build().toString();
    }

    /**
     * Adds the params to the url as plain query parameters, overriding ones it already has; null
     * values are left out.
     */
    public static String appendParams(String url, Map<String, ?> params) {
        if (TextUtils.isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!params.containsKey(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }

    /**
     * The url without its query and fragment.
     */
    public static String removeParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int end = url.indexOf('?');
        if (end < 0) {
            end = url.indexOf('#');
        }
        return end < 0 ? url : url.substring(0, end);
    }

    /**
     * The url's plain query parameters, first value of each; empty for an opaque or null uri.
     */
    public static Map<String, String> getQueryParams(Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    public static Map<String, String> getQueryMap(Uri uri) {
        return getQueryParams(uri);
    }

    public static Map<String, String> getQueryParameters(Uri uri) {
        return getQueryParams(uri);
    }

    /**
     * The query as one JSON object string: the plain parameters, with the keys of the _info
     * object (if any) added over them.
     */
    public static String queryToJson(Uri uri) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : getQueryParams(uri).entrySet()) {
                if (!INFO_KEY.equals(entry.getKey())) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            JSONObject info = new JSONObject(getJsonParam(uri));
            Iterator<String> keys = info.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                json.put(key, info.get(key));
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static String getParamsJson(Uri uri) {
        return queryToJson(uri);
    }

    /**
     * A JSON object string as a url query, "a=1&b=x"; values are url-encoded. Not an object gives
     * "".
     */
    public static String toQuery(String json) {
        StringBuilder query = new StringBuilder();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(key).append('=').append(Uri.encode(String.valueOf(object.get(key))));
            }
        } catch (JSONException e) {
            return "";
        }
        return query.toString();
    }
    /**
     * A route in its full form, cyrabex://{package}/{group}/{page} (see AppPageUrls), which is what
     * the router resolves by path: a bare path "/main/enter" gets the prefix, the short form
     * cyrabex://main/enter gets the package host put in front of its group; a wb:// link (the app's
     * older scheme, wb://chat/groupChatList) is the same route. http(s) and other urls are returned
     * as they are.
     */
    public static String toFullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith("/")) {
            return AppPageUrls.PREFIX + url;
        }
        if (url.startsWith("wb://")) {
            url = "cyrabex://" + url.substring("wb://".length());
        }
        String scheme = "cyrabex://";
        if (url.startsWith(scheme) && !url.startsWith(AppPageUrls.PREFIX + "/")) {
            return AppPageUrls.PREFIX + "/" + url.substring(scheme.length());
        }
        return url;
    }
}
