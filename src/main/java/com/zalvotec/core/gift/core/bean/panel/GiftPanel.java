/*
 * Serializable bean for the gift panel. It holds a list of tag beans, a banner bean and a
 * send-limit config, plus static helpers that turn a tag list into a position. getTagPositionByTag
 * finds the tag whose id equals a GiftType's id. getGiftUpdatePosition finds the first tag whose
 * red-dot status is 1. Both return -1 when nothing matches. The banner getters pass through to the
 * banner bean and return null when no banner is set. GiftType maps numeric ids to constants and
 * falls back to CLASSIC for an id it does not know.
 */
package com.zalvotec.core.gift.core.bean.panel;

import androidx.annotation.Keep;

import com.zalvotec.core.gift.core.bean.GiftPanelBannerBean;

import java.io.Serializable;
import java.util.List;

import androidx.annotation.Nullable;

@Keep
public class GiftPanel implements Serializable {
    public LimitConfig giftSendLimitConfig;

    private List<GiftTagBean> giftTag; //标签数据
    private GiftPanelBannerBean giftBanner; // 横幅数据

    // 根据ID获取位置
    public static int getTagPositionByTag(List<GiftPanel.GiftTagBean> data, GiftPanel.GiftType giftType) {

        // A null type or an empty list returns -1 before any comparison. data itself must be
        // non-null, since size() is called on it directly.
        if (giftType == null)
            return -1;
        if (data.size() == 0)
            return -1;

        int position = -1;

        for (int i = 0; i < data.size(); i++) {

            GiftPanel.GiftTagBean tagBean = data.get(i);

            // Only the first match counts. With tag ids 2, 1, 2 and TICKET (id 2), the loop stops
            // at index 0. Each element must be non-null, because getIdOf reads its id field.
            if (GiftPanel.GiftType.getIdOf(giftType) == GiftPanel.GiftTagBean.getIdOf(tagBean)) {
                position = i;
                break;
            }
        }

        return position;
    }

    public static int getGiftUpdatePosition(List<GiftPanel.GiftTagBean> tags) {

        if (tags == null || tags.size() == 0)
            return -1;

        int position = -1;

        for (int i = 0; i < tags.size(); i++) {

            GiftPanel.GiftTagBean bean = tags.get(i);
            // A null entry is skipped and does not end the search.
            if (bean == null)
                continue;

            // Only status 1 marks a tag; any other value is passed over. Statuses 0, 2, 1, 1 give
            // index 2.
            if (bean.getTagRedDotStatus() == 1) {
                position = i;
                break;
            }
        }

        return position;
    }

    public GiftPanelBannerBean getGiftBanner() {
        return giftBanner;
    }

    @Nullable
    public List<GiftPanelBannerBean.GiftBannerBean> getGiftBanner1List() {
        if (giftBanner != null)
            return giftBanner.getGiftBanner1List();
        return null;
    }

    /**
     * Same null guard as getGiftBanner1List.
     */
    public GiftPanelBannerBean.GiftBannerBean getGiftBanner2() {
        if (giftBanner != null)
            return giftBanner.getGiftBanner2();
        return null;
    }

    public List<GiftTagBean> getGiftTag() {
        return giftTag;
    }

    public void setGiftTag(List<GiftTagBean> giftTag) {
        this.giftTag = giftTag;
    }

    @Keep
    public static class LimitConfig implements Serializable {
        public int enabled;
    }

    @Keep
    public static class GiftTagBean implements Serializable {
        private int id;
        private String name;
        private boolean defaultOpen;
        private int tagRedDotStatus;
        private int type;

        public GiftTagBean() {
        }

        /**
         * Leaves tagRedDotStatus and type at 0, so a tag built this way is never picked by
         * getGiftUpdatePosition.
         */
        public GiftTagBean(int id, String name, boolean defaultOpen) {
            this.id = id;
            this.name = name;
            this.defaultOpen = defaultOpen;
        }

        /**
         * Static accessor used by getTagPositionByTag. The bean must be non-null.
         */
        public static int getIdOf(GiftPanel.GiftTagBean bean) {
            return bean.id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTagRedDotStatus() {
            return tagRedDotStatus;
        }

        public void setTagRedDotStatus(int tagRedDotStatus) {
            this.tagRedDotStatus = tagRedDotStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isDefaultOpen() {
            return defaultOpen;
        }

        public void setDefaultOpen(boolean defaultOpen) {
            this.defaultOpen = defaultOpen;
        }
    }

    public enum GiftType {
        /*
        classic 经典礼物
        ticket 礼券礼物
         */
        CLASSIC(1), TICKET(2), BOX(3);

        private int id;

        GiftType(int id) {
            this.id = id;
        }

        /**
         * Linear scan over values(). An unknown id such as 7 returns CLASSIC rather than null, so
         * callers cannot tell an unknown id from 1.
         */
        public static GiftPanel.GiftType valueOf(int id) {
            GiftPanel.GiftType[] items = values();

            for (GiftPanel.GiftType item : items) {
                if (item.id == id)
                    return item;
            }

            return CLASSIC;
        }

        /**
         * object must be non-null, because getId() is called on it.
         */
        public static int getIdOf(GiftPanel.GiftType object) {
            return object.getId();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
