/*
 * Asks the shared ServiceContainer singleton to create a GameCenterApi on each call.
 */
package unnamed;

public class ServiceHelper {
    /**
     * 获取GameCenterApi服务实例
     * @return GameCenterApi实例
     */
    public static GameCenterApi getGameCenterApi() {
        return ServiceContainer.getInstance().create(GameCenterApi.class);
    }
}
