/*
 * Opens a panel item's jump url when clicked. In game chats, an item with one specific name is
 * refused with a toast, and items without a url do nothing. A url that WebViewArgumentsManager
 * says needs arguments gets a toId or groupId web-view argument from the parent fragment. A url
 * containing /chat/partner is rebuilt as a partner-chat url from the current and target user ids,
 * and any other url opens unchanged.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.GroupChatHost;
import unnamed.ProfilePageUrls;
import unnamed.RouteNavigator;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import unnamed.UserIdProvider;
import unnamed.UserSession;

public class JumpUrlFragment extends AbstractPluginFragment {
    @Override
    public int getPriority() {
        return 15;
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public void onClick(String targetId, int chatType, Bundle args) {
        if (msgFrom == MsgFrom.GAME_CHAT) {
            // Only the item with this exact name is refused; other items in game chats go on.
            if (panelItem != null && "MOYO秀".equals(panelItem.getName())) {
                AppToastUtil.showToastRes(R.string.common_chat_function_limit_tip);
                return;
            }
        }
        if (panelItem == null || TextUtils.isEmpty(panelItem.getJumpUrl())) {
            return;
        }
        String url = panelItem.getJumpUrl();
        if (WebViewArgumentsManager.needAddArgs(url)) {
            // UserIdProvider is tested before GroupChatHost, so a parent that implements both
            // supplies toId. A parent that implements neither, or an empty value, sets no
            // argument, and the url still opens.
            Fragment parentFragment = getParentFragment();
            String paramKey = null;
            String param = null;
            if (parentFragment instanceof UserIdProvider) {
                paramKey = "toId";
                param = ((UserIdProvider)parentFragment).getUserId();
            } else if (parentFragment instanceof GroupChatHost) {
                paramKey = "groupId";
                param = String.valueOf(((GroupChatHost)parentFragment).getGroupId());
            }
            if (!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(param))
            WebViewArgumentsManager.getInstance().setWebViewArg(paramKey, param);
        } else if (url.contains("/chat/partner")){
            Map<String, String> param = new HashMap<>();
            param.put("fromUid", UserSession.getUserId());
            param.put("toUid", targetId);
            url = UrlBuilder.build(ProfilePageUrls.PARTNER_CHAT, param);
        }
        // url is either the original or the rebuilt partner-chat url.
        RouteNavigator.navigate(getActivity(), url);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
