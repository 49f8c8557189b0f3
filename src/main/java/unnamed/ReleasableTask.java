/*
 * Declares a task contract with a single release method.
 */
package unnamed;

/**
 * 任务接口
 *
 */
public interface ReleasableTask {

    void release();
}
