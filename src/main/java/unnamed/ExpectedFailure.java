package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method with an expected failure.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        // Only methods can carry this annotation; it is kept at runtime so it can be read by
        // reflection.
        ElementType.METHOD
})
public @interface ExpectedFailure {
    /**
     * Index of the method parameter to inspect.
     */
    int parameter() default 1;

    /**
     * Exception type expected to be thrown.
     */
    Class<?> value() default java.lang.AssertionError.class;

    /**
     * Whether this expected failure applies to an assertFalse check.
     */
    boolean isAssertFalse() default false;
}
