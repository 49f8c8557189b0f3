/*
 * Binder interface that reports whether the OAID is supported, whether tracking is limited, and
 * the OAID string.
 */
package unnamed;

import android.os.IInterface;

public interface BinderOaidSupplier extends IInterface {

    /**
     * 是否支持oaid/vaid获取
     */
    boolean isSupported();

    /**
     * 是否限制追踪
     */
    boolean isTrackingLimited();

    /**
     * 获取oaid/vaid
     */
    String getOaid();
}
