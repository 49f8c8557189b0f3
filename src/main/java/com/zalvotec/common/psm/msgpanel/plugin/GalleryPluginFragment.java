/*
 * Adds a photo-album entry to the message panel. onClick stores the chat target and flags from the
 * Bundle, checks the lowest room switch bit and the host's permission, then opens a single-image
 * picker without cropping. The picked path goes through onImagePicked to uploadAndSendImage, which
 * checks the network and then takes one of two paths. If the host activity's simple class name is
 * one of three chat screens, or a listener is set, it builds and sends a cached picture message
 * first, then uploads and updates or forwards that message. Otherwise it uploads through
 * GalleryUploadCallback, which sends the image only once the upload is done, and both paths report
 * progress as notifyUploadState events.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpProgressHandler;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.log.WBLogger;

import java.util.List;

import unnamed.ChatActionCallback;
import unnamed.ChatMsgEvent;
import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.NamedCountValue;
import unnamed.NetworkUtils3;
import unnamed.PictureMessageCache;
import unnamed.PickerHost;
import unnamed.AppToastUtil;

/**
 * 图库
 */
public class GalleryPluginFragment extends AbstractPluginFragment {

    /**
     * onClick sets targetId and chatType, and uploadAndSendImage and isOversizedImage read them
     * later, so they hold the values from the latest click.
     */
    private String targetId;
    private int chatType;
    private String metaData;
    /**
     * Bit field from the Bundle's room_func_switch; only bit 0 is tested, in onClick.
     */
    private int roomFuncSwitch;
    /**
     * Starts true and is overwritten only when the host activity implements PickerHost, so a false
     * value from one such host stays until the next PickerHost check.
     */
    private boolean pickImageEnabled = true;
    /**
     * Passed to createPictureMessage on the message-first upload path.
     */
    private boolean isTempChat;

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public String getTitle() {
        // Returns the title field set in onCreate, so calls made before onCreate see the base
        // class's value.
        return this.title;
    }

    @Override
    public Drawable getIcon() {
        return this.getResources().getDrawable(R.drawable.plus_album);
    }

    @Override
    public void onClick(String targetId, int chatType, Bundle args) {
        // args must be non-null. Missing keys give null, 0 and false, so a missing
        // room_func_switch allows sending.
        this.metaData = args.getString("metaData");
        this.roomFuncSwitch = args.getInt("room_func_switch");
        this.isTempChat = args.getBoolean("isTempChat");
        this.targetId = targetId;
        this.chatType = chatType;
        //room_func_switch最低位为1时提示不能发送图片
        if (1 == (roomFuncSwitch & 1)) {
            // The toast appears only while attached, but the fields above are already updated and
            // the method returns either way.
            if (null != getActivity()) {
                AppToastUtil.showToastRes(R.string.str_donot_send_picture);
            }
            return;
        }

        if (null != getActivity() && getActivity() instanceof PickerHost) {
            PickerHost pickerHost = (PickerHost) getActivity();
            pickImageEnabled = pickerHost.canPickImage();
        }

        if (pickImageEnabled) {
            // Single selection with at most one image and crop disabled. The camera is shown, but
            // onCameraResult does nothing, so only album picks lead to an upload.
            CyrabexPickerImage.withFragment(this)
                    .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 0)
                    .setCropOptions(false, 1, 4)
                    .setMaxCount(1)
                    .setResultListener(new CyrabexPickerImage.ResultListener() {
                        @Override
                        public void onAlbumResult(List<String> list) {
                            // Only the first path is used; a null or empty list is ignored.
                            if (list != null && list.size() > 0) {
                                String path = list.get(0);
                                onImagePicked(GalleryPluginFragment.this, path);
                                // Without a listener, the app-wide observer is also told which
                                // image was chosen, after onImagePicked has returned.
                                if (listener == null) {
                                    AppEventObserveManager.getInstance().notifyChooseImg(path);
                                }
                            }
                        }

                        @Override
                        public void onCameraResult(String path) {
                        }
                    })
                    .setShowCamera(true)
                    .build()
                    .start();
        }
    }

    /**
     * Static bridge that the upload callbacks, GalleryUploadCallback and GalleryUploadFailRunnable
     * use to reach notifyUploadState. The state codes used here are 1 on start, 2 with a percent,
     * 0 with 100 on success, 3 on failure and 4 on a 403 failure.
     */
    public static void postUploadState(final GalleryPluginFragment self,
                                       final String path, final int state, final double value) {
        self.notifyUploadState(path, state, value);
    }

    /**
     * Static entry from the picker's result listener into the private upload method.
     */
    public static void onImagePicked(GalleryPluginFragment self, String path) {
        self.uploadAndSendImage(path);
    }

    /**
     * Packs one upload event into a NamedCountValue, with the file path as name, the state code in
     * count and the progress or 0 in value, and broadcasts it.
     */
    private void notifyUploadState(String name, int state, double value) {
        NamedCountValue namedCountValue = new NamedCountValue();
        namedCountValue.setName(name);
        namedCountValue.setValue(value);
        namedCountValue.setCount(state);
        AppEventObserveManager.getInstance().notifyUploadImgListener(namedCountValue);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = this.getResources().getString(R.string.str_xiangce);
    }

    /**
     * True only when chatType is 9999 and the image's height-to-width ratio exceeds the screen's.
     * For example, a 1000x3000 image has ratio 3.0, which beats a 1080x2340 screen's 2.17. Float
     * division keeps the fractions.
     */
    public final boolean isOversizedImage(BitmapFactory.Options options) {
        return 9999 == this.chatType &&
                (options.outHeight * 1.0f / options.outWidth) > (DensityUtils.getScreenHeight(WBContext.getContext()) * 1.0f / DensityUtils.getScreenWidth(WBContext.getContext()));
    }

    private void uploadAndSendImage(final String path) {
        if (getActivity() == null) {
            return;
        }
        // Requires an attached fragment and a connection; only the offline case shows a toast
        // before returning.
        if (!NetworkUtils3.isConnected(getActivity())) {
            AppToastUtil.showToast(getString(R.string.network_error));
            return;
        }
        if (getActivity() == null) {
            return;
        }

        //从GroupChatActivity、ChatActivity、RoomChatActivity来的或有listener时，先生成图片消息再上传
        if (TextUtils.equals(getActivity().getClass().getSimpleName(), "GroupChatActivity") ||
                TextUtils.equals(getActivity().getClass().getSimpleName(), "ChatActivity") ||
                TextUtils.equals(getActivity().getClass().getSimpleName(), "RoomChatActivity") ||
                listener != null) {
            // Dimensions stay 0 for an empty path. For a real file only the bounds are decoded, so
            // no bitmap is allocated.
            int width = 0;
            int height = 0;
            if (!TextUtils.isEmpty(path)) {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, opt);
                width = opt.outWidth;
                height = opt.outHeight;
            }

            // The message is cached under the file path and sent before the upload starts, so the
            // chat shows it at once. The callbacks below look it up again by the same path, which
            // makes the path the key that links them.
            final PictureMessageCache pictureMessage = PictureMessageCache.getInstance();
            pictureMessage.cacheMessage(path, pictureMessage.createPictureMessage(this.chatType, targetId, path, width, height, isTempChat));
            pictureMessage.sendMessage(pictureMessage.getPictureMessage(path));

            // State 1 with value 0 marks the start of the upload.
            notifyUploadState(path, 1, 0);
            ImageUrlUtil.upload(path, new ImageUrlUtil.UploadCallback() {

                @Override
                public void fail(ResponseInfo responseInfo) {
                    // The default failure codes are upload state 3 and message state 2. A response
                    // with status 403 switches them to 4 and 3, and a null response keeps the
                    // defaults.
                    int state = 3;
                    int messageState = 2;
                    if (null != responseInfo) {
                        if (403 == responseInfo.statusCode) {
                            messageState = 3;
                            state = 4;
                        }
                    }
                    // Clears url and key on the cached message and sets the flag and the chosen
                    // message state, found by path.
                    pictureMessage.updatePictureInfo(path, "", "", true, messageState, path);
                    final int finalState = state;
                    postUploadState(GalleryPluginFragment.this, path, finalState, 0);
                }

                @Override
                public void success(String key) {
                    // The cached message is updated and forwarded only when the activity
                    // implements ChatActionCallback or a listener exists. A url that does not
                    // start with http is logged remotely instead of being forwarded.
                    if (getActivity() instanceof ChatActionCallback || listener != null) {
                        String url = ImageUrlUtil.getUrl(key);
                        String fileKey = ImageUrlUtil.getKey(key);
                        //修改图片消息信息
                        pictureMessage.updatePictureInfo(path, url, fileKey, false, 0, path);
                        if (url.startsWith("http")) {
                            //发送消息
                            pictureMessage.forwardMessage(PictureMessageCache.getInstance().getPictureMessage(path), null);
                        } else {
                            WBLogger.Remote.logCustom(2, "ChatSendImage", "url is : " + url + "  isEmoji is : false  source is :" + GalleryPluginFragment.class.getSimpleName() + "  location 2");
                        }
                    }

                    // Without a listener, subscribers also get a ChatMsgEvent with the key and
                    // url, whether or not the message was forwarded above.
                    if (GalleryPluginFragment.this.listener == null) {
                        ChatMsgEvent<GalleryPluginFragment> chatMsgEvent = new ChatMsgEvent<>(GalleryPluginFragment.this);
                        chatMsgEvent.setKey(ImageUrlUtil.getKey(key));
                        chatMsgEvent.setUrl(ImageUrlUtil.getUrl(key));
                        chatMsgEvent.setEmoji(false);
                        AppEventObserveManager.getInstance().notifyEventChatMsgListener(chatMsgEvent);
                    }
                    postUploadState(GalleryPluginFragment.this, path, 0, 100.0);
                }
            }, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    // The percent is scaled by 100 to match the 100.0 reported on success; for
                    // example, 0.42 becomes 42.0 with state 2.
                    postUploadState(GalleryPluginFragment.this, path, 2, percent * 100);
                }
            }, null);
            // Returning here keeps the upload-only path below from also running.
            return;
        }


        // Other hosts without a listener get the upload-only path: nothing is shown in the chat
        // until GalleryUploadCallback sends the finished image.
        final GalleryUploadCallback callback = new GalleryUploadCallback(this, path);
        notifyUploadState(path, 1, 0);

        ImageUrlUtil.upload(path, callback,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        postUploadState(GalleryPluginFragment.this, path, 2, percent * 100);
                    }
                }, null);
    }
}
