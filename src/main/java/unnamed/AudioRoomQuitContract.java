/*
 * Operations the room's quit module offers (minimise, close, quit and exit), plus its module name
 * and the commands it handles.
 */
package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;

import java.util.List;

/**
 * 退出房间模块对外的能力：收起、关闭、退出房间
 */
public interface AudioRoomQuitContract extends BaseView {

    String getName2();

    List<String> getCommandList();

    /**
     * 最小化房间
     */
    void retract(boolean isShowNormalPush);

    void setCreateInfo(AudioCreateInfo createInfo);

    /**
     * 是否正在视频直播
     */
    boolean isVideoLiveActive();

    /**
     * 点击关闭按钮
     */
    void close();

    void quitRoom(boolean isCloseLive);

    void exitRoom();
}
