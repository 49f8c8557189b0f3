/*
 * Abstract base for multipart body parts. It keeps one non-null ContentType and derives the MIME
 * type, media type, subtype and charset strings from it for subclasses.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.entity.ContentType;

import java.nio.charset.Charset;

public abstract class ContentTypeBody implements cz.msebera.android.httpclient.entity.mime.content.ContentBody {

    public final ContentType contentType;

    public ContentTypeBody(final ContentType contentType) {
        super();
        Args.notNull(contentType, "Content type");
        this.contentType = contentType;
    }

    @Deprecated
    public ContentTypeBody(final String mediaType) {
        this(ContentType.parse(mediaType));
    }

    public ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public String getMimeType() {
        return this.contentType.getMimeType();
    }

    @Override
    public String getMediaType() {
        final String mimeType = this.contentType.getMimeType();
        // For "text/plain" this yields "text"; a MIME string with no slash is returned whole.
        final int i = mimeType.indexOf('/');
        return i != -1 ? mimeType.substring(0, i) : mimeType;
    }

    @Override
    public String getSubType() {
        final String mimeType = this.contentType.getMimeType();
        final int i = mimeType.indexOf('/');
        // For "text/plain" this returns "plain"; without a slash there is no subtype, so the
        // result is null.
        if (i != -1) {
            return mimeType.substring(i + 1);
        } else {
            return null;
        }
    }

    @Override
    public String getCharset() {
        // Null when the content type carries no charset.
        final Charset charset = this.contentType.getCharset();
        return charset != null ? charset.name() : null;
    }

}
