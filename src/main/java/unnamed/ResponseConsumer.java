/*
 * Callback for processing an HTTP message, which may fail with I/O or HTTP protocol errors.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import cz.msebera.android.httpclient.HttpMessage;

public interface ResponseConsumer<T extends HttpMessage> {

    void consume(T message) throws IOException, HttpException;
}
