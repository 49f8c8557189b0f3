/*
 * Method or constructor annotation carrying replacement text plus imports; without @Retention,
 * reflection does not see it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ReplacementHint {
    String[] imports() default {};

    String replacement();

    String[] staticImports() default {};
}
