// Stand-in for com.zego.zegoavkit2.screencapture.ZegoScreenCaptureHandler (old ZEGO SDK, not
// served here): told when the captured screen size changes.
package com.zego.zegoavkit2.screencapture;

public interface ZegoScreenCaptureHandler {
    void onScreenCaptureResolutionChanged(int width, int height);
}
