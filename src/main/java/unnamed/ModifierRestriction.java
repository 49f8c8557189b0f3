/*
 * Marker for methods, kept in class files but not at runtime. Error Prone rejects any method that
 * carries it together with public, private, static or final, so marked methods must be protected
 * or package-private instance methods that are not final.
 */
package unnamed;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.errorprone.annotations.IncompatibleModifiers;
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@IncompatibleModifiers(
    modifier = {
      Modifier.PUBLIC,
      Modifier.PRIVATE,
      Modifier.STATIC,
      Modifier.FINAL,
    })
public @interface ModifierRestriction {}
