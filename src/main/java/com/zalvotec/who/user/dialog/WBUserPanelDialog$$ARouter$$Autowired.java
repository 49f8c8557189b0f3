/*
 * Copies a WBUserPanelDialog's fragment arguments into its Autowired string fields. ARouter calls
 * inject when the dialog runs ARouter.getInstance().inject(this) in onCreate. Each of the seven
 * keys is read as a string and written to the field of the same name. If the arguments are null,
 * or a key is absent or maps to null, that field keeps its declared default.
 */
package com.zalvotec.who.user.dialog;

import android.os.BaseBundle;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class WBUserPanelDialog$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any other target, including null, ends in the IllegalStateException below before any
        // field is touched.
        WBUserPanelDialog wBUserPanelDialog = target instanceof WBUserPanelDialog ? (WBUserPanelDialog) target : null;
        if (wBUserPanelDialog == null) {
            throw new IllegalStateException("The target that needs to be injected must be WBUserPanelDialog, please check your code!");
        }
        String uid, bizType, pageName, entry, gameType, string, roomId;
        // The arguments are read once. The null check is repeated in every condition, so a dialog
        // with no arguments passes through with all its defaults.
        BaseBundle arguments = wBUserPanelDialog.getArguments();
        // All three checks must pass. For example, a bundle that maps uid to null leaves uid as ""
        // rather than null, which keeps the NonNull contract on the field.
        if (arguments != null && arguments.containsKey("uid") && (uid = arguments.getString("uid")) != null) {
            wBUserPanelDialog.uid = uid;
        }
        if (arguments != null && arguments.containsKey("bizType") && (bizType = arguments.getString("bizType")) != null) {
            wBUserPanelDialog.bizType = bizType;
        }
        if (arguments != null && arguments.containsKey("pageName") && (pageName = arguments.getString("pageName")) != null) {
            wBUserPanelDialog.pageName = pageName;
        }
        if (arguments != null && arguments.containsKey("entry") && (entry = arguments.getString("entry")) != null) {
            wBUserPanelDialog.entry = entry;
        }
        if (arguments != null && arguments.containsKey("gameType") && (gameType = arguments.getString("gameType")) != null) {
            wBUserPanelDialog.gameType = gameType;
        }
        if (arguments != null && arguments.containsKey("gameSubType") && (string = arguments.getString("gameSubType")) != null) {
            wBUserPanelDialog.gameSubType = string;
        }
        if (arguments != null && arguments.containsKey("roomId") && (roomId = arguments.getString("roomId")) != null) {
            wBUserPanelDialog.roomId = roomId;
        }
    }
}
