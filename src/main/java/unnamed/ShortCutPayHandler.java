/*
 * Turns a gateway shortcut-pay action into a RequestQuickPayBean and starts a platform pay through
 * QuickPayNotifier, passing this handler's CompositeSubscription along. The pay result string
 * returns to the caller's ResponseCallback2 wrapped in a PBJson message, so the caller gets the
 * reply asynchronously rather than from handle.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPScene;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.proto.gateway.GatewayMessage;

public class ShortCutPayHandler implements ActionHandler<PBMessageOPScene.OPShortCutPay> {

    public CompositeSubscription requestHelper = new CompositeSubscription();
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPScene.OPShortCutPay action, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull final ResponseCallback2 callback) {
        // An unset cost type becomes -1, which keeps it apart from any value the action actually
        // carries.
        int costType = action.hasCostType() ? action.getCostType() : -1;
        String detail = action.getDetail();
        int diffCount = action.getDiffCount();
        String gameSubType = action.getGameSubType();
        String gameType = action.getGameType();
        String source = action.getSource();
        String scene = action.getScene();

        RequestQuickPayBean requestQuickPayBean=new RequestQuickPayBean();
        // When the cost type equals RoomGiftConstants.currentMode, the action's source becomes the
        // order source and the request source is fixed to game_room; otherwise the action's source
        // is the request source.
        if(costType==RoomGiftConstants.currentMode){
            requestQuickPayBean.setOrderSource(source);
            requestQuickPayBean.setSource("game_room");
        }else {
            requestQuickPayBean.setSource(source);
        }

        requestQuickPayBean.setCostType(costType);
        requestQuickPayBean.setScene(scene);
        requestQuickPayBean.setDetail(detail);
        requestQuickPayBean.setDiffCount(diffCount);
        // Op type, duration and platform are the same fixed values for every shortcut pay.
        requestQuickPayBean.setOpType(1);
        requestQuickPayBean.setGameSubType(gameSubType);
        requestQuickPayBean.setGameType(gameType);
        requestQuickPayBean.setDuration(-1);
        requestQuickPayBean.setPlatform(5);




        QuickPayNotifier.startPlatformPay(requestHelper, context, requestQuickPayBean, new QuickPayResult() {
            @Override
            public void onResult(String data) {
                // The raw result string is placed in the val field unparsed.
                GatewayMessage.PBJson json = GatewayMessage.PBJson.newBuilder().setVal(data).build();
                callback.onMessage(json);
            }
        });


    }
}
