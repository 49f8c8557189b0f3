package unnamed;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

/**
 * Red dots of the voice room's plus-menu functions (by functionId): the server marks an item with
 * showReddot, and the dot stays until the user clicks that function once; the click is kept in the
 * user's store, so a cleared dot does not come back.
 */
public final class RedDotRules {
    public static final RedDotRules INSTANCE = new RedDotRules();

    private static String key(int functionId) {
        return "voice_plus_red_dot_clicked_" + functionId;
    }

    /** True until markRedDotClicked was called for this function. */
    public boolean shouldShowRedDot(int functionId) {
        return !"1".equals(UserInfoSPManager.getInstance().getStringValue(key(functionId), ""));
    }

    public void markRedDotClicked(int functionId) {
        UserInfoSPManager.getInstance().putString(key(functionId), "1");
    }
}
