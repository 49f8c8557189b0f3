/*
 * Sends favourite-emoji storage operations across a native bridge as synchronous requests. Every
 * method builds an ALPCRequest with a fresh id from AlpcNativeBridge.nextRequestId(), marks it as
 * going from JAVA to RUST and targets sync_information. The action string names the operation, and
 * the request goes to syncRustBridgeRequest together with a protobuf payload. Only load_all_emojis
 * reads the reply; the other three ignore it. Insert and usage-time updates send the same
 * PBIOSEmoji shape and differ only in the action name.
 */
package com.zalvotec.platform.im.ffi;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.platform.im.proto.IosEmoji;
import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.scalar.ScalarValues;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import java.util.ArrayList;
import java.util.List;

import unnamed.NamedBytes;
import unnamed.AlpcNativeBridge;
import unnamed.SummaryEncoder;

 @Keep
public class DBDataFfi {
    static String _information = "_information";
    static String sync_information = "sync_information";

     /**
      * 删除表情
      */
     public static void delete_emoji(int autoId) {
         // The entry is named only by its auto id, wrapped in a PBInt; no URLs are sent with a
         // delete.
         int requestId = AlpcNativeBridge.nextRequestId();

         AlpcNativeBridge.syncRustBridgeRequest(
                 FfiMessage.ALPCRequest.newBuilder()
                         .setId(requestId)
                         .setTx(FfiMessage.ALPCLXType.JAVA)
                         .setRx(FfiMessage.ALPCLXType.RUST)
                         .setTarget(DBDataFfi.sync_information)
                         .setAction("delete_with_autoid")
                         .build(),
                 ScalarValues.PBInt.newBuilder()
                         .setVal(autoId)
                         .build()
         );
     }

     /**
      * 插入表情
      *
      * @param emoji 表情模型
      */
     public static void insert_emoji(FavoriateEmoji emoji) {
         int requestId = AlpcNativeBridge.nextRequestId();

         // Both URLs are passed through SummaryEncoder.encode before sending, and time goes as its
         // decimal string, so a time of 1500 is sent as "1500".
         AlpcNativeBridge.syncRustBridgeRequest(
                 FfiMessage.ALPCRequest.newBuilder()
                         .setId(requestId)
                         .setTx(FfiMessage.ALPCLXType.JAVA)
                         .setRx(FfiMessage.ALPCLXType.RUST)
                         .setTarget(DBDataFfi.sync_information)
                         .setAction("insert_emoji")
                         .build(),
                 IosEmoji.PBIOSEmoji.newBuilder()
                         .setImageUrl(SummaryEncoder.encode(emoji.getUrl()))
                         .setImageLargeUrl(SummaryEncoder.encode(emoji.getUrlLarge()))
                         .setLastUseTime(String.valueOf(emoji.time))
                         .build()
         );
     }

     /**
      * 按time表降序返回全部表情
      */
     public static List<FavoriateEmoji> load_all_emojis() {
         int requestId = AlpcNativeBridge.nextRequestId();

         // No payload is sent; the order of the result is chosen by the action name alone.
         NamedBytes namedBytes = AlpcNativeBridge.syncRustBridgeRequest(
                 FfiMessage.ALPCRequest.newBuilder()
                         .setId(requestId)
                         .setTx(FfiMessage.ALPCLXType.JAVA)
                         .setRx(FfiMessage.ALPCLXType.RUST)
                         .setTarget(DBDataFfi.sync_information)
                         .setAction("retrieve_all_emojis_order_date_desc")
                         .build(),
                 null
         );

         List<FavoriateEmoji> list = new ArrayList<>();

         // A reply without bytes leaves the list empty, and a parse failure is only printed. In
         // both cases callers get an empty list rather than an exception.
         if (namedBytes.bytes != null) {
             try {
                 IosEmoji.PBIOSEmojis pbiosEmojis = IosEmoji.PBIOSEmojis.parseFrom(namedBytes.bytes);
                 pbiosEmojis.getEmojisList().forEach(e -> {
                     // Only the auto id and the two URLs are taken from each entry, with the URLs
                     // kept as they arrive in the payload; the remaining constructor arguments are
                     // filled with empty strings and zeros.
                     list.add(new FavoriateEmoji(Long.valueOf(e.getAutoId()), "", e.getImageUrl(), e.getImageLargeUrl(), 0, 0, "", ""));
                 });
             } catch (InvalidProtocolBufferException e) {
                 e.printStackTrace();
             }
         }

         return list;
     }

     /**
      * 更新表情使用时间
      *
      * @param emoji 表情模型
      */
     public static void update_last_usetime(FavoriateEmoji emoji) {
         int requestId = AlpcNativeBridge.nextRequestId();

         // The payload is built exactly as in insert_emoji and only the action name differs, so a
         // change to the PBIOSEmoji mapping must be made in both places.
         AlpcNativeBridge.syncRustBridgeRequest(
                 FfiMessage.ALPCRequest.newBuilder()
                         .setId(requestId)
                         .setTx(FfiMessage.ALPCLXType.JAVA)
                         .setRx(FfiMessage.ALPCLXType.RUST)
                         .setTarget(DBDataFfi.sync_information)
                         .setAction("update_last_usetime")
                         .build(),
                 IosEmoji.PBIOSEmoji.newBuilder()
                         .setImageUrl(SummaryEncoder.encode(emoji.getUrl()))
                         .setImageLargeUrl(SummaryEncoder.encode(emoji.getUrlLarge()))
                         .setLastUseTime(String.valueOf(emoji.time))
                         .build()
         );
     }
}
