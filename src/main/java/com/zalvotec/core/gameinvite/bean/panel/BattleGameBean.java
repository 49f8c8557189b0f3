/*
 * Serializable data model for a battle game panel, made of a root bean of public fields and nested
 * static classes for banners, fight records, game lists and collections, buttons, header, help and
 * user details. None of the types has logic; they only carry values. Each nested type implements
 * Serializable like the root, so parts of the tree can be passed as Serializable.
 */
package com.zalvotec.core.gameinvite.bean.panel;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

public class BattleGameBean implements Serializable {
    /**
     * teamType is a String at this level, while GameList, GameInfo and GameConfig hold teamType as
     * an int.
     */
    public String teamType;
    /**
     * f1Banner and f2Banner are two separate lists of the same BannerBean type.
     */
    public List<BannerBean> f1Banner;
    public List<BannerBean> f2Banner;
    public String url;
    public String desc;
    /**
     * fight_count, win_count and fight_win_count are strings, so any arithmetic on them needs
     * parsing first.
     */
    public String fight_count;
    public String win_count;
    public List<FightUser> fight_user;
    public String fight_result;
    public List<GameList> gameList;
    public boolean isShowFastPlay;
    public List<ButtonModel> buttons;
    /**
     * gameConfig reuses the GameList type for a single entry rather than a list.
     */
    public GameList gameConfig;
    public SuggestLink suggestLink;
    public BottomButton bottomButton;
    public String fight_win_count;
    public String fight_image;
    public List<ButtonConfig> buttonInfo;
    /**
     * GameCollectionInfo carries its own matchCancelDelayTime as well, so the two values can
     * differ.
     */
    public int matchCancelDelayTime;
    public List<FunctionBean> functionButton;
    public HeaderInfo bgInfo;
    public Help help;
    public UserInfo userInfo;


    /**
     * One game entry: display text and images, its GameInfo, a hot value, help and option links,
     * team settings, an optional collection, progress fields and operation entrances.
     */
    public static class GameList implements Serializable {
        public int optType;
        public String gameTitle;
        public String comments;
        public String image;
        public String option;
        public List<Superscript> superscript;
        public String help;
        public String gameIndex;
        public GameInfo gameInfo;
        public int hotValue;
        public String hotDesc;
        public String optUrl;
        public String helpUrl;
        public int organizeTeamTimeOut;
        public int teamType;
        /**
         * A single GameCollectionInfo object, not a list.
         */
        public GameCollectionInfo gameCollectionInfos;
        public boolean isProgress;
        /**
         * soFarBytes and totalByte are ints, so each caps at 2,147,483,647.
         */
        public int soFarBytes;
        public int totalByte;
        public String title;
        public boolean isPending;
        public List<OperationEntrances> operationEntrances;
    }

    public static class GameInfo implements Serializable {
        public String gameType;
        public String type;
        public String gameName;
        public String desc;
        public int teamType;
        public int timeOut;
        public String gameIcon;
        public String bgUrl;
        public String title;
        public String orderKey;
        public Ext ext;
    }

    public static class GameCollectionInfo implements Serializable {
        public String title;
        public List<GameCollection> gameCollection;
        public int matchCancelDelayTime;
    }


    /**
     * A game inside a collection; its gameConf nests a GameConfig, which nests a GameInfo again.
     */
    public static class GameCollection implements Serializable {
        public int index;
        public String gameType;
        public String title;
        public String pageName;
        public String buttonName;
        public FastMatch fastMatch;
        public String image;
        public String rankingScore;
        public String rankingName;
        public GameConfig gameConf;
        public String gameName;
        public String option;
        public String bgImage;
    }

    public static class GameConfig implements Serializable {
        public String image;
        public String title;
        public GameInfo gameInfo;
        public int teamType;
        public int organizeTeamTimeOut;
        public String gameIndex;
    }

    public static class FastMatch implements Serializable {
        /**
         * isHide is an int here and in Superscript, and BottomButton uses an int hideButton,
         * rather than booleans.
         */
        public int isHide;
        public String option;
        public String icon;
    }

    public static class Superscript implements Serializable {
        public int index;
        public String icon;
        public int isHide;
    }

    /**
     * User header data; headDressList holds HeadDressBean items from the headerdress package.
     */
    public static class UserInfo implements Serializable {
        public String userIcon;
        public String userName;
        public int memberLevel;
        public List<UserGameInfo> userGameInfo;
        public List<HeadDressBean> headDressList;
        public String ladderRankUrl;
    }

    public static class UserGameInfo implements Serializable {
        public int type;
        public String title;
        public String current;
        public String ratio;
        public String icon;
        public String total;
        public int lastLadder;
        public String helpUrl;
        public String helpOptionUrl;
        public String currentScore;
        public String subTitle;
    }

    public static class HeaderInfo implements Serializable {
        public String image;
        public String bgColor;
    }

    public static class BattleWinner implements Serializable {
        public String uid;
        public String avatarUrl;
        public String name;
        public int sex;
        public int level;
        public String iconImgLarge;
        public String location;
        public int vipLevel;
        public int gameLevel;
        public int state;
        /**
         * flower and money are longs, unlike the int counters elsewhere in this bean.
         */
        public long flower;
        public long money;
    }

    public static class Teammate implements Serializable {
        public int state;
        public List<TeammateUser> users;
    }

    public static class TeammateUser implements Serializable {
        public String uid;
        public String avatarUrl;
        public String name;
        public int sex;
        public int isFriend;
        public String location;
        public long price;
    }

    public static class AutoMatch implements Serializable {
        public int autoMatch;
    }

    public static class Help implements Serializable {
        public String option;
        public String image;
    }

    public static class BottomButton implements Serializable {
        public String option;
        public String icon;
        public int hideButton;
    }

    /**
     * ButtonModel pairs an index and an id with an icon and an option string; the root's buttons
     * list holds these.
     */
    public static class ButtonModel implements Serializable {
        public int index;
        public String id;
        public String icon;
        public String option;
    }

    public static class OperationEntrances implements Serializable {
        public String buttonName;
        public String icon;
        public String option;
    }

    public static class Ext implements Serializable {
        public String enterSource;
        public int subType;
    }

    public static class SuggestLink implements Serializable {
        public String suggestJump;
        public String suggestDes;
    }

    public static class BannerBean implements Serializable {
        public int id;
        public String imageUrl;
        public String activityUrl;
        public String activityName;
        public String description;
    }


    /**
     * One opponent record; lose_time and win_time are ints, unlike the string counts on the root
     * bean.
     */
    public static class FightUser implements Serializable {
        public String uid;
        public String username;
        public String iconImg;
        public String gender;
        public String detail_log_url;
        public int lose_time;
        public int win_time;
        public int isFriend;
    }

    /**
     * A function button with an image, a label, a jump link and a name; the root's functionButton
     * list holds these.
     */
    public static  class FunctionBean implements Serializable{
        public String imageUrl;
        public String buttonName;
        public String jumpUrl;
        public String name;
    }

    /**
     * Carries only a type code; the root's buttonInfo is a list of these.
     */
    public static  class ButtonConfig implements Serializable {
        public int type;
    }
}
