/*
 * Handles the "/duel/innerMatch" route by copying its string parameters into a JSON object and
 * sending it as a "match4Game" message on the match client-to-server MQTT topic. The static sid
 * holds the last session id sent and is shared by all instances, so a repeat request with the same
 * sid is dropped before anything is sent. When teamType is "2" it also posts an OrganizeTeamEvent
 * with a timeout on RxBus before sending. Companion mirrors the static sid accessors.
 */
package com.zalvotec.common.psm.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.sdk.router.provider.DialogProvider;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OrganizeTeamEvent;
import unnamed.GameLog;

@Route(path = "/duel/innerMatch")
public final class InnerMatchProvider implements DialogProvider {
   public static String sid;
   public static final Companion Companion = new Companion();

   @Override
   public void init(Context context) {
   }

   @Override
   public void showDialog(Activity activity, String dialogType) {
   }

   @Override
   public void showDialogWithParams(Activity activity, Map<String, String> params) {
      GameLog.log("执行统一跳转，参数：" + params);
      JSONObject json = new JSONObject();
      // A null map sends nothing, not even an empty message.
      if (params != null) {
         try {
            String value = params.get("sid");
            if (!TextUtils.isEmpty(value)) {
               // With sid "a" stored, a second call with "a" returns here, while "b" replaces the
               // stored value and continues. An empty or missing sid skips both the check and the
               // key.
               if (TextUtils.equals(value, sid)) {
                  return;
               }

               // The stored sid changes before the rest of the JSON is built, so it stays recorded
               // even if a later step throws.
               sid = value;
               json.put("sid", value);
            }

            value = params.get("chatType");
            if (!TextUtils.isEmpty(value)) {
               json.put("chatType", value);
            }

            // ext must be JSON object text; malformed or non-object text is swallowed and the key
            // is left out.
            try {
               String ext = params.get("ext");
               if (ext != null) {
                  json.put("ext", new JSONObject(ext));
               }
            } catch (Exception e) {
            }

            try {
               // A missing or malformed players value throws inside this try and the key is simply
               // omitted.
               String players = params.get("players");
               json.put("players", new JSONArray(players));
            } catch (Exception e) {
            }

            value = params.get("gameType");
            if (!TextUtils.isEmpty(value)) {
               json.put("gameType", value);
            }

            // Only teamType "2" posts the team-organizing event; the timeout defaults to 60 unless
            // a value parses.
            if ("2".equals(params.get("teamType"))) {
               int timeOut = 60;

               try {
                  String time = params.get("organizeTeamTimeOut");
                  if (time != null) {
                     // For example "45" gives 45, while "abc" throws NumberFormatException, which
                     // is caught below and leaves 60.
                     timeOut = Integer.parseInt(time);
                  }
               } catch (Exception e) {
               }

               RxBus.get().post(new OrganizeTeamEvent(false, timeOut));
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }

         GameLog.log("发送 match4Game,参数： " + json);
         // Sent for any non-null map, even one with no usable fields, in which case the payload is
         // "{}".
         MqttSendUtils.sendMatchMessageMix(MqttUtils.getMatchC2STopic(), "match4Game", json.toString(), null);
      }
   }

   public static final String getSid() {
      return sid;
   }

   public static final void setSid(String value) {
      sid = value;
   }

   /**
    * Instance accessors that delegate to the static sid, so reads and writes through Companion and
    * through the static methods see the same value.
    */
   public static final class Companion {
      public final String getSid() {
         return InnerMatchProvider.getSid();
      }

      public final void setSid(String value) {
         InnerMatchProvider.setSid(value);
      }

      public Companion() {
      }
   }
}
