package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The publish page's text-card settings: the card editor's page (a web view url, or a plain page url), whether the
 * card entry is on (status 1) and whether its one-time tip is still to be shown.
 */
public class TextCardSettings {

    private static MMKV store() {
        return MmkvStore.getInstance().openMultiProcess("text_card_settings");
    }

    public static String getWebViewUrl() {
        return store().getString("web_view_url", "");
    }

    public static String getPageUrl() {
        return store().getString("page_url", "");
    }

    public static int getTextCardStatus() {
        return store().getInt("text_card_status", 0);
    }

    public static boolean isShowTip() {
        return store().getBoolean("show_tip", true);
    }

    public static void setShowTip(boolean showTip) {
        store().encode("show_tip", showTip);
    }
}
