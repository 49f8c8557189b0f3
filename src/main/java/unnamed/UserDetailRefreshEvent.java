/*
 * A plain event object with one public boolean field and no methods.
 */
package unnamed;

/**
 * 用户资料已修改，展示用户详情的页面需要重新加载
 */
public class UserDetailRefreshEvent {
    public boolean needRefresh;
}
