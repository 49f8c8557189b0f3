/*
 * Declares a parser that produces one HTTP message of type T.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import cz.msebera.android.httpclient.HttpMessage;

public abstract interface ResponseParser<T extends HttpMessage>
{
  public abstract T parseResponse()
    throws IOException, HttpException;
}
