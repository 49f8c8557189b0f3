/*
 * Turns push URLs into navigation. A static block loads a Properties table from the push-config
 * asset named by the router options. jumpToPage accepts only /hmpush/enter URLs whose payload type
 * is "1011". It looks up the target URL by the payload's PE number, appends the payload data as a
 * query, and then applies per-PE rewrites. Only PE values 18, 7 and 0 navigate in this method;
 * every accepted push, whatever its PE, ends by passing the final URL to PushManager.onPushJump.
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

public final class PushJumpHandler2 extends BaseJumpHandler implements Navigator {
    public static PushJumpHandler2 instance;
    public static Properties pushConfig = new Properties();

    static {
        try {
            Context mContext = AppContextHolder3.getContext();
            InputStream is;
            if (mContext != null) {
                is = mContext.getAssets().open(WBRouter.getInstance().getOptions().getPushConfigFile());
            } else {
                String file = WBRouter.getInstance().getOptions().getPushConfigFile();
                is = PushJumpHandler2.class.getResourceAsStream("/assets/" + file);
            }
            if (is != null) {
                try {
                    // The stream is closed in finally, even when load throws.
                    pushConfig.load(is);
                } finally {
                    is.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Autowired(name = "/service/launchwebview")
    public LaunchWebviewPageService launchWebviewService;


    public PushJumpHandler2() {
        // Fills the @Autowired service field through ARouter injection.
        ARouter.getInstance().inject(this);
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static PushJumpHandler2 getInstance() {
        if (instance == null)
            instance = new PushJumpHandler2();
        return instance;
    }

    @Override
    public void jumpToPage(Context context, String url) {
        // An empty URL or the no-jump URL returns without parsing or reporting.
        if (TextUtils.isEmpty(url) || TextUtils.equals(url,"cyrabex://nojump/nojump")) {
            return;
        }

        Uri uri = Uri.parse(UrlBuilder.formatUrl(url));
        if ("/hmpush/enter".equals(uri.getPath())) {
            PushContent pushContent = PushParser.parse(UrlBuilder.getQueryPayload(uri));
            if (!"1011".equals(pushContent.getType())) {
                return;
            }
            // The key is the PE number as text; for example, PE 11 looks up key "11".
            url = pushConfig.getProperty(pushContent.getPE() + "");
            url = UrlBuilder.formatUrl(url);
            String s;

            if (null == pushContent.getData()) {
                s = "";
            } else {
                s = UrlBuilder.toQueryString(pushContent.getData().toString());
            }
            url = new StringBuffer(url).append("?").append(s).toString();

            switch (pushContent.getPE()) {
                case 11:
                    StringBuffer sb = new StringBuffer(url);
                    if (!url.contains("?")) {
                        sb.append("?1=1");
                    }
                    url = sb.append("&action=com.zalvotec.who.JUMP_FEED").append("&tab_id=msg").toString();
                    break;
                case 15:
                    sb = new StringBuffer(url);
                    if (!url.contains("?")) {
                        sb.append("?1=1");
                    }
                    url = sb.append("&action=com.zalvotec.who.JUMP_LBS").append("&tab_id=msg")
                            .append("&select_tab=1").toString();
                    break;
                case 16:
                    sb = new StringBuffer(url);
                    if (!url.contains("?")) {
                        sb.append("?1=1");
                    }
                    String selectType = "";
                    String tabKey = "";
                    try {
                        // getString throws if a key is missing. Because type is read first, a
                        // missing type also leaves tabKey empty.
                        selectType = pushContent.getData().getString("type");
                        tabKey = pushContent.getData().getString("tabKey");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    url = sb.append("&action=com.zalvotec.who.JUMP_FEED")
                            .append("&tab_id=feed").append("&select_tab=").append(selectType)
                            .append("&tabKey=").append(tabKey).toString();
                    break;
                case 20:
                    // replaceFirst treats "chId" as a regex and renames only its first occurrence;
                    // for example, "?chId=5" becomes "?groupId=5".
                    url = url.replaceFirst("chId", "groupId");
                    break;
                case 18:
                    try {
                        JSONObject pushData = pushContent.getData();
                        if (pushData.has("gameInfo")) {
                            JSONObject gameInfo = pushData.getJSONObject("gameInfo");
                            if (gameInfo.has("gameType")) {
                                // A missing gameType skips navigation, though the push is still
                                // reported below.
                                int gameType = gameInfo.getInt("gameType");
                                // gameInfo is appended as URL-encoded JSON text. Navigation happens only
                                // when gameType is present, and any JSON error skips it silently.
                                url = new StringBuffer(url).append("&").append("isPush=true")
                                        .append("&").append("gameType=").append(gameType)
                                        .append("&").append("gameinfo=").append(Uri.encode(gameInfo.toString())).toString();
                                super.jumpToPageWithFlags(context, url, Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 7:
                    JSONObject psoData = pushContent.getData();
                    // optInt gives 0 when oT is missing, so only an explicit 2 opens the URL with
                    // ACTION_VIEW.
                    if (psoData != null && psoData.optInt("oT") == 2) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(psoData.optString("url")));
                        // The new-task flag lets startActivity work from a context that is not an
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    break;
                case 0:
                    super.jumpToPage(context, url);
                    break;
                default:
            }

            // Called for every accepted push, including PE values that did not navigate here, with
            // the rewritten URL.
            PushManager.getInstance().onPushJump(url);
        }
    }
}
