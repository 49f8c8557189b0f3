/*
 * Serializable payload for a share prompt: window type, title and text fields, feed parameters in
 * extMap, and the share targets offered.
 */
package com.zalvotec.common.support.share.bean;

import com.zalvotec.core.share.WBShareModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SharePushModel implements Serializable {
    /**
     * 分享窗口类型
     */
    public int shareWindowType;
    /**
     * 分享窗口标题
     */
    public String title;
    /**
     * 引导文案
     */
    public String t;

    public String desc;

    public FeedParamsModel extMap;

    public ArrayList<WBShareModel> appShareModelOutList;
}
