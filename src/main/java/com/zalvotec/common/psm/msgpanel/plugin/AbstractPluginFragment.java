/*
 * Base Fragment for chat panel plugins that keeps the plugin's data in public fields and funnels
 * the many PluginItem aliases into a few core methods. Clicks arriving through performAction or
 * dispatchEvent go to onPluginClick and from there to an empty onClick; names and nicknames read
 * and write title; the id chain runs from getPriority down to getPluginType; listener, origin and
 * panel item setters each end in one field. The plugin subclasses override getType, getPluginType
 * and onPluginClick, some also getIcon, and every alias built on an overridden method follows it.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;

import unnamed.ChatActionCallback;
import unnamed.PluginItem;

public class AbstractPluginFragment extends Fragment implements PluginItem {
    public MsgFrom msgFrom;

    public MessagePanelBean.MessagePanelItem panelItem;

    public String title;

    public String hint;

    public String subtitle;

    public String extra;

    public int index;

    public ChatActionCallback listener;

    /**
     * False until setEnabled(true) is called, so isEnabled reports a fresh plugin as disabled.
     */
    public boolean enabled;

    public String iconUrl;

    public String userId;

    public String content;

    public boolean deletable;

    public boolean showRedDot;

    public String buttonName;

    public String pageName;

    @Override
    public void setPanelItem(MessagePanelBean.MessagePanelItem panelItem) {
        this.panelItem = panelItem;
    }

    @Override
    public void setMsgFrom(MsgFrom msgFrom) {
        this.msgFrom = msgFrom;
    }

    /**
     * -1 in both type getters marks a plugin that has not overridden them; subclasses return their
     * own values, such as 2 and 14.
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
     * Null by default; getIconDrawable returns whatever this returns, so a subclass that overrides
     * it changes both.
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
     * Does nothing by default, so a plugin that overrides neither this nor onClick ignores taps.
     */
    @Override
    public void onPluginClick(String chatId, int msgType, Bundle bundle) {
        // A subclass that overrides onPluginClick without calling super never reaches onClick, so
        // onClick runs only in plugins that keep this version.
        onClick(chatId, msgType, bundle);
    }

    /**
     * The tap under the name some plugins override instead of onPluginClick.
     */
    public void onClick(String targetId, int chatType, Bundle args) {

    }

    /**
     * The plugin's id under the names some plugins override instead of getPluginType.
     */
    public int getPluginId() {
        return getPluginType();
    }

    /**
     * With no overrides getPriority, getSortOrder and getPluginId all end in getPluginType;
     * BattlePluginFragment returns 14 there, so its priority is 14, while overriding getSortOrder
     * alone would change getPriority but not getPluginId.
     */
    public int getSortOrder() {
        return getPluginId();
    }

    public int getPriority() {
        return getSortOrder();
    }

    /**
     * A panel click: the plugin acts on the chat it was opened for.
     */
    @Override
    public void performAction(String targetId, int chatType, Bundle bundle) {
        onPluginClick(targetId, chatType, bundle);
    }

    @Override
    public void dispatchEvent(String key, int id, Bundle bundle) {
        // The event key and id are passed in the chatId and msgType positions, so onPluginClick
        // cannot tell this path from performAction.
        onPluginClick(key, id, bundle);
    }

    @Override
    public String getName() {
        return getTitle();
    }

    @Override
    public void setName(String name) {
        setTitle(name);
    }

    @Override
    public String getNickname() {
        return getTitle();
    }

    @Override
    public void setNickname(String nickname) {
        setTitle(nickname);
    }

    @Override
    public Drawable getIconDrawable() {
        return getIcon();
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public void setIcon(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void setIconUrl(String iconUrl) {
        // setIcon and setIconUrl both write iconUrl, so whichever runs last decides what
        // getIconUrl returns.
        this.iconUrl = iconUrl;
    }

    /**
     * Only stores the item; names, icons and report fields are not copied from it and stay as
     * separately set.
     */
    @Override
    public void bindItem(MessagePanelBean.MessagePanelItem item) {
        setPanelItem(item);
    }

    @Override
    public int getViewType() {
        return getPluginType();
    }

    @Override
    public void setMessageSender(ChatActionCallback callback) {
        setListener(callback);
    }

    @Override
    public void setOnClickListener(ChatActionCallback callback) {
        setListener(callback);
    }

    @Override
    public void setFrom(MsgFrom msgFrom) {
        setMsgFrom(msgFrom);
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean isDeletable() {
        return deletable;
    }

    @Override
    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    public boolean isShowRedDot() {
        return showRedDot;
    }

    @Override
    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    /**
     * The panel button's name from the panel config, for the click report.
     */
    @Override
    public String getReportName() {
        return buttonName;
    }

    /**
     * The panel's page name from the panel config, for the click report.
     */
    @Override
    public String getReportType() {
        return pageName;
    }

    /**
     * Filled by setButtonName and setPageName; until then getReportName and getReportType return
     * null.
     */
    @Override
    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    @Override
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

}
