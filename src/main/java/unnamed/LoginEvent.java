package unnamed;

/**
 * 登录状态变化，通知 ILoginEventListener
 */
public class LoginEvent {
}
