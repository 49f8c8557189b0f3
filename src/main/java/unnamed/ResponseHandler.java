/*
 * Takes an int from the object it is given, writes it into the client context with
 * FfiConverterInt, and then dispatches that context.
 */
package unnamed;

import cz.msebera.android.httpclient.client.protocol.ClientContext;
import javax.annotation.concurrent.NotThreadSafe;
import java.io.IOException;
import cz.msebera.android.httpclient.HttpRequest;

@NotThreadSafe()
public class ResponseHandler extends AbstractHandler<HttpRequest> {

    public ResponseHandler(ClientContext context, RequestOptions options) {
        super(context, options);
    }

    public ResponseHandler(ClientContext context) {
        // Passes null as the request options.
        this(context, null);
    }

    @Override
    public void deliver(HttpRequest responseBodyCompletionModel) throws IOException {
        int value = responseBodyCompletionModel.getValue();
        // The value is written before dispatch, so the dispatcher sees it in the context.
        FfiConverterInt.write(context, value);
        dispatcher.dispatch(context);
    }
}
