package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Reuses up to MAX_POOL_SIZE idle objects of one kind.
 */
public abstract class ObjectPool<T extends Poolable> {

  public static final int MAX_POOL_SIZE = 20;
  public final Queue<T> pool = new ArrayDeque<>(MAX_POOL_SIZE);

  /**
   * 创建一个新的 T 实例
   */
  public abstract T create();

  /**
   * 获取一个 T 实例。
   * 如果对象池中有可用的实例，则返回其中一个，否则创建新的实例。
   *
   * @return 一个 T 实例
   */
  public T acquire() {
    T obj = pool.poll();
    // An empty pool falls back to create(), so acquire never waits.
    return obj != null ? obj : create();
  }

  /**
   * 归还一个 T 实例到对象池中。
   * 如果对象池已满，则放弃未归还的对象实例。
   *
   * @param obj 要归还的 T 实例
   */
  public void release(T obj) {
    // When the pool already holds 20 objects, the returned object is dropped and left to the
    // garbage collector.
    if (pool.size() < MAX_POOL_SIZE) {
      pool.offer(obj);
    }
  }
}
