package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Qualifier tied to exception parameters (catch block parameters).
 */
@org.checkerframework.framework.qual.DefaultFor(TypeUseLocation.EXCEPTION_PARAMETER)
@org.checkerframework.framework.qual.SubtypeOf(org.checkerframework.checker.fenum.qual.FenumTop.class)
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ExceptionParamMarker {
}
