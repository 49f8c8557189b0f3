/*
 * An HttpClient request that always reports HEAD as its method, with the target URI given as an
 * object, a string or set later.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import javax.annotation.concurrent.NotThreadSafe;
import java.net.URI;

@NotThreadSafe
public class HeadRequest extends HttpRequestBase {

    public final static String METHOD = "HEAD";
	
    public HeadRequest() {
        super();
    }
    
    public HeadRequest(final URI uri) {
        super();
        setURI(uri);
    }

    public HeadRequest(final String uri) {
        super();
        // URI.create throws IllegalArgumentException for a malformed string.
        setURI(URI.create(uri));
    }
    
    @Override
    public String getMethod() {
        return METHOD;
    }

}
