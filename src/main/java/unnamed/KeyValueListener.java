/*
 * Declares one callback that receives a target object together with a key and its value.
 */
package unnamed;

public interface KeyValueListener extends Tag3 {
   void onKeyValue(Object target, String key, Object value);
}
