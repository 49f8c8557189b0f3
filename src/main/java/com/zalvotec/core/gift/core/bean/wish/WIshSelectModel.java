/*
 * Selectable gift entry with an id, name, image, cost and a list of award beans, plus public
 * selection fields. getNumberByType scans the awards for the first one whose type matches and
 * returns its num. It returns 0 when the list is null or empty or has no match. GiftAwardsBean
 * stores num and type as int but exposes them as Integer through its getters and setters.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WIshSelectModel {
    private int giftId;
    private String giftName;

    private int costNum;
    private String giftImg;
    /**
     * selectNum and isSelect are public and also have accessors, so both paths change the same
     * state.
     */
    public int selectNum;

    private List<GiftAwardsBean> giftAwards;
    public boolean isSelect;

    public int getCostNum() {
        return costNum;
    }

    public List<GiftAwardsBean> getGiftAwards() {
        return giftAwards;
    }


    public int getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * Awards of (type 3, num 5) and (type 4, num 2) give 2 for TYPE_SCORE and 0 for type 1. If a
     * type appears twice, the first award's num is returned.
     */
    public int getNumberByType(int type) {
        if (giftAwards == null || giftAwards.size() == 0)
            return 0;

        for (GiftAwardsBean bean : giftAwards) {
            if (GiftAwardsBean.getTypeOf(bean) == type)
                return GiftAwardsBean.getNumOf(bean);
        }

        return 0;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCostNum(int costNum) {
        this.costNum = costNum;
    }

    public void setGiftAwards(List<GiftAwardsBean> giftAwards) {
        this.giftAwards = giftAwards;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    @Keep
    public static class GiftAwardsBean {
        /**
         * Type codes that can be passed to getNumberByType.
         */
        public static final int TYPE_FLOWER = 3;
        public static final int TYPE_SCORE = 4;
        private int num; //数量
        private int type; //类型
        private String url; //图片地址

        /**
         * These static accessors read the fields directly and need a non-null bean.
         */
        public static int getNumOf(GiftAwardsBean bean) {
            return bean.num;
        }

        public static int getTypeOf(GiftAwardsBean bean) {
            return bean.type;
        }

        public Integer getNum() {
            return num;
        }

        public Integer getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The Integer argument is unboxed into an int field, so passing null throws
         * NullPointerException. The same holds for setType.
         */
        public void setNum(Integer num) {
            this.num = num;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
