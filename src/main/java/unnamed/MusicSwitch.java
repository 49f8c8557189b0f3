package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * 前后台状态开关：AppForegroundTracker 在前后台切换时设置（1 前台，0 后台），长连接连上后
 * TaskWBMqtt 发送命令 1。
 * The tree holds no message for these commands, so only the state is kept here.
 */
public class MusicSwitch {

    private static final MusicSwitch INSTANCE = new MusicSwitch();

    private int state = 1;

    public static MusicSwitch getInstance() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void sendCommand(int command) {
        WBLogger.Local.tag("MusicSwitch").d("command " + command + ", state " + state, new Object[0]);
    }
}
