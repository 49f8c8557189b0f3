/*
 * Opens each URI with a ContentResolver and reads its first six bytes to decide whether any file
 * in a list is a GIF. validateAsync copies the list and runs validateAll, which only delegates to
 * validateUris, inside an Observable map. validateUris walks the URIs in order and passes each
 * opened stream to isGifHeader. A null URI, a null stream or a caught exception ends the walk with
 * UNREADABLE.
 */
package com.zalvotec.core.pickimage.utils;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import unnamed.IoScheduler;
import unnamed.RxMapper;

/**
 * 通过读取前 6 字节判断是否为 GIF 文件。
 * <p>
 * <b>格式限制：</b>
 * <ul>
 *   <li><strong>仅校验 GIF87a 与 GIF89a</strong> 文件头；其他格式不视为 GIF。</li>
 *   <li>读取失败/异常情况统一归类为「无法读取」，对外返回 {@link Result#UNREADABLE}，不返回系统错误码。</li>
 *   <li>空列表同样返回 {@link Result#UNREADABLE}。</li>
 * </ul>
 */
public final class GifHeaderValidator {

    public enum Result {
        VALID,       // 有效，非 GIF
        GIF,         // 为 GIF 格式
        UNREADABLE   // 无法读取、URI 无效或 IO 异常，对外统一为此枚举，不暴露系统错误码
    }

    private static final int HEADER_BYTES = 6;

    /**
     * 异步校验 URI 列表是否包含 GIF，失败统一为 {@link Result#UNREADABLE}，不返回系统错误码。
     *
     * @param contentResolver 内容解析器
     * @param uris            待校验的 URI 列表
     */
    public static Observable<Result> validateAsync(@NonNull ContentResolver contentResolver, @NonNull List<Uri> uris) {
        // The copy is taken now, so changes the caller makes to uris after this call do not affect
        // the check that runs later on subscription.
        final List<Uri> list = new ArrayList<>(uris);
        return Observable.just(list)
                .subscribeOn(IoScheduler.io())
                .map(new RxMapper<List<Uri>, Result>() {
                    @Override
                    public Result call(List<Uri> uriList) {
                        return validateAll(contentResolver, uriList);
                    }
                });
    }

    public static Result validateAll(ContentResolver contentResolver, List<Uri> uris) {
        return validateUris(contentResolver, uris);
    }

    /**
     * Order decides the result, since the first GIF or the first failure returns at once: [jpeg,
     * gif, null] gives GIF, and [null, gif] gives UNREADABLE. VALID needs every URI opened and
     * read without a match.
     */
    public static Result validateUris(ContentResolver contentResolver, List<Uri> uris) {
        if (uris.isEmpty()) {
            return Result.UNREADABLE;
        }
        for (Uri uri : uris) {
            if (uri == null) {
                return Result.UNREADABLE;
            }
            // try-with-resources closes the stream on every return path, including the early GIF
            // return.
            try (InputStream is = contentResolver.openInputStream(uri)) {
                if (is == null) {
                    return Result.UNREADABLE;
                }
                if (isGifHeader(is)) {
                    return Result.GIF;
                }
            } catch (IOException | SecurityException | IllegalArgumentException e) {
                return Result.UNREADABLE;
            }
        }
        return Result.VALID;
    }

    /**
     * Reads exactly six bytes, looping because one read may return fewer, and consumes them from
     * the stream. A file shorter than six bytes throws EOFException, which validateUris catches as
     * an IOException and reports as UNREADABLE.
     */
    public static boolean isGifHeader(InputStream is) throws IOException {
        byte[] header = new byte[HEADER_BYTES];
        int read = 0;
        while (read < HEADER_BYTES) {
            int n = is.read(header, read, HEADER_BYTES - read);
            if (n <= 0) {
                throw new EOFException("Incomplete image header");
            }
            read += n;
        }
        return (header[0] == 'G' && header[1] == 'I' && header[2] == 'F' && header[3] == '8'
                && (header[4] == '7' || header[4] == '9') && header[5] == 'a');
    }
}
