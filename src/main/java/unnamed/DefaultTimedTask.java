/*
 * Declares a subclass of BaseTask that adds no members and inherits all its behaviour.
 */
package unnamed;

public class DefaultTimedTask extends BaseTask {
}
