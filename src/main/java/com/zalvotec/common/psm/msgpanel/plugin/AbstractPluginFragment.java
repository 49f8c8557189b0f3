package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;

import unnamed.ChatActionCallback;
import unnamed.PluginItem;

/**
 * Base for plus-panel plugins: it stores what the panel hands over, and subclasses override
 * getType, getPluginType, getIcon and onPluginClick.
 */
public class AbstractPluginFragment extends Fragment implements PluginItem {
    public MsgFrom msgFrom;

    public MessagePanelBean.MessagePanelItem panelItem;

    public String title;

    public String hint;

    public String subtitle;

    public String extra;

    public int index;

    public ChatActionCallback listener;

    public boolean enabled;

    @Override
    public void setPanelItem(MessagePanelBean.MessagePanelItem panelItem) {
        this.panelItem = panelItem;
    }

    @Override
    public void setMsgFrom(MsgFrom msgFrom) {
        this.msgFrom = msgFrom;
    }

    /**
     * -1 marks both types as unset; every subclass shown returns its own values.
     */
    @Override
    public int getType() {
        return -1;
    }

    @Override
    public int getPluginType() {
        return -1;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public MessagePanelBean.MessagePanelItem getPanelItem() {
        return panelItem;
    }

    @Override
    public void setSubtitle(String text) {
        this.subtitle = text;
    }

    @Override
    public void setHint(String hintText) {
        this.hint = hintText;
    }

    /**
     * No icon by default; callers have to cope with null.
     */
    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void setListener(ChatActionCallback callback) {
        this.listener = callback;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Does nothing by default, so a plugin that does not override it ignores taps.
     */
    @Override
    public void onPluginClick(String chatId, int msgType, Bundle bundle) {

    }

}
