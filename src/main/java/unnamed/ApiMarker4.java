/*
 * Annotation for methods, constructors and types, itself marked ClassMarkerA.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@ClassMarkerA
public @interface ApiMarker4 {

}
