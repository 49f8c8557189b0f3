package unnamed;

import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.NoHttpResponseException;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;
import cz.msebera.android.httpclient.HttpResponse;

@Deprecated
@NotThreadSafe
public class HttpResponseParser extends MessageParserBase<HttpResponse> {

    public final ResponseFactory responseFactory;
    public final CharArrayBuffer lineBuffer;

    /**
     * Creates new instance of HttpResponseParser.
     * @param buffer       the session input buffer.
     * @param parser       the line parser.
     * @param responseFactory the factory to use to create responses.
     * @param params the HTTP parameters.
     */
    public HttpResponseParser(
            final InputLineBuffer buffer,
            final MessageLineParser parser,
            final ResponseFactory responseFactory,
            final ParserParams params) {
        super(buffer, parser, params);
        this.responseFactory = ArgChecks.notNull(
                responseFactory, "Response factory");
        this.lineBuffer = new CharArrayBuffer(128);
    }

    @Override
    public HttpResponse parseHead(
            final InputLineBuffer sessionBuffer)
            throws IOException, HttpException, ParseException {

        this.lineBuffer.clear();
        final int i = sessionBuffer.readLine(this.lineBuffer);
        if (i == -1) {
            throw new NoHttpResponseException("The target server failed to respond");
        }
        //create the status line from the status string
        final ParseCursor cursor = new ParseCursor(0, this.lineBuffer.length());
        final HttpStatusLineCompat statusline = lineParser.parseStatusLine(lineBuffer, cursor);
        return this.responseFactory.create(statusline, null);
    }

}
