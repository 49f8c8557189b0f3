package im.zego.zegoexpress.entity;

import java.util.ArrayList;

/**
 * The face detection information entity class.
 * <p>
 * 人脸检测信息类.
 */
public class ZegoFaceDetectionInfo {

    /**
     * facePositionList starts as an empty list, not null, so callers can iterate it without a null
     * check. errorCode 0 means success.
     */
    public ZegoFaceDetectionInfo() {
        this.imageHeight = 0;
        this.imageWidth = 0;
        this.facePositionList = new ArrayList<ZegoFacePositionInfo>();
        this.errorCode = 0;
    }

    /**
     * Face image width.
     * <p>
     * 人脸图像宽.
     * <p>
     * Default is 0
     * <p>
     * 默认为 0
     */
    public int imageWidth;

    /**
     * Face image height.
     * <p>
     * 人脸图像高.
     * <p>
     * Default is 0
     * <p>
     * 默认为 0
     */
    public int imageHeight;

    /**
     * Face list information.
     * <p>
     * 人脸列表信息.
     */
    public ArrayList<ZegoFacePositionInfo> facePositionList;

    /**
     * Face detection errorCode,  0 means correct
     * <p>
     * 人脸检测错误码，0 为正确
     */
    public int errorCode;
}
