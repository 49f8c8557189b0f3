/*
 * Second step of a paint-work post started by FeedPublisher.publishPaintLocal. While the image
 * uploads, it holds every post input. On success it replaces pendingPaths with the image key,
 * reports progress 30 of 100 with code 7, and uploads the text file at textPath.
 * PaintTextUploadCallback then reads these fields to call publishPaintWork. A failed image upload
 * reports failure to every PublishStateListener and ends the post.
 */
package unnamed;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;

public class PaintImageUploadCallback implements ImageUrlUtil.UploadCallback {
    /**
     * The local text file is uploaded only after the image succeeds.
     */
    public final String textPath;
    /**
     * The fields from here to callback are not used in this class; they are kept unchanged for
     * PaintTextUploadCallback to pass to publishPaintWork.
     */
    public final PaintLocalBean bean;
    public final String mixPath;
    public final String tag;
    public final String content;
    public final String longAutoId;
    public final String localImagePath;
    public final int privacy;
    public final String challengeTag;
    public final int totalPlayerNum;
    public final int joinPlayerNum;
    public final String imagePathGson;
    public final String toolsNum;
    public final String strokeWidthNum;
    public final String subs;
    public final int duration;
    public final String playerNum;
    public final String tool;
    public final FeedPublishCallback callback;

    public PaintImageUploadCallback(String textPath, PaintLocalBean bean, String mixPath, String tag, String content,
                                    String longAutoId, String localImagePath, int privacy, String challengeTag,
                                    int totalPlayerNum, int joinPlayerNum, String imagePathGson, String toolsNum,
                                    String strokeWidthNum, String subs, int duration, String playerNum, String tool,
                                    FeedPublishCallback callback) {
        this.textPath = textPath;
        this.bean = bean;
        this.mixPath = mixPath;
        this.tag = tag;
        this.content = content;
        this.longAutoId = longAutoId;
        this.localImagePath = localImagePath;
        this.privacy = privacy;
        this.challengeTag = challengeTag;
        this.totalPlayerNum = totalPlayerNum;
        this.joinPlayerNum = joinPlayerNum;
        this.imagePathGson = imagePathGson;
        this.toolsNum = toolsNum;
        this.strokeWidthNum = strokeWidthNum;
        this.subs = subs;
        this.duration = duration;
        this.playerNum = playerNum;
        this.tool = tool;
        this.callback = callback;
    }


    @Override
    public void fail(ResponseInfo responseInfo) {
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishFailed(null, FeedPublisher.getPendingPaths(), "", 7);
        }
    }

    @Override
    public void success(String result) {
        String imageUrl = ImageUrlUtil.toFullUrl(result);
        String localImage = ImageUrlUtil.getImageKey(result);
        // pendingPaths is emptied and refilled with the image key, so later progress and failure
        // reports of this post carry that key instead of local paths.
        FeedPublisher.getPendingPaths().clear();
        FeedPublisher.getPendingPaths().add(localImage);

        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishProgress(null, 100, 30, false, 7, localImage);
        }

        // The text upload starts only here, so no text file is uploaded when the image fails.
        ImageUrlUtil.uploadTextFile(textPath, new PaintTextUploadCallback(this, localImage, imageUrl));

    }
}
