/*
 * Reads the start of an HTTP response from a session input buffer for the blocking client.
 * parseHead reads one line into a reused buffer, parses it as a status line with the inherited
 * line parser and asks the factory for a response with no context; the superclass then reads the
 * header lines. The buffer is a field, so one instance must not parse on two threads at once.
 */
package unnamed;

import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.NoHttpResponseException;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.util.CharArrayBuffer;
import cz.msebera.android.httpclient.util.Args;

import java.io.IOException;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.impl.io.AbstractMessageParser;
import cz.msebera.android.httpclient.HttpResponseFactory;
import cz.msebera.android.httpclient.io.SessionInputBuffer;
import cz.msebera.android.httpclient.message.LineParser;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.message.ParserCursor;
import cz.msebera.android.httpclient.StatusLine;

@Deprecated
@NotThreadSafe
public class HttpResponseParser extends AbstractMessageParser<HttpResponse> {

    public final HttpResponseFactory responseFactory;
    public final CharArrayBuffer lineBuffer;

    /**
     * Creates new instance of HttpResponseParser.
     * @param buffer       the session input buffer.
     * @param parser       the line parser.
     * @param responseFactory the factory to use to create responses.
     * @param params the HTTP parameters.
     */
    public HttpResponseParser(
            final SessionInputBuffer buffer,
            final LineParser parser,
            final HttpResponseFactory responseFactory,
            final HttpParams params) {
        super(buffer, parser, params);
        // Construction fails at once if no factory is given.
        this.responseFactory = Args.notNull(
                responseFactory, "Response factory");
        // Starts at 128 chars and grows as needed for longer status lines.
        this.lineBuffer = new CharArrayBuffer(128);
    }

    @Override
    public HttpResponse parseHead(
            final SessionInputBuffer sessionBuffer)
            throws IOException, HttpException, ParseException {

        // The buffer is reused for every response, so text from the previous line must be removed
        // first.
        this.lineBuffer.clear();
        final int i = sessionBuffer.readLine(this.lineBuffer);
        // -1 means the stream ended before any line was read, so the server closed without
        // replying.
        if (i == -1) {
            throw new NoHttpResponseException("The target server failed to respond");
        }
        //create the status line from the status string
        final ParserCursor cursor = new ParserCursor(0, this.lineBuffer.length());
        final StatusLine statusline = lineParser.parseStatusLine(lineBuffer, cursor);
        return this.responseFactory.newHttpResponse(statusline, null);
    }

}
