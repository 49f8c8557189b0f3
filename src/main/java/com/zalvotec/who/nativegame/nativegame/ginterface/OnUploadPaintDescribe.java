/*
 * Callback that receives a text description of a painting to upload.
 */
package com.zalvotec.who.nativegame.nativegame.ginterface;

public interface OnUploadPaintDescribe {
    public void onUpload(String describe);
}
