/*
 * Wraps a public list of LocalPushBean entries, null until assigned.
 */
package com.zalvotec.common.psm.common.bean;

import com.zalvotec.common.support.localpush.bean.LocalPushBean;

import java.util.List;

public class LocalPushDataBean {
    public List<LocalPushBean> localPushes;
}
