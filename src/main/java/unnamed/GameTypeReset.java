/*
 * Records the current page kind and game type in the preference provider, then notifies the dialog
 * manager; both are looked up through ARouter by path. resetGameType writes the default page type
 * and -1 for both game keys, while setGameType writes the game page type and the given values.
 * Each provider is skipped independently when its lookup returns null.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.core.base.api.provider.ICoreDialogManagerProvider;
import com.zalvotec.core.base.api.provider.ICorePreferenceProvider;

public class GameTypeReset {
    public static final String KEY_PAGE_TYPE = "page_type";
    public static final String KEY_GAME_TYPE = "game_type";
    public static final String KEY_GAME_SUB_TYPE = "game_sub_type";
    public static final int PAGE_TYPE_DEFAULT = 1; // 普通页面
    public static final int PAGE_TYPE_GAME = 2;// 游戏页面
    public static void resetGameType() {
        // The provider is looked up on every call, not cached.
        ICorePreferenceProvider preferenceProvider = (ICorePreferenceProvider) ARouter.getInstance().build("/preference/provider").navigation();
        if (preferenceProvider != null) {
            preferenceProvider.putSerializable(KEY_PAGE_TYPE, PAGE_TYPE_DEFAULT, Integer.class);
            preferenceProvider.putSerializable(KEY_GAME_TYPE, -1, Integer.class);
            preferenceProvider.putSerializable(KEY_GAME_SUB_TYPE, -1, Integer.class);
        }
        ICoreDialogManagerProvider managerProvider = (ICoreDialogManagerProvider) ARouter.getInstance().build("/dialogmanager/provider").navigation();
        if (managerProvider != null) {
            // Passes -1, the same value written for both type keys above, to showDialog and then
            // to dismissDialog.
            managerProvider.showDialog(-1);
            managerProvider.dismissDialog(-1);
        }
    }


    public static void setGameType(int gameType, int gameSubType) {
        ICorePreferenceProvider preferenceProvider = (ICorePreferenceProvider) ARouter.getInstance().build("/preference/provider").navigation();
        if (preferenceProvider != null) {
            preferenceProvider.putSerializable(KEY_PAGE_TYPE, PAGE_TYPE_GAME, Integer.class);
            preferenceProvider.putSerializable(KEY_GAME_TYPE, gameType, Integer.class);
            preferenceProvider.putSerializable(KEY_GAME_SUB_TYPE, gameSubType, Integer.class);
        }
        ICoreDialogManagerProvider managerProvider = (ICoreDialogManagerProvider) ARouter.getInstance().build("/dialogmanager/provider").navigation();
        if (managerProvider != null) {
            // gameType goes to showDialog and gameSubType to dismissDialog, in that order.
            managerProvider.showDialog(gameType);
            managerProvider.dismissDialog(gameSubType);
        }
    }
}
