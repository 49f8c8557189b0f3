package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.openplatform.view.PlatformInputDialogFragment;
import com.zalvotec.proto.gateway.GatewayMessage;

public class DismissInputDialogHandler implements EngineCallback2<GatewayMessage.PBNull> {

    @Override
    public void onPageLoaded(@Nullable Context context,
                             @Nullable GatewayMessage.PBNull request, @Nullable GatewayMessage.OPPageInfo pageInfo,
                             @NonNull BridgeCallback callback) {
        // The fragment manager is reached only through an AppCompatActivity. Any other context,
        // including null, reports a business error instead.
        if (context instanceof AppCompatActivity) {
            PlatformInputDialogFragment fragment = (PlatformInputDialogFragment) ((AppCompatActivity) context).getSupportFragmentManager()
                    .findFragmentByTag(PlatformInputDialogFragment.tag);
            if (fragment != null && fragment.isAdded()) {
                fragment.dismiss();
            }
            // Success is reported even when no input dialog was present or added.
            BridgeResponses.sendEmptySuccess(callback);
        } else {
            BridgeResponses.sendBusinessError("context not is AppCompatActivity", callback);
        }

    }

}
