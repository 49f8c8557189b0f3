/*
 * Builds a flat snapshot of remote configuration from a JSONObject, copying each known key into a
 * field only when that key is present. Absent keys leave Java defaults, or the initial values of
 * txAppId and mobVerifyLimitCnt. Nested configuration objects are kept as JSON text for later
 * parsing elsewhere, while geeTest stays a JSONObject. Two keys are not kept here but are written
 * straight into the UserInfoSPManager and AppInfoSpManager singletons during construction. Parsing
 * stops at the first JSONException, which is printed and swallowed, so a partly filled object is
 * still returned.
 */
package com.zalvotec.who.login.bean;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfoSpManager;

public class RemoteConfigBasic {
    private String apiDomainName;
    private String chatDomainName;
    private String htmlDomainName;
    private String h5ApiName;
    private String xmppDomainName;
    public Set<String> domainList;
    public Set<String> tksSession;
    private int androidAutoTrace;
    private String mqttConf;
    private String gameMqttConf;
    private int groupChatIsOpen;
    private String gameTypeToBizTypeMap;
    private int findTabHide;
    private int loginQQHide;
    private int homeBannerHide;
    private int msgRecommendHide;
    private int mineOptionHide;
    private int tks;
    private String loginHelp;
    private int userItem;
    /**
     * From here on, several fields are public and have no accessor, so callers read them directly.
     */
    public String login;
    public String otelEndpoint;
    public String otelAuth;
    public String otelClient;
    /**
     * Stays 1 unless the payload supplies txAppId.
     */
    public int txAppId = 1;
    /**
     * Stays 10 unless the payload supplies mobVerifyLimitCnt, so getMobVerifyLimitCnt returns 10
     * when the key is missing.
     */
    public int mobVerifyLimitCnt = 10;
    private String msaCertUrl;
    public int requestEncryptType;
    public String platformGateWay;
    public String useMqttConnV2;
    public int newChatGateWay;
    public int roamMsg;
    public int deviceLevel;
    /**
     * Kept as a JSONObject, unlike the other nested objects, which are stored as strings.
     */
    public JSONObject geeTest;
    public String flashType;
    public long pokeInterval;
    public String assistantUrl;

    /**
     * Leaves domainList and tksSession null, whereas the parsing constructor sets them to empty
     * sets once it reaches them.
     */
    public RemoteConfigBasic() {
    }

    /**
     * A null data throws NullPointerException at the first has call, and the catch below does not
     * handle it. Key order matters: getString, getInt and getJSONObject throw JSONException when a
     * value cannot be read as the requested type, which ends the whole try block and leaves every
     * later key at its default. For example, if otelClient is a plain string, the domain names,
     * both sets and every flag below it stay unset.
     */
    public RemoteConfigBasic(JSONObject data) {
        try {
            if (data.has("otelEndpoint")) {
                this.otelEndpoint = data.getString("otelEndpoint");
            }
            if (data.has("otelAuth")) {
                this.otelAuth = data.getString("otelAuth");
            }
            if (data.has("otelClient")) {
                // Stored as serialized JSON text; the value must be an object, otherwise a
                // JSONException ends parsing here. The same holds for mqttConf, gameMqttConf,
                // gameTypeToBizTypeMap and loginHelp.
                this.otelClient = data.getJSONObject("otelClient").toString();
            }
            if (data.has("apiDomainName")) {
                this.apiDomainName = data.getString("apiDomainName");
            }
            if (data.has("chatDomainName")) {
                this.chatDomainName = data.getString("chatDomainName");
            }
            if (data.has("htmlDomainName")) {
                this.htmlDomainName = data.getString("htmlDomainName");
            }
            if (data.has("h5ApiName")) {
                this.h5ApiName = data.getString("h5ApiName");
            }
            if (data.has("xmppDomainName")) {
                this.xmppDomainName = data.getString("xmppDomainName");
            }


            // Created before the has check, so it is an empty set rather than null when the key is
            // absent, provided parsing gets this far.
            this.domainList = new HashSet<>();
            if (data.has("domainList")) {
                JSONArray domainList = data.getJSONArray("domainList");
                for (int i = 0; i < domainList.length(); i++) {
                    this.domainList.add(domainList.getString(i));
                }
            }
            // Same empty-set rule as domainList, and duplicates collapse: an array ["a","a","b"]
            // yields a set of two entries.
            this.tksSession = new HashSet<>();
            if (data.has("tksSession")) {
                JSONArray tksSession = data.getJSONArray("tksSession");
                for (int i = 0; i < tksSession.length(); i++) {
                    this.tksSession.add(tksSession.getString(i));
                }
            }
            if (data.has("androidAutoTrace")) {
                this.androidAutoTrace = data.getInt("androidAutoTrace");
            }
            if (data.has("mqttConf")) {
                this.mqttConf = data.getJSONObject("mqttConf").toString();
            }
            if (data.has("gameMqttConf")) {
                this.gameMqttConf = data.getJSONObject("gameMqttConf").toString();
            }
            if (data.has("groupChatIsOpen")) {
                this.groupChatIsOpen = data.getInt("groupChatIsOpen");
            }
            if (data.has("gameTypeToBizTypeMap")) {
                this.gameTypeToBizTypeMap = data.getJSONObject("gameTypeToBizTypeMap").toString();
            }
            // Not stored on this object. The value is written to the UserInfoSPManager singleton
            // as a side effect of construction, and this step is skipped if an earlier key failed.
            if (data.has("openWx1Login")) {
                UserInfoSPManager.getInstance().setOpenWx1Login(data.getInt("openWx1Login"));
            }
            // Likewise written to the AppInfoSpManager singleton rather than kept in a field here.
            if (data.has("gameCenterId")) {
                AppInfoSpManager.getInstance().setGameCenterId(data.getInt("gameCenterId"));
            }
            if (data.has("findTabHide")) {
                this.findTabHide = data.getInt("findTabHide");
            }
            if (data.has("loginQQHide")) {
                this.loginQQHide = data.getInt("loginQQHide");
            }
            if (data.has("homeBannerHide")) {
                this.homeBannerHide = data.getInt("homeBannerHide");
            }

            if (data.has("msgRecommendHide")) {
                this.msgRecommendHide = data.getInt("msgRecommendHide");
            }

            if (data.has("mineOptionHide")) {
                this.mineOptionHide = data.getInt("mineOptionHide");
            }

            if (data.has("tks")) {
                this.tks = data.getInt("tks");
            }

            if (data.has("loginHelp")) {
                this.loginHelp = data.getJSONObject("loginHelp").toString();
            }

            if (data.has("userItem")) {
                // optInt does not throw, so a non-numeric userItem becomes 0 instead of aborting
                // the remaining keys.
                this.userItem = data.optInt("userItem");
            }
            if (data.has("login")) {
                // optString likewise never throws, unlike the getString calls elsewhere in this
                // constructor.
                this.login = data.optString("login");
            }

            if (data.has("deviceLevel")) {
                // The fallback 2 applies only when the key exists but cannot be read as an int;
                // when deviceLevel is absent, the field stays 0.
                this.deviceLevel = data.optInt("deviceLevel", 2);
            }

            if (data.has("msaCertUrl")) {
                this.msaCertUrl = data.getString("msaCertUrl");
            }

            if (data.has("requestEncryptType")) {
                this.requestEncryptType = data.getInt("requestEncryptType");
            }

            if (data.has("platformGateWay")) {
                this.platformGateWay = data.getString("platformGateWay");
            }

            if (data.has("useMqttConnV2")) {
                this.useMqttConnV2 = data.getString("useMqttConnV2");
            }

            if (data.has("newChatGateWay")) {
                this.newChatGateWay = data.getInt("newChatGateWay");
            }

            if (data.has("roamMsg")) {
                this.roamMsg = data.getInt("roamMsg");
            }

            if (data.has("geeTest")) {
                this.geeTest = data.getJSONObject("geeTest");
            }

            if (data.has("txAppId")) {
                this.txAppId = data.getInt("txAppId");
            }

            if (data.has("flashType")) {
                this.flashType = data.getString("flashType");
            }

            if (data.has("pokeInterval")) {
                // Read as a long, so values beyond the int range are kept whole.
                this.pokeInterval = data.getLong("pokeInterval");
            }

            if (data.has("assistantUrl")) {
                this.assistantUrl = data.getString("assistantUrl");
            }

            if (data.has("mobVerifyLimitCnt")) {
                this.mobVerifyLimitCnt = data.getInt("mobVerifyLimitCnt");
            }

        } catch (JSONException e) {
            // Only logs the stack trace; the constructor still returns normally, with whatever
            // fields were set before the failure.
            e.printStackTrace();
        }
    }

    public String getApiDomainName() {
        return apiDomainName;
    }

    public String getChatDomainName() {
        return chatDomainName;
    }

    public int getFindTabHide() {
        return findTabHide;
    }

    public String getGameMqttConf() {
        return gameMqttConf;
    }

    public String getGameTypeToBizTypeMap() {
        return gameTypeToBizTypeMap;
    }

    public int getGroupChatIsOpen() {
        return groupChatIsOpen;
    }

    public String getH5ApiName() {
        return h5ApiName;
    }

    public int getHomeBannerHide() {
        return homeBannerHide;
    }

    public String getHtmlDomainName() {
        return htmlDomainName;
    }

    public String getLoginHelp() {
        return loginHelp;
    }

    public int getLoginQQHide() {
        return loginQQHide;
    }

    public int getMineOptionHide() {
        return mineOptionHide;
    }

    public int getMobVerifyLimitCnt() {
        return mobVerifyLimitCnt;
    }

    public String getMqttConf() {
        return mqttConf;
    }

    public String getMsaCertUrl() {
        return msaCertUrl;
    }

    public int getMsgRecommendHide() {
        return msgRecommendHide;
    }

    public int getTks() {
        return tks;
    }

    public int getUserItem() {
        return userItem;
    }

    public String getXmppDomainName() {
        return xmppDomainName;
    }

    /**
     * True only when androidAutoTrace equals 1; the default 0 from an absent key and any other
     * value give false.
     */
    public boolean isAutoTack() {
        return androidAutoTrace == 1;
    }

    public void setApiDomainName(String apiDomainName) {
        this.apiDomainName = apiDomainName;
    }

    public void setChatDomainName(String chatDomainName) {
        this.chatDomainName = chatDomainName;
    }

    public void setFindTabHide(int findTabHide) {
        this.findTabHide = findTabHide;
    }

    public void setGameMqttConf(String gameMqttConf) {
        this.gameMqttConf = gameMqttConf;
    }

    public void setH5ApiName(String h5ApiName) {
        this.h5ApiName = h5ApiName;
    }

    public void setHomeBannerHide(int homeBannerHide) {
        this.homeBannerHide = homeBannerHide;
    }

    public void setHtmlDomainName(String htmlDomainName) {
        this.htmlDomainName = htmlDomainName;
    }

    public void setLoginHelp(String loginHelp) {
        this.loginHelp = loginHelp;
    }

    public void setLoginQQHide(int loginQQHide) {
        this.loginQQHide = loginQQHide;
    }

    public void setMineOptionHide(int mineOptionHide) {
        this.mineOptionHide = mineOptionHide;
    }

    public void setMsaCertUrl(String msaCertUrl) {
        this.msaCertUrl = msaCertUrl;
    }

    public void setMsgRecommendHide(int msgRecommendHide) {
        this.msgRecommendHide = msgRecommendHide;
    }

    public void setTks(int tks) {
        this.tks = tks;
    }

    public void setUserItem(int userItem) {
        this.userItem = userItem;
    }

    public void setXmppDomainName(String xmppDomainName) {
        this.xmppDomainName = xmppDomainName;
    }
}
