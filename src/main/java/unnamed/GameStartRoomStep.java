/*
 * Passes the GameStartConfig and link URL from the task params to the launcher component through
 * ComponentRouter, then marks the step successful unless the call reports failure. A config of the
 * wrong type or a failed result is only logged, and the step is left unmarked.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.Map;

/**
 * 将GameStartConfig移交到GameLauncherComponent中处理.
 */
public final class GameStartRoomStep extends BaseGoRoomTask {

    @Override
    public void init(Map<String, Object> params) {
        super.init(params);
        Object gameStartConfigObj = this.params.get("gameStartConfig");
        String jumpLink = (String) this.params.get("linkUrl");
        if (gameStartConfigObj instanceof GameStartConfig) {
            Intent intent = new Intent();
            // This cast requires GameStartConfig to implement Parcelable.
            intent.putExtra("launchArgs", (Parcelable) gameStartConfigObj);
            intent.putExtra("linkUrl", jumpLink);
            // A null result is treated like success and falls through to markSuccess.
            ComponentResult result = ComponentRouter.getInstance().
                    invoke("wb_feature_common:GameLauncherComponent",
                    "opGoRoom",intent);
            //校验结果
            if (result != null && !result.isSuccess()) {
                String msg = result.getErrorMessage();
                logOnly(msg);
                return;
            }
            markSuccess();
        } else {
            logOnly("GameStartConfig can not cast");
        }
    }

    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_RUN;
    }
}
