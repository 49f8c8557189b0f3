package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import androidx.annotation.NonNull;

/**
 * 游戏启动监听
 */
public interface GameLaunchStepListener extends PopupFragment {

    /**
     * 任务进度更新
     */
    void onStep(@NonNull WBGameLauncherTaskStep step);

    /**
     * V2 游戏配置数据加载完成
     */
    void onConfigReady(@NonNull V2GameConfig v2GameConfig);
}
