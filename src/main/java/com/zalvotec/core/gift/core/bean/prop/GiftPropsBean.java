package com.zalvotec.core.gift.core.bean.prop;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One reward a gift brings (a bag item of the gift's recvAwardBag, its amount already multiplied by
 * the send count): amount, name, icon url and reward type, as a props row shows it.
 */
@Keep
public class GiftPropsBean implements Serializable {
    private int num;
    private String name;
    private String url;
    private int type;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
