/*
 * Holds one chat answer entry, with its sender, message content, display styling and like/bomb
 * counters, and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must visit the same fields in the same order, because a Parcel stores values by
 * position and not by name. That order differs from the order the fields are declared in. Outside
 * parceling, callers read and change the state only through plain getters and setters, which check
 * nothing.
 */
package com.zalvotec.who.nativegame.nativegame.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

public class TelestrationAnswerChatBean implements Parcelable {

    /**
     * The fields from icon through msgId are written first, in declaration order; the int ones
     * travel with writeInt and the rest with writeString.
     */
    String icon;
    String name;
    int sex;
    String messageText;
    String messageImg;
    String backgroundImg;
    int isSelf;
    int showType;
    int isjudge;
    String msgId;
    /**
     * 描述
     */
    String keyContent;
    String color;
    /**
     * 字体大小
     */
    int size;
    /**
     * 是否可以点赞
     */
    int canLike;
    /**
     * 边框url
     */
    String frameUrl;
    /**
     * On the wire, position and count come right after msgId and before keyContent, not where they
     * are declared.
     */
    int position;
    /**
     * 爱心数
     */
    int count;

    /**
     * 爱心/炸弹数的记录
     */
    private int oldLoveCount;
    /**
     * The private counters and animation fields below form a second block in the Parcel, written
     * after time and textType.
     */
    private int currentClickCount;
    private int loveCount;
    private int hateCount;

    /**
     * 爱心/炸弹播放动画控制
     */
    private int isPlayAnimation;
    private int isPlayBombAnimation;
    /**
     * 返回的svga地址
     */
    private String effectUrl;
    private String bombEffectUrl;

    private String likeUrl;
    private String noLikeUrl;
    private String bombUrl;
    private String noBombUrl;

    /**
     * time and textType are written straight after headDressList, before loveCount.
     */
    private int time;

    private int textType;
    /**
     * 可以点击的次数
     */
    private int allowClickCount;
    /**
     * 已经点击的次数
     */
    private int haveClickCount;

    /**
     * 爆炸弹的数量
     */
    private int haveClickBombCount;

    /**
     * 是否是观众
     */
    private int isWatcher;

    /**
     * 头饰列表
     */

    List<HeadDressBean> headDressList;

    /**
     * Leaves every int at 0 and every String and the list at null, so getHeadDressList can return
     * null on an instance built this way.
     */
    public TelestrationAnswerChatBean() {
    }


    /**
     * Reads each value in exactly the order writeToParcel writes it. If a read is added, dropped
     * or moved on one side only, every later field gets its neighbour's value. For example, a new
     * writeInt placed between time and textType would land in textType, and the shift would run on
     * to isWatcher.
     */
    public TelestrationAnswerChatBean(Parcel in) {
        icon = in.readString();
        name = in.readString();
        sex = in.readInt();
        messageText = in.readString();
        messageImg = in.readString();
        backgroundImg = in.readString();
        isSelf = in.readInt();
        showType = in.readInt();
        isjudge = in.readInt();
        msgId = in.readString();
        position = in.readInt();
        count = in.readInt();
        keyContent = in.readString();
        color = in.readString();
        size = in.readInt();
        canLike = in.readInt();
        frameUrl = in.readString();
        // Builds each element with HeadDressBean.CREATOR; when the writer passed a null list, this
        // returns null instead of an empty list.
        headDressList = in.createTypedArrayList(HeadDressBean.CREATOR);
        time = in.readInt();
        textType = in.readInt();

        // Reads loveCount and hateCount before oldLoveCount, which is not the declared order,
        // matching the writes.
        loveCount = in.readInt();
        hateCount = in.readInt();
        oldLoveCount = in.readInt();
        currentClickCount = in.readInt();
        isPlayAnimation = in.readInt();
        effectUrl = in.readString();
        bombEffectUrl = in.readString();

        likeUrl = in.readString();
        noLikeUrl = in.readString();
        bombUrl = in.readString();
        noBombUrl = in.readString();
        // isPlayBombAnimation is read after the four like/bomb URLs, not next to isPlayAnimation.
        isPlayBombAnimation = in.readInt();
        haveClickCount = in.readInt();
        // haveClickCount comes before allowClickCount here, the reverse of their declaration, and
        // must stay in step with writeToParcel.
        allowClickCount = in.readInt();
        haveClickBombCount = in.readInt();
        isWatcher = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sets the wire order the Parcel constructor depends on; every change here needs the same
        // change there.
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeInt(sex);
        dest.writeString(messageText);
        dest.writeString(messageImg);
        dest.writeString(backgroundImg);
        dest.writeInt(isSelf);
        dest.writeInt(showType);
        dest.writeInt(isjudge);
        dest.writeString(msgId);
        dest.writeInt(position);
        dest.writeInt(count);
        dest.writeString(keyContent);
        dest.writeString(color);
        dest.writeInt(size);
        dest.writeInt(canLike);
        dest.writeString(frameUrl);
        // Writes a length and then each element's own writeToParcel; a null list is written as a
        // marker that makes createTypedArrayList return null.
        dest.writeTypedList(headDressList);
        dest.writeInt(time);
        dest.writeInt(textType);

        dest.writeInt(loveCount);
        dest.writeInt(hateCount);
        dest.writeInt(oldLoveCount);
        dest.writeInt(currentClickCount);
        dest.writeInt(isPlayAnimation);
        dest.writeString(effectUrl);
        dest.writeString(bombEffectUrl);

        dest.writeString(likeUrl);
        dest.writeString(noLikeUrl);
        dest.writeString(bombUrl);
        dest.writeString(noBombUrl);
        dest.writeInt(isPlayBombAnimation);
        dest.writeInt(haveClickCount);
        dest.writeInt(allowClickCount);
        dest.writeInt(haveClickBombCount);
        dest.writeInt(isWatcher);
    }

    /**
     * Android looks this field up by its name CREATOR when it rebuilds the object, so it has to
     * stay public, static and final.
     */
    public static final Creator<TelestrationAnswerChatBean> CREATOR = new Creator<TelestrationAnswerChatBean>() {
        @Override
        public TelestrationAnswerChatBean createFromParcel(Parcel in) {
            return new TelestrationAnswerChatBean(in);
        }

        @Override
        public TelestrationAnswerChatBean[] newArray(int size) {
            // Returns an array of the given length whose slots are all null.
            return new TelestrationAnswerChatBean[size];
        }
    };

    /**
     * Getters return the stored field as it is, including references such as the head-dress list,
     * which is handed out without a copy.
     */
    public int getAllowClickCount() {
        return allowClickCount;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getBombEffectUrl() {
        return bombEffectUrl;
    }

    public String getBombUrl() {
        return bombUrl;
    }

    public int getCanLike() {
        return canLike;
    }

    public String getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentClickCount() {
        return currentClickCount;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public int getHateCount() {
        return hateCount;
    }

    public int getHaveClickBombCount() {
        return haveClickBombCount;
    }

    public int getHaveClickCount() {
        return haveClickCount;
    }

    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsPlayAnimation() {
        return isPlayAnimation;
    }

    public int getIsPlayBombAnimation() {
        return isPlayBombAnimation;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public int getIsWatcher() {
        return isWatcher;
    }

    public int getIsjudge() {
        return isjudge;
    }

    public String getKeyContent() {
        return keyContent;
    }

    public String getLikeUrl() {
        return likeUrl;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public String getMessageImg() {
        return messageImg;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getName() {
        return name;
    }

    public String getNoBombUrl() {
        return noBombUrl;
    }

    public String getNoLikeUrl() {
        return noLikeUrl;
    }

    public int getOldLoveCount() {
        return oldLoveCount;
    }

    public int getPosition() {
        return position;
    }

    public int getSex() {
        return sex;
    }

    public int getShowType() {
        return showType;
    }

    public int getSize() {
        return size;
    }

    public int getTextType() {
        return textType;
    }

    public int getTime() {
        return time;
    }

    /**
     * Setters store any value given, with no range or null check, so negative counts or null URLs
     * are kept as they are.
     */
    public void setAllowClickCount(int allowClickCount) {
        this.allowClickCount = allowClickCount;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setBombEffectUrl(String bombEffectUrl) {
        this.bombEffectUrl = bombEffectUrl;
    }

    public void setBombUrl(String bombUrl) {
        this.bombUrl = bombUrl;
    }

    public void setCanLike(int canLike) {
        this.canLike = canLike;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentClickCount(int currentClickCount) {
        this.currentClickCount = currentClickCount;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public void setHateCount(int hateCount) {
        this.hateCount = hateCount;
    }

    public void setHaveClickBombCount(int haveClickBombCount) {
        this.haveClickBombCount = haveClickBombCount;
    }

    public void setHaveClickCount(int haveClickCount) {
        this.haveClickCount = haveClickCount;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object
     * and in the next writeToParcel.
     */
    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsPlayAnimation(int isPlayAnimation) {
        this.isPlayAnimation = isPlayAnimation;
    }

    public void setIsPlayBombAnimation(int isPlayBombAnimation) {
        this.isPlayBombAnimation = isPlayBombAnimation;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setIsWatcher(int isWatcher) {
        this.isWatcher = isWatcher;
    }

    public void setIsjudge(int isjudge) {
        this.isjudge = isjudge;
    }

    public void setKeyContent(String keyContent) {
        this.keyContent = keyContent;
    }

    public void setLikeUrl(String likeUrl) {
        this.likeUrl = likeUrl;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public void setMessageImg(String messageImg) {
        this.messageImg = messageImg;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoBombUrl(String noBombUrl) {
        this.noBombUrl = noBombUrl;
    }

    public void setNoLikeUrl(String noLikeUrl) {
        this.noLikeUrl = noLikeUrl;
    }

    public void setOldLoveCount(int oldLoveCount) {
        this.oldLoveCount = oldLoveCount;
    }

    /**
     * position is written to the Parcel like the other fields, so a value set here survives a
     * round trip through writeToParcel.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
