package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

/**
 * 游戏启动监听
 */
public interface GameLaunchListener2 extends PopupFragment {

    /**
     * 任务进度更新
     */
    void onTaskStep(@NonNull2 WBGameLauncherTaskStep step);

    /**
     * V2 游戏配置数据加载完成
     */
    void onGameConfigLoaded(@NonNull2 V2GameConfig v2GameConfig);
}
