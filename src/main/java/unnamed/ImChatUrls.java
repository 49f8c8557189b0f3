/*
 * Returns the stored assistant chat URL, or the fixed default when none is stored.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class ImChatUrls {

  /**
   * 默认的聊天地址
   */
  public static final String DEFAULT_URL = "https://im.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID";

  /**
   * 获取Im聊天地址
   *
   * @return chatUrl
   */
  @Nullable
  public static final String getChatUrl() {
    String assistantUrl = AppInfoSpManager.getInstance().getAssistantUrl();
    // TextUtils.isEmpty treats both null and "" as unset, so either case falls back to the
    // default.
    if (TextUtils.isEmpty(assistantUrl)) {
      return DEFAULT_URL;
    }
    return assistantUrl;
  }
}
