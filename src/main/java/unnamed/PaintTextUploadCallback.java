/*
 * Third step of a paint-work post. Once the text file is uploaded, it reports progress 50 of 100
 * with code 7. It then calls FeedPublisher.publishPaintWork with the owner's stored inputs plus
 * the image key, image URL and text URL. A failed text upload reports failure with the current
 * pendingPaths, which by then hold the image key.
 */
package unnamed;

import com.qiniu.android.http.ResponseInfo;

public class PaintTextUploadCallback implements ImageUrlUtil.UploadCallback {
    /**
     * Image-step callback whose fields hold every input of the post.
     */
    public final PaintImageUploadCallback owner;
    public final String imageKey;
    public final String imageUrl;

    public PaintTextUploadCallback(PaintImageUploadCallback owner, String imageKey, String imageUrl) {
        this.owner = owner;
        this.imageKey = imageKey;
        this.imageUrl = imageUrl;
    }

    @Override
    public void fail(ResponseInfo responseInfo) {

        // Only listeners hear of a failed text upload; the owner's FeedPublishCallback is not
        // called.
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishFailed(null, FeedPublisher.getPendingPaths(), "", 7);
        }

    }

    @Override
    public void success(String result) {
        // Text files take the same full-URL conversion as images (ImageUrlUtil has no text-file one).
        String textUrl = ImageUrlUtil.toFullUrl(result);

        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishProgress(null, 100, 50, false, 7, imageKey);
        }
        FeedPublisher.publishPaintWork(owner.bean, owner.mixPath, owner.tag, owner.content, owner.longAutoId,
                owner.localImagePath, owner.privacy, owner.challengeTag, imageKey, imageUrl, textUrl,
                owner.totalPlayerNum, owner.joinPlayerNum, owner.imagePathGson, owner.toolsNum, owner.strokeWidthNum,
                owner.subs, owner.duration, owner.playerNum, owner.tool, owner.callback);
    }
}
