/*
 * Marks a type so that, for tools reading JSR-305 qualifiers, its fields, method return values and
 * parameters default to non-null; the annotation is kept at runtime.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

import com.google.common.annotations.GwtCompatible;
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@GwtCompatible
public @interface GraphNonNullByDefault {}
