/*
 * Serializable, @Keep-annotated wrapper around one Relation, which carries a relationship's type,
 * level, score range and the display assets for its label: icons, colours, dynamic effects and
 * URLs. The numeric scoring fields and animationStartTime are public. Every other field goes
 * through a getter and setter that store and return the value unchanged, with no validation or
 * derivation. @Keep keeps both classes and their members from being removed or renamed by code
 * shrinking, so field names stay stable for name-based filling.
 */
package com.zalvotec.common.psm.common.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class RelationLabel implements Serializable {

    /**
     * Defaults to null. Nothing in this class creates a Relation, so readers must handle its
     * absence.
     */
    public Relation relationLabel;

    @Keep
    public static class Relation implements Serializable {

        /**
         * Plain int code. This class gives no meaning to particular values and never checks them.
         */
        public int relationType;

        /**
         * currentScore, minScore and maxScore are independent ints. The class does not keep
         * currentScore between minScore and maxScore, nor minScore below maxScore.
         */
        public int currentScore;

        public int minScore;

        public int maxScore;

        public int relationLevel;

        public String relationName;

        public String levelDesc;

        @Deprecated
        private String labelFillColor;

        private String labelProgressColor;

        /**
         * subLevel and subScorePercent are stored as given. No range check is made, so a percent
         * outside 0 to 100 is kept as is.
         */
        private int subLevel;

        private int subScorePercent;

        private String percentColor;

        private String percentFillColor;


        private String heartLightIcon;

        private String heartDarkIcon;

        private String labelIcon;

        private String percentIcon;

        private String newLabelIcon;

        private String labelHeartIcon;


        /**
         * Its getter and setter hand over the same list reference, so callers share the list and
         * any change made through it is seen here.
         */
        private List<IntimacyApproveBean> relationCertificationInfoList;

        private String backgroundIcon;

        /**
         * isShowAddRelation, isLevelUp and isMaxLevel are ints rather than booleans. This class
         * never interprets their values.
         */
        private int isShowAddRelation;

        private String jumpUrl;

        private String intimacyInitShowUrl;

        private int isLevelUp;

        private int isMaxLevel;

        private String labelMaxLevelShowUrl;

        /**
         * Three parallel effect slots, each with identical pass-through accessors below.
         */
        private String dynamicsEffect1;

        private String dynamicsEffect2;

        private String dynamicsEffect3;

        /**
         * Exposed as isFromRefreshIntimacyScoreCmdMsg and setFromRefreshIntimacyScoreCmdMsg. It
         * defaults to false until set.
         */
        private boolean isFromRefreshIntimacyScoreCmdMsg;

        /**
         * Public and starts at 0. This class never writes it, so callers set and read it directly.
         */
        public long animationStartTime = 0;


        public String getDynamicsEffect1() {
            return dynamicsEffect1;
        }

        public void setDynamicsEffect1(String dynamicsEffect1) {
            this.dynamicsEffect1 = dynamicsEffect1;
        }

        public String getDynamicsEffect2() {
            return dynamicsEffect2;
        }

        public void setDynamicsEffect2(String dynamicsEffect2) {
            this.dynamicsEffect2 = dynamicsEffect2;
        }

        public String getDynamicsEffect3() {
            return dynamicsEffect3;
        }

        public void setDynamicsEffect3(String dynamicsEffect3) {
            this.dynamicsEffect3 = dynamicsEffect3;
        }


        public String getIntimacyInitShowUrl() {
            return intimacyInitShowUrl;
        }

        public void setIntimacyInitShowUrl(String intimacyInitShowUrl) {
            this.intimacyInitShowUrl = intimacyInitShowUrl;
        }

        public String getLabelMaxLevelShowUrl() {
            return labelMaxLevelShowUrl;
        }

        public void setLabelMaxLevelShowUrl(String labelMaxLevelShowUrl) {
            this.labelMaxLevelShowUrl = labelMaxLevelShowUrl;
        }

        /**
         * Returns the raw int; callers decide which values mean the maximum level.
         */
        public int getIsMaxLevel() {
            return isMaxLevel;
        }

        public void setIsMaxLevel(int isMaxLevel) {
            this.isMaxLevel = isMaxLevel;
        }

        public int getIsLevelUp() {
            return isLevelUp;
        }

        public void setIsLevelUp(int isLevelUp) {
            this.isLevelUp = isLevelUp;
        }


        public int getIsShowAddRelation() {
            return isShowAddRelation;
        }

        public void setIsShowAddRelation(int isShowAddRelation) {
            this.isShowAddRelation = isShowAddRelation;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }


        public String getPercentIcon() {
            return percentIcon;
        }

        public void setPercentIcon(String percentIcon) {
            this.percentIcon = percentIcon;
        }

        public String getNewLabelIcon() {
            return newLabelIcon;
        }

        public void setNewLabelIcon(String newLabelIcon) {
            this.newLabelIcon = newLabelIcon;
        }

        public String getLabelHeartIcon() {
            return labelHeartIcon;
        }

        public void setLabelHeartIcon(String labelHeartIcon) {
            this.labelHeartIcon = labelHeartIcon;
        }

        public String getLabelIcon() {
            return labelIcon;
        }

        public void setLabelIcon(String labelIcon) {
            this.labelIcon = labelIcon;
        }

        public List<IntimacyApproveBean> getRelationCertificationInfoList() {
            return relationCertificationInfoList;
        }

        public void setRelationCertificationInfoList(List<IntimacyApproveBean> relationCertificationInfoList) {
            this.relationCertificationInfoList = relationCertificationInfoList;
        }

        public String getHeartDarkIcon() {
            return heartDarkIcon;
        }

        public void setHeartDarkIcon(String heartDarkIcon) {
            this.heartDarkIcon = heartDarkIcon;
        }

        public String getHeartLightIcon() {
            return heartLightIcon;
        }

        public void setHeartLightIcon(String heartLightIcon) {
            this.heartLightIcon = heartLightIcon;
        }

        public String getBackgroundIcon() {
            return backgroundIcon;
        }

        public void setBackgroundIcon(String backgroundIcon) {
            this.backgroundIcon = backgroundIcon;
        }

        public String getPercentColor() {
            return percentColor;
        }

        public void setPercentColor(String percentColor) {
            this.percentColor = percentColor;
        }

        public String getPercentFillColor() {
            return percentFillColor;
        }

        public void setPercentFillColor(String percentFillColor) {
            this.percentFillColor = percentFillColor;
        }

        public int getSubScorePercent() {
            return subScorePercent;
        }

        public void setSubScorePercent(int subScorePercent) {
            this.subScorePercent = subScorePercent;
        }

        public int getSubLevel() {
            return subLevel;
        }

        public void setSubLevel(int subLevel) {
            this.subLevel = subLevel;
        }




        public String getLabelFillColor() {
            return labelFillColor;
        }

        public void setLabelFillColor(String labelFillColor) {
            this.labelFillColor = labelFillColor;
        }

        public String getLabelProgressColor() {
            return labelProgressColor;
        }

        public void setLabelProgressColor(String labelProgressColor) {
            this.labelProgressColor = labelProgressColor;
        }

        /**
         * Returns false unless setFromRefreshIntimacyScoreCmdMsg was called with true.
         */
        public boolean isFromRefreshIntimacyScoreCmdMsg() {
            return isFromRefreshIntimacyScoreCmdMsg;
        }

        public void setFromRefreshIntimacyScoreCmdMsg(boolean fromRefreshIntimacyScoreCmdMsg) {
            isFromRefreshIntimacyScoreCmdMsg = fromRefreshIntimacyScoreCmdMsg;
        }
    }

}
