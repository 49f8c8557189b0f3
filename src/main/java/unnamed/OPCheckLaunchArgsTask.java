/*
 * Parses the goRoomConfig JSON text from the shared params map into a GameStartConfig and a few
 * loose values. It puts them back into that same map and only then hands the map on through
 * execute. A missing or malformed config ends the step with only a log, so no later step runs.
 * Missing keys fall back to null, -1 or 0 rather than failing.
 */
package unnamed;

import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.gamestart.openplatform.bean.OPWebDownloadResConfig;
import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查启动参数: turns the go-room config the server gave (params "goRoomConfig", RealNameAuthStep) into
 * what the last steps read: gameStartConfig (GameStartRoomStep hands it to the launcher component),
 * finalEngineType, web_res_download_config and linkUrl (OuterWebDownloadStep).
 * CHOICE: the config's keys (engineType, appId, gameType, subType, gameName, direction, webViewType,
 * userThirdTicket, apis, safeDomain, linkUrl, webResDownloadConfig{pkgVer, resourceUrl, pkgType, md5});
 * the reply's schema is in no file.
 */
public final class OPCheckLaunchArgsTask extends BaseGoRoomTask {

    @Override
    public void init(Map<String, Object> params) {
        super.init(params);
        String goRoomConfig = (String) params.get("goRoomConfig");
        JSONObject config;
        try {
            // A null config or malformed text both land in this catch; returning without execute
            // stops the chain here.
            config = new JSONObject(goRoomConfig);
        } catch (JSONException | NullPointerException e) {
            logOnly("goRoomConfig parse exception : " + e);
            return;
        }
        // -1 marks a missing engine type, and the same value goes into the GameStartConfig,
        // finalEngineType and the download config.
        int engineType = config.optInt("engineType", -1);
        String gameType = config.optString("gameType", null);
        String gameName = config.optString("gameName", null);
        // safeDomain stays null when the key is absent, whereas an empty JSON array gives an empty
        // list; each element passes through optString, so a number becomes its text.
        ArrayList<String> safeDomain = null;
        JSONArray domains = config.optJSONArray("safeDomain");
        if (domains != null) {
            safeDomain = new ArrayList<>();
            for (int i = 0; i < domains.length(); i++) {
                safeDomain.add(domains.optString(i));
            }
        }
        JSONObject apis = config.optJSONObject("apis");
        Object baseInfo = params.get("baseInfo");
        Object thirdGameInfo = params.get("thirdGameInfo");
        // The raw config text is passed along too, so the launcher still sees keys not read here;
        // baseInfo and thirdGameInfo are the JSON objects the start step put into params, and
        // toString turns them back into JSON text.
        GameStartConfig gameStartConfig = GameStartConfig.Builder.obtain()
                .setAppId(config.optString("appId", null))
                .setEngineType(engineType)
                .setGameType(gameType)
                .setSubType(config.optString("subType", null))
                .setDirection(config.optInt("direction"))
                .setConfigJsonStr(goRoomConfig)
                .setUserThirdTicket(config.optString("userThirdTicket", null))
                .setJumpArgs((String) params.get("op_jump_args"))
                .setGameName(gameName)
                .setApis(apis != null ? apis.toString() : null)
                .setBaseInfo(baseInfo != null ? baseInfo.toString() : null)
                .setSafeDomain(safeDomain)
                .setWebViewType(config.optInt("webViewType"))
                .setThirdGameInfo(thirdGameInfo != null ? thirdGameInfo.toString() : null)
                .build();
        // These keys are what the later steps read from the shared map, so renaming one here
        // breaks the step that reads it.
        params.put("gameStartConfig", gameStartConfig);
        params.put("finalEngineType", engineType);
        String linkUrl = config.optString("linkUrl", null);
        // linkUrl is put only when present, so later steps see a missing link as a missing key.
        if (linkUrl != null) {
            params.put("linkUrl", linkUrl);
        }
        JSONObject download = config.optJSONObject("webResDownloadConfig");
        // The download config is added only when the object exists; a missing pkgType becomes 0.
        if (download != null) {
            params.put("web_res_download_config", new OPWebDownloadResConfig(download.optString("pkgVer", null),
                    download.optString("resourceUrl", null), download.optInt("pkgType"), download.optString("md5", null),
                    gameType, gameName, engineType));
        }
        // execute comes after every put so the next step sees the full map.
        execute(params);
    }

    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_CHECK_LAUNCH_ARGS;
    }
}
