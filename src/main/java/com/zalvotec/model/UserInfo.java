/*
 * Models one player or account as public fields that Gson fills from JSON replies, plus accessors
 * that choose between duplicate name and icon fields. Two static parsers build the same type from
 * XML with dom4j. parseGetUserInfo reads a list of user elements from their attributes, and
 * parseForRegiste reads one user from child elements. Both first pass their SAXReader through
 * disableExternalEntities, and both print parse errors instead of throwing them.
 */
package com.zalvotec.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.beldavia.bean.HonorsBean;
import com.beldavia.bean.Protect;
import com.beldavia.bean.Title;
import com.michael.corelib.config.CoreConfig;
import com.zalvotec.who.config.Config;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * Gson creates instances through the implicit no-argument constructor, so the field initializers
 * below (the empty vote list, position -1 and the CompleteInfo object) hold for deserialized
 * objects as well as for ones built by hand.
 */
public class UserInfo {
    /**
     * isMute() tests the private mute field against 1, the same value as IS_MUTE; any other value,
     * including the default 0, reads as not muted.
     */
    public static final int NOT_MUTE = 0;
    public static final int IS_MUTE = 1;

    public static final int TICKET_MOBILE = 0;
    public static final int TICKET_WEB = 1;

    public String dices;   // 色子数字
    public String word;
    public String ticket;
    public String timestamp;
    public String version;

    public boolean isLeft; //是否是左边
    public String userIcon;// icon

    public String phoneNumber;

    public ArrayList<String> roundVoteUsername = new ArrayList<>();

    public boolean isDice;
    public boolean isDead;
    public boolean isNPC;
    public boolean canVote;          // 是否可以投票
    public boolean isInputting;
    public String inputWord;            // 当前输入的word

    public String uid;
    /**
     * Gson maps the JSON key iconImgLarge to this field, and both XML parsers also store their
     * iconImgLarge values here.
     */
    @SerializedName("iconImgLarge")
    public String imageUrlLarge;
    public String imgUrlSmall;
    public String message;
    public String username;                /* 玩家名称 */
    public String name;                    /* 玩家名称 */
    public String level;
    public String gender;
    public String vipLevel;
    public String location;
    public String updateNeedScore;
    public String status;
    public String diamondCount;
    public String iconImg;
    public String money;
    public String score;
    public boolean readyStatus;
    /**
     * Stays -1 when a reply carries no position value.
     */
    public int position = -1;

    /**
     * The JSON reply uses the key rose_count for this field.
     */
    @SerializedName("rose_count")
    public String roseCount;

    public String price;
    public String signature;
    public String image_count;
    public Protect protect;
    public String slaveCount;
    public String relation;
    public String desc;
    public String signature_should_show;
    public String passwd;
    public String vipRooms;
    public String kickMoney;
    public List<String> albumImages;
    public List<String> roomList;

    public List<HonorsBean> honors;
    public List<Title> titleList;

    /**
     * Starts as an object with both ints at 0, so a reply without completeInfo still lets the
     * login flows read completeInfo.complete.
     */
    @SerializedName("completeInfo")
    public CompleteInfo completeInfo = new CompleteInfo();

    /**
     * Read only through isMute(); Gson can still set it because it writes private fields directly.
     */
    private int mute;

    public boolean isMute() {
        return mute == 1;
    }

    /**
     * Case-sensitive match on "m"; null, "M" or any other value counts as not male.
     */
    public boolean isMale() {
        return TextUtils.equals("m", gender);
    }

    /**
     * Prefers username and falls back to name, copying name into username so later reads see it.
     * Example: username null and name "Ann" returns "Ann" and sets username; both empty returns
     * null.
     */
    public String getUsername() {
        String result = null;
        if (!TextUtils.isEmpty(this.username) && !TextUtils.isEmpty(this.name)) {
            result = this.username;
        } else if (!TextUtils.isEmpty(this.username)) {
            result = this.username;
        } else if (!TextUtils.isEmpty(this.name)) {
            this.username = this.name;
            result = this.username;
        }
        return result;
    }

    /**
     * Same pattern as getUsername(): imgUrlSmall wins, otherwise iconImg is copied into
     * imgUrlSmall and returned, and null comes back when both are empty.
     */
    public String getImgUrlSmall() {
        String result = null;
        if (!TextUtils.isEmpty(this.imgUrlSmall) && !TextUtils.isEmpty(this.iconImg)) {
            result = this.imgUrlSmall;
        } else if (!TextUtils.isEmpty(this.imgUrlSmall)) {
            result = this.imgUrlSmall;
        } else if (!TextUtils.isEmpty(this.iconImg)) {
            this.imgUrlSmall = this.iconImg;
            result = this.imgUrlSmall;
        }
        return result;
    }

    /**
     * Nested JSON object; both values are 0 when absent from the reply.
     */
    public static class CompleteInfo {
        public int complete;
        public int showDefaultInfo;
    }

    /**
     * Builds a log string from a subset of the fields; parseGetUserInfo logs each parsed user
     * through it.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", passwd='" + passwd + '\'' +
                ", name='" + name + '\'' +
                ", imgUrlSmall='" + imgUrlSmall + '\'' +
                ", imageUrlLarge='" + imageUrlLarge + '\'' +
                ", gender='" + gender + '\'' +
                ", score='" + score + '\'' +
                ", status='" + status + '\'' +
                ", ticket='" + ticket + '\'' +
                ", relation='" + relation + '\'' +
                ", image_count='" + image_count + '\'' +
                ", readyStatus=" + readyStatus +
                ", word='" + word + '\'' +
                ", inputWord='" + inputWord + '\'' +
                ", isInputting=" + isInputting +
                ", isNPC=" + isNPC +
                ", canVote=" + canVote +
                ", position=" + position +
                ", roundVoteUsername=" + roundVoteUsername +
                ", isDead=" + isDead +
                ", price='" + price + '\'' +
                ", money='" + money + '\'' +
                ", location='" + location + '\'' +
                ", isDice=" + isDice +
                ", isLeft=" + isLeft +
                '}';
    }

    // Keeps the parser from resolving external entities and DTDs
    private static void disableExternalEntities(SAXReader reader) {
        // These are the standard SAX and Xerces feature switches. If the parser rejects one, the
        // exception is printed, and that feature and any after it keep the reader's defaults.
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list that is never null: it is empty for a null or empty response and when
     * read() fails, since read() throws before any user is added.
     */
    public static final ArrayList<UserInfo> parseGetUserInfo(String response) {
        ArrayList<UserInfo> lsUser = new ArrayList<UserInfo>();
        if (!TextUtils.isEmpty(response)) {
            // Encoded with the platform default charset, which is UTF-8 on Android.
            InputStream in = new ByteArrayInputStream(response.getBytes());
            SAXReader reader = new SAXReader();
            disableExternalEntities(reader);
            try {
                Document document = reader.read(in);
                Element root = document.getRootElement();
                // Visits only direct children of the root named user; each becomes one UserInfo,
                // in document order.
                Iterator<Element> it_items = root.elementIterator("user");
                if (it_items != null) {
                    while (it_items.hasNext()) {
                        Element e_item = it_items.next();
                        UserInfo userInfo = new UserInfo();
                        // dom4j returns null for a missing attribute, so that field stays null.
                        // The XML names differ from the fields: username fills name and iconImg
                        // fills imgUrlSmall, which getUsername() and getImgUrlSmall() then pick
                        // up.
                        userInfo.uid = e_item.attributeValue("uid");
                        userInfo.name = e_item.attributeValue("username");
                        userInfo.imgUrlSmall = e_item.attributeValue("iconImg");
                        userInfo.imageUrlLarge = e_item.attributeValue("iconImgLarge");
                        userInfo.score = e_item.attributeValue("score");
                        userInfo.gender = e_item.attributeValue("gender");
                        userInfo.location = e_item.attributeValue("location");
                        userInfo.price = e_item.attributeValue("price");
                        userInfo.relation = e_item.attributeValue("relation");
                        userInfo.money = e_item.attributeValue("money");
                        userInfo.image_count = e_item.attributeValue("image_count");

                        lsUser.add(userInfo);
                        
                        Config.LOGD("[[parseGetUserInfo]] finish one user parse : " + userInfo.toString());
                    }
                }
                Config.LOGD("[[parseGetUserInfo]] return data = " + lsUser.toString());
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }

        return lsUser;
    }

    /**
     * Reads one user from the root's child elements by their text. Returns null for a null or
     * empty reply or unreadable XML, and otherwise a UserInfo whose fields stay null for each
     * missing element, even when none are present.
     */
    public static final UserInfo parseForRegiste(String result) {
        UserInfo userInfo = null;
        if (TextUtils.isEmpty(result)) {
            return userInfo;
        }

        InputStream in = new ByteArrayInputStream(result.getBytes());
        SAXReader reader = new SAXReader();
        disableExternalEntities(reader);

        Document document;
        try {
            document = reader.read(in);
            // Created only after read() succeeds, so userInfo is still null whenever the catch
            // runs.
            userInfo = new UserInfo();
            Element e = document.getRootElement();
            Element tmp;
            tmp = e.element("uid");
            if (tmp != null) {
                userInfo.uid = tmp.getText();
            }
            
            tmp = e.element("passwd");
            if (tmp != null) {
                userInfo.passwd = tmp.getText();
            }

            tmp = e.element("name");
            if (tmp != null) {
                userInfo.name = tmp.getText();
            }
            
            // Unlike parseGetUserInfo, the small icon comes from an element named imgUrlSmall,
            // while the large one keeps the iconImgLarge name.
            tmp = e.element("imgUrlSmall");
            if (tmp != null) {
                userInfo.imgUrlSmall = tmp.getText();
            }
            
            tmp = e.element("iconImgLarge");
            if (tmp != null) {
                userInfo.imageUrlLarge = tmp.getText();
            }

            tmp = e.element("gender");
            if (tmp != null) {
                userInfo.gender = tmp.getText();
            }
            
            // The ticket is read only by this parser; parseGetUserInfo leaves it null.
            tmp = e.element("ticket");
            if (tmp != null) {
                userInfo.ticket = tmp.getText();
            }
            
            CoreConfig.LOGD("[[UserInfo]] userinfo uid : " + userInfo.uid + ", name : " + userInfo.name);
            
        } catch (DocumentException e) {
            e.printStackTrace();
            userInfo = null;
        }

        return userInfo;
    }
}
