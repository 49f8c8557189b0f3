package unnamed;

/**
 * 语音房已关闭，房间内的页面收到后关闭
 */
public class AudioRoomCloseEvent {
}
