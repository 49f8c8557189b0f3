/*
 * Holds one decoded SVGA animation: canvas size, frame rate, frame count and images keyed by name.
 * parse chooses the format from the first two bytes. A zip archive starting with "PK" goes to
 * parseZip; anything else is zlib-inflated and read as protobuf by parseBinary. A zip that
 * contains movie.binary is also passed to parseBinary; otherwise its movie.spec JSON fills the
 * fields. Images from either format go through putImage, which keeps only data that BitmapFactory
 * can decode.
 */
package com.zalvotec.sdk.svga;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.protobuf.CodedInputStream;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.VideoSize;

/**
 * 解析后的SVGA动画：画布大小、帧率、帧数和图片。
 * 支持两种文件：zip包（movie.spec + png）和zlib压缩的movie.binary。
 */
public class SVGAVideoEntity {

    public double videoWidth;
    public double videoHeight;
    /**
     * Default kept when the file gives no fps value.
     */
    public int FPS = 20;
    public int frames = 0;
    /**
     * imageKey -> 图片
     */
    public final Map<String, Bitmap> images = new HashMap<>();

    public SVGAVideoEntity() {
    }

    /**
     * 从文件字节解析，无法识别的内容抛出IOException。
     */
    public static SVGAVideoEntity parse(byte[] bytes) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        // Needs more than four bytes and the zip signature; short input goes to inflate.
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            entity.parseZip(bytes);
        } else {
            entity.parseBinary(inflate(bytes));
        }
        return entity;
    }

    /**
     * Reads the whole stream into memory but does not close it; callers close their own streams.
     */
    public static SVGAVideoEntity parse(InputStream inputStream) throws IOException {
        return parse(readAll(inputStream));
    }

    public static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Loops until read returns -1 at the end of the stream, 8192 bytes at a time.
        while ((n = inputStream.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Inflater is built with its default settings, so it expects zlib-wrapped data rather than raw
     * deflate.
     */
    public static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                // When nothing was produced and the inflater needs more input or a dictionary, the
                // loop stops, so truncated data returns what was inflated so far instead of
                // spinning forever.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            // end frees the inflater's native memory on both success and error.
            inflater.end();
        }
        return out.toByteArray();
    }

    /**
     * 1.x格式：movie.spec里是json，图片按key.png存放。
     */
    public void parseZip(byte[] bytes) throws IOException {
        ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes));
        ZipEntry entry;
        String spec = null;
        byte[] binary = null;
        try {
        while ((entry = zip.getNextEntry()) != null) {
            String name = entry.getName();
            // Entries with ".." in their name and directory entries are skipped.
            if (name.contains("..") || entry.isDirectory()) {
                continue;
            }
            // Reading from the ZipInputStream stops at the end of the current entry.
            byte[] data = readAll(zip);
            // endsWith also matches entries inside a folder, such as "anim/movie.spec".
            if (name.endsWith("movie.spec")) {
                spec = new String(data, "UTF-8");
            } else if (name.endsWith("movie.binary")) {
                binary = data;
            } else {
                // Any other entry becomes an image keyed by its name without ".png", for example
                // "avatar.png" becomes "avatar". replace removes every ".png" in the name.
                putImage(name.replace(".png", ""), data);
            }
        }
        } finally {
            zip.close();
        }
        // movie.binary wins when the archive holds both files.
        if (binary != null) {
            parseBinary(binary);
        } else if (spec != null) {
            try {
                // Only the "movie" object is read; if it is missing, the defaults and zero size
                // stay.
                JSONObject params = new JSONObject(spec).optJSONObject("movie");
                if (params != null) {
                    JSONObject viewBox = params.optJSONObject("viewBox");
                    if (viewBox != null) {
                        videoWidth = viewBox.optDouble("width", 0);
                        videoHeight = viewBox.optDouble("height", 0);
                    }
                    FPS = params.optInt("fps", 20);
                    frames = params.optInt("frames", 0);
                }
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        } else {
            throw new IOException("no movie.spec or movie.binary");
        }
    }

    /**
     * 2.x格式：MovieEntity（2 = params，3 = images）。
     */
    public void parseBinary(byte[] bytes) throws IOException {
        // Each protobuf tag holds the field number in its upper bits. Tag 18 gives 18 >>> 3 = 2,
        // which is the params message; field 3 is one image entry.
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        int tag;
        while ((tag = input.readTag()) != 0) {
            int field = tag >>> 3;
            if (field == 2) {
                parseParams(input.readBytes().newCodedInput());
            } else if (field == 3) {
                CodedInputStream image = input.readBytes().newCodedInput();
                String key = null;
                byte[] data = null;
                int t;
                while ((t = image.readTag()) != 0) {
                    // Inside an image entry, field 1 is the key and field 2 is the raw image
                    // bytes.
                    if (t >>> 3 == 1) {
                        key = image.readString();
                    } else if (t >>> 3 == 2) {
                        data = image.readByteArray();
                    } else {
                        image.skipField(t);
                    }
                }
                // An entry missing either part is dropped.
                if (key != null && data != null) {
                    putImage(key, data);
                }
            } else {
                input.skipField(tag);
            }
        }
    }

    /**
     * Fields 1 and 2 are floats widened into the double width and height; fields 3 and 4 are int32
     * fps and frame count. Unknown fields are skipped.
     */
    public void parseParams(CodedInputStream input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag >>> 3) {
                case 1:
                    videoWidth = input.readFloat();
                    break;
                case 2:
                    videoHeight = input.readFloat();
                    break;
                case 3:
                    FPS = input.readInt32();
                    break;
                case 4:
                    frames = input.readInt32();
                    break;
                default:
                    input.skipField(tag);
            }
        }
    }

    public void putImage(String key, byte[] data) {
        // Data that does not decode yields null and is ignored. A later image with the same key
        // replaces the earlier one.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) {
            images.put(key, bitmap);
        }
    }

    public VideoSize getVideoSize() {
        return new VideoSize(videoWidth, videoHeight);
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }

    public Map<String, Bitmap> getImages() {
        return images;
    }

    /**
     * 能显示的静态画面：最大的那张图。
     */
    public Bitmap getCoverBitmap() {
        // Chooses by pixel area: 100x50 (5000) loses to 60x90 (5400). Returns null when there are
        // no images; with equal areas the first bitmap met in HashMap order stays.
        Bitmap cover = null;
        for (Bitmap bitmap : images.values()) {
            if (cover == null || bitmap.getWidth() * bitmap.getHeight() > cover.getWidth() * cover.getHeight()) {
                cover = bitmap;
            }
        }
        return cover;
    }

    /**
     * 释放图片。
     */
    public void clear() {
        // Recycles every bitmap, including any a caller got through getImages or getCoverBitmap,
        // then empties the map.
        for (Bitmap bitmap : images.values()) {
            bitmap.recycle();
        }
        images.clear();
    }

    public void release() {
        clear();
    }
}
