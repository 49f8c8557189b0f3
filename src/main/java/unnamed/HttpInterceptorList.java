package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpRequest;

/**
 * Maintains lists of interceptors in the order they are to be executed.
 *
 */
@Deprecated
@NotThreadSafe
public final class HttpInterceptorList implements RequestResponseProcessor, RequestInterceptorList, ResponseInterceptorList, Cloneable {

    /**
     * Both lists keep execution order, and appends and inserts never add null.
     */
    public final List<RequestInterceptor> requestInterceptors;
    public final List<ResponseInterceptor> responseInterceptors;

    public final void addRequestInterceptor(final RequestInterceptor itcp) {

        appendRequestInterceptor(itcp);
    }

    public final void addRequestInterceptorAt(final RequestInterceptor itcp, final int index) {
        insertRequestInterceptor(itcp,index);
    }

    public final void addResponseInterceptor(final ResponseInterceptor itcp) {
        appendResponseInterceptor(itcp);
    }

    public final void addResponseInterceptorAt(final ResponseInterceptor itcp, final int index) {
        insertResponseInterceptor(itcp,index);
    }

    public HttpInterceptorList() {
        this.requestInterceptors = new ArrayList();
        this.responseInterceptors = new ArrayList();
    }

    @Override
    public void setInterceptors(final List<?> list) {
        Args.notNull(list, "Inteceptor list");
        this.requestInterceptors.clear();
        this.responseInterceptors.clear();
        for (final Object obj: list) {
            if (obj instanceof RequestInterceptor) {
                addRequestInterceptor((RequestInterceptor) obj);
            }
            if (obj instanceof ResponseInterceptor) {
                addResponseInterceptor((ResponseInterceptor) obj);
            }
        }
    }

    @Override
    public void removeResponseInterceptorByClass(final Class<? extends ResponseInterceptor> clazz) {
        for (final Iterator<ResponseInterceptor> it = this.responseInterceptors.iterator(); it.hasNext(); ) {
            final ResponseInterceptor interceptor = it.next();
            if (interceptor.getClass().equals(clazz)) {
                it.remove();
            }
        }
    }

    @Override
    public int getRequestInterceptorCount() {
        return this.requestInterceptors.size();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        final HttpInterceptorList clone = (HttpInterceptorList) super.clone();
        copyTo(clone);
        return clone;
    }

    @Override
    public int getResponseInterceptorCount() {
        return this.responseInterceptors.size();
    }

    @Override
    public void removeRequestInterceptorByClass(final Class<? extends RequestInterceptor> clazz) {
        for (final Iterator<RequestInterceptor> it = this.requestInterceptors.iterator(); it.hasNext(); ) {
            final RequestInterceptor interceptor = it.next();
            if (interceptor.getClass().equals(clazz)) {
                it.remove();
            }
        }
    }

    @Override
    public void insertResponseInterceptor(final ResponseInterceptor itcp, final int index) {
        if (itcp == null) {
            return;
        }
        this.responseInterceptors.add(index, itcp);
    }

    @Override
    public void appendRequestInterceptor(final RequestInterceptor itcp) {
        if (itcp == null) {
            return;
        }
        this.requestInterceptors.add(itcp);
    }

    @Override
    public void processResponse(final HttpResponse response, final HttpContext2 context)
            throws IOException, HttpException {
        // Interceptors run in list order, and the first exception stops the rest.
        for (final ResponseInterceptor interceptor: this.responseInterceptors) {
            interceptor.processResponse(response, context);
        }
    }

    @Override
    public void clearRequestInterceptors() {
        this.requestInterceptors.clear();
    }

    @Override
    public ResponseInterceptor getResponseInterceptor(final int index) {
        if (index < 0 || index >= this.responseInterceptors.size()) {
            return null;
        }
        return this.responseInterceptors.get(index);
    }

    @Override
    public void clearResponseInterceptors() {
        this.responseInterceptors.clear();
    }

    @Override
    public RequestInterceptor getRequestInterceptor(final int index) {
        if (index < 0 || index >= this.requestInterceptors.size()) {
            return null;
        }
        return this.requestInterceptors.get(index);
    }

    @Override
    public void insertRequestInterceptor(final RequestInterceptor itcp, final int index) {
        if (itcp == null) {
            return;
        }
        this.requestInterceptors.add(index, itcp);
    }

    @Override
    public void appendResponseInterceptor(final ResponseInterceptor itcp) {
        if (itcp == null) {
            return;
        }
        this.responseInterceptors.add(itcp);
    }

    @Override
    public void processRequest(final HttpRequest request, final HttpContext2 context)
            throws IOException, HttpException {
        // Same order and stop-on-first-exception rule as processResponse.
        for (final RequestInterceptor interceptor: this.requestInterceptors) {
            interceptor.processRequest(request, context);
        }
    }

    /**
     * Removes all request and response interceptors.
     */
    public void clearAll() {
        clearRequestInterceptors();
        clearResponseInterceptors();
    }


    /**
     * Returns a separate instance of {@link HttpInterceptorList}
     * with the same list of interceptors.
     */
    public HttpInterceptorList copy() {
        final HttpInterceptorList copy = new HttpInterceptorList();
        copyTo(copy);
        return copy;
    }

    /**
     * Replaces the target's lists with this one's entries. The interceptor objects are shared, not
     * duplicated.
     */
    public void copyTo(final HttpInterceptorList copy) {
        copy.requestInterceptors.clear();
        copy.requestInterceptors.addAll(this.requestInterceptors);
        copy.responseInterceptors.clear();
        copy.responseInterceptors.addAll(this.responseInterceptors);
    }

}
