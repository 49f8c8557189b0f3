/*
 * Runtime-retained field annotation; Error Prone reports it on any field that is also declared
 * final.
 */
package unnamed;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.errorprone.annotations.IncompatibleModifiers;
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@IncompatibleModifiers(modifier = Modifier.FINAL)
public @interface FinalField {
}
