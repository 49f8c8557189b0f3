/*
 * Binder returned by the voice call service's onBind; it stores no state of its own.
 */
package com.zalvotec.common.psm.netphone.bean;

import android.os.Binder;

import com.zalvotec.common.psm.netphone.service.CommunicationService;

public class CommunicationBinder extends Binder {
    public CommunicationBinder(CommunicationService service) {
    }
}
