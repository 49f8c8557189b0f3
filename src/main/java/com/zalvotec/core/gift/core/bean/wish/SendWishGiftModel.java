/*
 * Bean for one user in a wish-gift user list, holding a uid and an icon image.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

@Keep
public class SendWishGiftModel {
    private String uid;
    private String iconImg;
    /**
     * Public, and -1 unless the int constructor sets it. It has no getter or setter.
     */
    public int defaultType=-1;

    public SendWishGiftModel() {

    }
    public SendWishGiftModel(int defaultType) {
        this.defaultType=defaultType;
    }
    public String getIconImg() {
        return iconImg;
    }

    public String getUid() {
        return uid;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
