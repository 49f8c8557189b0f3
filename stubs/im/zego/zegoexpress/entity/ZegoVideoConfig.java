// Stand-in for im.zego.zegoexpress.entity.ZegoVideoConfig (ZEGO Express SDK, a native RTC engine, not served here).
// The publishing video settings: capture and encode size, frame rate and bitrate (kbps).
package im.zego.zegoexpress.entity;

public class ZegoVideoConfig {
    public int captureWidth;
    public int captureHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int fps;
    public int bitrate;
}
