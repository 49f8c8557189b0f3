// Stand-in for com.zego.zegoavkit2.ZegoExternalVideoCapture (old ZEGO SDK, not served here).
package com.zego.zegoavkit2;

public class ZegoExternalVideoCapture {
}
