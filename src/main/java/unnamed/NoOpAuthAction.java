/*
 * Share channel action that does nothing: login and share only check their arguments for null, and
 * activity results and finish are ignored, so this class never calls any listener.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpAuthAction extends ShareChannelBase {

   @Override
   public void login(ShareAuthListener authListener) {
      Intrinsics.checkNotNullParameter(authListener, "authListener");
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   @Override
   public void finish() {
   }

   @Override
   public void share(ShareAction shareAction, ThirdChannelListener shareListener) {
      Intrinsics.checkNotNullParameter(shareAction, "shareAction");
      Intrinsics.checkNotNullParameter(shareListener, "shareListener");
   }
}
