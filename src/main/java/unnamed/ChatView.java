/*
 * Callbacks a chat screen implements on top of BaseView: applying chat and danmu configs (either
 * may be null), scrolling, closing the keyboard, and showing messages or toasts with a non-null
 * title.
 */
package unnamed;

import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.who.voiceroom.bean.GChatConfig;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ChatView extends BaseView {

    void applyChatConfig(@Nullable GChatConfig gChatConfig);
    void scrollToBottom();
    void closeKeyBoard();
    void applyDanmuConfig(@Nullable DanmuConfig config);

    void showMessage(@NonNull String title, @Nullable String msg);

    void showToast(@NonNull String title);

}
