/*
 * Declares callbacks a voice room view receives for room info, an error reason and leaving; the
 * nested validateRoomInfo does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

public interface VoiceRoomCallback extends BaseView {
   void onRoomInfo(@NonNull VoiceRoomBasic voiceRoomBasic);

   void onRoomError(String reason);

   void onRoomLeft();

   final class VoiceRoomCallbackDefaults {
      // default implementation does nothing
      public static void validateRoomInfo(VoiceRoomCallback $this, @NonNull VoiceRoomBasic voiceRoomBasic) {
      }
   }
}
