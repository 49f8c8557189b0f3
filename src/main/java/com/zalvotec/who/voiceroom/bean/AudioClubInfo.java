/*
 * Groups the modules of a fan club page (fan info, club info, tasks, leader task, nameplate
 * editing and privileges) with a help URL and the viewer's identity code. Its small boolean
 * helpers turn int flags into answers, treating only the value 1 as true, or the value 2 for
 * identity. NamePlateNew is Serializable and is also the nameplate type of AudioClubFansList
 * entries. QuickSendGift, held by each ClubTask, is Serializable too.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioClubInfo {

    public static final int IDENTITY_OWNER = 1;//房主
    public static final int IDENTITY_CLUB_MEMBER = 2;//自己已开通粉丝团成员
    public static final int IDENTITY_NORMAL = 3;//通用

    public FanInfoModule fanInfoModule;
    public ClubInfoModule clubInfoModule;
    public TaskModule taskModule;
    public FansClubLeaderTaskModule fansClubLeaderTaskModule;
    public EditNamePlateModule editNameplateModule;
    public PrivilegeModule privilegeModule;
    public String helpUrl;
    public int identity;


    /**
     * True only for IDENTITY_CLUB_MEMBER; owner (1), normal (3) and any unlisted code give false.
     */
    public boolean isNeedSign() {
        return identity == IDENTITY_CLUB_MEMBER;
    }

    public static class FansClubLeaderTaskModule {
        public String taskProcessDesc;
        public String taskTitle;
        public String taskRewardDesc;
        /**
         * taskValue is a long and taskPhase holds Long values, unlike the int counts elsewhere.
         */
        public long taskValue;
        public List<String> fansClubRuleDescs;
        public DeclarationModule declarationModule;
        public List<Long> taskPhase;
    }

    public static class DeclarationModule {
        public String editPropName;
        public int editPropNum;
        public int editPropCost;
        public int isFreeEdit;
        public int editState;

        /**
         * True when no edit props remain and the edit is not free. editPropNum 0 with isFreeEdit 0
         * gives true, and isFreeEdit 1 gives false. editPropNum 3 gives false whatever isFreeEdit
         * is, and a negative count also gives false.
         */
        public boolean needGetCard() {
            return editPropNum == 0 && !isFreeRename();
        }

        public boolean isFreeRename() {
            return isFreeEdit == 1;
        }
    }

    public static class ClubInfoModule {
        public String headerUid;
        public String headerIcon;
        public String headerName;
        public String rank;
        public String userCount;
        public String clubName;
        public String jumpUrl;
        public String joinFansClubBackImg;

        /**
         * False for null or empty text; a string of spaces still counts as available.
         */
        public boolean isRankAvailable() {
            return rank != null && !rank.isEmpty();
        }
    }

    public static class EditNamePlateModule {
        public String clubName;
        public int canEdit;
        public String conditions;
        public String reFansClubNameBackImg;
        public List<String> fansClubRuleDescs;
        /**
         * These private ints have no setters here; the class reads them only through the getters
         * and checks below.
         */
        private int firstFreeRenameFansNumCondition;
        private int isFreeRename;
        private int renameState;
        private int renameCardNum;
        private int renameCardCost;


        /**
         * The field and the method share the name canEdit; the method is true only when the field
         * is 1.
         */
        public boolean canEdit() {
            return canEdit == 1;
        }

        public boolean inReview() {
            return renameState == 1;
        }

        /**
         * Same rule as DeclarationModule.needGetCard, applied to renameCardNum and isFreeRename.
         */
        public boolean needGetCard() {
            return renameCardNum == 0 && !isFreeRename();
        }

        public boolean isFreeRename() {
            return isFreeRename == 1;
        }

        public int getFirstFreeRenameFansNumCondition() {
            return firstFreeRenameFansNumCondition;
        }

        public int getRenameCardNum() {
            return renameCardNum;
        }

        public int getRenameCardCost() {
            return renameCardCost;
        }
    }

    public static class FanInfoModule {
        public NamePlateNew nameplateNew;
        public int userIntervalScore;
        public int fullLevel;
        public int signCount;
        public int levelIntervalScore;
        public String desc;
        /**
         * Private with no setter; isSigned reports true only for the value 1.
         */
        private int signed;

        public boolean isSigned() {
            return signed == 1;
        }
    }

    public static class TaskModule {
        public String title;
        public String desc;
        public ArrayList<ClubTask> list;
    }

    public static class ClubTask {
        public int taskId;
        public int taskType;
        public int state;
        public String desc;
        public String name;
        public String icon;
        public QuickSendGift quickSendGift;
        public int buttonState;
    }

    public static class QuickSendGift implements Serializable {
        public int giftId;
        public int giftCount;
        public String giftName;
        public int giftPrice;
        public String costDesc;
    }

    public static class PrivilegeModule {
        public String title;
        public String costDesc;
        public String joinDesc;
        public ArrayList<ClubPrivilege> list;
    }

    public static class ClubPrivilege {
        public int id;
        public String name;
        public String icon;
        public String desc;
    }

    /**
     * Wraps six private fields in plain getters and setters with no checks; light is an int, not a
     * boolean.
     */
    public static class NamePlateNew implements Serializable {
        private String backImg;
        private String descFontColor;
        private String descText;
        private String levelImg;
        private String backImgSpecial;
        private int light;

        public String getBackImg() {
            return backImg;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public String getDescFontColor() {
            return descFontColor;
        }

        public void setDescFontColor(String descFontColor) {
            this.descFontColor = descFontColor;
        }

        public String getDescText() {
            return descText;
        }

        public void setDescText(String descText) {
            this.descText = descText;
        }

        public String getLevelImg() {
            return levelImg;
        }

        public void setLevelImg(String levelImg) {
            this.levelImg = levelImg;
        }

        public String getBackImgSpecial() {
            return backImgSpecial;
        }

        public void setBackImgSpecial(String backImgSpecial) {
            this.backImgSpecial = backImgSpecial;
        }

        public int getLight() {
            return light;
        }

        public void setLight(int light) {
            this.light = light;
        }
    }
}
