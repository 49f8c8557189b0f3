/*
 * Holds remote settings parsed once from a JSON object in the constructor: domain names, a CDN
 * prefix, integer HTTPS and SSL flags, a set of names, an MQTT settings blob and a group chat
 * flag. Most fields have both setters and getters. mqttConf and groupChatIsOpen have only getters,
 * so after construction their values come only from the JSON passed in.
 */
package com.beldavia.bean;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigBasic {

    private String apiDomainName;
    private String chatDomainName;
    private String htmlDomainName;
    private String xmppDomainName;
    private String cdnPrefix;
    /**
     * Kept as the raw integer; nothing in this class interprets its values.
     */
    private int apiUseHttps;
    /**
     * Stays null when the key is absent. When the key is present it is a HashSet, so repeated
     * names in the JSON array collapse to one entry.
     */
    private Set<String> apiUseHttpsApiList;
    private int chatUseSSL;
    private int htmlUseHttps;

    // mqtt配置
    private String mqttConf;

    // 群聊开关
    private int groupChatIsOpen;

    public RemoteConfigBasic(){
    }

    /**
     * Reads the keys in a fixed order and skips any that are absent. A JSONException from any
     * read, such as a flag that is not a number, is printed and stops parsing. Every field after
     * the failing one then keeps its default of null or 0. For example, if "mqttConf" holds a
     * string rather than an object, groupChatIsOpen stays 0 even when that key is present.
     */
    public RemoteConfigBasic(JSONObject o){
        try {
            if (o.has("apiDomainName")) {
                apiDomainName = o.getString("apiDomainName");
            }
            if (o.has("chatDomainName")) {
                chatDomainName = o.getString("chatDomainName");
            }
            if (o.has("htmlDomainName")) {
                htmlDomainName = o.getString("htmlDomainName");
            }
            if (o.has("xmppDomainName")) {
                xmppDomainName = o.getString("xmppDomainName");
            }
            if (o.has("cdnPrefix")) {
                cdnPrefix = o.getString("cdnPrefix");
            }
            if (o.has("apiUseHttps")) {
                apiUseHttps = o.getInt("apiUseHttps");
            }
            if (o.has("apiUseHttpsApiList")) {
                // The set is created before the array is read, so an "apiUseHttpsApiList" value
                // that is not an array leaves an empty set rather than null.
                apiUseHttpsApiList = new HashSet<String>();
                JSONArray arr = o.getJSONArray("apiUseHttpsApiList");
                for (int i = 0; i < arr.length(); i++) {
                    apiUseHttpsApiList.add(arr.getString(i));
                }
            }
            if (o.has("chatUseSSL")) {
                chatUseSSL = o.getInt("chatUseSSL");
            }
            if (o.has("htmlUseHttps")) {
                htmlUseHttps = o.getInt("htmlUseHttps");
            }
            if(o.has("mqttConf")){
                // Stores the nested object as its JSON text, so getMqttConf returns a string
                // rather than an object.
                mqttConf = o.getJSONObject("mqttConf").toString();
            }
            if(o.has("groupChatIsOpen")){
                groupChatIsOpen = o.getInt("groupChatIsOpen");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setApiDomainName(String apiDomainName) {
        this.apiDomainName = apiDomainName;
    }

    public String getApiDomainName() {
        return apiDomainName;
    }

    public void setChatDomainName(String chatDomainName) {
        this.chatDomainName = chatDomainName;
    }

    public String getChatDomainName() {
        return chatDomainName;
    }

    public void setHtmlDomainName(String htmlDomainName) {
        this.htmlDomainName = htmlDomainName;
    }

    public String getHtmlDomainName() {
        return htmlDomainName;
    }

    public void setXmppDomainName(String xmppDomainName) {
        this.xmppDomainName = xmppDomainName;
    }

    public String getXmppDomainName() {
        return xmppDomainName;
    }

    public void setCdnPrefix(String cdnPrefix) {
        this.cdnPrefix = cdnPrefix;
    }

    public String getCdnPrefix() {
        return cdnPrefix;
    }

    public void setApiUseHttps(int apiUseHttps) {
        this.apiUseHttps = apiUseHttps;
    }

    public int getApiUseHttps() {
        return apiUseHttps;
    }

    public void setApiUseHttpsApiList(Set<String> apiUseHttpsApiList) {
        this.apiUseHttpsApiList = apiUseHttpsApiList;
    }

    /**
     * Returns the stored set itself, so changes a caller makes to it also change this object.
     */
    public Set<String> getApiUseHttpsApiList() {
        return apiUseHttpsApiList;
    }

    public void setChatUseSSL(int chatUseSSL) {
        this.chatUseSSL = chatUseSSL;
    }

    public int getChatUseSSL() {
        return chatUseSSL;
    }

    public void setHtmlUseHttps(int htmlUseHttps) {
        this.htmlUseHttps = htmlUseHttps;
    }

    public int getHtmlUseHttps() {
        return htmlUseHttps;
    }

    public String getMqttConf() {
        return mqttConf;
    }

    public int getGroupChatIsOpen() {
        return groupChatIsOpen;
    }

}
