/*
 * Holds the gift panel's banner data as a Serializable bean: a list under giftBanner1List and a
 * single giftBanner2 that may be null. Each entry is a GiftBannerBean with an id, text, two image
 * strings and a jump URL.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

@Keep
public class GiftPanelBannerBean implements Serializable {

    private List<GiftBannerBean> giftBanner1List;
    private GiftBannerBean giftBanner2;

    public List<GiftBannerBean> getGiftBanner1List() {
        return giftBanner1List;
    }

    /**
     * Marked Nullable, so callers must handle a missing second banner. The list getter has no such
     * mark, yet it also returns null until it is set.
     */
    @Nullable
    public GiftBannerBean getGiftBanner2() {
        return giftBanner2;
    }

    public void setGiftBanner1List(List<GiftBannerBean> giftBanner1List) {
        this.giftBanner1List = giftBanner1List;
    }

    public void setGiftBanner2(GiftBannerBean giftBanner2) {
        this.giftBanner2 = giftBanner2;
    }

    /**
     * Static nested class, so instances need no enclosing bean and can be created or serialized on
     * their own.
     */
    @Keep
    public static class GiftBannerBean implements Serializable {
        private int bannerId;
        private String content;
        private String linkImage;
        private String showImage;
        private String unityJumpUrl;
        public int getBannerId() {
            return bannerId;
        }

        public String getContent() {
            return content;
        }

        public String getLinkImage() {
            return linkImage;
        }

        public String getShowImage() {
            return showImage;
        }

        public String getUnityJumpUrl() {
            return unityJumpUrl;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLinkImage(String linkImage) {
            this.linkImage = linkImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public void setUnityJumpUrl(String unityJumpUrl) {
            this.unityJumpUrl = unityJumpUrl;
        }

    }
}
