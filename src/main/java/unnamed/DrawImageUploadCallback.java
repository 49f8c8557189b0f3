/*
 * Second step of a drawing post started by FeedPublisher.uploadDrawingFeed. While the image
 * uploads, it holds the post's inputs. On success it starts the text-file upload and hands itself
 * to DrawTextUploadCallback, which reads these fields to publish. A failed image upload reports
 * failure with listener code 8 to every PublishStateListener and ends the post.
 */
package unnamed;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.psm.game.bean.DrawToolBean;

public class DrawImageUploadCallback implements ImageUrlUtil.UploadCallback {
    /**
     * These post inputs are kept unchanged for DrawTextUploadCallback, which passes them on to
     * publishDrawingFeed; bean also supplies the local text file path uploaded after the image.
     */
    public final DrawToolBean bean;
    public final String userId;
    public final int type;
    public final String name;
    public final String tag;
    public final String longAutoId;
    public final String challengeTag;
    public final int visible;
    public final String topic;
    public final String source;
    public final FeedPublishCallback callback;

    public DrawImageUploadCallback(DrawToolBean bean, String userId, int type, String name, String tag,
                                   String longAutoId, String challengeTag, int visible, String topic, String source,
                                   FeedPublishCallback callback) {
        this.bean = bean;
        this.userId = userId;
        this.type = type;
        this.name = name;
        this.tag = tag;
        this.longAutoId = longAutoId;
        this.challengeTag = challengeTag;
        this.visible = visible;
        this.topic = topic;
        this.source = source;
        this.callback = callback;
    }


    @Override
    public void fail(ResponseInfo responseInfo) {
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishFailed(null, FeedPublisher.getPendingPaths(), "", 8);
        }
    }

    @Override
    public void success(String result) {
        String imageUrl = ImageUrlUtil.toFullUrl(result);
        String imageKey = ImageUrlUtil.getImageKey(result);
        // pendingPaths is emptied and refilled with only the uploaded image key, so later progress
        // and failure reports of this post carry that key instead of local paths.
        FeedPublisher.getPendingPaths().clear();
        FeedPublisher.getPendingPaths().add(imageKey);

        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishProgress(null, 100, 30, false, 8, imageKey);
        }
        // The text upload starts only after the image succeeded, so a failed image never uploads
        // the text file.
        ImageUrlUtil.uploadTextFile(bean.getTextLocalFilePath(), new DrawTextUploadCallback(this, imageKey, imageUrl));
    }
}
