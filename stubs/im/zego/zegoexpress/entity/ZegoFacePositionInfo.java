// Stand-in for im.zego.zegoexpress.entity.ZegoFacePositionInfo (ZEGO Express SDK, a native RTC engine, not served here):
// one detected face, an element type of ZegoFaceDetectionInfo's list; no face is ever detected here.
package im.zego.zegoexpress.entity;

public class ZegoFacePositionInfo {
}
