/*
 * Serializable card-style message body with texts, an image URL, a card type, a show type, an
 * over-time value and type, and two button ids, clickButtonId and tempClickButtonId. Two nested
 * beans describe further views: MainStateBean holds waiting and over-time texts plus a list of
 * ShowTextBean entries, and GuestStateBean holds a list of ButtonBean entries. The top-level
 * fields are package-private and only some of them have setters, while the nested beans have
 * getters only. Their contents can therefore be filled only by code in this package or by
 * reflection-based mapping.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;
import java.util.List;

public class MsgBodyInviteCard extends MsgBody implements Serializable{

    private static final long serialVersionUID = -6834199044401977085L;
    String rid;
    String title;
    String desc;
    String imgUrl;
    MainStateBean mainState;
    GuestStateBean guestState;
    /**
     * Explicitly starts at 0; setShowType later overwrites it with whatever int the caller passes.
     */
    int showType =0 ;
    int cardType;
    /**
     * Primitive long, so an absent value reads as 0 rather than null.
     */
    long overTime;
    int overTimeType;
    long clickButtonId;
    long tempClickButtonId;

    public long getClickButtonId() {
        return clickButtonId;
    }

    public String getRid() {
        return rid;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public MainStateBean getMainState() {
        return mainState;
    }

    public GuestStateBean getGuestState() {
        return guestState;
    }

    public int getShowType() {
        return showType;
    }
    public long getTempClickButtonId() {
        return tempClickButtonId;
    }

    public long getOverTime() {
        return overTime;
    }

    public int getOverTimeType() {
        return overTimeType;
    }

    /**
     * Returns cardType: this accessor pair is named getType and setType rather than after the
     * field.
     */
    public int getType() {
        return cardType;
    }


    public static class MainStateBean implements Serializable {
        private static final long serialVersionUID = -3473425582828576663L;
        String watingText;
        String overTimeText;
        /**
         * May be null when nothing filled it; getShowTextList returns this same list reference, so
         * a caller that modifies the list changes the card's state.
         */
        List<ShowTextBean> showTextList;
        String unifyGotoUrl;

        public String getWatingText() {
            return watingText;
        }

        public String getOverTimeText() {
            return overTimeText;
        }

        public List<ShowTextBean> getShowTextList() {
            return showTextList;
        }

        public String getUnifyGotoUrl() {
            return unifyGotoUrl;
        }
    }

    /**
     * Unlike MainStateBean, it has no waiting text or show-text list, but it does have its own
     * button list, over-time text and unifyGotoUrl.
     */
    public static class GuestStateBean implements Serializable {

        private static final long serialVersionUID = -8437104129463253601L;
        /**
         * Returned as the stored reference, which may be null, so iterating it needs a null check
         * first.
         */
        List<ButtonBean> buttonList;
        String overTimeText;

        String unifyGotoUrl;

        public List<ButtonBean> getButtonList() {
            return buttonList;
        }

        public String getOverTimeText() {
            return overTimeText;
        }

        public String getUnifyGotoUrl() {
            return unifyGotoUrl;
        }
    }

    public static class ButtonBean implements Serializable {
        private static final long serialVersionUID = 7540883503269588545L;
        String buttonText;
        String buttonTextColor;
        String buttonClickText;
        String buttonClickCallBackUrl;
        String buttonClickColor;
        String unifyGotoUrl;
        String checkUrl;
        /**
         * Primitive long that defaults to 0 when no value was supplied.
         */
        long buttonId;
        String newUnifyGotoUrl;

        public String getButtonText() {
            return buttonText;
        }

        public String getButtonTextColor() {
            return buttonTextColor;
        }

        public String getButtonClickText() {
            return buttonClickText;
        }

        public String getButtonClickCallBackUrl() {
            return buttonClickCallBackUrl;
        }

        public String getButtonClickColor() {
            return buttonClickColor;
        }

        public String getUnifyGotoUrl() {
            return unifyGotoUrl;
        }

        public String getCheckUrl() {
            return checkUrl;
        }

        public long getButtonId() {
            return buttonId;
        }

        public String getNewUnifyGotoUrl() {
            return newUnifyGotoUrl;
        }
    }

    public static class ShowTextBean implements Serializable {
        private static final long serialVersionUID = 6304191778964544170L;
        /**
         * Like ButtonBean, it carries a primitive long buttonId alongside its text.
         */
        long buttonId;

        String showText;

        public long getButtonId() {
            return buttonId;
        }

        public String getShowText() {
            return showText;
        }

    }

    /**
     * The parameter is named dataType, but it is stored directly into showType.
     */
    public void setShowType(int dataType) {
        this.showType = dataType;
    }

    @Override
    public void setId(Long id) {

    }

    @Override
    public void setRid(String rid) {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMainState(MainStateBean mainState) {
        this.mainState = mainState;
    }

    public void setGuestState(GuestStateBean guestState) {
        this.guestState = guestState;
    }

    /**
     * Stores the id as given; no check against the button lists is made.
     */
    public void setClickButtonId(long clickButtonId) {
        this.clickButtonId = clickButtonId;
    }

    public void setTempClickButtonId(long tempClickButtonId) {
        this.tempClickButtonId = tempClickButtonId;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void setOverTimeType(int overTimeType) {
        this.overTimeType = overTimeType;
    }

    /**
     * Writes cardType, the field that getType reads.
     */
    public void setType(int type) {
        this.cardType = type;
    }
}
