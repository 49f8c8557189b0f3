package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;

/**
 * The local-state check the chat cards run before a game action: the /gameInvite/localCheck
 * provider answers passed or failed, as MessageListAdapter.checkLocalState asks it.
 */
public class LocalCheckManager {
    private static final LocalCheckManager INSTANCE = new LocalCheckManager();

    public static LocalCheckManager getInstance() {
        return INSTANCE;
    }

    public void check(FragmentActivity activity, ILocalStateCheckProvider.Callback callback) {
        ((ILocalStateCheckProvider) ARouter.getInstance().build(GameInviteRoutes.LOCAL_CHECK_PATH).navigation()).checkLocalState(callback);
    }
}
