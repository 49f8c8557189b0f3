/*
 * Static shortcuts that look up ISkinCommonProvider through ARouter on every call and pass skin
 * colour and drawable lookups, skin application to a view, and skin state queries on to it.
 * Nothing is cached, so each call repeats the lookup.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalvotec.sdk.base.service.ability.provider.ISkinCommonProvider;

public class SkinUtils {

    public static int getSkinColor(String resName) {
        return ARouter.getInstance().navigation(ISkinCommonProvider.class).getSkinColor(resName);
    }

    public static Drawable getSkinDrawable(String resName) {
        return ARouter.getInstance().navigation(ISkinCommonProvider.class).getSkinDrawable(resName);
    }

    public static void applySkin(View view){
        ARouter.getInstance().navigation(ISkinCommonProvider.class).applySkin(view);
    }

    public static boolean isDefaultSkin() {
        // The default skin is active when no custom skin is enabled.
        return !ARouter.getInstance().navigation(ISkinCommonProvider.class).isSkinEnabled();
    }

    public static boolean isSkinLoaded(){
        // Returns the provider's isDarkSkin result.
        return ARouter.getInstance().navigation(ISkinCommonProvider.class).isDarkSkin();
    }
}
