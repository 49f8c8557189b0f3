/*
 * Keeps a game player's profile, scores and display flags, together with two first-in-first-out
 * string queues, one for magic emoji data and one for love/hate data. Callers append to a queue
 * with the add methods and take the oldest entry with the poll methods. Boolean status fields sit
 * alongside the queues for callers to set and read. The remaining members are plain accessors, and
 * toString prints the profile and score fields only.
 */
package com.zalvotec.who.nativegame.nativegame.model;

import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SentinelMarker;

public class UserPlayerBean extends SentinelMarker {
    private int animationIsOver;
    private String uid;
    private String icon;
    private int status;
    private String name;
    private int sex;
    private int score;
    private int isSelf;

    /**
     * totalScore and highestScore are stored separately from score; none of the three is derived
     * from another in this class.
     */
    private int totalScore;

    private int highestScore;
    private int position;

    /**
     * The getter is isSpeaking() and the setter is setSpeaking(boolean), following the boolean
     * naming rule.
     */
    private boolean isSpeaking;

    /** 空状态 */
    private int isEmptyStatus;

    /** svga地址 */
    private String svgaUrl;

    private int showScore;

    /** 用户在游戏中状态 */
    private int userState;

    private int memberLevel;

    private List<HeadDressBean> headDressList;

    /**
     * 用户名字是否要显示某种颜色
     */
    private int showNameColor;

    private SkinConfigBean skinConfigBean;

    /**
     * Both queues start empty, so add and poll work on a fresh instance. Only the emoji queue can
     * be replaced through a setter.
     */
    private ArrayList<String> gameMagicEmojiDataQueue = new ArrayList<>();
    private ArrayList<String> loveAndHate = new ArrayList<>();

    /** 已经开始魔法表情动画或者结束 */
    private boolean loveAndHateStatus;
    private boolean magicEmojiStatus;

    /**
     * 数据用list，动画用这个
     * */
    private String mostLoveHateUrl;
    private String mostLoveHateSvgUrl;
    /** svga动画展示状态*/
    private boolean isTopLoveShow;
    private boolean isTopLoveSvgaShow;

    /**
     * Appends to the tail, and pollEmojiData removes from the head. For example, addEmojiData("a")
     * and then addEmojiData("b") make the next poll return "a".
     */
    public void addEmojiData(String emojiData) {
        gameMagicEmojiDataQueue.add(emojiData);
    }

    /**
     * Appends to the tail of the love/hate queue, which pollLoveAndHate drains from the head.
     */
    public void addLoveAndHateData(String loveAndHateData) {
        loveAndHate.add(loveAndHateData);
    }

    public int getAnimationIsOver() {
        return animationIsOver;
    }

    /**
     * Returns the live list, so the caller's changes alter what pollEmojiData yields.
     */
    public ArrayList<String> getGameMagicEmojiDataQueue() {
        return gameMagicEmojiDataQueue;
    }

    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public int getHighestScore() {
        return highestScore;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsEmptyStatus() {
        return isEmptyStatus;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getMostLoveHateSvgUrl() {
        return mostLoveHateSvgUrl;
    }

    public String getMostLoveHateUrl() {
        return mostLoveHateUrl;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    public int getShowNameColor() {
        return showNameColor;
    }

    public int getShowScore() {
        return showScore;
    }

    public SkinConfigBean getSkinConfigBean() {
        return skinConfigBean;
    }

    public int getStatus() {
        return status;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getUid() {
        return uid;
    }

    public int getUserState() {
        return userState;
    }

    public boolean isLoveAndHateStatus() {
        return loveAndHateStatus;
    }

    public boolean isMagicEmojiStatus() {
        return magicEmojiStatus;
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public boolean isTopLoveShow() {
        return isTopLoveShow;
    }

    public boolean isTopLoveSvgaShow() {
        return isTopLoveSvgaShow;
    }

    /**
     * Returns null when the queue is empty. remove(0) shifts every remaining entry down by one
     * place.
     */
    public String pollEmojiData() {
        String emojiData = null;

        if (!gameMagicEmojiDataQueue.isEmpty()) {
            emojiData = gameMagicEmojiDataQueue.remove(0);
        }
        return emojiData;
    }

    /**
     * Returns an empty string, not null, when the queue is empty, unlike pollEmojiData. A caller
     * therefore tells "nothing queued" apart from a queued "" only by checking the queue first.
     */
    public String pollLoveAndHate() {
        String loveAndHateData = "";

        if (!loveAndHate.isEmpty()) {
            loveAndHateData = loveAndHate.remove(0);
        }
        return loveAndHateData;
    }

    public void setAnimationIsOver(int animationIsOver) {
        this.animationIsOver = animationIsOver;
    }

    /**
     * The list given here must not be null, because addEmojiData and pollEmojiData use it without
     * a null check.
     */
    public void setGameMagicEmojiDataQueue(ArrayList<String> gameMagicEmojiDataQueue) {
        this.gameMagicEmojiDataQueue = gameMagicEmojiDataQueue;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public void setHighestScore(int highestScore) {
        this.highestScore = highestScore;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsEmptyStatus(int isEmptyStatus) {
        this.isEmptyStatus = isEmptyStatus;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setLoveAndHateStatus(boolean loveAndHateStatus) {
        this.loveAndHateStatus = loveAndHateStatus;
    }

    public void setMagicEmojiStatus(boolean magicEmojiStatus) {
        this.magicEmojiStatus = magicEmojiStatus;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMostLoveHateSvgUrl(String mostLoveHateSvgUrl) {
        this.mostLoveHateSvgUrl = mostLoveHateSvgUrl;
    }

    public void setMostLoveHateUrl(String mostLoveHateUrl) {
        this.mostLoveHateUrl = mostLoveHateUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowNameColor(int showNameColor) {
        this.showNameColor = showNameColor;
    }

    public void setShowScore(int showScore) {
        this.showScore = showScore;
    }

    public void setSkinConfigBean(SkinConfigBean skinConfigBean) {
        this.skinConfigBean = skinConfigBean;
    }

    /**
     * Writes the isSpeaking field that isSpeaking() returns.
     */
    public void setSpeaking(boolean speaking) {
        isSpeaking = speaking;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setTopLoveShow(boolean topLoveShow) {
        isTopLoveShow = topLoveShow;
    }

    public void setTopLoveSvgaShow(boolean topLoveSvgaShow) {
        isTopLoveSvgaShow = topLoveSvgaShow;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    /**
     * Leaves out the queues, the boolean status flags, skinConfigBean, animationIsOver,
     * showNameColor and the love/hate URLs. Null Strings print as 'null' inside the quotes, and
     * headDressList prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "UserPlayerBean{" +
                "uid='" + uid + '\'' +
                ", icon='" + icon + '\'' +
                ", status=" + status +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", score=" + score +
                ", isSelf=" + isSelf +
                ", totalScore=" + totalScore +
                ", highestScore=" + highestScore +
                ", position=" + position +
                ", isSpeaking=" + isSpeaking +
                ", isEmptyStatus=" + isEmptyStatus +
                ", svgaUrl='" + svgaUrl + '\'' +
                ", showScore=" + showScore +
                ", userState=" + userState +
                ", memberLevel=" + memberLevel +
                ", headDressList=" + headDressList +
                '}';
    }
}
