/*
 * Static helpers that let Java call Map's two-argument remove and getOrDefault on a map whose type
 * is read-only.
 */
package unnamed;

import kotlin.SinceKotlin;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapUtilsKt {
   /**
    * Removes key only while it currently maps to value, and returns whether it did. The map is
    * treated as mutable, so an unmodifiable map throws instead.
    */
   @SinceKotlin(
      version = "1.2"
   )
   @GroupAccessor
   public static final <K, V> boolean removeEntry(Map<? extends K, ? extends V> $this$removeEntry, K key, V value) {
      Intrinsics.checkNotNullParameter($this$removeEntry, "<this>");
      return kotlin.jvm.internal.TypeIntrinsics.asMutableMap($this$removeEntry).remove(key, value);
   }

   /**
    * Returns defaultValue only when key is absent. A key present with a null value yields null.
    */
   @SinceKotlin(
      version = "1.2"
   )
   @GroupAccessor
   public static final <K, V> V getOrDefaultCompat(Map<? extends K, ? extends V> $this$getOrDefaultCompat, K key, V defaultValue) {
      Intrinsics.checkNotNullParameter($this$getOrDefaultCompat, "<this>");
      return (V) ((Map) $this$getOrDefaultCompat).getOrDefault(key, defaultValue);
   }
}
