package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Readable by reflection at runtime and inherited by subclasses of an annotated class.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FieldLengthRule {
    /**
     * Model field names
     * @return the field names
     */
    String[] field();

    /**
     * Minimum lengths of the model fields
     * @return the minimum lengths
     */
    int[] minLen();
}
