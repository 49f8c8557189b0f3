/*
 * Shows the layout routed at /chat/groupChatList and themes the status bar through
 * StatusBarHelper; the list content itself comes from that layout.
 */
package com.zalvotec.who.friend.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.friend.R;

import androidx.annotation.Nullable;
import unnamed.StatusBarHelper;

@StabilityInferred(parameters = 1)
@Route(path = "/chat/groupChatList")
public final class GroupChatListActivity extends BaseActivity {
    public static final int STABILITY = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_list);
        StatusBarHelper.applyTheme(this, true);
    }
}
