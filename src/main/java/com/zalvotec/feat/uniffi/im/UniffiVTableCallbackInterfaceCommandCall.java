/*
 * Mirrors, as a JNA structure, a native table of two function pointers: receiveCommand and then
 * uniffiFree. Both fields may be null, and the constructors store what they are given without
 * checks. The mask constructor replaces flagged arguments with null, and uniffiSetValue copies
 * both callbacks from another table. UniffiByValue has the same layout and is passed by value.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * The order here is the native order of the two pointers; swapping it would make native code call
 * the wrong function.
 */
@Structure.FieldOrder({"receiveCommand", "uniffiFree"})
public class UniffiVTableCallbackInterfaceCommandCall extends Structure {
   @JvmField
   @Nullable
   public UniffiCallbackInterfaceCommandCallMethod0 receiveCommand;
   @JvmField
   @Nullable
   public UniffiCallbackInterfaceFree uniffiFree;

   public UniffiVTableCallbackInterfaceCommandCall() {
      // Mask 3 nulls both entries, so the default table has no callbacks set.
      this((UniffiCallbackInterfaceCommandCallMethod0)null, (UniffiCallbackInterfaceFree)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiVTableCallbackInterfaceCommandCall(@Nullable UniffiCallbackInterfaceCommandCallMethod0 receiveCommand, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
      this.receiveCommand = receiveCommand;
      this.uniffiFree = uniffiFree;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiVTableCallbackInterfaceCommandCall(UniffiCallbackInterfaceCommandCallMethod0 receiveCommand, UniffiCallbackInterfaceFree uniffiFree, int defaultsMask, DefaultConstructorMarker marker) {
      // Since the default for each slot is null, flagging a slot gives the same result as passing
      // null for it.
      this((defaultsMask & 1) != 0 ? null : receiveCommand, (defaultsMask & 2) != 0 ? null : uniffiFree);
   }

   public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceCommandCall other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.receiveCommand = other.receiveCommand;
      // Both callback objects are shared with other afterwards.
      this.uniffiFree = other.uniffiFree;
   }

   public static final class UniffiByValue extends UniffiVTableCallbackInterfaceCommandCall implements Structure.ByValue {
      public UniffiByValue() {
         this((UniffiCallbackInterfaceCommandCallMethod0)null, (UniffiCallbackInterfaceFree)null, 3, (DefaultConstructorMarker)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(UniffiCallbackInterfaceCommandCallMethod0 receiveCommand, UniffiCallbackInterfaceFree uniffiFree, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? null : receiveCommand, (defaultsMask & 2) != 0 ? null : uniffiFree);
      }

      public UniffiByValue(@Nullable UniffiCallbackInterfaceCommandCallMethod0 receiveCommand, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
         super(receiveCommand, uniffiFree);
      }
   }
}
