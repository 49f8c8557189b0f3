/*
 * Defines the message format for a native in-room game. NativeGameAction carries a room id and a
 * list of stage records, and each NativeGameStage is one flat record holding the fields any stage
 * kind may use, such as timing, drawing strokes, words, scores, awards and prices. The nested
 * classes are value holders that stage fields point to, and some constants name values for stage
 * fields, as the noticeType comment shows. Every nested type is Serializable but the outer class
 * is not, so Java serialization applies to stage records, not to a whole action.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeGameAction
{
    /**
     * Int codes are reused across groups; for example, GAME_WITH_SCORE, SELECT and NOTICE_BALANCE
     * are all 1. A value is therefore meaningful only within the group its field belongs to.
     */
    public static final int GAME_WITH_SCORE = 1;
    public static final int GAME_NOT_WITH_SCORE = 0;
    public static final int SELECT = 1;
    public static final int GUESS = 2;
    public static final int ANSWER = 3;
    public static final int BALANCE = 4;
    public static final int NOTICE_BALANCE = 1;
    public static final int NOTICE_RESULT = 2;
    /**
     * String tags; these six are all distinct, unlike the overlapping int codes above.
     */
    public static final String START = "start";
    public static final String GAME_OVER = "gameOver";
    public static final String CHANGE_START = "changeStage";
    public static final String STAGE = "stage";
    public static final String SYNC = "sync";
    public static final String NOTICE = "notice";
    /**
     * Negative, so it differs from every other int constant in this class.
     */
    public static final int STORY_LAST_EDIT = -100;
    public ArrayList<NativeGameStage> actions;
    public String roomId;

    /**
     * One flat record with fields for every stage kind, so any given stage fills only some of
     * them. Unset ints and longs read 0, booleans false and objects null, and a reader must tell
     * an absent 0 from a real 0 by context.
     */
    public static class NativeGameStage implements Serializable
    {
        public String storyHead;
        public int noticeType; // NOTICE_BALANCE 或 NOTICE_RESULT
        public String content;
        public String msg;
        public String word;
        public int time;
        public String matchId;//比赛id
        public int clientStageType;
        public int nextEditorSid;// 下一个故事接龙编辑的人
        public ArrayList<HeadEffect> headEffect;

        public int limitTime;
        public String type;
        public boolean gameStatus;
        public int gameProgress;
        public int memberLevel;
        /**
         * serverTime is a long while startAt is a String, so comparing them needs startAt parsed
         * first, in a format this class does not define.
         */
        public long serverTime; // 服务器当前时间
        public String startAt; // 游戏开始时间
        public long paintTime; // 作画时间
        public String painter; // 作画者

        public ArrayList<NativePathInfo> drawStrokeList; // 全量作画笔迹
        public String dynamicBackgroundUrl;     // 动态图片地址
        public String paintbrushEffect;     // 画笔动效
        public int strokeType;          // 笔迹类型值
        public ArrayList<String> words;     // 词语列表

        public int timeOut;
        public int score;
        public long overCountDown;
        public int bombCount;
        public int sid;
        public int percent;

        public int stageId;
        public String stageName;
        public String drawFrameUrl;//作画区域

        public int hasStrokes;

        public int isLastOne;//是否最后一个玩家
        public String currWord;//当前词
        /**
         * Keys are Strings, so an int id must be turned into text before lookup. get returns null
         * for an absent key, and unboxing that null into an int throws NullPointerException, so
         * getOrDefault or a containsKey check is needed.
         */
        public HashMap<String, Integer> sidScoreMap;
        public HashMap<String, Integer> sidAddScoreMap;
        public String descUid;
        public int descSid;
        public String title;
        /**
         * egg and shit share the Egg type, and each carries its own name, price and ids.
         */
        public Egg egg;
        public Egg shit;
        public ArrayList<Award> awards;
        public Story story;
        public String guessedWord;//猜出来的词
        public int isGuessed;
        public int delayCardNum;
        public int isPass;
        public int stageTimeOut;
        public List<SidSorceList> sidSorceList;
        public List<String> wordList;

        public int sentenceId;
        public String message;
        public String priceV1;
        public String effectIcon;
        public String effectUrl;

        public String desc;

        //气泡
        public String androidChatBubbleUrl;
        //气泡字体颜色
        public String androidChatBubbleFontColor;
        public String voiceEffectsUrl;

        public Sentence sentence;
        public String hintMessage;
        public String hintPic;

        public int isDelayMaxTime;

        public int guessStage;

        public String answer;
        public String frameUrl;
        public int characterNum;
        public int fullTicketPass;
        public int nextCount;
        public int delayTime;
        public List<BalanceBean> list;

        public int residueTime; //剩余时间--秒
        /**
         * Holds boxed Integers, so remove(int) removes by index, not by value; pass
         * Integer.valueOf(x) to remove an element.
         */
        public ArrayList<Integer> agreeRestartList;//同意的人
        public int suitId;
        public int isFullLike;

        public int myScore;
        public int myMoney;
        public int myHonor;
        public int totalScore;
        public int extraScore;
        public String highScoreSid;
        public int totalRound;
        public int level;
        public int number;
        public int discuss;
        public int pubMic;
        public int playSpeed;
        public int inputRate;
        public String avatarUrl;
        public String picUrl;
        public int picAuthorSid;
        public ArrayList<String> icons;
        public ArrayList<String> rightSids;
        public String msgId;


        public int stageValue;
        /**
         * A separate field from drawStrokeList with the same element type; filling one leaves the
         * other unchanged.
         */
        public ArrayList<NativePathInfo> drawStrokes;
        public int length;
        public int delay;

        //钻石数量
        public String price;

        // 跳转url
        public String openUrl;

        public String frameIcon;

        public String creator;

        public int likeCount;
        public int hasLike;

        public String toUid;
        public String wordId;
        public String tacitPoliceCode;

        public String useUid;

        public long delayStageTimeout;

        public  int currentBuyConsumeMoney;
        public  int nextBuyConsumeMoney;

        public  int showToast;

        /**
         * The initializer runs only when a stage is built with new. Java deserialization skips it
         * and takes the value from the stream, so the default of 100 holds only for newly
         * constructed records.
         */
        public int editWordCount = 100;
        public String tacitPrice;
        public String tacitUserId;
        public String tacitAvatarUrl;

        public String ownUserId;
        public String ownAvatarUrl;
        public String newUserMsg;//其他玩家得到的命名
        public String newUserSelfMsg;//自己得到的命名

        public int code;
        public String fromUid;

        public String newDrawFrameUrl;
        public String newDrawFrameUrl1;

        public int afkTime;

        public int count;
        public int stageTime;
        public int stageType;
        public String wordDesc;
        public int debug;
        public int enableTacit;

        public String shareDesc;
        public String scoreBar;

        public List<DrawShowResult> drawShowResults;
        public int drawSid;

        public String inputContent;
    }

    /**
     * One entry of a stage's drawShowResults, with text, sender, like permission and an optional
     * styled statement; every field is private with plain accessors.
     */
    public static class DrawShowResult implements Serializable {

        private String msgId;
        private String content;
        private int showType;
        private String uid;
        private SpecialStatementBean specialStatement;
        //气泡地址
        private String frameUrl;
        private int canLike;

        public int getCanLike() {
            return canLike;
        }

        public void setCanLike(int canLike) {
            this.canLike = canLike;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public SpecialStatementBean getSpecialStatement() {
            return specialStatement;
        }

        public void setSpecialStatement(SpecialStatementBean specialStatement) {
            this.specialStatement = specialStatement;
        }

        public String getFrameUrl() {
            return frameUrl;
        }

        public void setFrameUrl(String frameUrl) {
            this.frameUrl = frameUrl;
        }

        public static class SpecialStatementBean implements Serializable {

            private int size;
            private String color;
            private String content;

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    public static class Egg implements Serializable {
        public String name;
        public String price;
        public String priceId;
        public String teaseId;
    }

    public static class Award implements Serializable {
        public int sid;
        public int rank;
        public int score;
        public int money;
        public int suitId;

        /**
         * Turns a 1-based rank into a 0-based index: rank 3 returns 2 and rank 1 returns 0, while
         * 0 or any negative rank comes back unchanged. Rank 1 and rank 0 therefore both return 0,
         * so read the public field when the raw value matters.
         */
        public int getRank() {
            return rank > 0 ? rank - 1 : rank;
        }
    }

    public static class Story implements Serializable {
        /**
         * totalRound is a String here while NativeGameStage.totalRound is an int, so the two need
         * a conversion before they can be compared.
         */
        public String totalRound;
        public String storyHead;
        public ArrayList<Sentence> sentences;
        public int subType;
    }

    /**
     * One row of NativeGameStage.list; every field is private with plain accessors and defaults to
     * 0 or null.
     */
    public static class BalanceBean implements Serializable {

        private int likeCount;
        private String uid;
        private int experience;
        private int ranking;
        private String effectIcon;

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getExperience() {
            return experience;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getEffectIcon() {
            return effectIcon;
        }

        public void setEffectIcon(String effectIcon) {
            this.effectIcon = effectIcon;
        }
    }

    /**
     * Pairs an int sid with an int held under the name sorce; renaming that field changes the
     * property name that name-based mapping uses.
     */
    public static class SidSorceList implements Serializable {
        private int sid;
        private int sorce;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getSorce() {
            return sorce;
        }

        public void setSorce(int sorce) {
            this.sorce = sorce;
        }
    }

    /**
     * Links an int sid to an effect icon and an effect URL; a stage holds a list of these in
     * headEffect.
     */
    public static class HeadEffect implements Serializable {
      public int sid;
      public String effectIcon;
      public String effectUrl;
    }
}
