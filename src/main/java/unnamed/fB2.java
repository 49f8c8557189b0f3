package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import javax.annotation.CheckForNull;

/**
 * <p>Captures the type variable {@code T}.
 */
@NonNullByDefault2
public abstract class fB2<T> extends TypeCaptureBase<T> {

    public final TypeVariable<?> typeVariable;

    public fB2() {
        Type type = capture();
        com.google.common.base.Preconditions.checkArgument(type instanceof TypeVariable, "%s should be a type variable.", type);
        typeVariable = (TypeVariable<?>) type;
    }

    @Override
    public final boolean equals(@CheckForNull Object o) {
        if (o instanceof fB2<?>) {
            fB2<?> that = (fB2<?>) o;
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
