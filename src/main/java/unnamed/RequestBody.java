/*
 * Builds okhttp request bodies from a String, a ByteString, a byte array slice or a File. Each
 * factory returns an anonymous subclass that reports a media type and a length and streams its
 * bytes into an okio BufferedSink. The String factory picks a charset, encodes the text and hands
 * off to the byte array overload, which narrows to the offset and count form. Bodies keep
 * references to their inputs rather than copies, so each writeTo call writes what the input holds
 * at that moment.
 */
package unnamed;

import okio.BufferedSink;
import okhttp3.internal.Util;
import java.nio.charset.StandardCharsets;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import okio.ByteString;
import okhttp3.MediaType;
import okio.Source;

public abstract class RequestBody {

    public abstract @Nullable MediaType contentType();

    /**
     * The default of -1 marks the length as unknown. Every factory below overrides it with a real
     * size.
     */
    public long contentLength() throws IOException {
        return -1L;
    }

    public abstract void writeTo(BufferedSink sink) throws IOException;

    public static RequestBody create(@Nullable MediaType mediaType, final String content) {
        Charset charset = StandardCharsets.UTF_8;
        // With no media type, the text is encoded as UTF-8 and the body stays untyped.
        if (mediaType != null) {
            charset = mediaType.charset();
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                // If the type names no charset, it is reparsed with one so the header matches the
                // encoding. For example, "text/plain" becomes "text/plain; charset=utf-8".
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            }
        }
        final byte[] bytes = content.getBytes(charset);
        return create(mediaType, bytes);
    }

    public static RequestBody create(final @Nullable MediaType contentType, final ByteString content) {
        return new RequestBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() throws IOException {
                return content.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content);
            }
        };
    }

    public static RequestBody create(final @Nullable MediaType contentType, final byte[] content) {
        // Delegates with offset 0 and the full array length, so the whole array is sent.
        return create(contentType, content, 0, content.length);
    }

    public static RequestBody create(final @Nullable MediaType contentType, final byte[] content, final int offset, final int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        // Rejects an offset and count that would reach outside the array, before any body is
        // built.
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        return new RequestBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return byteCount;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The captured array is written directly, so changes made to it after create
                // appear in later writes.
                sink.write(content, offset, byteCount);
            }
        };
    }

    public static RequestBody create(final @Nullable MediaType contentType, final File file) {
        if (file == null) {
            throw new NullPointerException("file == null");
        }
        return new RequestBody() {
            @Override public @Nullable MediaType contentType() {
                return contentType;
            }

            @Override public long contentLength() {
                // The file length is read on every call, not cached, so it follows the file as it
                // changes on disk.
                return file.length();
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    // A fresh source is opened on each write, so the body can be written more than
                    // once.
                    source = SinkSourceKt.fileSource(file);
                    sink.writeAll(source);
                } finally {
                    // The finally block closes the source even when writeAll throws partway.
                    Util.closeQuietly(source);
                }
            }
        };
    }
}
