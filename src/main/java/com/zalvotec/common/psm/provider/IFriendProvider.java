/*
 * Declares what other modules can ask of the friend module: friend data access, message history
 * loading, report data, chat dialog creation and upkeep of the friend list and cache. getProvider
 * resolves the implementation through ARouter at "/friend/provider".
 */
package com.zalvotec.common.psm.provider;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.ChatDialogParams;
import com.zalvotec.common.psm.common.bean.ReportDataBean;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ChatApi;
import unnamed.IpcMessageListener;

public interface IFriendProvider extends IProvider {
    /**
     * Interface fields are implicitly public static final, so this one value is shared by every
     * implementer and caller.
     */
    int FRIEND_LIMIT = 10000;

    IpcMessageListener getFriendRepository();

    ChatApi getFriendInfoCache();

    /**
     * Delivers the history through the callback as a list of MsgItem rather than returning it.
     */
    void loadMessageHistory(String userCode, SimpleHttpDataCallback<List<MsgItem>> callback);

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    ReportDataBean getReportData();

    BaseMVVMDialogFragment<?> createChatDialog(ChatDialogParams chatDialogParams);

    void removeFriend(String friendId);
    
    void refreshFriends();
    
    void updateFriendState(String userId, int state);
    
    void clearFriendCache();
    
    boolean isFriendOnline();

    static IFriendProvider getProvider() {
        return (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
    }
}
