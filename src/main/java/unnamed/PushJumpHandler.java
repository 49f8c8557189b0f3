/*
 * Turns push-entry URLs into in-app navigation. A static block loads a properties table once, when
 * the class loads, mapping each pE value to a target URL. handleJump filters the incoming URL by
 * path and push type and parses its payload into PushContent. It builds a target URL from the
 * table plus the payload data. It then branches on pE to jump through the base handler, open an
 * external browser, or add tab parameters, and finally records the resulting URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.router.WBRouter;
import com.zalvotec.sdk.router.push.PushContent;
import com.zalvotec.sdk.router.service.LaunchWebviewPageService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

public final class PushJumpHandler extends BaseJumpHandler implements Navigator {
    public static PushJumpHandler instance;
    /**
     * Keys are pE values written as strings. The table stays empty if the config file cannot be
     * opened or read.
     */
    public static Properties pushConfig = new Properties();

    @Autowired(name = "/service/launchwebview")
    public LaunchWebviewPageService launchWebviewService;

    /**
     * ARouter injection fills launchWebviewService from the /service/launchwebview route.
     */
    public PushJumpHandler() {
        ARouter.getInstance().inject(this);
    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static PushJumpHandler getInstance(){
        if (instance == null){
            instance = new PushJumpHandler();
        }
        return instance;
    }

    static {
        try {
            InputStream inputStream;
            //加载客户端定义的推送ID和url之间的映射关系
            Context context = WBContext.getContext();
            // With a context the file is read from app assets; without one, the same name is
            // looked up under /assets/ on the classpath.
            if (context != null) {
                inputStream = context.getAssets().open(WBRouter.getInstance().getOptions().getPushConfigFile());
            } else {
                String name = WBRouter.getInstance().getOptions().getPushConfigFile();
                inputStream = PushJumpHandler.class.getResourceAsStream("/assets/" + name);
            }
            // A missing classpath resource gives a null stream, which is skipped; the stream is
            // closed even when loading fails.
            if (inputStream != null) {
                try {
                    pushConfig.load(inputStream);
                } finally {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // On an IO failure the error is printed and the class still loads, with whatever was
            // read so far.
            e.printStackTrace();
        }
    }

    /**
     * 处理推送跳转
     */
    @Override
    public void handleJump(Context context, String url) {
        // Empty URLs and the fixed no-jump URL return at once, with nothing recorded.
        if (TextUtils.isEmpty(url) || TextUtils.equals(url, "cyrabex://nojump/nojump")){
            return;
        }
        url = UrlBuilder.toFullUrl(url);
        Uri _uri = Uri.parse(url);
        // Only the push-entry path is handled; any other path returns without a record.
        if (!"/hmpush/enter".equals(_uri.getPath())){
            return;
        }
        // The payload keys (t, a, pE, ...) come as query parameters or inside _info.
        PushContent pushContent = PushParser.parse(UrlBuilder.queryToJson(_uri));
        // Only messages of type "1011" continue.
        if (!"1011".equals(pushContent.getType())){
            return;
        }
        //拼接出要跳转地url
        String _url = pushConfig.getProperty(pushContent.getPE() + "");
        _url = UrlBuilder.toFullUrl(_url);
        String query = "";
        // Payload data becomes a query string placed after '?'; with no data the URL ends in a
        // bare '?'.
        if (pushContent.getData() != null){
            query = pushContent.getData().toString();
            query = UrlBuilder.toQuery(query);
        }
        StringBuffer builder = new StringBuffer(_url);
        builder.append("?");
        builder.append(query);
        _url = builder.toString();
        // Navigation starts only in case 0, in case 7 when oT is 2, and in case 18 when gameInfo
        // holds gameType. Cases 11, 15, 16 and 20 only extend the URL. Any other pE keeps the URL
        // as built, and that URL is recorded below.
        switch (pushContent.getPE()){
            case 0:
                super.handleJump(context, _url);
                break;
            case 7:
                // Cases 16 and 18 call getData() without a null check, unlike the
                // query-building step above.
                int oT = pushContent.getData() == null ? 0 : pushContent.getData().optInt("oT");
                // oT 2 opens the url from the payload in an external browsable activity; NEW_TASK
                // lets this start from a non-Activity context.
                if (oT == 2){
                    String targetUrl = pushContent.getData().optString("url");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(targetUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            // Both cases add the same feed action and msg tab parameters, so only the recorded URL
            // changes.
            case 11:
            case 20:
                StringBuffer stringBuffer = new StringBuffer(_url);
                if (!_url.contains("?")) {
                    stringBuffer.append("?1=1");
                }
                stringBuffer.append("&action=com.zalvotec.who.JUMP_FEED");
                stringBuffer.append("&tab_id=msg");
                _url = stringBuffer.toString();
                break;
            // Same as cases 11 and 20 but with the LBS action and select_tab=1.
            case 15:
                StringBuffer tmpStringBuffer = new StringBuffer(_url);
                if (!_url.contains("?")) {
                    tmpStringBuffer.append("?1=1");
                }
                tmpStringBuffer.append("&action=com.zalvotec.who.JUMP_LBS");
                tmpStringBuffer.append("&tab_id=msg");
                tmpStringBuffer.append("&select_tab=1");
                _url = tmpStringBuffer.toString();
                break;
            case 16:
                StringBuffer _stringBuffer = new StringBuffer(_url);
                if (!_url.contains("?")) {
                    _stringBuffer.append("?1=1");
                }
                String type = "";
                String tabKey = "";
                // If type is missing, the exception skips the tabKey read and both stay empty. If
                // only tabKey is missing, the type that was read is kept.
                try {
                    type = pushContent.getData().getString("type");
                    tabKey = pushContent.getData().getString("tabKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                _stringBuffer.append("&action=com.zalvotec.who.JUMP_FEED");
                _stringBuffer.append("&tab_id=feed");
                _stringBuffer.append("&select_tab=" + type);
                _stringBuffer.append("&tabKey=" + tabKey);
                _url = _stringBuffer.toString();
                break;
            // Without gameInfo or gameType there is no jump, and the URL is recorded without the
            // extra parameters. JSON errors are printed and swallowed.
            case 18:
                try {
                    if (pushContent.getData().has("gameInfo")) {
                        JSONObject object = pushContent.getData().getJSONObject("gameInfo");
                        if (object.has("gameType")) {
                            int gameType = object.getInt("gameType");
                            StringBuffer jsonStringBuffer = new StringBuffer(_url);
                            // Appends the URL-encoded gameInfo JSON; the jump only fires
                            // when gameType is present.
                            jsonStringBuffer.append("&isPush=true");
                            jsonStringBuffer.append("&gameType=").append(gameType);
                            jsonStringBuffer.append("&gameinfo=").append(Uri.encode(object.toString()));
                            _url = jsonStringBuffer.toString();
                            super.handleJumpWithFlags(context, _url, Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
        // Runs after the switch whether or not a jump happened, recording the final URL.
        PushJumpRecorder.getInstance().record(_url);
    }
}
