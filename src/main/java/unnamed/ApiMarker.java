/*
 * Marker annotation with no members, for types, methods and constructors; with no Retention given
 * it is kept in class files only.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@NonNullByDefault2
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface ApiMarker {

}
