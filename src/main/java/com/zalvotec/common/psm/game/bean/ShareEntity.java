/*
 * Wraps a single WBShareModel as the share payload.
 */
package com.zalvotec.common.psm.game.bean;

import com.zalvotec.core.share.WBShareModel;

/**
 * 分享内容体对象实体
 */

public class ShareEntity {
    public WBShareModel shareInfo;
}
