package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalvotec.sdk.base.service.ability.provider.ISkinCommonProvider;

/**
 * Skin helpers that pass every call to the ISkinCommonProvider from Router.
 */
public class SkinUtils {

    public static int getSkinColor(String resName) {
        return Router.getInstance().getProvider(ISkinCommonProvider.class).getSkinColor(resName);
    }

    public static Drawable getSkinDrawable(String resName) {
        return Router.getInstance().getProvider(ISkinCommonProvider.class).getSkinDrawable(resName);
    }

    public static void applySkin(View view){
        Router.getInstance().getProvider(ISkinCommonProvider.class).applySkin(view);
    }

    public static boolean isDefaultSkin() {
        // Returns the provider's isSkinEnabled result, even though the method is named
        // isDefaultSkin.
        return Router.getInstance().getProvider(ISkinCommonProvider.class).isSkinEnabled();
    }

    public static boolean isSkinLoaded(){
        // Returns the provider's isDarkSkin result.
        return Router.getInstance().getProvider(ISkinCommonProvider.class).isDarkSkin();
    }
}
