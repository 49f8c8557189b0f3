/*
 * Sign-up rules page data: the count, rank text and link, button state, and rule sections that
 * each have a title and detail lines.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报名规则，浮动层里，正文内容
 */
public class SignUpPageInfo implements Serializable {
    public int signUpCount;
    public String rank;
    public String rankUrl;
    public int buttonState;

    public List<PkRuleInfoBean> pkRuleInfo;

    public static class PkRuleInfoBean implements Serializable {

        public String pkTitle;
        public List<String> pkDetail;

    }
}
