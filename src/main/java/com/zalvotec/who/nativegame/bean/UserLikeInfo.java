/*
 * Getter/setter record of one like interaction. It holds an avatar URL, two message strings, a
 * like count, int flags hasLike and isFullLike, a member level and a head-dress list. The ints are
 * 0 and the references null until set. Only memberLevel carries SerializedName, and it names the
 * field's own key.
 */
package com.zalvotec.who.nativegame.bean;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

/**
 * 点赞用户bean
 */
public class UserLikeInfo {

    private String avatarUrl;
    /**
     * Stored as an int rather than a boolean, like isFullLike; the code gives no meaning to
     * particular values.
     */
    private int hasLike;
    private String feedMsg;
    private String msg;

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    private int likeCount;
    private int isFullLike;

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    /**
     * The annotation's name equals the field name, so the JSON key is "memberLevel" with or
     * without it.
     */
    @SerializedName(value="memberLevel")
    private int memberLevel;

    /**头饰集合*/
    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    private List<HeadDressBean> headDressList;

    public int getIsFullLike() {
        return isFullLike;
    }

    public void setIsFullLike(int isFullLike) {
        this.isFullLike = isFullLike;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getHasLike() {
        return hasLike;
    }

    public String getFeedMsg() {
        return feedMsg;
    }

    public String getMsg() {
        return msg;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setHasLike(int hasLike) {
        this.hasLike = hasLike;
    }

    public void setFeedMsg(String feedMsg) {
        this.feedMsg = feedMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
