package unnamed;

/**
 * 退出登录监听，通过 ExitHandler.addExitListener 注册，退出登录时回调
 */
public interface LogoutListener {

    /**
     * 退出登录时回调；持有当前用户状态的服务在这里停止或释放，默认不做处理
     */
    default void onLogout() {
    }
}
