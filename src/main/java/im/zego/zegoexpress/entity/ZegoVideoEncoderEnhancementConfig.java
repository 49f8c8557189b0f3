package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoEncodeEnhanceLevelMode;

/**
 * The video encoder enhancement configuration
 * <p>
 * 视频编码增强配置
 */
public class ZegoVideoEncoderEnhancementConfig {
    /**
     * Enhancement mode. The default is adaptive mode
     *
     * 增强模式，默认为自适应模式
     */
    public ZegoVideoEncodeEnhanceLevelMode enhanceLevelMode = ZegoVideoEncodeEnhanceLevelMode.AUTO;
    /**
     * Enhancement level. The default is 1.2.
     *
     * 增强等级，默认为 1.2
     */
    public float enhanceLevel = (float) 1.2;

}
