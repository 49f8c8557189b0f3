/*
 * Singleton that registers a VIP room action on DefaultJumpNavigator. When the action runs, it
 * fetches the provider from ARouter by path the first time, caches it in provider, and passes the
 * context and string to openVipRoom.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import com.zalvotec.common.psm.provider.impl.VipRoomProviderImpl;

public class VipRoomProviderHolder {
    /**
     * The JVM initializes the nested class on the first call to instance, so INSTANCE is created
     * lazily and only once.
     */
    public static final class VipRoomProviderSingleton {
        public static final VipRoomProviderHolder INSTANCE = new VipRoomProviderHolder();

        public static VipRoomProviderHolder instance() {
            return INSTANCE;
        }
    }

    public static VipRoomProviderHolder getInstance() {
        return VipRoomProviderSingleton.instance();
    }

    public VipRoomProviderImpl provider;

    public void registerVipRoomAction() {
        DefaultJumpNavigator.getInstance().setVipRoomAction(new ContextStringAction() {
            @Override
            public void handle(Context context, String s) {
                // Looked up only while provider is null, so later actions reuse the first result
                // without another ARouter call.
                if (provider == null) {
                    provider = (VipRoomProviderImpl) ARouter.getInstance().build("/room/showPayVipRoomAction")
                            .navigation();

                }
                provider.openVipRoom(context, s);
            }
        });
    }
}
