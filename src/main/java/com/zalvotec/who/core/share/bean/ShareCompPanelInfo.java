/*
 * Serializable description of what a share panel shows and how it opens: a title, the content to
 * share, preview data, two rows of channels, recommended users, a callback scene and a string map.
 * The panel mode is a string code in panelType that the predicates below test, and previewSwitch
 * is a separate "1" flag.
 */
package com.zalvotec.who.core.share.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public class ShareCompPanelInfo implements Serializable{
    /*
     * 面板打开方式
     */
    public String panelType;

    public String title;

    public ShareContentInfo content;

    public SharePreviewInfo previewInfo;

    /*
     * 面板渠道第一行
     */
    public List<ShareChannelInfo> rowOneChannelInfoList;

    /*
     * 面板渠道第二行
     */
    public List<ShareChannelInfo> rowtwoChannelInfoList;

    /*
     * 推荐用户
     */
    public List<RecommendUserBean> recommendInfoList;

    public Map<String, String> sensorInfo;

    public int previewType;

    public CallBackInfo callBackInfo;

    public String previewSwitch;

    /**
     * panelType "1", "2", "3" and "4" select isOpenSharePanel, isDirectPreview, isDirectShare and
     * isPreviewPictureSwitchOpened; since all four test the same field, at most one is true, and
     * null makes all four false.
     */
    public boolean isOpenSharePanel() {
        return TextUtils.equals("1", panelType);
    }

    public boolean isDirectPreview() {
        return TextUtils.equals("2", panelType);
    }

    public boolean isDirectShare() {
        return TextUtils.equals("3", panelType);
    }

    public boolean isPreviewSwitchOpened() {
        return TextUtils.equals("1", previewSwitch);
    }

    /**
     * Reads panelType against "4", not the previewSwitch field that isPreviewSwitchOpened reads.
     */
    public boolean isPreviewPictureSwitchOpened() {
        return TextUtils.equals("4", panelType);
    }

}
