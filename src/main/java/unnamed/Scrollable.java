/*
 * Contract for a single no-argument up() handler.
 */
package unnamed;

public interface Scrollable {
    /**
     * 进行up事件的处理
     */
    void up();
}
