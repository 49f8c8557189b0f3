package com.zalvotec.sdk.ui.widget.ninepatch;

import android.graphics.Bitmap;

/**
 * What a downloaded bitmap holds: a compiled nine-patch (chunk attached), a raw .9.png with its
 * 1 px black marker border still in the pixels, or a plain image.
 */
public enum BitmapType {
    NinePatch, RawNinePatch, PlainImage;

    public static BitmapType determineBitmapType(Bitmap bitmap) {
        if (bitmap == null) {
            return PlainImage;
        }
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk != null && android.graphics.NinePatch.isNinePatchChunk(chunk)) {
            return NinePatch;
        }
        return isRawNinePatch(bitmap) ? RawNinePatch : PlainImage;
    }

    /**
     * A raw nine-patch has transparent corners, a border made only of transparent or opaque black
     * pixels, and at least one black mark on the top and on the left edge.
     */
    static boolean isRawNinePatch(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 3 || height < 3) {
            return false;
        }
        if (!isTransparent(bitmap.getPixel(0, 0)) || !isTransparent(bitmap.getPixel(width - 1, 0))
                || !isTransparent(bitmap.getPixel(0, height - 1)) || !isTransparent(bitmap.getPixel(width - 1, height - 1))) {
            return false;
        }
        boolean topMark = false;
        boolean leftMark = false;
        for (int x = 1; x < width - 1; x++) {
            int top = bitmap.getPixel(x, 0);
            int bottom = bitmap.getPixel(x, height - 1);
            if (!isMarkerOrEmpty(top) || !isMarkerOrEmpty(bottom)) {
                return false;
            }
            topMark |= isMarker(top);
        }
        for (int y = 1; y < height - 1; y++) {
            int left = bitmap.getPixel(0, y);
            int right = bitmap.getPixel(width - 1, y);
            if (!isMarkerOrEmpty(left) || !isMarkerOrEmpty(right)) {
                return false;
            }
            leftMark |= isMarker(left);
        }
        return topMark && leftMark;
    }

    static boolean isMarker(int color) {
        return color == 0xFF000000;
    }

    static boolean isTransparent(int color) {
        return (color >>> 24) == 0;
    }

    static boolean isMarkerOrEmpty(int color) {
        return isMarker(color) || isTransparent(color);
    }
}
