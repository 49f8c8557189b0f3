package unnamed;

/**
 * 视频编码参数（引擎 setVideoConfig 保存，VideoEncoderConfigs 转成声网的编码配置）
 */
public class VideoConfig {

    public int width;
    public int height;
    public int frameRate;
    public int bitrate;
    public int orientationMode;

    @Override
    public String toString() {
        return "VideoConfig{" + width + "x" + height + ", frameRate=" + frameRate + ", bitrate=" + bitrate
                + ", orientationMode=" + orientationMode + '}';
    }
}
