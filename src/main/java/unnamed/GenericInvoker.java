/*
 * Adds one call that takes a target, a method name and an event and returns an Object.
 */
package unnamed;

/**
 * 通用调用接口。
 */
public interface GenericInvoker extends GenericInvokerBase {

    Object invoke(Object target, String method, Object event);
}
