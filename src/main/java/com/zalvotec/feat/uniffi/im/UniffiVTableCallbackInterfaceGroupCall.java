/*
 * Mirrors, as a JNA structure, a native table with a getGroup function pointer followed by a
 * uniffiFree pointer. Any slot may be null: the direct constructor stores arguments as given and
 * the mask constructor nulls flagged slots. uniffiSetValue overwrites both slots from another
 * table, and UniffiByValue shares the layout and travels by value.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Listing getGroup first places it at offset zero in the native table; the order must match what
 * native code expects.
 */
@Structure.FieldOrder({"getGroup", "uniffiFree"})
public class UniffiVTableCallbackInterfaceGroupCall extends Structure {
   @JvmField
   @Nullable
   public UniffiCallbackInterfaceGroupCallMethod0 getGroup;
   @JvmField
   @Nullable
   public UniffiCallbackInterfaceFree uniffiFree;

   public UniffiVTableCallbackInterfaceGroupCall() {
      // Mask 3 means both slots default to null, so a new table starts empty.
      this((UniffiCallbackInterfaceGroupCallMethod0)null, (UniffiCallbackInterfaceFree)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiVTableCallbackInterfaceGroupCall(@Nullable UniffiCallbackInterfaceGroupCallMethod0 getGroup, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
      this.getGroup = getGroup;
      this.uniffiFree = uniffiFree;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiVTableCallbackInterfaceGroupCall(UniffiCallbackInterfaceGroupCallMethod0 getGroup, UniffiCallbackInterfaceFree uniffiFree, int defaultsMask, DefaultConstructorMarker marker) {
      // Mask 2 keeps the given getGroup and nulls uniffiFree.
      this((defaultsMask & 1) != 0 ? null : getGroup, (defaultsMask & 2) != 0 ? null : uniffiFree);
   }

   public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceGroupCall other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // References are copied, so both tables then point at the same callback objects.
      this.getGroup = other.getGroup;
      this.uniffiFree = other.uniffiFree;
   }

   public static final class UniffiByValue extends UniffiVTableCallbackInterfaceGroupCall implements Structure.ByValue {
      public UniffiByValue() {
         this((UniffiCallbackInterfaceGroupCallMethod0)null, (UniffiCallbackInterfaceFree)null, 3, (DefaultConstructorMarker)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(UniffiCallbackInterfaceGroupCallMethod0 getGroup, UniffiCallbackInterfaceFree uniffiFree, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? null : getGroup, (defaultsMask & 2) != 0 ? null : uniffiFree);
      }

      public UniffiByValue(@Nullable UniffiCallbackInterfaceGroupCallMethod0 getGroup, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
         super(getGroup, uniffiFree);
      }
   }
}
