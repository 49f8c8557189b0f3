/*
 * Action handler that closes the platform input dialog fragment, if one is attached to the calling
 * activity, and answers through the callback. It needs an AppCompatActivity context to reach the
 * support fragment manager. Any other context, including null, gets a business error instead.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.openplatform.view.PlatformInputDialogFragment;
import com.zalvotec.proto.gateway.GatewayMessage;

public class DismissInputDialogHandler implements ActionHandler<GatewayMessage.PBNull> {

    @Override
    public void handle(@Nullable Context context,
                             @Nullable GatewayMessage.PBNull request, @Nullable GatewayMessage.OPPageInfo pageInfo,
                             @NonNull ResponseCallback2 callback) {
        if (context instanceof AppCompatActivity) {
            PlatformInputDialogFragment fragment = (PlatformInputDialogFragment) ((AppCompatActivity) context).getSupportFragmentManager()
                    .findFragmentByTag(PlatformInputDialogFragment.tag);
            if (fragment != null && fragment.isAdded()) {
                fragment.dismiss();
            }
            // Success is reported even when no fragment with that tag exists or it is not added.
            ResponseHelper.sendEmptySuccess(callback);
        } else {
            ResponseHelper.sendBusinessError("context not is AppCompatActivity", callback);
        }

    }

}
