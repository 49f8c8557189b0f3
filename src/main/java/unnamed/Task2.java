/*
 * Task interface that takes no arguments. NO_OP is a shared instance whose run does nothing.
 */
package unnamed;

public interface Task2 {
    void run();

    Task2 NO_OP = new Task2() {
        @Override
        public void run() {
        }
    };
}
