package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;

/**
 * An item in the chat message panel. TYPE_NORMAL, TYPE_SYSTEM and TYPE_GAME are the item kinds
 * defined here, and getType is where the kind is read.
 */
public interface PluginItem {
    int TYPE_NORMAL = 0;
    int TYPE_SYSTEM = 1;
    int TYPE_GAME = 2;

    String getNickname();

    void setNickname(String nickname);

    String getUserId();

    void setUserId(String userId);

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
}
