/*
 * Holds the data returned for joining a club: a diamond count, a number, an animation string and a
 * NamePlateNew with nameplate images, description text, font colour and an int light value. The
 * @Keep annotations stop these classes from being removed when the code is minified, and both are
 * Serializable so the whole result can travel as one object.
 */
package com.zalvotec.common.psm.game.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 描述: 加入狼族
 */
@Keep
public class JoinClubBean implements Serializable {
    /**
     * A constant offered for callers to compare against; nothing in this class reads it.
     */
    public static final int MONEY_NOT_ENOUGHT = 20005;

    public int diamondCount;
    public NamePlateNew nameplateNew;
    public int number;
    public String joinFanClubAnimation;

    @Keep
    public static class NamePlateNew implements Serializable {
        private String backBigImgSpecial;
        private String backImg;
        private String backImgSpecial;
        private String descFontColor;
        private String descText;
        private String levelImg;
        private int light;

        public String getBackBigImgSpecial() {
            return backBigImgSpecial;
        }

        public String getBackImg() {
            return backImg;
        }

        public String getBackImgSpecial() {
            return backImgSpecial;
        }

        public String getDescFontColor() {
            return descFontColor;
        }

        public String getDescText() {
            return descText;
        }

        public String getLevelImg() {
            return levelImg;
        }

        public int getLight() {
            return light;
        }

        public void setBackBigImgSpecial(String backBigImgSpecial) {
            this.backBigImgSpecial = backBigImgSpecial;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public void setBackImgSpecial(String backImgSpecial) {
            this.backImgSpecial = backImgSpecial;
        }

        public void setDescFontColor(String descFontColor) {
            this.descFontColor = descFontColor;
        }

        public void setDescText(String descText) {
            this.descText = descText;
        }

        public void setLevelImg(String levelImg) {
            this.levelImg = levelImg;
        }

        public void setLight(int light) {
            this.light = light;
        }
    }
}
