/*
 * Declares a Checker Framework type qualifier placed beneath every value qualifier in its
 * SubtypeOf list, so a type carrying it is accepted wherever any of those is expected.
 * InvisibleQualifier keeps it out of the types the checker prints, and runtime retention leaves it
 * visible to reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.SubtypeOf;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.common.value.qual.ArrayLen;
import org.checkerframework.common.value.qual.BoolVal;
import org.checkerframework.common.value.qual.DoubleVal;
import org.checkerframework.common.value.qual.IntVal;
import org.checkerframework.common.value.qual.StringVal;
import org.checkerframework.common.value.qual.MatchesRegex;
import org.checkerframework.common.value.qual.DoesNotMatchRegex;
import org.checkerframework.common.value.qual.ArrayLenRange;
import org.checkerframework.common.value.qual.IntRange;
import org.checkerframework.common.value.qual.IntRangeFromPositive;
import org.checkerframework.common.value.qual.IntRangeFromGTENegativeOne;
import org.checkerframework.common.value.qual.IntRangeFromNonNegative;
/**
 * Member-less qualifier marker. It is limited to explicit lower and upper bounds. All twelve
 * qualifiers below are listed in SubtypeOf.
 */
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@InvisibleQualifier
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf({
        // Only membership matters in this list. Adding or removing a class changes which value
        // qualifiers accept a type marked with this one.
        ArrayLen.class,
        BoolVal.class,
        DoubleVal.class,
        IntVal.class,
        StringVal.class,
        MatchesRegex.class,
        DoesNotMatchRegex.class,
        ArrayLenRange.class,
        IntRange.class,
        IntRangeFromPositive.class,
        IntRangeFromGTENegativeOne.class,
        IntRangeFromNonNegative.class
})
public @interface TypeUseAnnotations {
}
