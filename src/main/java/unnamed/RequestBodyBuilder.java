/*
 * Collects one HTTP request body source and its options, then build turns them into an HTTP client
 * entity. Each body setter clears all six sources first, so the last one set wins. build checks
 * the sources in a fixed order and falls back to an empty entity. Content type, a content-encoding
 * label and chunking are applied on top, and gzip wraps the finished entity. Instances are mutable
 * and marked not thread-safe, so one builder is not meant to be shared across threads.
 */
package unnamed;

import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.entity.ContentType;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.entity.InputStreamEntity;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.entity.SerializableEntity;
import cz.msebera.android.httpclient.entity.FileEntity;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.entity.AbstractHttpEntity;
import cz.msebera.android.httpclient.entity.BasicHttpEntity;
import cz.msebera.android.httpclient.client.entity.GzipCompressingEntity;
import cz.msebera.android.httpclient.NameValuePair;

@NotThreadSafe
public class RequestBodyBuilder {
    /**
     * Body sources. The setters keep at most one of them non-null, but the fields are public, so
     * if several are assigned directly, build uses the first one in its check order.
     */
    public byte[] bytes;
    public InputStream stream;
    public String text;
    public List<NameValuePair> parts;
    public Serializable object;
    public File file;

    /**
     * Passed to the entity as its Content-Encoding value.
     */
    public String label;
    /**
     * When set, overrides each per-source default type; for form parts only its charset is used at
     * creation.
     */
    public ContentType contentType;
    public boolean chunked;
    public boolean gzipped;

    public static RequestBodyBuilder create() {
        return new RequestBodyBuilder();
    }

    public RequestBodyBuilder enableChunked() {
        this.chunked = true;
        return this;
    }

    public RequestBodyBuilder enableGzip() {
        this.gzipped = true;
        return this;
    }

    public boolean isChunked() {
        return this.chunked;
    }

    public boolean isGzipped() {
        return this.gzipped;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public InputStream getStream() {
        return stream;
    }

    public String getText() {
        return this.text;
    }

    public List<NameValuePair> getParts() {
        return this.parts;
    }

    public Serializable getObject() {
        return this.object;
    }

    public File getFile() {
        return this.file;
    }

    public String getLabel() {
        return this.label;
    }

    public RequestBodyBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public RequestBodyBuilder setContentType(ContentType contentType) {
        this.contentType = contentType;
        return this;
    }

    public RequestBodyBuilder setText(String text) {
        // Clearing first keeps a single source, so calling setText after setBytes discards the
        // bytes.
        clearBody();
        this.text = text;
        return this;
    }

    public RequestBodyBuilder setBytes(byte[] bytes) {
        clearBody();
        this.bytes = bytes;
        return this;
    }

    public RequestBodyBuilder setStream(InputStream stream) {
        clearBody();
        this.stream = stream;
        return this;
    }

    public RequestBodyBuilder setParts(List<NameValuePair> parts) {
        clearBody();
        this.parts = parts;
        return this;
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list, so later changes to that array
     * show through.
     */
    public RequestBodyBuilder setPartsVarargs(NameValuePair... parts) {
        return this.setParts(Arrays.asList(parts));
    }

    public RequestBodyBuilder setObject(Serializable object) {
        clearBody();
        this.object = object;
        return this;
    }

    public RequestBodyBuilder setFile(File file) {
        clearBody();
        this.file = file;
        return this;
    }

    public final void clearBody() {
        this.text = null;
        this.bytes = null;
        this.stream = null;
        this.parts = null;
        this.object = null;
        this.file = null;
    }

    /**
     * Checks sources in the order text, bytes, stream, parts, object, file; with none set, an
     * empty BasicHttpEntity is used.
     */
    public HttpEntity build() {
        AbstractHttpEntity entity;
        if (this.text != null) {
            entity = new StringEntity(this.text, resolveContentType(ContentType.DEFAULT_TEXT));
        } else if (this.bytes != null) {
            entity = new ByteArrayEntity(this.bytes, resolveContentType(ContentType.DEFAULT_BINARY));
        } else if (this.stream != null) {
            // A length of -1 tells the entity that the stream length is unknown.
            entity = new InputStreamEntity(stream, -1L, resolveContentType(ContentType.DEFAULT_BINARY));
        } else if (this.parts != null) {
            // Form entities set their own content type; only the charset of contentType is passed
            // here, or null when none is set.
            entity = new UrlEncodedFormEntity(this.parts, this.contentType != null ? this.contentType.getCharset() : null);
        } else if (this.object != null) {
            entity = new SerializableEntity(this.object);
            // SerializableEntity takes no content-type argument, so the binary default is set
            // afterwards.
            entity.setContentType(ContentType.DEFAULT_BINARY.toString());
        } else if (this.file != null) {
            entity = new FileEntity(this.file, resolveContentType(ContentType.DEFAULT_BINARY));
        } else {
            entity = new BasicHttpEntity();
        }
        // Replaces the type only when the entity already has one, so an explicit contentType is
        // not applied to the empty BasicHttpEntity. For text, bytes, stream and file, this repeats
        // the type already resolved.
        if (entity.getContentType() != null && this.contentType != null) {
            entity.setContentType(this.contentType.toString());
        }
        entity.setContentEncoding(this.label);
        // Chunking is set on the inner entity before any gzip wrapping.
        entity.setChunked(chunked);
        if (gzipped) {
            // Wraps the finished entity so its body is compressed as it is written.
            return new GzipCompressingEntity(entity);
        }
        return entity;
    }

    /**
     * Returns the caller's contentType if set, else the given default; for example, a text body
     * with no type chosen gets DEFAULT_TEXT.
     */
    public final ContentType resolveContentType(ContentType fallback) {
        if (this.contentType != null) {
            return this.contentType;
        }
        return fallback;
    }
}
