/*
 * Polymorphic type-use qualifier in the InitializedFields checker hierarchy; without @Retention,
 * it is not visible at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;
import org.checkerframework.common.initializedfields.qual.InitializedFields;
@PolymorphicQualifier(InitializedFields.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeQualifier3
{
}
