package unnamed;

/**
 * 下载弹窗上按了返回键（RxBus 事件）
 */
public class BackPressedEvent {
}
