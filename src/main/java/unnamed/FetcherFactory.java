/*
 * Creates a new DefaultResponseConsumer for each ClientContext, and all of them share one
 * RequestOptions. Passing null options, as the no-argument constructor and DEFAULT do, uses
 * RequestOptionsDefaults.DEFAULT instead.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.protocol.ClientContext;
import javax.annotation.concurrent.Immutable;
@Immutable
public class FetcherFactory implements ResponseConsumerFactory<HttpResponse> {
  public static final FetcherFactory DEFAULT = new FetcherFactory();

  public final RequestOptions options;

  public FetcherFactory(final RequestOptions options) {
    this.options = options != null ? options : RequestOptionsDefaults.DEFAULT;
  }

  public FetcherFactory() {
    this(null);
  }

  @Override
  public ResponseConsumer<HttpResponse> createFetcher(final ClientContext context) {
    return new DefaultResponseConsumer(context, options);
  }

}
