package unnamed;

/**
 * 禁言通知: 推送下发禁言后发出, 聊天页收到后刷新输入状态 (结束时间在 UserInfoSPManager 里)
 */
public class ChatForbidEvent {
}
