/*
 * Static registry of the router's tables: route groups, routes, named routes, provider instances
 * keyed by class, interceptor classes keyed by priority, and interceptor instances. All are plain
 * process-wide collections without locking, and clearAll empties all six.
 */
package unnamed;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 存储路由表
 */
public class RouteTables {

    // 路由组
    public static Map<String, Class<? extends IRouteGroup>> routeGroups = new HashMap<>();
    // 路由
    public static Map<String, RouteMeta> routes = new HashMap<>();
    // 有组件服务接口
    public static Map<Class, IProvider> providers = new HashMap<>();
    public static Map<String, RouteMeta> namedRoutes = new HashMap<>();

    /**
     * As a tree map it orders interceptor classes by priority. A repeated priority is reported
     * using the given message format instead of overwriting the earlier class.
     */
    public static Map<Integer, Class<? extends IInterceptor>> interceptors = new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");
    public static List<IInterceptor> interceptorInstances = new ArrayList<>();

    public static void clearAll() {
        routes.clear();
        routeGroups.clear();
        providers.clear();
        namedRoutes.clear();
        interceptorInstances.clear();
        interceptors.clear();
    }
}
