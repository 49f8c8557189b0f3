package com.zalvotec.sdk.ui.widget.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a NinePatchDrawable from a bitmap loaded at runtime (not compiled by aapt): a compiled
 * chunk is used as is, a raw .9.png has its marker border read into a chunk and cropped off, and
 * a plain image stretches as a whole.
 */
public class NinePatchChunk {
    /** Res_png_9patch "no colour" hint for a region. */
    public static final int NO_COLOR = 0x00000001;

    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        BitmapType type = BitmapType.determineBitmapType(bitmap);
        if (type == BitmapType.NinePatch) {
            return new NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(), new Rect(), srcName);
        }
        List<Integer> xDivs = new ArrayList<>();
        List<Integer> yDivs = new ArrayList<>();
        Rect padding = new Rect();
        Bitmap content = bitmap;
        if (type == BitmapType.RawNinePatch) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] top = new int[width - 2];
            int[] left = new int[height - 2];
            int[] bottom = new int[width - 2];
            int[] right = new int[height - 2];
            bitmap.getPixels(top, 0, width - 2, 1, 0, width - 2, 1);
            bitmap.getPixels(bottom, 0, width - 2, 1, height - 1, width - 2, 1);
            bitmap.getPixels(left, 0, 1, 0, 1, 1, height - 2);
            bitmap.getPixels(right, 0, 1, width - 1, 1, 1, height - 2);
            readDivs(top, xDivs);
            readDivs(left, yDivs);
            readPadding(bottom, padding, true);
            readPadding(right, padding, false);
            content = Bitmap.createBitmap(bitmap, 1, 1, width - 2, height - 2);
        } else {
            xDivs.add(0);
            xDivs.add(bitmap.getWidth());
            yDivs.add(0);
            yDivs.add(bitmap.getHeight());
        }
        byte[] chunk = toChunk(xDivs, yDivs, padding, content.getWidth(), content.getHeight());
        return new NinePatchDrawable(context.getResources(), content, chunk, padding, srcName);
    }

    /** Each run of black marks becomes a start/end pair of stretch divs. */
    static void readDivs(int[] pixels, List<Integer> divs) {
        boolean inMark = false;
        for (int i = 0; i < pixels.length; i++) {
            boolean mark = BitmapType.isMarker(pixels[i]);
            if (mark != inMark) {
                divs.add(i);
                inMark = mark;
            }
        }
        if (inMark) {
            divs.add(pixels.length);
        }
    }

    /** The black run on the bottom (horizontal) or right (vertical) edge marks the content area. */
    static void readPadding(int[] pixels, Rect padding, boolean horizontal) {
        int first = -1;
        int last = -1;
        for (int i = 0; i < pixels.length; i++) {
            if (BitmapType.isMarker(pixels[i])) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        if (first < 0) {
            return;
        }
        if (horizontal) {
            padding.left = first;
            padding.right = pixels.length - last - 1;
        } else {
            padding.top = first;
            padding.bottom = pixels.length - last - 1;
        }
    }

    /** Serialized Res_png_9patch: header, x divs, y divs, one colour hint per region. */
    static byte[] toChunk(List<Integer> xDivs, List<Integer> yDivs, Rect padding, int width, int height) {
        int numColors = regions(xDivs, width) * regions(yDivs, height);
        int headerSize = 32;
        ByteBuffer buffer = ByteBuffer.allocate(headerSize + (xDivs.size() + yDivs.size() + numColors) * 4)
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.size());
        buffer.put((byte) yDivs.size());
        buffer.put((byte) numColors);
        buffer.putInt(headerSize);
        buffer.putInt(headerSize + xDivs.size() * 4);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(headerSize + (xDivs.size() + yDivs.size()) * 4);
        for (int div : xDivs) {
            buffer.putInt(div);
        }
        for (int div : yDivs) {
            buffer.putInt(div);
        }
        for (int i = 0; i < numColors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }

    /** Regions along one axis; a div at either edge does not open an empty region. */
    static int regions(List<Integer> divs, int size) {
        if (divs.isEmpty()) {
            return 1;
        }
        int count = divs.size() + 1;
        if (divs.get(0) == 0) {
            count--;
        }
        if (divs.get(divs.size() - 1) == size) {
            count--;
        }
        return count;
    }
}
