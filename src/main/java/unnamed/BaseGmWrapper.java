/*
 * Declares a subclass of WrapperBase that adds no members of its own.
 */
package unnamed;

public class BaseGmWrapper extends WrapperBase {}
