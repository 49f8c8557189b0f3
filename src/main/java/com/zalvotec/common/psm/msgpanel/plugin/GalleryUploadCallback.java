/*
 * Finishes the upload-only path of GalleryPluginFragment and keeps the fragment and the file path.
 * On success it sends the uploaded image's url and key to the fragment's listener if one is set,
 * otherwise to a ChatActionCallback host activity. A url that does not start with http is logged
 * remotely instead of sent. Without a listener it also broadcasts a ChatMsgEvent, then reports
 * state 0 at 100.0. On failure it hands off to GalleryUploadFailRunnable on the UI thread.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.log.WBLogger;

import unnamed.ChatActionCallback;
import unnamed.ChatMsgEvent;
import unnamed.ImageUrlUtil;

class GalleryUploadCallback implements ImageUrlUtil.UploadCallback {

    /**
     * Package-visible so that GalleryUploadFailRunnable can read both fields.
     */
    final GalleryPluginFragment fragment;
    final String path;

    GalleryUploadCallback(final GalleryPluginFragment fragment, final String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void fail(ResponseInfo responseInfo) {
        // A detached fragment drops the failure silently: no runnable is posted, so no state 3
        // event is sent.
        if (null != fragment.getActivity()) {
            fragment.getActivity().runOnUiThread(new GalleryUploadFailRunnable(this));
        }
    }

    @Override
    public void success(String key) {
        if (null != fragment.listener) {
            String url = ImageUrlUtil.getUrl(key);
            if (url.startsWith("http")) {
                fragment.listener.sendImage(ImageUrlUtil.getUrl(key), ImageUrlUtil.getKey(key), false);
            } else {
                WBLogger.Remote.logCustom(2, "ChatSendImage", "url is : " + url + "  isEmoji is : false  source is :" + GalleryPluginFragment.class.getSimpleName() + "  location 1");
            }
        } else {
            if (fragment.getActivity() instanceof ChatActionCallback) {
                String url = ImageUrlUtil.getUrl(key);
                if (url.startsWith("http")) {
                    ((ChatActionCallback) fragment.getActivity()).sendImage(ImageUrlUtil.getUrl(key), ImageUrlUtil.getKey(key), false);
                } else {
                    WBLogger.Remote.logCustom(2, "ChatSendImage", "url is : " + url + "  isEmoji is : false  source is :" + GalleryPluginFragment.class.getSimpleName() + "  location 1");
                }
            }
        }
        if (fragment.listener == null) {
            ChatMsgEvent<GalleryPluginFragment> chatMsgEvent = new ChatMsgEvent<>(fragment);
            chatMsgEvent.setKey(ImageUrlUtil.getKey(key));
            chatMsgEvent.setUrl(ImageUrlUtil.getUrl(key));
            chatMsgEvent.setEmoji(false);
            AppEventObserveManager.getInstance().notifyEventChatMsgListener(chatMsgEvent);
        }
        // Runs on whatever thread delivered success, unlike fail, which posts to the UI thread.
        GalleryPluginFragment.postUploadState(fragment, path, 0, 100.0);
    }
}
