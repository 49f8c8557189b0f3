/*
 * Contract for an item in a chat panel. It covers display data (names, icon, subtitle, hint,
 * extra, red dot), the bound MessagePanelItem, a position index, callbacks, report names and the
 * actions run on click. Implementations hold the state behind every setter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;

public interface PluginItem {
    /**
     * Three int codes, 0, 1 and 2. The interface does not say which getter returns them.
     */
    int TYPE_NORMAL = 0;
    int TYPE_SYSTEM = 1;
    int TYPE_GAME = 2;

    String getNickname();

    void setNickname(String nickname);

    String getUserId();

    void setUserId(String userId);

    /**
     * setIconUrl and setIcon both take an icon URL, and getIcon and getIconDrawable both return a
     * Drawable. How these relate is left to each implementation.
     */
    Drawable getIcon();

    void setIconUrl(String iconUrl);

    void setOnClickListener(ChatActionCallback callback);

    void setContent(String content);

    String getContent();

    boolean isDeletable();

    void setDeletable(boolean deletable);

    void bindItem(MessagePanelBean.MessagePanelItem item);

    MessagePanelBean.MessagePanelItem getPanelItem();

    String getSubtitle();

    int getIndex();

    void setIndex(int index);
    void dispatchEvent(java.lang.String key, int id, android.os.Bundle bundle);
    void setMsgFrom(MsgFrom msgFrom);

    int getViewType();

    int getType();

    // What the plus panel (PluginsFragment, the input panels), PanelRedDotManager and
    // AbstractPluginFragment use: the panel's name, icon and red dot, the report names, the
    // sender, and the click.
    String getTitle();

    void setTitle(String title);

    String getName();

    void setName(String name);

    Drawable getIconDrawable();

    String getIconUrl();

    void setIcon(String iconUrl);

    void setPanelItem(MessagePanelBean.MessagePanelItem panelItem);

    int getPluginType();

    String getHint();

    void setHint(String hint);

    void setSubtitle(String subtitle);

    String getExtra();

    void setExtra(String extra);

    /**
     * setOnClickListener, setListener and setMessageSender all take a ChatActionCallback, just as
     * setMsgFrom and setFrom both take a MsgFrom. Implementations decide whether these share
     * state.
     */
    void setListener(ChatActionCallback callback);

    void setMessageSender(ChatActionCallback callback);

    void setFrom(MsgFrom msgFrom);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isShowRedDot();

    void setShowRedDot(boolean showRedDot);

    String getReportName();

    String getReportType();

    void setButtonName(String buttonName);

    void setPageName(String pageName);

    /**
     * onPluginClick and performAction take the same target id, chat type and Bundle.
     */
    void onPluginClick(String targetId, int chatType, Bundle bundle);

    void performAction(String targetId, int chatType, Bundle bundle);
}
