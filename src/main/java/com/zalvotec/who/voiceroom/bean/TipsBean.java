package com.zalvotec.who.voiceroom.bean;

/**
 * @Descriptionan：oc透传过来tips实体
 */
public class TipsBean {

    /*
    * type : 0 普通提示
             1 带时间倒计时
    * */
    public int type;
    /**
     * With type 1 the tip also shows a countdown, but the duration is not carried here.
     */
    public String text;

}
