/*
 * Sends an HTTP DELETE through the repackaged HttpClient: it reuses HttpRequestBase and only fixes
 * the method name that getMethod reports.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import javax.annotation.concurrent.NotThreadSafe;
import java.net.URI;

@NotThreadSafe
public class DeleteRequest extends HttpRequestBase {

    /** HTTP DELETE 方法 */
    public final static String METHOD = "DELETE";

    public DeleteRequest() {
        super();
    }

    /**
     * 使用给定请求URL创建DeleteRequest
     * @param uri
     */
    public DeleteRequest(final URI uri) {
        super();
        this.setURI(uri);
    }

    public DeleteRequest(final String uri) {
        super();
        // URI.create throws IllegalArgumentException when the string is not a valid URI.
        this.setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

}
