/*
 * Forwards two logging commands to native code. Each builds an ALPC request addressed to the
 * "_dcs" target, marked as sent from Java to Rust, and passes it with a protobuf payload and a
 * null final argument. Each call takes a fresh id from AlpcNativeBridge and uses that same id in
 * the request and as the first sendRequest argument.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.openplatform.bean.PBMessageOPDcs;
import com.zalvotec.proto.FfiMessage;
import kotlin.Deprecated;
import com.zalvotec.proto.scalar.ScalarValues;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenPlatformLogBridge {
   @NonNull
   public static final OpenPlatformLogBridge INSTANCE = new OpenPlatformLogBridge();

   @Deprecated(message = "")
   public final void initLog(@Nullable String appKey) {
      int requestId = AlpcNativeBridge.nextRequestId();
      FfiMessage.ALPCRequest request = FfiMessage.ALPCRequest.newBuilder().setId(requestId).setTarget("_dcs").setAction("opInitLog").setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST).build();
      // A null or empty app key is sent as "unknown".
      AlpcNativeBridge.sendRequest(requestId, request, PBMessageOPDcs.PBDcsOpInit.newBuilder().setAppKey(TextUtils.isEmpty(appKey) ? "unknown" : appKey).build(), null);
   }

   @Deprecated(message = "")
   public final void switchLogState(boolean enabled) {
      int requestId = AlpcNativeBridge.nextRequestId();
      FfiMessage.ALPCRequest request = FfiMessage.ALPCRequest.newBuilder().setId(requestId).setTarget("_dcs").setAction("opSwitchLogState").setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST).build();
      // The on/off flag travels as a wrapped boolean message rather than a raw field.
      AlpcNativeBridge.sendRequest(requestId, request, ScalarValues.PBBool.newBuilder().setVal(enabled).build(), null);
   }
}
