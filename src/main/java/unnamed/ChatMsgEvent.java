/*
 * A mutable event that a chat-panel plugin fills through its setters before posting; the image
 * getters then pick the best address that was set, so readers need not know which plugin filled
 * which field.
 */
package unnamed;

/**
 * 聊天面板插件（相册、相机、骰子、音乐、收藏表情）发给游戏聊天的消息事件，source 是发出它的插件。
 */
public class ChatMsgEvent<T> {
    public final T source;
    public String key;
    public String url;
    public String largeUrl;
    public String previewUrl;
    public String imageUrl;
    public boolean emoji;
    public int diceNumber;

    public ChatMsgEvent(T source) {
        this.source = source;
    }

    public T getSource() {
        return source;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setEmoji(boolean emoji) {
        this.emoji = emoji;
    }

    public void setDiceNumber(int diceNumber) {
        this.diceNumber = diceNumber;
    }

    /** 大图：收藏表情给的大图，相机给的原图，否则是相册上传的地址 */
    public String getLargeUrl() {
        // Fallback order is largeUrl, then imageUrl, then url: with only url = "a.gif" set, the
        // result is "a.gif"; null only when all three are null.
        if (largeUrl != null) {
            return largeUrl;
        }
        return imageUrl != null ? imageUrl : url;
    }

    /** 缩略图：相机给的预览图，否则是 url */
    public String getThumbnailUrl() {
        return previewUrl != null ? previewUrl : url;
    }

    public boolean isGif() {
        String large = getLargeUrl();
        // Lower-cases first so "X.GIF" also counts; the test is a substring match, not a suffix
        // check.
        return large != null && large.toLowerCase().contains(".gif");
    }
}
