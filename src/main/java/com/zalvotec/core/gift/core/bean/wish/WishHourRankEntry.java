/*
 * Serializable ranking entry holding an int hidden value and a list of WishGiftCompleteStatus
 * items. Each item pairs a gift with its received and target counts.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class WishHourRankEntry implements Serializable {
    private int hidden;
    private List<WishGiftCompleteStatus> list;//礼物排行榜

    public int getHidden() {
        return hidden;
    }

    public List<WishGiftCompleteStatus> getList() {
        return list;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public void setList(List<WishGiftCompleteStatus> list) {
        this.list = list;
    }
}
