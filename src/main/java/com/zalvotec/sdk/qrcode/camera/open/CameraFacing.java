/*
 * Lists the two directions a camera can face: back and front.
 */
package com.zalvotec.sdk.qrcode.camera.open;

public enum CameraFacing {
    BACK,
    FRONT
}
