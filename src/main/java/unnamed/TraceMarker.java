/*
 * Declares a marker annotation with no elements for methods, constructors and types; CLASS
 * retention keeps it in class files but hides it from reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for methods, constructors and types.
 */
@Target({
        ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE
})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface TraceMarker {
}
