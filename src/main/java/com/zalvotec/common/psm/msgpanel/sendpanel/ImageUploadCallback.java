/*
 * Handles the result of an image upload for an InputPanelFragment. On success the returned string
 * is parsed, and if the parsed URL starts with "http" it is sent as an image through the
 * fragment's messageSender or, when that is null, through a host activity implementing
 * ChatActionCallback; otherwise the parsed value is logged remotely. Progress is then reported for
 * this key. On failure an UploadFailRunnable is posted to the UI thread to report it.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.sdk.log.WBLogger;

import unnamed.ChatActionCallback;
import unnamed.ImageUrlUtil;

public class ImageUploadCallback implements ImageUrlUtil.UploadCallback {
    public final InputPanelFragment fragment;
    public final String key;

    public ImageUploadCallback(InputPanelFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void success(String url) {
        // The fragment's own sender takes priority, and the activity is tried only when no sender
        // is set; if neither is available nothing is sent, but progress is still reported below.
        if (this.fragment.messageSender != null) {
            String isEmoji = ImageUrlUtil.parseImageUrl(url);
            if (isEmoji.startsWith("http")) {
                this.fragment.messageSender.sendImage(ImageUrlUtil.parseImageUrl(url), ImageUrlUtil.parseImageMeta(url), false);
            } else {
                String LOGTAG = "ChatSendImage";
                WBLogger.Remote.logCustom(2, LOGTAG, "url is : " + isEmoji + "  isEmoji is : " + false + "  source is :" + InputPanelFragment.class.getSimpleName() + "  location 1");
            }
        } else if (this.fragment.getActivity() instanceof ChatActionCallback) {
            String isEmoji = ImageUrlUtil.parseImageUrl(url);
            if (isEmoji.startsWith("http")) {
                ((ChatActionCallback) this.fragment.getActivity()).sendImage(ImageUrlUtil.parseImageUrl(url), ImageUrlUtil.parseImageMeta(url), false);
            } else {
                String LOGTAG = "ChatSendImage";
                WBLogger.Remote.logCustom(2, LOGTAG, "url is : " + isEmoji + "  isEmoji is : " + false + "  source is :" + InputPanelFragment.class.getSimpleName() + "  location 1");
            }
        }
        this.fragment.notifyUploadProgress(this.key, 0, 100.0d);
    }

    @Override
    public void fail(ResponseInfo responseInfo) {
        // Without an attached activity there is no UI thread to post to, so the failure is not
        // reported.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new UploadFailRunnable(this));
        }
    }
}
