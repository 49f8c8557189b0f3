/*
 * Bridges a web page's request to pay for a VIP room into the native renewal flow and reports the
 * outcome back to the page. handle reads roomId, uid and source from the JSON arguments, builds a
 * VipRoomsBean and passes it, with an observer, to the shared renew manager. Each observer outcome
 * answers the page's callback with a JSON string holding the room id and a result code. A
 * non-Activity context or null arguments end the call without any reply.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.rooms.bean.VipRoomsBean;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP房间支付
 */
public class PayVipRoomAction implements BridgeModuleHandler {
   public final static String ACTION_NAME = "ShowPayVipRoomAction";

   public final static String RESULT_EVENT = "pay_vip_room_result";

   @Override
   public void handle(Context context, String action, String module,
                          JsonElement args, Map<String, Object> headers, Object callback) {
      if (context instanceof Activity) {
         final Activity activity = (Activity) context;

         if (args != null) {
            final JsonObject json = args.getAsJsonObject();
            if (json != null) {
               // Each absent key becomes an empty string rather than null.
               String roomId = json.has("roomId") ? json.get("roomId").getAsString() : "";
               String uid = json.has("uid") ? json.get("uid").getAsString() : "";
               String source = json.has("source") ? json.get("source").getAsString() : "";

               VipRoomsBean room = new VipRoomsBean();
               room.setRoomId(roomId);
               room.setUid(uid);
               room.setSource(source);

               // The Activity must also be a FragmentActivity for this cast to succeed; the
               // observer captures the room bean, so every reply echoes its room id.
               VipRoomRenewManager.getShared().loadRenewConfig((FragmentActivity) activity, room, new RenewResultObserver() {
                  @Override
                  public void onNext(JsonElement o) {
                     JSONObject resultObj = new JSONObject();
                     try {
                        resultObj.put("roomId", room.getRoomId());
                        // Result 0 marks success; for example, room abc123 replies
                        // {"roomId":"abc123","result":0}.
                        resultObj.put("result", 0);
                     } catch (JSONException e2) {
                        // A JSONException here still lets the reply go out, carrying whatever keys
                        // were put before the failure.
                        e2.printStackTrace();
                        WBLogger.Local.tag("ShowPayVipRoomModule").d("js调用异常: " + e2.getMessage());
                     }
                     BaseNativeHandler.invokeCallback(callback, resultObj.toString());
                  }

                  @Override
                  public void onFail(int errorCode, String msg, JsonElement tag) {
                     JSONObject resultObj = new JSONObject();
                     try {
                        resultObj.put("roomId", room.getRoomId());
                        // Failure and exception both report result 1, so the page cannot tell them
                        // apart from this reply.
                        resultObj.put("result", 1);
                     } catch (JSONException e2) {
                        e2.printStackTrace();
                        WBLogger.Local.tag("ShowPayVipRoomModule").d("js调用异常: " + e2.getMessage());
                     }
                     BaseNativeHandler.invokeCallback(callback, resultObj.toString());
                  }

                  @Override
                  public void onException(Throwable e) {
                     JSONObject resultObj = new JSONObject();
                     try {
                        resultObj.put("roomId", room.getRoomId());
                        resultObj.put("result", 1);
                     } catch (JSONException e2) {
                        e2.printStackTrace();
                        WBLogger.Local.tag("ShowPayVipRoomModule").d("js调用异常: " + e2.getMessage());
                     }
                     BaseNativeHandler.invokeCallback(callback, resultObj.toString());
                  }
               });
            }
         }
      }
   }

   public static void notifyPayResult(Activity activity, H5InteractiveWithNativeBean h5Bean, Object data) {

   }
}
