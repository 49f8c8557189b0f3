package com.zalvotec.who.friend.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.ChatDialogParams;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChatApi;
import unnamed.IpcMessageListener;
import unnamed.WBMessageDispatcher;

/** Stand-in for the unbuilt FriendProvider: its chat api is FriendProvider's; the rest is unused by this page. */
public final class ChatApiProvider implements IFriendProvider {
    /** The messages the page handed to the chat api, newest last. */
    public static final List<WBMessage> SENT = new ArrayList<>();

    /** Routes /friend/provider here (FriendProvider and the friend route group are not built yet). */
    public static void register() {
        SENT.clear();
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/friend/provider", RouteMeta.build(RouteType.PROVIDER,
                ChatApiProvider.class, "/friend/provider", "friend", null, -1, Integer.MIN_VALUE)));
    }

    @Override
    public ChatApi getFriendInfoCache() {
        ChatApi api = WBMessageDispatcher.getInstance().getChatApi();
        return (ChatApi) Proxy.newProxyInstance(ChatApi.class.getClassLoader(), new Class<?>[]{ChatApi.class}, (p, m, args) -> {
            if ("sendMessage".equals(m.getName())) {
                SENT.add((WBMessage) args[0]);
            }
            return m.invoke(api, args);
        });
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public IpcMessageListener getFriendRepository() {
        return null;
    }

    @Override
    public void loadMessageHistory(String userCode, SimpleHttpDataCallback<List<MsgItem>> callback) {
    }

    @Override
    public ReportDataBean getReportData() {
        return null;
    }

    @Override
    public BaseMVVMDialogFragment<?> createChatDialog(ChatDialogParams chatDialogParams) {
        return null;
    }

    @Override
    public void removeFriend(String friendId) {
    }

    @Override
    public void refreshFriends() {
    }

    @Override
    public void updateFriendState(String userId, int state) {
    }

    @Override
    public void clearFriendCache() {
    }

    @Override
    public boolean isFriendOnline() {
        return false;
    }
}
