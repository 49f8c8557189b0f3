package com.zalvotec.core.media.wbrtc.bean;

import java.io.Serializable;

/**
 * 获取RTC token接口的返回：厂商、token和引擎参数
 */
public class RtcTokenConfig implements Serializable {

    /**
     * RTC厂商，"AGORA" 或 "ZEGO"
     */
    public String rtcSupplier;
    /**
     * 加入频道用的token
     */
    public String rtcUidToken;
    /**
     * The stream the user publishes under (ZEGO); null when the answer gives none.
     */
    public String streamId;
    /**
     * 0 表示加入后直接按新逻辑打开扬声器
     */
    public int newLogicFlag;
    public RtcConfig detailConfig;

    @Override
    public String toString() {
        return "RtcTokenConfig{" +
                "rtcSupplier='" + rtcSupplier + '\'' +
                ", newLogicFlag=" + newLogicFlag +
                ", detailConfig=" + detailConfig +
                '}';
    }
}
