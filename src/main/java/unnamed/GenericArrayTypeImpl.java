package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import kotlin.reflect.TypesJVMKt;

@kotlin.ExperimentalStdlibApi
public final class GenericArrayTypeImpl implements GenericArrayType, TypeNameProvider {
    @NonNull2
    public final Type elementType;

    public GenericArrayTypeImpl(@NonNull2 Type elementType) {
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        this.elementType = elementType;
    }

    @Override // unnamed.TypeNameProvider
    @NonNull2
    public String getTypeName() {
        // The name is the element type's string form plus "[]".
        return TypesJVMKt.typeToString(this.elementType) + "[]";
    }

    @Override
    public int hashCode() {
        // Hashes only the component type, which is all that equals compares.
        return getGenericComponentType().hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable2 Object other) {
        return (other instanceof GenericArrayType) && Intrinsics.areEqual(getGenericComponentType(), ((GenericArrayType) other).getGenericComponentType());
    }

    @Override // java.lang.Object
    @NonNull2
    public String toString() {
        return getTypeName();
    }

    @Override // java.lang.reflect.GenericArrayType
    @NonNull2
    public Type getGenericComponentType() {
        return this.elementType;
    }
}
