/*
 * Holds string-keyed attributes in a ConcurrentHashMap and, on a read miss, asks an optional
 * parent context, so local values shadow the parent's. Writes and removals touch only the local
 * map.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Args;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class AttributeStore implements HttpContext {

    public final HttpContext parent;
    public final Map<String, Object> attributes;

    public AttributeStore(){
        this(null);
    }

    public AttributeStore(HttpContext parent){
        // ConcurrentHashMap rejects null keys and values, hence the id checks and the removal on a
        // null value below.
        this.attributes = new ConcurrentHashMap<>();
        this.parent = parent;
    }

    /**
     * Removes all of the attributes from this context.
     *
     */
    public void clear(){
        this.attributes.clear();
    }

    @Override
    public void setAttribute(String id, Object value) {
        Args.notNull(id, "Id");
        // Storing null removes the entry, which lets getAttribute fall through to the parent again
        // for that id.
        if(value != null){
            this.attributes.put(id, value);
        }else {
            this.attributes.remove(id);
        }
    }

    @Override
    public Object removeAttribute(String id) {
        Args.notNull(id, "Id");
        // Only the local entry goes; a parent value with the same id becomes visible afterwards.
        return this.attributes.remove(id);
    }

    @Override
    public Object getAttribute(String id) {
        Args.notNull(id, "Id");
        Object value = this.attributes.get(id);
        if(value == null && this.parent != null){
            value = this.parent.getAttribute(id);
        }

        return value;
    }

    @Override
    public String toString() {
        return this.attributes.toString();
    }
}
