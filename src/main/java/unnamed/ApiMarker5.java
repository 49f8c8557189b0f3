/*
 * Marker annotation for methods, constructors and types, itself marked NonNullByDefault2.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@NonNullByDefault2
public @interface ApiMarker5 {
}
