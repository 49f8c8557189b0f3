// Stand-in for com.zego.zegoavkit2.screencapture.ZegoScreenCaptureHandler (old ZEGO SDK, not served here).
package com.zego.zegoavkit2.screencapture;

public interface ZegoScreenCaptureHandler {
}
