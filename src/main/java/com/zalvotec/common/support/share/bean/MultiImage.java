/*
 * Serializable wrapper around a feed's list of ImageModel entries; the inner ImageInfo is
 * non-static, so creating one needs a MultiImage instance.
 */
package com.zalvotec.common.support.share.bean;

import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiImage implements Serializable {

    public class ImageInfo {
        public String iconImg;
        public String iconImgLarge;

    }

    public ArrayList<ImageModel> imageList;
}
