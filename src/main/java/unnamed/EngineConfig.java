/*
 * Holds the token response plus the engine-creation fields that the installing side assigns later;
 * the getters read through to the token config and return null when it is null.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;

/**
 * 安装RTC引擎用的配置：由获取token接口的返回构建
 */
public class EngineConfig {

    /**
     * May be null; each getter checks it before reading.
     */
    public final RtcTokenConfig tokenConfig;
    /**
     * 声网引擎创建参数（SwEngineHolder）；token接口不下发，由安装引擎的一方填入，未填时为null
     */
    public Context context;
    public String appId;
    public String logFilePath;
    /**
     * 加入频道用的数字uid（声网 joinChannel）；同样由安装引擎的一方填入，未填时为null，引擎不加入
     */
    public String uid;
    /**
     * 即构引擎创建参数（ZegoEngineHolder）：appSign、用户名、是否打开调试助手；同样由安装引擎的一方填入
     */
    public String appSign;
    public String userName;
    public boolean debugAssistant;

    public EngineConfig(RtcTokenConfig tokenConfig) {
        this.tokenConfig = tokenConfig;
    }

    /**
     * RTC厂商，"AGORA" 或 "ZEGO"；没有配置时为null
     */
    public String getRtcSupplier() {
        return tokenConfig != null ? tokenConfig.rtcSupplier : null;
    }

    public String getRtcUidToken() {
        return tokenConfig != null ? tokenConfig.rtcUidToken : null;
    }

    /**
     * For example, a config built with a null token config gives null here, as the supplier and
     * uid-token getters do.
     */
    public RtcConfig getDetailConfig() {
        return tokenConfig != null ? tokenConfig.detailConfig : null;
    }

    @Override
    public String toString() {
        // Only the token config is printed; the other fields, including appSign and uid, are left
        // out.
        return "EngineConfig{" + tokenConfig + '}';
    }
}
