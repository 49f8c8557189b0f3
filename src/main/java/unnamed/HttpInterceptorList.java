/*
 * Keeps two ordered lists, one of request interceptors and one of response interceptors, and runs
 * each list front to back in the matching process method. Every add path funnels into an
 * add*Interceptor method, which skips null, and setInterceptors sorts a mixed list into both
 * lists. copy, clone and copyTo produce an instance with its own lists that hold the same
 * interceptor objects. The class has no locking, so concurrent edits and processing need outside
 * synchronization.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.HttpResponseInterceptor;
import cz.msebera.android.httpclient.protocol.*;

/**
 * Maintains lists of interceptors in the order they are to be executed.
 *
 */
@Deprecated
@NotThreadSafe
public final class HttpInterceptorList implements HttpProcessor, HttpRequestInterceptorList, HttpResponseInterceptorList, Cloneable {

    /**
     * Both lists are final and are only emptied and refilled in place, never replaced.
     */
    public final List<HttpRequestInterceptor> requestInterceptors;
    public final List<HttpResponseInterceptor> responseInterceptors;

    /**
     * The overload chosen, and so the target list, depends on the argument's static type.
     */
    public final void addInterceptor(final HttpRequestInterceptor itcp) {

        addRequestInterceptor(itcp);
    }

    public final void addInterceptor(final HttpRequestInterceptor itcp, final int index) {
        addRequestInterceptor(itcp,index);
    }

    public final void addInterceptor(final HttpResponseInterceptor itcp) {
        addResponseInterceptor(itcp);
    }

    public final void addInterceptor(final HttpResponseInterceptor itcp, final int index) {
        addResponseInterceptor(itcp,index);
    }

    public HttpInterceptorList() {
        this.requestInterceptors = new ArrayList();
        this.responseInterceptors = new ArrayList();
    }

    @Override
    public void setInterceptors(final List<?> list) {
        // A null list fails through Args.notNull. Both lists are emptied before any entry is
        // added.
        Args.notNull(list, "Inteceptor list");
        this.requestInterceptors.clear();
        this.responseInterceptors.clear();
        for (final Object interceptor: list) {
            // The two checks are independent, so an object implementing both interfaces lands in
            // both lists. Null entries and other types are skipped.
            if (interceptor instanceof HttpRequestInterceptor) {
                addInterceptor((HttpRequestInterceptor) interceptor);
            }
            if (interceptor instanceof HttpResponseInterceptor) {
                addInterceptor((HttpResponseInterceptor) interceptor);
            }
        }
    }

    @Override
    public void removeResponseInterceptorByClass(final Class<? extends HttpResponseInterceptor> clazz) {
        // Matches the exact runtime class, so instances of subclasses of clazz stay. Removal goes
        // through the iterator to avoid ConcurrentModificationException.
        for (final Iterator<HttpResponseInterceptor> it = this.responseInterceptors.iterator(); it.hasNext(); ) {
            final HttpResponseInterceptor interceptor = it.next();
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
        // Builds a fresh instance instead of calling super.clone, so the copy gets new lists. The
        // interceptor objects themselves are shared, not duplicated.
        final HttpInterceptorList clone = new HttpInterceptorList();
        copyTo(clone);
        return clone;
    }

    @Override
    public int getResponseInterceptorCount() {
        return this.responseInterceptors.size();
    }

    @Override
    public void removeRequestInterceptorByClass(final Class<? extends HttpRequestInterceptor> clazz) {
        for (final Iterator<HttpRequestInterceptor> it = this.requestInterceptors.iterator(); it.hasNext(); ) {
            final HttpRequestInterceptor interceptor = it.next();
            if (interceptor.getClass().equals(clazz)) {
                it.remove();
            }
        }
    }

    @Override
    public void addResponseInterceptor(final HttpResponseInterceptor itcp, final int index) {
        // Null is ignored silently. An index outside 0..size throws IndexOutOfBoundsException from
        // ArrayList.add.
        if (itcp == null) {
            return;
        }
        this.responseInterceptors.add(index, itcp);
    }

    @Override
    public void addRequestInterceptor(final HttpRequestInterceptor itcp) {
        if (itcp == null) {
            return;
        }
        this.requestInterceptors.add(itcp);
    }

    @Override
    public void process(final HttpResponse response, final HttpContext context)
            throws IOException, HttpException {
        // Interceptors run in list order. The first exception stops the loop and propagates, so
        // later interceptors never see this response.
        for (final HttpResponseInterceptor interceptor: this.responseInterceptors) {
            interceptor.process(response, context);
        }
    }

    @Override
    public void clearRequestInterceptors() {
        this.requestInterceptors.clear();
    }

    @Override
    public HttpResponseInterceptor getResponseInterceptor(final int index) {
        // An out-of-range index returns null instead of throwing.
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
    public HttpRequestInterceptor getRequestInterceptor(final int index) {
        if (index < 0 || index >= this.requestInterceptors.size()) {
            return null;
        }
        return this.requestInterceptors.get(index);
    }

    @Override
    public void addRequestInterceptor(final HttpRequestInterceptor itcp, final int index) {
        if (itcp == null) {
            return;
        }
        this.requestInterceptors.add(index, itcp);
    }

    @Override
    public void addResponseInterceptor(final HttpResponseInterceptor itcp) {
        if (itcp == null) {
            return;
        }
        this.responseInterceptors.add(itcp);
    }

    @Override
    public void process(final HttpRequest request, final HttpContext context)
            throws IOException, HttpException {
        // Same order and stop-on-first-exception rule as the response process.
        for (final HttpRequestInterceptor interceptor: this.requestInterceptors) {
            interceptor.process(request, context);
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
     * Replaces the target's contents with this instance's entries in the same order. The
     * interceptor objects are then shared between both instances.
     */
    public void copyTo(final HttpInterceptorList copy) {
        copy.requestInterceptors.clear();
        copy.requestInterceptors.addAll(this.requestInterceptors);
        copy.responseInterceptors.clear();
        copy.responseInterceptors.addAll(this.responseInterceptors);
    }

}
