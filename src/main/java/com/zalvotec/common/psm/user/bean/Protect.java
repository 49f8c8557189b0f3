/*
 * Holds a protect card's display data as public fields. The only logic is one check that decides
 * whether the dynamic relation frame is shown.
 */
package com.zalvotec.common.psm.user.bean;

import android.text.TextUtils;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

import unnamed.AppInfoSpManager;

public class Protect implements Serializable {
    public String uid;
    public String iconImg;
    public int roseCount;
    public String bgImg;//遮罩
    public String roseText;
    public String textBgColor;
    public String roseBgImg;
    public List<HeadDressBean> headDressList; // 头饰列表

    public String dynamicRelationIcon;  //动态框

    public boolean shouldShowDynamicRelation() {
        // Returns true only when dynamicRelationIcon is neither null nor empty and the shared
        // AppInfoSpManager instance does not report a low-level device. On such a device the frame
        // stays hidden even when an icon is present.
        return !TextUtils.isEmpty(dynamicRelationIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow();
    }

}
