/*
 * Class reference for use when Kotlin reflection is not available; it wraps a Java class and a
 * module name. Equality and the hash code depend only on the wrapped class, so two references to
 * the same class with different module names are equal. Asking for members throws
 * KotlinReflectionNotSupportedError instead of returning a collection.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.reflect.KCallable;

/**
 * 不支持 Kotlin 反射时使用的类引用，记录 Java 类和模块名
 */
@kotlin.SinceKotlin(version = "1.1")
public final class ClassReference implements ClassProvider {
    @NonNull
    public final Class<?> jClass;

    @Override
    @NonNull
    public Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @NonNull
    public final String moduleName;

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof ClassReference && Intrinsics.areEqual(getTargetClass(), ((ClassReference) other).getTargetClass());
    }

    @Override
    public int hashCode() {
        return getTargetClass().hashCode();
    }

    public ClassReference(@NonNull Class<?> jClass, @NonNull String moduleName) {
        // Null arguments are rejected here instead of failing later in getTargetClass, hashCode or
        // toString.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    @NonNull
    public Class<?> getTargetClass() {
        return jClass;
    }

    @Override
    @NonNull
    public String toString() {
        return getTargetClass() + " (Kotlin reflection is not available)";
    }
}
