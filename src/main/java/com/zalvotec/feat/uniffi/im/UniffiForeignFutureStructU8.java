package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.rZ;
import unnamed.yr1;

/**
 * JNA lays out the fields in this order: the 8-bit value first, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {
   @E01
   public byte returnValue;
   @E01
   @yr1
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructU8() {
      // Mask 3 defaults both fields: returnValue becomes 0 and callStatus becomes a new status.
      this((byte)0, (UniffiRustCallStatus.ByValue)null, 3, (rZ)null);
   }

   public UniffiForeignFutureStructU8(byte returnValue, @yr1 UniffiRustCallStatus.ByValue callStatus) {
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      super();
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, rZ marker) {
      // Bit 1 resets returnValue to 0 and bit 2 creates a fresh callStatus; for example, mask 2
      // keeps the given returnValue.
      if ((defaultsMask & 1) != 0) {
         returnValue = 0;
      }

      if ((defaultsMask & 2) != 0) {
         callStatus = new UniffiRustCallStatus.ByValue();
      }

      this(returnValue, callStatus);
   }

   // Copies both fields by reference, so the callStatus object ends up shared with other.
   public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiForeignFutureStructU8 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // The ByValue variant makes JNA pass the struct inline instead of through a pointer.
   public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {
      public UniffiByValue() {
         this((byte)0, (UniffiRustCallStatus.ByValue)null, 3, (rZ)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, rZ marker) {
         if ((defaultsMask & 1) != 0) {
            returnValue = 0;
         }

         if ((defaultsMask & 2) != 0) {
            callStatus = new UniffiRustCallStatus.ByValue();
         }

         this(returnValue, callStatus);
      }

      public UniffiByValue(byte returnValue, @yr1 UniffiRustCallStatus.ByValue callStatus) {
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
         super(returnValue, callStatus);
      }
   }
}
