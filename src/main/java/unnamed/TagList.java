/*
 * A runtime-retained class-level annotation, inherited by subclasses, that holds an array of tag
 * strings and defaults to empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 标签列表注解,用于标注一组Tag的的数组
 *
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TagList {
    String[] value() default {};

}
