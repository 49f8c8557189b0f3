/*
 * Carries the settings a like-style game round reads: animation and image URLs, a newbie flag, the
 * chosen suit id with a list of suit entries, and two icon layouts. Each field is set and read
 * through plain accessors with no checks, so unset object fields read as null and unset ints as 0.
 * The two nested types are value holders that the outer class only stores.
 */
package com.zalvotec.who.nativegame.bean;

import java.util.List;

public class GameLikeConfig {

    /**
     * Unlike every other field here, matchId is public and has no accessors, so callers read and
     * write it directly.
     */
    public String matchId;

    private String animationUrl;

    /**
     * Stored as an int, not a boolean; this class gives no meaning to particular values, and an
     * unset value reads as 0.
     */
    private int isNewbie;

    /**
     * Held apart from the suitConfig list, which is not indexed by id, so matching this value to
     * an entry takes a linear scan over getSuitConfig().
     */
    private int suitId;

    private String readyImageUrl;

    private String readyImageUrlV16;

    private String fullLikeAnimationUrl;

    private String drawShopUrl;

    /**
     * setSuitConfig stores the caller's list reference without copying, so later changes to that
     * list show through getSuitConfig.
     */
    private List<SuitConfig> suitConfig;

    /**
     * layoutConfig and layoutGameStartConfig share the LayoutConfig type, so each holds its own
     * separate set of the four icon strings.
     */
    private LayoutConfig layoutConfig;

    private LayoutConfig layoutGameStartConfig;

    public void setFullLikeAnimationUrl(String fullLikeAnimationUrl) {
        this.fullLikeAnimationUrl = fullLikeAnimationUrl;
    }

    public String getFullLikeAnimationUrl() {
        return fullLikeAnimationUrl;
    }

    public void setReadyImageUrl(String readyImageUrl) {
        this.readyImageUrl = readyImageUrl;
    }

    public String getReadyImageUrl() {
        return readyImageUrl;
    }

    public String getReadyImageUrlV16() {
        return readyImageUrlV16;
    }

    public void setReadyImageUrlV16(String readyImageUrlV16) {
        this.readyImageUrlV16 = readyImageUrlV16;
    }

    public void setSuitId(int suitId) {
        this.suitId = suitId;
    }

    public int getSuitId() {
        return suitId;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setDrawShopUrl(String drawShopUrl) {
        this.drawShopUrl = drawShopUrl;
    }

    public String getDrawShopUrl() {
        return drawShopUrl;
    }

    public void setIsNewbie(int isNewbie) {
        this.isNewbie = isNewbie;
    }

    public int getIsNewbie() {
        return isNewbie;
    }

    public void setSuitConfig(List<SuitConfig> suitConfig) {
        this.suitConfig = suitConfig;
    }

    public List<SuitConfig> getSuitConfig() {
        return suitConfig;
    }

    public void setLayoutConfig(LayoutConfig layoutConfig) {
        this.layoutConfig = layoutConfig;
    }

    public LayoutConfig getLayoutConfig() {
        return layoutConfig;
    }

    public void setLayoutGameStartConfig(LayoutConfig layoutGameStartConfig) {
        this.layoutGameStartConfig = layoutGameStartConfig;
    }

    public LayoutConfig getLayoutGameStartConfig() {
        return layoutGameStartConfig;
    }

    public static class LayoutConfig {

        private String topIcon;

        private String screenIcon;

        private String backgroundIcon;

        private String inputBoxIcon;

        public void setTopIcon(String topIcon) {
            this.topIcon = topIcon;
        }

        public String getTopIcon() {
            return topIcon;
        }

        public void setScreenIcon(String screenIcon) {
            this.screenIcon = screenIcon;
        }

        public String getScreenIcon() {
            return screenIcon;
        }

        public void setBackgroundIcon(String backgroundIcon) {
            this.backgroundIcon = backgroundIcon;
        }

        public String getBackgroundIcon() {
            return backgroundIcon;
        }

        public String getInputBoxIcon() {
            return inputBoxIcon;
        }

        public void setInputBoxIcon(String inputBoxIcon) {
            this.inputBoxIcon = inputBoxIcon;
        }

    }

    public static class SuitConfig {

        private int suitId;

        private String suitUrl;

        public void setSuitId(int suitId) {
            this.suitId = suitId;
        }

        public int getSuitId() {
            return suitId;
        }

        public void setSuitUrl(String suitUrl) {
            this.suitUrl = suitUrl;
        }

        public String getSuitUrl() {
            return suitUrl;
        }
    }
}
