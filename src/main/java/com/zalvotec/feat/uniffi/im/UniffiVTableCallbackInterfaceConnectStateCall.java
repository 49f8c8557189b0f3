/*
 * Mirrors, as a JNA structure, a native table holding a connectStateCall function pointer followed
 * by a uniffiFree pointer. Neither field is null-checked: the direct constructor stores its
 * arguments and the mask constructor substitutes null for flagged slots. uniffiSetValue takes both
 * callbacks from another table, after which the two tables share them. The nested UniffiByValue
 * form keeps this layout but is handed over by value.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Field order sets the position of each pointer in native memory and must match the native table.
 */
@Structure.FieldOrder({"connectStateCall", "uniffiFree"})
public class UniffiVTableCallbackInterfaceConnectStateCall extends Structure {
   @JvmField
   @Nullable
   public UniffiCallbackInterfaceConnectStateCallMethod0 connectStateCall;
   @JvmField
   @Nullable
   public UniffiCallbackInterfaceFree uniffiFree;

   public UniffiVTableCallbackInterfaceConnectStateCall() {
      // Mask 3 flags both slots, leaving both callbacks null.
      this((UniffiCallbackInterfaceConnectStateCallMethod0)null, (UniffiCallbackInterfaceFree)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiVTableCallbackInterfaceConnectStateCall(@Nullable UniffiCallbackInterfaceConnectStateCallMethod0 connectStateCall, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
      this.connectStateCall = connectStateCall;
      this.uniffiFree = uniffiFree;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiVTableCallbackInterfaceConnectStateCall(UniffiCallbackInterfaceConnectStateCallMethod0 connectStateCall, UniffiCallbackInterfaceFree uniffiFree, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, mask 1 drops the given connectStateCall to null but keeps uniffiFree, while
      // mask 0 keeps both.
      this((defaultsMask & 1) != 0 ? null : connectStateCall, (defaultsMask & 2) != 0 ? null : uniffiFree);
   }

   public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceConnectStateCall other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.connectStateCall = other.connectStateCall;
      this.uniffiFree = other.uniffiFree;
   }

   // Adds no fields; the Structure.ByValue marker makes JNA copy the whole table into a call
   // instead of passing a pointer.
   public static final class UniffiByValue extends UniffiVTableCallbackInterfaceConnectStateCall implements Structure.ByValue {
      public UniffiByValue() {
         this((UniffiCallbackInterfaceConnectStateCallMethod0)null, (UniffiCallbackInterfaceFree)null, 3, (DefaultConstructorMarker)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(UniffiCallbackInterfaceConnectStateCallMethod0 connectStateCall, UniffiCallbackInterfaceFree uniffiFree, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? null : connectStateCall, (defaultsMask & 2) != 0 ? null : uniffiFree);
      }

      public UniffiByValue(@Nullable UniffiCallbackInterfaceConnectStateCallMethod0 connectStateCall, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
         super(connectStateCall, uniffiFree);
      }
   }
}
