/*
 * Holds one chat message as the UI uses it. It is built either from a personal, group or room
 * database row, by copying that row's columns and setting chatType (1 for personal, 2 for group,
 * the caller's value for rooms), or empty through the no-argument constructor and then filled by
 * setters. Besides the stored columns it carries view and transfer state such as progress, byte
 * counts, animation flags and click flags, which no constructor fills. The parsed body object and
 * the raw body string meet in getBody, which falls back to serialising the body object when no
 * string is set. Helpers inspect a text or image body to detect mentions and quotes of the
 * logged-in user and to build a quote parameter map.
 */
package com.zalvotec.common.core.storage.db.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.MessageGroupChat;
import com.zalvotec.sdk.core.storage.db.dao.MessagePersonalChat;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.sdk.core.storage.db.dao.QuoteInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonProvider;
import unnamed.UserSession;

@Keep
public class MsgItem implements Serializable {
    /**
     * Stays null when the source row's session id is null or empty, because the constructors only
     * copy a non-empty value.
     */
    private String         sessionId;
    /**
     * Stays null unless set, or copied from a row whose id is non-null.
     */
    private Long           id;
    private String         fromId;// 消息发送人uid
    private String         toId;// 消息接收人uid
    private long           time;
    /**
     * The mention, quote and quote-map helpers below treat 0 as a text body and 1 as an image
     * body.
     */
    private int            format;
    /**
     * The group and room constructors use 1 here when the row's state is null.
     */
    private int            state;
    private int            direction;
    private int            ackFlg;//消息回执
    private int            chatType;//1代表private,2代表group,3代表大厅
    private String         sid;//消息id
    private String         userName;//用户名
    private String         userAvatar;
    /**
     * Left at 0 when the source row has no bubble value.
     */
    private int            bubble;//气泡/挂件id

    // 用于语音消息，保存文件地址
    private String         body;

    // 消息序列化对象
    private MsgBody        msgBody;
    /**
     * No constructor sets this; it is only filled through setMsgType.
     */
    private int            msgType;
    private String         summary;
    private boolean        isSend;
    /**
     * Progress, byte counts and upload state are held only in memory: no constructor sets them and
     * toString leaves them out.
     */
    private double         progress;
    private boolean        diceAnimHasPlay;//骰子动画是否播放过
    private boolean        loadingAnimHasPlay;//loading动画是否播放过
    private boolean        isShowLocalPic;
    private int            updatePosition;
    private int            tempStatue;
    private boolean        isResetClick;
    private boolean        isAcceptClick;
    private int            totalByte;
    private int            soFarBytes;
    private int            uploadState;

    private String         headDressString;
    private int            memberLevel;
    private String         usernamePattern;
    private List<GroupMemeber.Label> groupTagInfoList;
    private boolean        isShowTime;
    private long           insertTime;

    private int            offline;//离线状态
    private boolean        isRecall; //消息是否被撤回
    private BattleInviteBean.BattleInfoType    battleInfoType;

    private String         msgSource; //消息来源
    private boolean        isAllowWithdraw; //消息是否允许撤回
    private boolean        isMoreTen; //消息是否大于十个
    private String         serverMsgId;
    private String         nicknameEffect;
    private String         chatbubbleInfo;
    private boolean        isPending;
    private String         gender;
    /**
     * Only the personal-chat constructor copies this, so group and room items keep 0 unless it is
     * set later.
     */
    private int            messageValidType;
    private String         ext; // 扩展字段

    /**
     * Copies a one-to-one chat row and sets chatType to 1. The nullable columns id, bubble and
     * isRecall are unboxed only after a null check, so a missing value leaves the default: null
     * id, bubble 0, isRecall false.
     */
    public MsgItem(MessagePersonalChat messagePersonalChat) {
        if (messagePersonalChat.getId() != null) {
            this.id = messagePersonalChat.getId();
        }
        this.fromId = messagePersonalChat.getFromId();
        this.toId = messagePersonalChat.getToId();
        this.time = messagePersonalChat.getTime();
        this.format = messagePersonalChat.getFormat();
        this.state = messagePersonalChat.getState();
        this.direction = messagePersonalChat.getDirection();
        this.chatType = 1;
        this.sid = messagePersonalChat.getSid();
        this.isRecall = messagePersonalChat.getIsRecall() == null ? false : messagePersonalChat.getIsRecall();
        if (messagePersonalChat.getBubble() != null) {
            this.bubble = messagePersonalChat.getBubble();
        }
        if (!TextUtils.isEmpty(messagePersonalChat.getSessionId())) {
            this.sessionId = messagePersonalChat.getSessionId();
        }
        msgSource = messagePersonalChat.getMsgSource();
        ext = messagePersonalChat.getExt();
        isAllowWithdraw = messagePersonalChat.isAllowWithdraw();
        messageValidType = messagePersonalChat.getMessageValidType();
    }

    /**
     * Copies a group row and sets chatType to 2. It differs from the personal constructor in two
     * ways: a null state becomes 1, and messageValidType is not copied.
     */
    public MsgItem(MessageGroupChat messageGroupChat) {
        if (messageGroupChat.getId() != null) {
            this.id = messageGroupChat.getId();
        }
        this.fromId = messageGroupChat.getFromId();
        this.toId = messageGroupChat.getToId();
        this.time = messageGroupChat.getTime();
        this.format = messageGroupChat.getFormat();
        // getState() can return null here and unboxing it would throw, so 1 is stored instead.
        if(messageGroupChat.getState()==null){
            this.state = 1;
        }else{
            this.state = messageGroupChat.getState();
        }
        this.direction = messageGroupChat.getDirection();
        this.chatType = 2;
        this.sid = messageGroupChat.getSid();
        if (messageGroupChat.getBubble() != null) {
            this.bubble = messageGroupChat.getBubble();
        }
        this.isRecall = messageGroupChat.getIsRecall() == null ? false : messageGroupChat.getIsRecall();
        if (!TextUtils.isEmpty(messageGroupChat.getSessionId())) {
            this.sessionId = messageGroupChat.getSessionId();
        }
        msgSource = messageGroupChat.getMsgSource();
        ext = messageGroupChat.getExt();
        isAllowWithdraw = messageGroupChat.isAllowWithdraw();
    }

    /**
     * Same logic as the group constructor, but chatType comes from the caller. Only 3 and 4 are
     * recognised by the room checks below, so any other value makes isChatRoomMessage false.
     */
    public MsgItem(MessageRoomChat messageRoomChat, int chatType) {
        if (messageRoomChat.getId() != null) {
            this.id = messageRoomChat.getId();
        }
        this.fromId = messageRoomChat.getFromId();
        this.toId = messageRoomChat.getToId();
        this.time = messageRoomChat.getTime();
        this.format = messageRoomChat.getFormat();
        if(messageRoomChat.getState()==null){
            this.state = 1;
        }else{
            this.state = messageRoomChat.getState();
        }
        this.direction = messageRoomChat.getDirection();
        this.chatType = chatType;
        this.sid = messageRoomChat.getSid();
        if (messageRoomChat.getBubble() != null) {
            this.bubble = messageRoomChat.getBubble();
        }
        this.isRecall = messageRoomChat.getIsRecall() == null ? false : messageRoomChat.getIsRecall();
        if (!TextUtils.isEmpty(messageRoomChat.getSessionId())) {
            this.sessionId = messageRoomChat.getSessionId();
        }
        msgSource = messageRoomChat.getMsgSource();
        ext = messageRoomChat.getExt();
        isAllowWithdraw = messageRoomChat.isAllowWithdraw();
    }

    /**
     * Leaves every field at its default; callers fill the item through setters.
     */
    public MsgItem() {

    }

    public int getAckFlg() {
        return ackFlg;
    }

    public BattleInviteBean.BattleInfoType getBattleInfoType() {
        return battleInfoType;
    }

    public MsgBody getMsgBody() {
        return msgBody;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAckFlg(int ackFlg) {
        this.ackFlg = ackFlg;
    }

    public void setBattleInfoType(BattleInviteBean.BattleInfoType battleInfoType) {
        this.battleInfoType = battleInfoType;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMsgBody(MsgBody msgBody) {
        this.msgBody = msgBody;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    // 未设置body时返回msgBody的JSON
    public String getBody() {
        // A non-empty body string wins, so a stored voice file path is returned even when msgBody
        // is also set. An empty string counts as unset, so setBody("") brings back the msgBody
        // JSON.
        if (!TextUtils.isEmpty(body)) {
            return body;
        }
        if (msgBody == null) {
            return null;
        }
        // Serialises msgBody with a fresh Gson. The result is null when there is no msgBody or
        // when serialisation throws.
        try {
            return new Gson().toJson(msgBody);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getMsgType() {
        return msgType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getBubble() {
        return bubble;
    }

    public void setBubble(int bubble) {
        this.bubble = bubble;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }

    public boolean isDiceAnimHasPlay() {
        return diceAnimHasPlay;
    }

    public void setDiceAnimHasPlay(boolean diceAnimHasPlay) {
        this.diceAnimHasPlay = diceAnimHasPlay;
    }

    public boolean isLoadingAnimHasPlay() {
        return loadingAnimHasPlay;
    }

    public void setLoadingAnimHasPlay(boolean loadingAnimHasPlay) {
        this.loadingAnimHasPlay = loadingAnimHasPlay;
    }

    public boolean isShowLocalPic() {
        return isShowLocalPic;
    }

    public void setShowLocalPic(boolean isShowLocalPic) {
        this.isShowLocalPic = isShowLocalPic;
    }

    public int getUpdatePosition() {
        return updatePosition;
    }

    public void setUpdatePosition(int updatePosition) {
        this.updatePosition = updatePosition;
    }

    public int getTempStatue() {
        return tempStatue;
    }

    public void setTempStatue(int tempStatue) {
        this.tempStatue = tempStatue;
    }

    public boolean isResetClick() {
        return isResetClick;
    }

    public void setResetClick(boolean isResetClick) {
        this.isResetClick = isResetClick;
    }

    public boolean isAcceptClick() {
        return isAcceptClick;
    }

    public void setAcceptClick(boolean acceptClick) {
        isAcceptClick = acceptClick;
    }

    public int getTotalByte() {
        return totalByte;
    }

    public void setTotalByte(int totalByte) {
        this.totalByte = totalByte;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public String getHeadDressString() {
        return headDressString;
    }

    public void setHeadDressString(String headDressString) {
        this.headDressString = headDressString;
    }

    public List<GroupMemeber.Label> getGroupTagInfoList() {
        return groupTagInfoList;
    }

    public void setGroupTagInfoList(List<GroupMemeber.Label> groupTagInfoList) {
        this.groupTagInfoList = groupTagInfoList;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    @Override
    public String toString() {
        // Multi-line dump of the stored and identity fields. Display and transfer state, such as
        // progress, byte counts and the click and animation flags, is omitted.
        return "id:" + id + "\n" + "fromUid:" + fromId + "\n" + "toUid:" + toId + "\n" + "time:" + time + "\n"
                + "format:" + format + "\n" + "msg_state:" + state + "\n" + "direction:" + direction + "\n"
                + "chatType:" + chatType + "\n" + "sid:" + sid + "\n" + "userName:" + userName + "\n" + "userAvator:"
                + userAvatar + "\n" + "msgType:" + msgType + "\n" + "summary:" + summary + "\n" + "bubble:" + bubble
                + "\n" + "body:" + body + "\n" + "msgbody:" + msgBody + "\n" + "isRecall:" + isRecall + "\n"
                + "msgSource:" + msgSource + "\n" + "isAllowWithdraw:" + isAllowWithdraw + "\n" + "messageValidType:" + messageValidType;
    }

    public String getUsernamePattern() {
        return usernamePattern;
    }

    public void setUsernamePattern(String usernamePattern) {
        this.usernamePattern = usernamePattern;
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }


    /*
    超大群3
    小群4
     */
    public boolean isNormalChatRoomMessage() {
        // Only chatType 3 and 4 count as room messages. Items from the personal and group
        // constructors carry 1 and 2, so these checks are false for them.
        return chatType == 3;
    }

    public boolean isSmallChatRoomMessage() {
        return chatType == 4;
    }

    public boolean isChatRoomMessage() {
        return chatType == 3 || chatType == 4;
    }

    public boolean isRecall() {
        return isRecall;
    }

    public void setRecall(boolean recall) {
        isRecall = recall;
    }

    public String getNicknameEffect() {
        return nicknameEffect;
    }

    public void setNicknameEffect(String nicknameEffect) {
        this.nicknameEffect = nicknameEffect;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public Map<String, Object> getMsgSourceMap() {
        // Parses msgSource as a JSON object into a map. A null or empty source, or text that fails
        // to parse, returns a new empty HashMap instead of throwing.
        if (TextUtils.isEmpty(msgSource)) {
            return new HashMap<>();
        }

        try {
            Gson gson = GsonProvider.getGson();
            Map<String, Object> map = gson.fromJson(msgSource, new TypeToken<Map<String, Object>>() {
            }.getType());
            return map;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }

    public boolean getIsAllowWithdraw() {
        return isAllowWithdraw;
    }

    public void setAllowWithdraw(boolean isAllowWithdraw) {
        this.isAllowWithdraw = isAllowWithdraw;
    }

    public boolean isMoreTen() {
        return isMoreTen;
    }

    public void setMoreTen(boolean moreTen) {
        isMoreTen = moreTen;
    }

    public String getServerMsgId() {
        return serverMsgId;
    }

    public void setServerMsgId(String serverMsgId) {
        this.serverMsgId = serverMsgId;
    }

    public String getServerMsgIdOrEmpty() {
        // Null becomes an empty string so callers can concatenate or compare without a null check.
        return serverMsgId == null ? "" : serverMsgId;
    }

    public String getChatbubbleInfo() {
        return chatbubbleInfo;
    }

    public void setChatbubbleInfo(String chatbubbleInfo) {
        this.chatbubbleInfo = chatbubbleInfo;
    }

    /**
     * Equality rests on sid alone, and hashCode likewise uses sid alone, so two items with the
     * same sid but, say, a different state or progress are equal and hash the same.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        MsgItem item = (MsgItem) other;
        // Covers both the same String reference and both sids being null, so two items without a
        // sid are equal to each other.
        if (getSid() == item.getSid()) {
            return true;
        }

        // Exactly one sid is null, so the items are not equal.
        if(getSid()==null || item.getSid()==null){
            return false;
        }
        if (!getSid().equals(item.getSid())) {
            return false;
        }

        return true;
    }

    /**
     * Hashes sid only, matching equals, so setting display or transfer fields does not change the
     * value. Changing sid after insertion into a HashSet still does.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(sid);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getMessageValidType() {
        return messageValidType;
    }

    public void setMessageValidType(int messageValidType) {
        this.messageValidType = messageValidType;
    }

    public boolean isAitMessage() {
        // Only a text-format (0) item with a MsgBodyText body can carry mentions. The at-users
        // string is parsed as a JSON array of objects, and the first element whose uid equals the
        // logged-in user's id returns true. For example, [{"uid":"7"},{"uid":"42"}] with user 42
        // matches on the second element.
        MsgBody mMsgBody = getMsgBody();
        if (getFormat() == 0 && mMsgBody instanceof MsgBodyText) {
            MsgBodyText msgBodyText = (MsgBodyText) mMsgBody;
            if (!TextUtils.isEmpty(msgBodyText.getAtUsersArray())) {
                try {
                    JSONArray array = new JSONArray(msgBodyText.getAtUsersArray());
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // getString throws when an element has no uid. The catch below then ends
                        // the scan, so a matching element later in the array is never reached and
                        // the method returns false.
                        String uid = object.getString("uid");
                        if (TextUtils.equals(uid, UserSession.getUserId())) {
                            return true;
                        }
                    }
                } catch (JSONException e) {
                    // Malformed mention JSON is printed and treated as no mention.
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public boolean isQuoteMessage(){
        // True only for a text-format item whose text body carries quote info. Image and other
        // bodies never count as quotes here.
        MsgBody mMsgBody = getMsgBody();
        if (getFormat() == 0 && mMsgBody instanceof MsgBodyText) {
            MsgBodyText msgBodyText = (MsgBodyText) mMsgBody;
            if (msgBodyText != null && msgBodyText.getQuoteInfo() != null) {
                return true;
            }
        }
        return false;
    }

    public boolean isQuoteMe(){
        // Like isQuoteMessage, but it also requires the quoted uid to equal the logged-in user's
        // id. TextUtils.equals treats two nulls as equal.
        MsgBody mMsgBody = getMsgBody();
        if (getFormat() == 0 && mMsgBody instanceof MsgBodyText) {
            MsgBodyText msgBodyText = (MsgBodyText) mMsgBody;
            if (msgBodyText != null) {
                QuoteInfo quoteInfo = msgBodyText.getQuoteInfo();
                if (quoteInfo != null && TextUtils.equals(quoteInfo.uid, UserSession.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public HashMap<String,Object> getQuoteMessageInfo(){
        // Builds the parameters for quoting this message. Text (format 0 with MsgBodyText) gives
        // quoteType 0 and the message text. Image (format 1 with MsgBodyImage) gives quoteType 1,
        // a fixed placeholder text and both image URLs. Any other pairing, for example format 1
        // with a text body, leaves the map empty.
        HashMap<String,Object> params = new HashMap<>();
        MsgBody mMsgBody = getMsgBody();
        if (getFormat() == 0 && mMsgBody instanceof MsgBodyText) {
            MsgBodyText msgBodyText = (MsgBodyText) mMsgBody;
            params.put("quoteType", 0);
            params.put("quoteText", msgBodyText.getMessage());
        }else if ( getFormat() == 1 && mMsgBody instanceof MsgBodyImage ){
            MsgBodyImage msgBodyImage = (MsgBodyImage) mMsgBody;
            params.put("quoteType", 1);
            params.put("quoteText", "[图片]");
            params.put("urlLarge", msgBodyImage.getUrlLarge());
            params.put("thumbnailUrl", msgBodyImage.getThumbnailUrl());
        }
        // sid, username and uid are added only when one branch matched, so an empty result means
        // neither the text rule nor the image rule applied.
        if (params.size() > 0) {
            params.put("sid", getSid());
            params.put("username", getUserName());
            params.put("uid", getFromId());
        }
        return params;
    }
}
