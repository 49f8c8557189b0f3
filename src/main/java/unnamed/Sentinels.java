/*
 * Holds one shared int constant for callers to compare results against.
 */
package unnamed;

public final class Sentinels {
    /**
     * 表示未命中 / 不存在的索引或标识
     */
    public static final int NONE = -1;
}
