/*
 * A java.lang.reflect.GenericArrayType built from one component type, whose name is the
 * component's name followed by [].
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import kotlin.reflect.TypesJVMKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@kotlin.ExperimentalStdlibApi
public final class GenericArrayTypeImpl implements GenericArrayType, TypeNameProvider {
    @NonNull
    public final Type elementType;

    public GenericArrayTypeImpl(@NonNull Type elementType) {
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        this.elementType = elementType;
    }

    /**
     * Example: an element of String.class gives java.lang.String[], and toString returns the same
     * text.
     */
    @Override // unnamed.TypeNameProvider
    @NonNull
    public String getTypeName() {
        return TypesJVMKt.typeToString(this.elementType) + "[]";
    }

    @Override
    public int hashCode() {
        return getGenericComponentType().hashCode();
    }

    /**
     * Matches any GenericArrayType with an equal component type, including JDK implementations,
     * and hashCode uses only the component, so equal objects hash alike.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        return (other instanceof GenericArrayType) && Intrinsics.areEqual(getGenericComponentType(), ((GenericArrayType) other).getGenericComponentType());
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return getTypeName();
    }

    @Override // java.lang.reflect.GenericArrayType
    @NonNull
    public Type getGenericComponentType() {
        return this.elementType;
    }
}
