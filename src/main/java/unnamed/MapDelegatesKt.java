/*
 * Property delegate functions that back a property with a map entry keyed by the property's name,
 * so a property named age reads and writes the map entry "age".
 */
package unnamed;

import kotlin.reflect.KProperty;
import java.util.Map;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmName;

public final class MapDelegatesKt {
    @InlineOnly
    public static final <V, V1 extends V> V1 getValue(Map<? super String, ? extends V> map, Object obj, KProperty<?> readOnlyBase) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(readOnlyBase, "property");
        // What happens on a missing key, including any default the map carries, is decided by
        // getOrImplicitDefaultNullable; the result is returned as the caller's chosen V1.
        return MapsKt.getOrImplicitDefaultNullable(map, readOnlyBase.getName());
    }

    @InlineOnly
    @JvmName(name = "getVar")
    public static final <V, V1 extends V> V1 getVar(Map<? super String, ? extends V> map, Object obj, KProperty<?> readOnlyBase) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(readOnlyBase, "property");
        return MapsKt.getOrImplicitDefaultNullable(map, readOnlyBase.getName());
    }

    @InlineOnly
    public static final <V> void setValue(Map<? super String, ? super V> map, Object obj, KProperty<?> readOnlyBase, V v) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(readOnlyBase, "property");
        map.put(readOnlyBase.getName(), v);
    }
}
