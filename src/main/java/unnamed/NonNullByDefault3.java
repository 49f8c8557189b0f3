package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;
import com.google.common.annotations.GwtCompatible;

/**
 * 给字段、方法、参数默认加上Nonnull的注解
 */
@javax.annotation.Nonnull
@Target({ElementType.TYPE})
@TypeQualifierDefault(
        value = {ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@GwtCompatible
public @interface NonNullByDefault3 {
}
