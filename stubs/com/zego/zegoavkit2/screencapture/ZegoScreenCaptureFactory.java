// Stand-in for com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory (old ZEGO SDK, not served here).
package com.zego.zegoavkit2.screencapture;

public class ZegoScreenCaptureFactory {
}
