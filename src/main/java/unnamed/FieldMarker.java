/*
 * Runtime-retained tag annotation for fields only, with no elements, also carrying
 * CompatibilityMarker and GwtCompatible.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@CompatibilityMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@GwtCompatible
public @interface FieldMarker {}
