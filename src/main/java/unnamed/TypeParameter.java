/*
 * Wraps the type that TypeCaptureBase.capture() returns and rejects anything that is not a type
 * variable. Equality, hashing and text depend on that variable alone.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import javax.annotation.CheckForNull;

/**
 * <p>Captures the type variable {@code T}.
 */
@NonNullByDefault2
public abstract class TypeParameter<T> extends TypeCaptureBase<T> {

    public final TypeVariable<?> typeVariable;

    public TypeParameter() {
        Type type = capture();
        // A concrete type such as String fails here, because checkArgument throws
        // IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(type instanceof TypeVariable, "%s should be a type variable.", type);
        typeVariable = (TypeVariable<?>) type;
    }

    @Override
    public final boolean equals(@CheckForNull Object o) {
        // The subclass is not compared, so two anonymous captures of the same variable are equal.
        if (o instanceof TypeParameter<?>) {
            TypeParameter<?> that = (TypeParameter<?>) o;
            return typeVariable.equals(that.typeVariable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return typeVariable.hashCode();
    }

    @Override
    public String toString() {
        return typeVariable.toString();
    }
}
