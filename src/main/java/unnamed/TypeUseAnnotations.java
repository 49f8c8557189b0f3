package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Member-less qualifier marker. It is limited to explicit lower and upper bounds. All twelve
 * qualifiers below are listed in SubtypeOf.
 */
@QualifierLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@QualifierMarker
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf({
        TypeIntArray.class,
        TypeFlags.class,
        Bounds.class,
        IndexQualifier.class,
        TypeUseTag3.class,
        LengthQualifier.class,
        BoundQualifier.class,
        BoundedIntRange.class,
        LongRange.class,
        EmptyTargetAnnotation.class,
        RangeQualifier.class,
        PayMarker.class
})
public @interface TypeUseAnnotations {
}
