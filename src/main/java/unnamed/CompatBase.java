/*
 * Adds no members to LoginRewardAdapter, so all behaviour is inherited unchanged.
 */
package unnamed;

public class CompatBase extends LoginRewardAdapter {
}
