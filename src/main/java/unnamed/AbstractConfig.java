/*
 * Abstract contract for one configuration unit. Subclasses report whether it is on, whether it
 * supports a given size, its priority, size and emptiness, and map a URL through resolve.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@NonNullByDefault2
public abstract class AbstractConfig {
    /**
     * 是否打开config
     */
    public abstract boolean isEnabled();

    /**
     * 是否支持
     */
    public abstract boolean isSupported(int size);

    /**
     * 当前优先级
     */
    public abstract int getPriority();

    /**
     * 获得文件尺寸
     */
    public abstract int getSize();

    public abstract String resolve(String url);

    /**
     * 是否为空
     */
    public abstract boolean isEmpty();
}
