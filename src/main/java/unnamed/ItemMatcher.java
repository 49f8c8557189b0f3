/*
 * A single-method test of whether a payload matches a given channel.
 */
package unnamed;


public interface ItemMatcher {
    public boolean matches(Payload payload, Channel channel);
}
