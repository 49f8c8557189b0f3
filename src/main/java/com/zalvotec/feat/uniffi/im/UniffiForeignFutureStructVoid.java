package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.rZ;
import unnamed.yr1;

/**
 * This struct has only a call status and no return value, so the mask has a single bit.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
   @E01
   @yr1
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructVoid() {
      // Mask 1 replaces the null passed here with a new call status.
      this((UniffiRustCallStatus.ByValue)null, 1, (rZ)null);
   }

   public UniffiForeignFutureStructVoid(@yr1 UniffiRustCallStatus.ByValue callStatus) {
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      super();
      this.callStatus = callStatus;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int defaultsMask, rZ marker) {
      // Only bit 1 matters here; any other bits in the mask are ignored.
      if ((defaultsMask & 1) != 0) {
         callStatus = new UniffiRustCallStatus.ByValue();
      }

      this(callStatus);
   }

   // Copies the status by reference, so it ends up shared with other.
   public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiForeignFutureStructVoid other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.callStatus = other.callStatus;
   }

   // The ByValue variant makes JNA pass the struct inline instead of through a pointer.
   public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
      public UniffiByValue() {
         this((UniffiRustCallStatus.ByValue)null, 1, (rZ)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int defaultsMask, rZ marker) {
         if ((defaultsMask & 1) != 0) {
            callStatus = new UniffiRustCallStatus.ByValue();
         }

         this(callStatus);
      }

      public UniffiByValue(@yr1 UniffiRustCallStatus.ByValue callStatus) {
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
         super(callStatus);
      }
   }
}
