/*
 * Serializable holder pairing a ticket with a list of WBShareModel entries in extInfo.
 */
package com.zalvotec.common.psm.hybrid.bean;

import com.zalvotec.core.share.WBShareModel;

import java.io.Serializable;
import java.util.List;

public class H5ShareInfoBean implements Serializable {

    public String ticket;
    public List<WBShareModel> extInfo;

}
