package unnamed;

import java.io.IOException;
import java.io.InputStream;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.client.entity.InputStreamFactory;

/**
 * Entity whose content stream is read through a {@link DecodingInputStream}.
 */
public class WrappedStreamFetcher extends DecompressingEntity {

    /**
     * @param wrapped entity to wrap
     */
    public WrappedStreamFetcher(final HttpEntity wrapped) {
        // The transform wraps every stream it receives in a new DecodingInputStream.
        super(wrapped, new InputStreamFactory() {
            @Override
            public InputStream create(final InputStream wrappedStream) throws IOException {
                return new DecodingInputStream(wrappedStream);
            }
        });
    }

}
