/*
 * Pairs a hybrid bridge bean with a typed payload; extras starts as an empty map, so callers can
 * add string entries without a null check.
 */
package unnamed;

import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;

import java.util.HashMap;

public class H5Request<T> {
    public H5InteractiveWithNativeBean nativeBean;
    public T payload;
    public HashMap<String, String>extras;

    public H5Request(H5InteractiveWithNativeBean nativeBean,T payload)
    {
        this.nativeBean = nativeBean;
        this.payload = payload;
        extras =new HashMap<>();
    }
}
