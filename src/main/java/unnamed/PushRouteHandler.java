/*
 * Turns the URI of a tapped push notification into page navigation. A static block loads a
 * properties file that maps push event codes (PE) to page URLs. handlePushUri expands the URI, and
 * for the /mipush/enter path it parses the query into push content; for type 1011 it builds the
 * mapped URL plus the data as a query and picks a route by PE. startPage navigates directly while
 * a main page activity is alive, and otherwise stores the URL as pending and opens the launch
 * page.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zalvotec.sdk.router.WBRouter;
import com.zalvotec.sdk.router.push.PushContent;
import com.zalvotec.sdk.router.service.LaunchWebviewPageService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.json.JSONObject;

public final class PushRouteHandler extends BaseJumpHandler implements Navigator {

    /**
     * Filled once by the static block; it stays empty if the config file is missing or cannot be
     * read.
     */
    public static Properties pushProperties = new Properties();
    public static PushRouteHandler instance;

    public static PushRouteHandler getInstance() {
        if (instance == null) {
            instance = new PushRouteHandler();
        }
        return instance;
    }

    public PushRouteHandler() {
        ARouter.getInstance().inject(this);
    }

    // 加载推送页面配置
    static {
        // Runs at class load, so the application context holder and the router options must
        // already be set up before the class is first used. Without a context, the file is looked
        // up on the classpath under /assets/.
        Context context = AppContextHolder.getApplication();
        InputStream ips = null;
        try {
            if (context != null) {
                ips = context.getAssets().open(WBRouter.getInstance().getOptions().getPushConfigFile());
            } else {
                String filePath = WBRouter.getInstance().getOptions().getPushConfigFile();
                ips = PushRouteHandler.class.getResourceAsStream("/assets/" + filePath);
            }
            if (ips != null) {
                pushProperties.load(ips);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ips != null) {
                try {
                    ips.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Autowired(name = "/service/launchwebview")
    public LaunchWebviewPageService launchWebviewService;

    /**
     * 推送点击跳转入口
     */
    @Override
    public void handlePushUri(Context context, String uri) {
        // Empty URIs and the fixed no-jump URI produce no navigation at all.
        if (TextUtils.isEmpty(uri)
                || TextUtils.equals(uri, "cyrabex://nojump/nojump")) {
            return;
        }

        String pageUri = UrlBuilder.toFullUrl(uri);
        Uri mipushUri = Uri.parse(pageUri);
        // mipush
        if ("/mipush/enter".equals(mipushUri.getPath())) {
            // The query parameters are converted to JSON and parsed into PushContent. Any type
            // other than 1011 falls back to the home page.
            String content = UrlBuilder.queryToJson(mipushUri);
            PushContent pushContent = PushParser.parse(content);
            if ("1011".equals(pushContent.getType())) {
                // The lookup key is the decimal PE, so PE 15 reads property "15". The data JSON,
                // when present, is turned into a query and appended after "?".
                String originUrl = pushProperties.getProperty("" + pushContent.getPE());
                originUrl = UrlBuilder.toFullUrl(originUrl);
                String data = "";
                if (pushContent.getData() != null) {
                    data = UrlBuilder.toQuery(pushContent.getData().toString());
                }
                StringBuffer sb = new StringBuffer(originUrl);
                sb.append("?").append(data);
                String pushSuffix = sb.toString();
                // Java switch matching ignores source order, so the default branch catches every
                // PE not listed in a case, even though it is written before them.
                switch (pushContent.getPE()) {
                    case 0:
                        super.handlePushUri(context, pushSuffix);
                        break;
                    default:
                        startPage(context, pushSuffix);
                        break;
                    // Opens the mapped page with the message tab selected through the action,
                    // tab_id and select_tab parameters.
                    case 15: {
                        StringBuffer pushsuffixBuffer = new StringBuffer(pushSuffix);
                        if (!pushSuffix.contains("?")) {
                            //如果是单纯推送的url，没有带query
                            pushsuffixBuffer.append("?1=1");
                        }
                        startPage(context, pushsuffixBuffer.append("&action=com.zalvotec.who.JUMP_LBS")
                                .append("&tab_id=msg")
                                .append("&select_tab=1").toString()
                        );
                        break;
                    }
                    case 16: {
                        StringBuffer pushsuffixBuffer = new StringBuffer(pushSuffix);
                        if (!pushSuffix.contains("?")) {
                            //如果是单纯推送的url，没有带query
                            pushsuffixBuffer.append("?1=1");
                        }
                        String type = "";
                        String tabKey = "";
                        // type and tabKey come from the data JSON. If a lookup throws, whatever
                        // was not yet read stays empty and the page still opens.
                        try {
                            type = pushContent.getData().getString("type");
                            tabKey = pushContent.getData().getString("tabKey");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startPage(context, pushsuffixBuffer.append("&action=com.zalvotec.who.JUMP_FEED")
                                .append("&tab_id=feed")
                                .append("&select_tab=" + type)
                                .append("&tabKey=" + tabKey).toString()
                        );
                        break;
                    }
                    case 20:
                        // replaceFirst treats "chId" as a regex and renames only its first
                        // occurrence anywhere in the URL to groupId.
                        startPage(context, pushSuffix.replaceFirst("chId", "groupId"));
                        break;
                    // Jumps only when the data has gameInfo containing gameType, and appends the
                    // game type and the whole gameInfo JSON. It calls jumpWithFlags with a
                    // new-task flag, bypassing startPage's running check. Any JSON error cancels
                    // the jump.
                    case 18: {
                        try {
                            if (pushContent.getData().has("gameInfo")) {
                                JSONObject gameInfo = pushContent.getData().getJSONObject("gameInfo");
                                if (gameInfo.has("gameType")) {
                                    int gameType = gameInfo.getInt("gameType");
                                    StringBuffer pushsuffixBuffer = new StringBuffer(pushSuffix)
                                            .append("&isPush=true")
                                            .append("&gameType=" + gameType)
                                            .append("&gameinfo=" + gameInfo.toString());

                                    super.jumpWithFlags(context, pushsuffixBuffer.toString(), Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 11: {
                        StringBuffer pushsuffixBuffer = new StringBuffer(pushSuffix);
                        if (!pushSuffix.contains("?")) {
                            //如果是单纯推送的url，没有带query
                            pushsuffixBuffer.append("?1=1");
                        }
                        startPage(context, pushsuffixBuffer.append("&action=com.zalvotec.who.JUMP_FEED")
                                .append("&tab_id=msg").toString()
                        );
                        break;
                    }
                    case 7:
                        // oT from the data (0 when the data is null) picks the route: 1 opens the
                        // mapped page, 2 opens the data's url in an external viewer with a
                        // new-task flag, and any other value does nothing.
                        switch (pushContent.getData() == null ? 0 : pushContent.getData().optInt("oT")) {
                            case 1:
                                startPage(context, pushSuffix);
                                break;
                            case 2:
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(pushContent.getData().optString("url")));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                        }
                        break;
                }
            } else {
                startPage(context, AppPageUrls.HOME_PAGE);
            }
        } else {
            startPage(context, pageUri);
        }

    }


    /**
     * Checks each configured main page activity name and treats the app as running if any one of
     * them is alive.
     */
    public final void startPage(Context context, String url) {
        boolean appRunning = false;
        for (String clazzName : WBRouter.getInstance().getOptions().getMainpageClassNames()) {
            if (ActivityChecker.getInstance().isActivityAlive(clazzName)) {
                appRunning = true;
                break;
            }
        }

        if (appRunning) {
            // A substring test: any URL containing the home page URL is sent with a new-task flag
            // through the provided navigator, and all others go through the basic navigator.
            if (url.contains(AppPageUrls.HOME_PAGE)) {
                RouteNavigator.navigateProvided(context, url, Intent.FLAG_ACTIVITY_NEW_TASK, DefaultJumpNavigator.getInstance());//首页
            } else {
                RouteNavigator.navigateBasic(context, url, DefaultJumpNavigator.getInstance());
            }
            return;
        }
        // With no main page alive, the URL is stored as pending in PushManager and the base
        // handler opens the launch page instead of the target.
        PushManager.getInstance().setPendingUrl(url);
        super.handlePushUri(context, AppPageUrls.LAUNCH_PAGE);
    }
}
