/*
 * Runtime-retained marker for fields, parameters and local variables; Error Prone reports an error
 * when a marked element is also declared final.
 */
package unnamed;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@com.google.errorprone.annotations.IncompatibleModifiers(modifier = Modifier.FINAL)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface FinalMarker {}
