/*
 * Wraps a native picture capturer by its integer index: creation asks native code for an index and
 * each later call passes that index back.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoPictureCapturer;

public class ZegoPictureCapturerInternalImpl extends ZegoPictureCapturer {

    private int index;

    public ZegoPictureCapturerInternalImpl(int index) {
        this.index = index;
    }

    public static ZegoPictureCapturer createPictureCapturer() {
        int index = ZegoPictureCapturerJniAPI.createPictureCapturerJni();
        // A negative index means native creation failed, and null is returned instead of an
        // object.
        if (index >= 0) {
            return new ZegoPictureCapturerInternalImpl(index);
        } else {
            return null;
        }
    }

    public static void destroyPictureCapturer(ZegoPictureCapturer pictureCapturer) {
        ZegoPictureCapturerJniAPI.destroyPictureCapturerJni(pictureCapturer.getIndex());
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setPath(String path) {
        ZegoPictureCapturerJniAPI.setPathJni(index, path);
    }
}
