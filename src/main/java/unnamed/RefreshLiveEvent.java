package unnamed;

/**
 * 刷新语音房列表（回到顶部并重新加载）
 */
public class RefreshLiveEvent {
}
