/*
 * Routes native requests for user information to a UserCall object held on the JVM side, and sends
 * the answer back. The registered vtable pairs getUser with uniffiFree, and both use a long handle
 * into FfiConverterTypeUserCall's handle map. getUser lifts the long user id, asks the object for
 * a ScimUserInfo, lowers it and stores it in the caller's out buffer. Only one of two things
 * happens: the buffer is filled or the status carries an error.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

public final class uniffiCallbackInterfaceUserCall {
    static final public uniffiCallbackInterfaceUserCall INSTANCE = new uniffiCallbackInterfaceUserCall();
    private uniffiCallbackInterfaceUserCall() {
}

@NonNull
   private static UniffiVTableCallbackInterfaceUserCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceUserCall.UniffiByValue(getUser.INSTANCE, uniffiFree.INSTANCE);

public final UniffiVTableCallbackInterfaceUserCall.UniffiByValue getVtable$platform_megazord_release() {
      return vtable;
   }

public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
      Intrinsics.checkNotNullParameter(lib, "lib");
      // Hands over the vtable currently in the static field, so any setVtable call must come
      // first.
      lib.uniffi_interface_im_fn_init_callback_vtable_usercall(vtable);
   }

public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceUserCall.UniffiByValue vtable) {
      Intrinsics.checkNotNullParameter(vtable, "<set-?>");
      uniffiCallbackInterfaceUserCall.vtable = vtable;
   }

   static final public class getUser implements UniffiCallbackInterfaceUserCallMethod0 {
      static final public getUser INSTANCE = new getUser();

      private getUser() {
      }

      private static ScimUserInfo callback$lambda$0(UserCall $uniffiObj, long $userId) {
         return $uniffiObj.getUser(FfiConverterLong.INSTANCE.lift($userId));
      }

      /**
       * Rejects a null result, then writes the lowered value into the out buffer native code
       * passed in.
       */
      private static final Unit callback$lambda$1(RustBuffer uniffiOutReturn, ScimUserInfo u) {
         Intrinsics.checkNotNullParameter(u, "value");
         uniffiOutReturn.setValue$platform_megazord_release(FfiConverterTypeSCIMUserInfo.INSTANCE.lower(u));
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, long userId, @NonNull RustBuffer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         UserCall uniffiObj = FfiConverterTypeUserCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
         Function0 uniffiMakeCall = () -> callback$lambda$0(uniffiObj, userId);
         // The writer captures uniffiOutReturn, so the reply lands in the caller's buffer and not
         // in a return value.
         Function1 uniffiWriteReturn = (Function1<ScimUserInfo, Unit>) u -> callback$lambda$1(uniffiOutReturn, u);

         try {
            // Lifting, the user call and lowering all run inside this try. A failure in any of
            // them leaves the buffer unset and records code 2 with the exception text.
            uniffiWriteReturn.invoke((ScimUserInfo)uniffiMakeCall.invoke());
         } catch (Exception e) {
            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
         }

      }
   }

   static final public class uniffiFree implements UniffiCallbackInterfaceFree {
      static final public uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long uniffiHandle) throws InternalException {
         // Freeing the handle removes the object from the map that getUser reads.
         FfiConverterTypeUserCall.INSTANCE.getHandleMap$platform_megazord_release().remove(uniffiHandle);
      }
   }
}
