/*
 * Reads the static CREATOR field declared on Parcelable through reflection and returns it as a
 * Parcelable.Creator. If the value is not a Creator, it throws IllegalArgumentException naming the
 * class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.os.Parcelable;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableCreators {
    public static final < T extends Parcelable > Parcelable.Creator < T > getCreator(
    ) throws
    IllegalAccessException,
    NoSuchFieldException
    {
        Intrinsics.reifiedOperationMarker(4, "T");
        // getDeclaredField throws NoSuchFieldException when no such field exists, and get(null)
        // works only because the field is static.
        Field field = Parcelable.class.getDeclaredField("CREATOR");
        Object value = field.get(null);
        // A null value and a non-Creator value both become null here, so the single check below
        // covers both cases.
        Parcelable.Creator < T > creator = value instanceof Parcelable.Creator ? (Parcelable.Creator < T >) value : null;
        if (creator == null) {
            Intrinsics.reifiedOperationMarker(4, "T");
            String message = "Could not access CREATOR field in class " + Reflection.getOrCreateKotlinClass(Parcelable.class).getQualifiedName();
            throw new IllegalArgumentException(message);
        }
        return creator;
    }
}
