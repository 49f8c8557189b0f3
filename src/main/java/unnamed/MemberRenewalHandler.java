/*
 * Handles an open-platform member renewal request by opening the request's URL on the UI thread
 * and then waiting for a web dialog's open-member event to report back. handle checks that the URL
 * is non-empty and that the context is a FragmentActivity, and warns through the callback
 * otherwise. On success it navigates and registers a one-shot listener with the app event manager.
 * When the event fires, the listener sends a response built from isFinish and unregisters itself.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.openplatform.bean.PBMessageOPScene;
import com.zalvotec.proto.gateway.GatewayMessage;

public class MemberRenewalHandler implements ActionHandler<PBMessageOPScene.OPMemberRenewalReq> {

    public static class OpenMemberListener implements EventInterfaceContract.IH5DialogOpenMemberListener {

        public ResponseCallback2 callback;

        public OpenMemberListener(ResponseCallback2 callback) {
            this.callback = callback;
        }

        @Override
        public void openMember(boolean isFinish) {
            if (callback != null) {
                // When isFinish is true, both code and isMember are 1; when it is false, both are
                // 0.
                PBMessageOPScene.OPMemberRenewalRes response = PBMessageOPScene.OPMemberRenewalRes.newBuilder().setCode(isFinish ? 1 : 0).setIsMember(isFinish ? 1 : 0).build();
                callback.onMessage(response);
            }
            // Unregistering after the first event makes the listener act once per request, even
            // when no callback was given.
            AppEventObserveManager.getInstance().unRegisterWebDialogOpenMember(this);
        }
    }

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPScene.OPMemberRenewalReq action, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        final String openUrl = action.getOpenUrl();
        if (TextUtils.isEmpty(openUrl)) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "memberRenewal: open uri is null");
            return;
        }
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RouteNavigator.navigate(activity, openUrl);
                    OpenMemberListener openMemberListener = new OpenMemberListener(callback);
                    AppEventObserveManager.getInstance().registerWebDialogOpenMember(openMemberListener);
                }
            });
        } else {
            callback.onWarning(ErrorCode2.CODE_D, "memberRenewal: OpPageInfo match context must be FragmentActivity.");
        }
    }
}
