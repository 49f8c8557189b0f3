/*
 * Asks for the record-audio permission on behalf of the web view activity and routes the outcome
 * back to it. requestRecordAudio shows voice input at once, shows a rationale, or asks the system
 * with request code 1; the activity must forward its permission result to
 * onRequestPermissionsResult, which picks the granted, never-ask-again or denied handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.game.activity.CocosWebViewActivity;

import java.util.Arrays;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class VoicePermissionKt {
   public static final int REQUEST_CODE_RECORD_AUDIO = 1;
   @NonNull
   public static final String[] RECORD_AUDIO_PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO"};

   public static final String[] getRecordAudioPermissions() {
      return RECORD_AUDIO_PERMISSIONS;
   }

   public static final void onRequestPermissionsResult(@NonNull CocosWebViewActivity $this$onRequestPermissionsResult, int requestCode, @NonNull int[] grantResults) {
      Intrinsics.checkNotNullParameter($this$onRequestPermissionsResult, "<this>");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      // Results for any other request code are ignored here.
      if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
         // All results granted opens voice input; otherwise a denial with no rationale to show
         // counts as never-ask-again, and one with a rationale as a plain denial.
         if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            $this$onRequestPermissionsResult.showVoice();
         } else if (!PermissionUtils.shouldShowRequestPermissionRationale($this$onRequestPermissionsResult, Arrays.copyOf(RECORD_AUDIO_PERMISSIONS, RECORD_AUDIO_PERMISSIONS.length))) {
            $this$onRequestPermissionsResult.onRecordAudioNeverAskAgain();
         } else {
            $this$onRequestPermissionsResult.onRecordAudioDenied();
         }
      }
   }

   public static final void requestRecordAudio(@NonNull CocosWebViewActivity $this$requestRecordAudio) {
      Intrinsics.checkNotNullParameter($this$requestRecordAudio, "<this>");
      if (PermissionUtils.hasSelfPermissions($this$requestRecordAudio, Arrays.copyOf(RECORD_AUDIO_PERMISSIONS, RECORD_AUDIO_PERMISSIONS.length))) {
         $this$requestRecordAudio.showVoice();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale($this$requestRecordAudio, Arrays.copyOf(RECORD_AUDIO_PERMISSIONS, RECORD_AUDIO_PERMISSIONS.length))) {
         // When the system advises a rationale, the activity shows it with a callback built on
         // itself instead of requesting directly.
         $this$requestRecordAudio.showRationaleForRecordAudio(new AudioPermissionCallback($this$requestRecordAudio));
      } else {
         ActivityCompat.requestPermissions($this$requestRecordAudio, RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
      }
   }
}
