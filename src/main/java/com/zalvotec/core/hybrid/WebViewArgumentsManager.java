/*
 * Holds one process-wide set of key/value arguments that the app stages before opening a web page
 * or weex view. setWebViewArg and setWebViewArgs replace the whole set, and when the "branch"
 * permission check passes they also keep a JSON copy in _argsStr. addWebViewArgsFromApp appends
 * the set to a URL as query pairs, and addWeexArgsFromApp copies it into a weex parameter map.
 * Both clear the set afterwards, so the arguments go to the next consumer only.
 */
package com.zalvotec.core.hybrid;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.base.WBContext;

import java.util.HashMap;
import java.util.Map;

import unnamed.HttpConfigReporter;
import unnamed.ProcessPermissions;
import unnamed.GsonProvider;

/**
 * <p>
 * 添加启动 web view 时,携带参数工具类
 * </p>
 */
@Keep
public class WebViewArgumentsManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static WebViewArgumentsManager _mInstance;
    private HashMap<String, Object> _args;
    //单独一份字符串用于打点上报
    private String _argsStr;
    //群 id
    public static final String KEY_GROUP_ID = "groupId";
    //聊天对象 id
    public static final String KEY_CHAT_ID = "toId";
    //游戏房间 id
    public static final String KEY_GAME_ROOM_ID = "roomId";
    //语音房间 id
    public static final String KEY_VOICE_ROOM_ID = "roomId";
    //动态 id
    public static final String KEY_FEED_ID = "feedId";

    public static final String KEY_UID = "uid";

    private WebViewArgumentsManager() {
        _args = new HashMap<>();
    }

    public static WebViewArgumentsManager getInstance() {
        if (_mInstance == null) {
            synchronized (WebViewArgumentsManager.class) {
                if (_mInstance == null) {
                    _mInstance = new WebViewArgumentsManager();
                }
            }
        }
        return _mInstance;
    }

    /**
     * 向 h5 url 中添加参数
     *
     * @param url :target url
     * @return :url with args from application
     */
    public static String addWebViewArgsFromApp(String url) {
        WebViewArgumentsManager mgr = WebViewArgumentsManager.getInstance();
        // Reads through getWebViewArgs, so a set rebuilt from the JSON copy still counts; with
        // nothing staged the URL comes back untouched.
        if (mgr.getWebViewArgs().size() == 0) {
            return url;
        }
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        boolean hasArg = url.contains("?");
        boolean first = true;
        StringBuilder urlBuilder = new StringBuilder(url);
        for (Map.Entry<String, Object> item : mgr.getWebViewArgs().entrySet()) {
            if (hasArg || !first) {
                urlBuilder.append("&").append(item.getKey()).append("=").append(item.getValue());
            } else {
                urlBuilder.append("?").append(item.getKey()).append("=").append(item.getValue());
            }
            if (first) {
                first = false;
            }
        }
        // Clearing here makes the arguments one-shot: the next URL gets none unless new ones are
        // staged.
        mgr.clearWebViewArgs();
        return urlBuilder.toString();
    }

    public static boolean needAddArgs(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.toLowerCase().contains("webview") || url.toLowerCase().startsWith("http") ||
                url.toLowerCase().contains("weex");
    }

    /**
     * 将应用携带的参数添加到 weex 参数表中
     *
     * @param args
     */
    public static void addWeexArgsFromApp(Map<String, Object> args) {
        WebViewArgumentsManager mgr = WebViewArgumentsManager.getInstance();
        if (mgr.getWebViewArgs().size() == 0) {
            return;
        }
        // args must be non-null whenever arguments are staged, or putAll throws; staged values
        // overwrite existing keys in args.
        args.putAll(mgr.getWebViewArgs());
        mgr.clearWebViewArgs();
    }

    public void clearWebViewArgs() {
        _args.clear();
        _argsStr = null;
    }

    /**
     * Replaces every staged argument with this single pair rather than adding to the set.
     */
    public void setWebViewArg(String key, String value) {
        HashMap<String, Object> arg = new HashMap<>(1);
        arg.put(key, value);
        setWebViewArgs(arg);
    }

    public void setWebViewArgs(Map<String, Object> args) {
        // Guards against callers passing the map returned by getWebViewArgs, because clearing
        // _args first would empty the source before putAll copies it. A null args fails on size().
        if (args != this._args) {
            _args.clear();
            if (args.size() > 0) {
                _args.putAll(args);
            }
        }
        //转换为 json 字符串,用于上报
        if (ProcessPermissions.isGranted(WBContext.getContext(), "branch")) {
            _argsStr = GsonProvider.getGson().toJson(_args);
            HttpConfigReporter.getInstance().subscribe(getInstance(), "_argsStr");
        }
    }

    /**
     * Returns the live internal map, so changes made by callers alter the staged set. When the map
     * is empty but a JSON copy exists, it is rebuilt from that copy, with Gson yielding numbers as
     * Double; malformed JSON leaves the empty map in place.
     */
    public HashMap<String, Object> getWebViewArgs() {
        if (_args.isEmpty()) {
            try {
                if (!TextUtils.isEmpty(_argsStr)) {
                    _args = GsonProvider.getGson().fromJson(_argsStr, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return _args;
    }
}
