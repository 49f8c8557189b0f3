/*
 * Tag3 extension that resolves a type object plus a parameter name into a reflected Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver2 extends Tag3 {
    Type resolveType(Object type, String parameter);
}
