/*
 * An ErrorFilter that declines everything: it never claims a throwable or a response.
 */
package unnamed;

public class NoOpResultListener implements ErrorFilter
{

    @Override
    public boolean canHandle(final Throwable throwable) {
        return false;
    }

    @Override
    public boolean canHandleResponse(final HttpResponse httpResponse) {
        return false;
    }
}
