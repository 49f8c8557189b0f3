/*
 * Immutable snapshot of a connection pool's counts: leased, pending, available and the maximum,
 * set once in the constructor and exposed through getters and toString.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
/**
 * 连接池运行的状态
 *
 */
@Immutable
public class PoolStats {
    /**
     * 租约活跃数
     */
    public final int leased;
    /**
     * 这个连接池正在请求的挂起连接
     */
    public final int pending;
    /**
     * 正在空闲中的连接
     */
    public final int available;
    /**
     * 允许连接到池中的最大连接数
     */
    public final int max;

    /**
     * Values are stored as given; nothing checks that they are non-negative or within max.
     */
    public PoolStats(
            int leased, int pending, int available, int max) {
        super();
        this.leased = leased;
        this.pending = pending;
        this.available = available;
        this.max = max;
    }

    public int getAvailable() {
        return this.available;
    }

    public int getLeased() {
        return this.leased;
    }

    public int getMax() {
        return this.max;
    }

    public int getPending() {
        return this.pending;
    }

    @Override
    public String toString() {
        // Example: leased 2, pending 0, available 3 and max 10 print as [leased: 2; pending: 0;
        // available: 3; max: 10].
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[leased: ");
        buffer.append(this.leased);
        buffer.append("; pending: ");
        buffer.append(this.pending);
        buffer.append("; available: ");
        buffer.append(this.available);
        buffer.append("; max: ");
        buffer.append(this.max);
        buffer.append("]");
        return buffer.toString();
    }
}
