package com.zalvotec.who.user.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class IdentityInfoBean implements Serializable {

    public boolean status; // 是否可以领取身份 true 可以，false 不可以
    public String url; // 身份领取H5页 若status为false，url不可点击

}
