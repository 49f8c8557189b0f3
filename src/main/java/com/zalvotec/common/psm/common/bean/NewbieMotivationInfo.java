/*
 * A title, a description and a list of Motivation items, each with image, jump and button-name
 * strings.
 */
package com.zalvotec.common.psm.common.bean;

import java.util.List;

public class NewbieMotivationInfo {

    public String title;//标题
    public String desc;//描述

    public List<Motivation> items;

    /**
     * Non-static inner class, so creating one needs an outer instance, as in info.new
     * Motivation().
     */
    public class Motivation{
        public String imageUrl;//图片url
        public String jumpUrl;//跳转路由
        public String buttonName;//按钮名称

    }

}
