package com.zalvotec.common.core.protocol.config;

import com.zalvotec.core.base.WBContext;

public interface FplayUriProtocol {

    /**
     * Read from WBContext when the interface is first initialized, so that context must be set
     * before any constant built from the host is first used.
     */
    String CYRABEX_HOST = WBContext.getContext().getPackageName();
    String CYRABEX_SCHEME = "cyrabex";
    String PATH_INTEREST = "interest";
    String PATH_LABEL = "label";
    String TARGET_PERSONAL = "personal";

    /**
     * 兴趣偏好
     */
    String TARGET_URI_PERSONAL_INTEREST = CYRABEX_SCHEME + "://" + CYRABEX_HOST + "/" + TARGET_PERSONAL + "/" + PATH_INTEREST;

    /**
     *内容偏好
     */
    String TARGET_URI_PERSONAL_LABEL = CYRABEX_SCHEME + "://" + CYRABEX_HOST + "/" + TARGET_PERSONAL + "/" + PATH_LABEL;

    /**
     * 用户音视频设置
     */
    String TARGET_URI_VMEET_USER_SETTING = CYRABEX_SCHEME + "://" + CYRABEX_HOST + "/" + "vmeet" + "/" + "setting";

    /**
     *标签选择页
     */
    String TARGET_URI_TAG_LIST = CYRABEX_SCHEME + "://" + CYRABEX_HOST + "/" + "feed" + "/" + "tags";

}
