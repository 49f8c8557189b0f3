/*
 * Single-method contract for supplying a name string on request.
 */
package unnamed;

public interface NameProvider {

    String getName();
}
