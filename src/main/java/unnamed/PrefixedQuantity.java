/*
 * Runtime-visible, documented annotation pairing a quantity annotation type with a unit prefix,
 * which defaults to Prefix.one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.checkerframework.checker.units.qual.Prefix;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PrefixedQuantity {

    public Class<? extends Annotation> quantity();

    public Prefix prefix() default Prefix.one;
}
