package com.zalvotec.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.beldavia.bean.HonorsBean;
import com.beldavia.bean.Protect;
import com.beldavia.bean.Title;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson-mapped user record; most numeric-looking fields arrive as strings and are kept as strings.
 */
public class UserInfo {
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
    public int position = -1;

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

    @SerializedName("completeInfo")
    public CompleteInfo completeInfo = new CompleteInfo();

    /**
     * Raw mute flag from the server; compare against NOT_MUTE and IS_MUTE through isMute rather
     * than reading it directly.
     */
    private int mute;

    public boolean isMute() {
        return mute == 1;
    }

    public boolean isMale() {
        // Only the exact value "m" counts as male; null, empty or any other text yields false.
        return TextUtils.equals("m", gender);
    }

    /**
     * Prefers username and falls back to name. When it falls back it copies name into username, so
     * later calls and serialization see the copied value. Returns null when both are null or
     * empty.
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
     * Same precedence as getUsername: imgUrlSmall wins, iconImg is the fallback and gets written
     * into imgUrlSmall. Returns null when both are empty.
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

    public static class CompleteInfo {
        /**
         * Read by login callbacks and passed on as the event's error code or login type.
         */
        public int complete;
        public int showDefaultInfo;
    }

}
