/*
 * Adds no members, so it behaves exactly as BaseWrapper does.
 */
package unnamed;

public class DefaultWrapper extends BaseWrapper {
}
