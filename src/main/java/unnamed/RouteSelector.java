package unnamed;

/**
 * Maps a route to an int; implementations define what the value means.
 */
@Deprecated
public interface RouteSelector {
    /**
     * 返回给定路由对应的整数值
     *
     * @param route 路由
     */
    int select(cz.msebera.android.httpclient.conn.routing.HttpRoute route);

}
