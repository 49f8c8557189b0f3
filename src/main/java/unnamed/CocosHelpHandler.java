/*
 * Handles a bridge command that opens a help page. The shared Gson instance parses the JSON value
 * into a bean; its fields are logged, and its url and title are passed to an in-app browser
 * activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.game.cocos.bean.CocosPresentHelpBean;

import java.util.Map;

/**
 * @des 打开 cocos 帮助页面
 */
public final class CocosHelpHandler implements BridgeModuleHandler {

    @Override
    public void handle(@Nullable Context context, @NonNull String scene, @NonNull String cmd, @Nullable JsonElement value, @NonNull Map<String, Object> extra, @NonNull Object resultCall) {
        // A missing context or value ends the call silently, and nothing is sent through
        // resultCall on any path.
        if (context == null || value == null) return;
        try {
            // Only malformed JSON is caught; a JSON null results in a null bean, which is
            // ignored.
            CocosPresentHelpBean bean = GsonProvider.getGson().fromJson(value, CocosPresentHelpBean.class);
            if (bean == null) return;
            WBLogger.Logcat.tag(context.getClass().getSimpleName()).d("onViewHelp|" + bean.gameName + "|" + bean.url + "|" + bean.title);
            Intent intent = new Intent(context, BrowserNSPActivity.class);
            intent.putExtra("jmpUrl", "https://" + (DebugFlags.debugEnabled ? AppInfoSpManager.getInstance().getDebugHtmlDomain() : AppInfoSpManager.getInstance().getHtmlDomainName()) + bean.url);
            intent.putExtra("title", bean.title);
            context.startActivity(intent);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

}
