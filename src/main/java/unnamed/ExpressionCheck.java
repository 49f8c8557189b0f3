/*
 * Declares a repeatable conditional postcondition for the Checker Framework's KeyFor qualifier.
 * When the annotated method or constructor returns the value in result, the expressions count as
 * keys of the maps named in map. Several uses on one member are gathered into the nested
 * ExpressionChecks container.
 */
package unnamed;

import org.checkerframework.framework.qual.QualifierArgument;
import org.checkerframework.checker.nullness.qual.KeyFor;
import org.checkerframework.framework.qual.JavaExpression;
import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.ConditionalPostconditionAnnotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 条件后置校验（可重复）
 *
 * @see ExpressionChecks
 */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(ExpressionCheck.ExpressionChecks.class)
@ConditionalPostconditionAnnotation(qualifier = KeyFor.class)
@InheritedAnnotation
public @interface ExpressionCheck {
    /**
     * 条件表达式
     *
     * @return the check expression
     */
    String[] expression();

    // Supplies the KeyFor qualifier's value argument, read as Java expressions.
    @JavaExpression
    @QualifierArgument("value")
    String[] map();

    // The boolean return value under which the postcondition holds.
    boolean result();

    // Container that @Repeatable requires, holding every ExpressionCheck on one member.
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @ConditionalPostconditionAnnotation(qualifier = KeyFor.class)
    @InheritedAnnotation
    @interface ExpressionChecks {
        ExpressionCheck[] value();
    }

}
