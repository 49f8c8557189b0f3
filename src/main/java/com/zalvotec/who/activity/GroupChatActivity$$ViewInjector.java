package com.zalvotec.who.activity;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

/**
 * Automatic ButterKnife code
 */
public class GroupChatActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final GroupChatActivity target, Object source) {
        // Binds the send panel; initSendPanel looks it up again by the same id.
        target.sendPanel = (com.zalvotec.who.message.sendpanel.SendPanel) finder.findRequiredView(source, R.id.send_panel, "field 'sendPanel'");
    }

    public static void reset(GroupChatActivity target) {
        target.sendPanel = null;
    }
}
