/*
 * Deprecated AttributeStore subclass that makes clear, setAttribute, removeAttribute and
 * getAttribute synchronized on the instance, so calls to these methods from different threads run
 * one at a time. Each one only delegates to the superclass.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;

@Deprecated
public class DeprecatedSessionWrapper extends AttributeStore {

    /**
     * Hands the given HttpContext to the superclass constructor.
     */
    public DeprecatedSessionWrapper(HttpContext context) {
        super(context);
    }

    public DeprecatedSessionWrapper() {

    }

    @Override
    public synchronized void clear() {
        super.clear();
    }

    @Override
    public synchronized void setAttribute(String id, Object value) {
        super.setAttribute(id, value);
    }

    @Override
    public synchronized Object removeAttribute(String id) {
        return super.removeAttribute(id);
    }

    @Override
    public synchronized Object getAttribute(String id) {
        return super.getAttribute(id);
    }


}
