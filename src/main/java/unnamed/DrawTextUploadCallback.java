/*
 * Third step of a drawing post. After the text file uploads, it reports progress 50 of 100 with
 * code 8. It then calls FeedPublisher.publishDrawingFeed with the owner's stored inputs plus the
 * image key, image URL and text URL. A failed text upload reports failure with the current
 * pendingPaths, which by then hold the image key.
 */
package unnamed;

import com.qiniu.android.http.ResponseInfo;

public class DrawTextUploadCallback implements ImageUrlUtil.UploadCallback {
    /**
     * Image-step callback whose fields hold every input of the post.
     */
    public final DrawImageUploadCallback owner;
    public final String imageKey;
    public final String imageUrl;

    public DrawTextUploadCallback(DrawImageUploadCallback owner, String imageKey, String imageUrl) {
        this.owner = owner;
        this.imageKey = imageKey;
        this.imageUrl = imageUrl;
    }

    @Override
    public void fail(ResponseInfo responseInfo) {
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishFailed(null, FeedPublisher.getPendingPaths(), "", 8);
        }
    }

    @Override
    public void success(String result) {
        String textUrl = ImageUrlUtil.toFullUrl(result);

        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishProgress(null, 100, 50, false, 8, imageKey);
        }
        FeedPublisher.publishDrawingFeed(owner.bean, owner.userId, imageKey, imageUrl, textUrl, owner.type,
                owner.name, owner.tag, owner.longAutoId, owner.challengeTag, owner.visible, owner.topic, owner.source,
                owner.callback);
    }
}
