package unnamed;

import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;

/**
 * Adds message-level send and receive calls to HttpConnection. Protocol errors surface as
 * HttpException and I/O failures as IOException.
 */
public interface ConnectionChannel extends HttpConnection {
    void sendRequestHeader(ResponseHeader header) throws HttpException, IOException;

    void sendResponseHeader(MessageHeader header) throws HttpException, IOException;

    void sendResponseEntity(RoutedConnection connection) throws HttpException, IOException;

    boolean awaitInput(int timeout) throws IOException;

    void flush() throws IOException;

    ResponseHeader receiveResponseHeader() throws HttpException, IOException;
}
