/*
 * Binds an image chat message into a list row: it sizes the picture view, picks a local or remote
 * URL, toggles the upload overlay, loads the picture and shows a reply button on other users'
 * messages. bind drives the flow and calls bindImageUrl before loading, because that step resizes
 * chatImage, caches the computed photo info on the message body and sets showLong, all of which
 * later steps read. A tap gathers every non-recalled image in the adapter's list into preview
 * beans, with their on-screen bounds, and opens the photo browser at the tapped one.
 * buildImageBeans writes clickPosition as a side effect, so it must run before clickPosition is
 * read. A long press goes to the shared item long-click listener.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ViewParams;
import com.zalvotec.sdk.ui.widget.CircleProgress;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import pl.droidsonroids.gif.GifImageView;

import unnamed.BitmapTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ChatListItemTemplate;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import unnamed.ImageAssets;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.LightInteractionManager;
import unnamed.TrackEventReporter;
import unnamed.ChatBubbleResolver;
import unnamed.PhotoBrowserBuilder;
import unnamed.AppProcessUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.SkinManager;
import unnamed.ViewClickBinder;

public class PictureMessageViewHolder extends MessageViewHolder {
    public static final String IMAGE_DATA_KEY = "image_data";
    public static final String CLICK_POSITION_KEY = "click_position";

    public final ImageView errorImage;
    public final ImageView placeholderImage;
    public final View foregroundView;
    public final View tagView;
    public final CircleProgress loadingProgress;
    public GifImageView chatImage;
    public final TextView replyText;
    /**
     * List whose layout manager buildImageBeans queries to find each image row's on-screen bounds,
     * which go to the preview as ViewParams.
     */
    public RecyclerView recyclerView;
    /**
     * Index into the list built by buildImageBeans, not into the adapter; written there and read
     * when the photo browser opens, and it keeps its previous value when no image matches.
     */
    public int clickPosition = 0;
    /**
     * Reset to false at the start of each bind and set by bindImageUrl from the computed photo
     * info before it is passed to loadGifImage.
     */
    public boolean showLong;

    public PictureMessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemTemplate, ChatBubbleResolver itemHolderListener, RecyclerView recyclerView) {
        super(adapter, itemTemplate, itemHolderListener);
        chatImage = itemView.findViewById(R.id.chat_image);
        chatImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        foregroundView = itemView.findViewById(R.id.view_foregroud);
        errorImage = itemView.findViewById(R.id.iv_error);
        placeholderImage = itemView.findViewById(R.id.iv_default);
        tagView = itemView.findViewById(R.id.tv_tag);
        loadingProgress = itemView.findViewById(R.id.loading_progress);
        replyText = itemView.findViewById(R.id.reply_tv);
        this.recyclerView = recyclerView;
    }

    /**
     * Order matters here: the URL and view size must be settled by bindImageUrl before the loading
     * state and the image load use them.
     */
    @Override
    public void bind(final MsgItem item) throws JSONException {
        super.bind(item);
        final MsgBodyImage msg = (MsgBodyImage) item.getMsgBody();
        if (msg == null) {
            return;
        }
        msg.getThumbnailUrl();
        String realUrl = msg.getUrlLarge();
        final boolean isMyMessage = isSelfUser(item.getFromId());
        showLong = false;
        boolean isEmojiTemp = false;
        // getIsEmoji returns a nullable Boolean, and null counts as not an emoji.
        if (msg.getIsEmoji() != null && msg.getIsEmoji()) {
            isEmojiTemp = true;
        }
        final boolean isEmoji = isEmojiTemp;
        final String imageUrl = bindImageUrl(msg, realUrl, isMyMessage, isEmoji, item.getChatType());

        // The large URL is passed so that an own, non-emoji message with an empty large URL and
        // state 0 shows the progress overlay.
        updateLoadingState(isMyMessage, isEmoji, msg.getUrlLarge(), item.getState());

        // During upload state 2 only the progress overlay is updated and bind returns, so the
        // image load, reply button and click listeners are not set in this pass.
        if (item.getUploadState() == 2 && loadingProgress != null) {
            // 上传进度
            updateUploadProgress(item.getUploadState(), item.getProgress());
            return;
        } else {
            if (isMyMessage) {
                loadGifImage(isEmoji, imageUrl, chatImage, item.getState() == 0, showLong, placeholderImage, errorImage, tagView);
            } else {
                loadGifImage(isEmoji, imageUrl, chatImage, item.getState() == 0, showLong, placeholderImage, errorImage, tagView);
            }
        }

        // The reply button is offered only on messages from other users, because isOther is the
        // negation of isMyMessage.
        bindReplyButton(item.getFromId(), msg.getReplyCap(), (!isMyMessage), item.getSid(), item.getMessageValidType());

        chatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 横屏时不打开图片预览
                int direction = ((Activity) (view.getContext())).getRequestedOrientation();
                if (direction == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    return;
                }
                // buildImageBeans also sets clickPosition, so it must run before the builder below
                // reads clickPosition; the large URL is what it matches against each bean's
                // targetImageUrl.
                List<ImageBean> data = buildImageBeans(item.getSid(), imageUrl, msg.getUrlLarge());
                // With no image items in the adapter there is nothing to preview.
                if (data.size() == 0) {
                    return;
                }
                // Sharing is blocked for the whole browser in edit mode or while
                // isWithinRecallWindow() holds; the beans carry their own per-image blocks.
                PhotoBrowserBuilder.create(context)
                        .setImageBeans(data, clickPosition)
                        .autoLoadTarget(true)
                        .position(clickPosition)
                        .showShare(true)
                        .forbidShare(adapter.isEditMode() || isWithinRecallWindow(), "当前状态，暂不支持分享操作")
                        .hideBar(false)
                        .showIndicator(false)
                        .setShareCallback(new PhotoShareCallBackImp())
                        .processName(AppProcessUtils.getCurrentProcessName(context))
                        .show();
            }
        });

        chatImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemViewClick(item, v);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // and open the preview.
                return true;
            }
        });
    }

    /**
     * Walks every adapter item and keeps, in adapter order, those with format 1, an image body and
     * no recall. position counts only kept items, so clickPosition is an index into the result:
     * for items [text, image A, image B] with B tapped, B has adapter index 2 but clickPosition
     * becomes 1.
     */
    public final List<ImageBean> buildImageBeans(String sid, String imageUrl, String realUrl) {
        List<ImageBean> result = new ArrayList<>();
        List<MsgItem> msgItems = adapter.getItems();
        if (msgItems != null) {
            int position = 0;
            for (int i = 0; i < msgItems.size(); i++) {
                final MsgItem item = msgItems.get(i);
                if (item.getFormat() == 1 && item.getMsgBody() instanceof MsgBodyImage && !item.isRecall()) {
                    final MsgBodyImage msgIm = (MsgBodyImage) item.getMsgBody();
                    ImageBean imageBean = new ImageBean();
                    // When photo info was computed, each bean gets its own computed photo url,
                    // while targetImageUrl stays per item.
                    if (msgIm.infoModel != null && !TextUtils.isEmpty(msgIm.infoModel.photoUrl)) {
                        // 对图片信息缓存了
                        imageBean.originImageUrl = msgIm.infoModel.photoUrl;
                    } else {
                        // infoModel is set only by bindImageUrl, and only for non-emoji images
                        // with nonzero stored sizes, so other items fall back to the thumbnail.
                        imageBean.originImageUrl = msgIm.getThumbnailUrl();
                    }
                    imageBean.targetImageUrl = msgIm.getUrlLarge();
                    imageBean.width = msgIm.getImageWidth();
                    imageBean.height = msgIm.getImageHeight();
                    // Any state other than 1 marks that one image as not shareable, with its own
                    // reason.
                    if (item.getState() != 1) {
                        imageBean.setForbiddenShare(true);
                        imageBean.setForbiddenShareReason("内容异常，暂不支持分享操作");
                    }
                    if (recyclerView.getLayoutManager() != null) {
                        // Adapter index i is used as the layout position, and findViewByPosition
                        // returns only rows that are currently laid out, so off-screen images get
                        // no viewParams.
                        View view = recyclerView.getLayoutManager().findViewByPosition(i);
                        if (view != null && view.findViewById(R.id.chat_image) != null && view.findViewById(R.id.chat_image) instanceof ImageView) {
                            ImageView chatImage = (ImageView) view.findViewById(R.id.chat_image);
                            int[] location = new int[2];
                            // Screen coordinates make the bounds absolute rather than relative to
                            // the list.
                            chatImage.getLocationOnScreen(location);
                            ViewParams viewParams = new ViewParams();
                            viewParams.left = location[0];
                            viewParams.top = location[1];
                            viewParams.width = chatImage.getWidth();
                            viewParams.height = chatImage.getHeight();
                            imageBean.viewParams = viewParams;
                        }
                    }
                    // The tapped image is the one whose message id and large URL both match.
                    if (TextUtils.equals(sid, item.getSid())
                            && TextUtils.equals(realUrl, imageBean.targetImageUrl)) {
                        clickPosition = position;
                    }
                    result.add(imageBean);
                    position++;
                }
            }
        }
        return result;
    }

    /**
     * Returns "" when msg is null. Non-emoji images with both stored sizes nonzero get ImageAssets
     * photo info cached on msg.infoModel, which gives the view size and the remote URL. Emoji and
     * images with a zero size get a fixed 133x142 dp box and the thumbnail. Example: 0x600 takes
     * the fixed box and 800x600 the computed size. For -1x600, infoModel is still computed, but
     * the view size and showLong are left alone and "" is returned.
     */
    public final String bindImageUrl(MsgBodyImage msg, String realUrl, boolean isMyMessage, boolean isEmoji, int chatType) {
        String tempImageUrl = "";
        if (msg == null) {
            return tempImageUrl;
        }
        ViewGroup.LayoutParams params = chatImage.getLayoutParams();
        if (!isEmoji && msg.getImageWidth() != 0 && msg.getImageHeight() != 0) {
            msg.infoModel = ImageAssets.getPhotoInfo(true, WBContext.getContext(), realUrl, msg.getImageWidth(), msg.getImageHeight());
            if (msg.getImageWidth() > 0 && msg.getImageHeight() > 0) {
                if (params != null) {
                    params.width = msg.infoModel.viewWidth;
                    params.height = msg.infoModel.viewHeight;
                }
                if (isMyMessage) {
                    // For one's own message a local path is preferred. If that path, or a
                    // thumbnail URL, which is not a file, does not exist on disk, the computed
                    // photoUrl is used instead.
                    tempImageUrl = TextUtils.isEmpty(msg.getImgPath()) ? msg.getThumbnailUrl() : msg.getImgPath();
                    try {
                        File f = new File(tempImageUrl);
                        if (!f.exists()) {
                            tempImageUrl = msg.infoModel.photoUrl;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tempImageUrl = msg.infoModel.photoUrl;
                }
                if (msg.infoModel.isShowLong) {
                    showLong = true;
                } else {
                    showLong = false;
                }
            }
        } else {
            if (params != null) {
                params.width = DensityUtils.dip2px(context, 133f);
                params.height = DensityUtils.dip2px(context, 142f);
            }
            if (isMyMessage) {
                tempImageUrl = TextUtils.isEmpty(msg.getImgPath()) ? msg.getThumbnailUrl() : msg.getImgPath();
            } else {
                tempImageUrl = msg.getThumbnailUrl();
            }
        }
        // The params are set back so the view applies the new width and height.
        chatImage.setLayoutParams(params);
        return tempImageUrl;
    }

    /**
     * Skin drawables go to the placeholder and error views except in GAME_CHAT, where those views
     * keep whatever drawable they already hold.
     */
    public final void updateLoadingState(boolean isMyMessage, boolean isEmoji, String realUrl, int state) {
        if (placeholderImage != null) {
            if (msgFrom != MsgFrom.GAME_CHAT) {
                Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("img_msg_placeholder_r6");
                placeholderImage.setImageDrawable(drawable);
            }
        }
        if (errorImage != null) {
            if (msgFrom != MsgFrom.GAME_CHAT) {
                Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("icon_msg_error");
                errorImage.setImageDrawable(drawable);
            }
        }
        // One condition drives both the progress ring and the foreground: own message, not an
        // emoji, no large URL yet, and state 0.
        loadingProgress.setVisibility((isMyMessage && !isEmoji && TextUtils.isEmpty(realUrl) && state == 0) ? View.VISIBLE : View.GONE);
        foregroundView.setVisibility((isMyMessage && !isEmoji && TextUtils.isEmpty(realUrl) && state == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing for a null replyCap, which is what bindReplyButton passes when
     * PictureInfo.ReplyCap.fromJson returned null. Otherwise it sends an interaction from the
     * cap's pool to the sender, then reports a "reply_emo" click on the private_chat page.
     */
    public final void sendReply(PictureInfo.ReplyCap replyCap, String fromUid, int validType, String mid, Void v) {
        if (replyCap == null) {
            return;
        }
        LightInteractionManager.INSTANCE.sendInteractionWithReply(fromUid, msgFrom, replyCap.poolId, validType, null, false, mid);
        new TrackEventReporter.EventBuilder()
                .clickType()
                .pageName("private_chat")
                .buttonName("reply_emo")
                .putStringParam("to_uid", fromUid)
                .send();
    }

    /**
     * Loads with a center crop followed by 8-pixel rounded corners. On success the drawable's
     * intrinsic size is written back into the message body, so a later bindImageUrl sees nonzero
     * sizes and takes the computed-size branch.
     */
    public final void loadImage(final MsgBodyImage msgImage, String imageUrl) {
        RequestBuilder requestBuilder = Glide.with(context)
                .load(imageUrl)
                .placeholder(BaseApplication.sImagePlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CenterCrop(), new RoundedCorners(8));
        requestBuilder.into(new BitmapTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                chatImage.setImageDrawable(null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                chatImage.setImageDrawable(BaseApplication.sImagePlaceholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, ImageTransition<? super Drawable> transition) {
                chatImage.setImageDrawable(resource);
                // Sizes are saved only when both are positive; a drawable without an intrinsic
                // size reports -1.
                if (resource.getIntrinsicWidth() > 0 && resource.getIntrinsicHeight() > 0) {
                    msgImage.setImageHeight(resource.getIntrinsicHeight());
                    msgImage.setImageWidth(resource.getIntrinsicWidth());
                }
            }
        });
    }

    /**
     * 更新上传进度
     */
    public void updateUploadProgress(int type, double progress) {
        // Types 2 and 1 both show the overlay with the given progress, 0 hides both views, and any
        // other value also resets progress to 0; bind only calls this with 2.
        switch (type) {
            case 2:
                foregroundView.setVisibility(View.VISIBLE);
                if (loadingProgress.getVisibility() == View.GONE) {
                    loadingProgress.setVisibility(View.VISIBLE);
                }
                loadingProgress.setProgress((float) progress, false);
                break;
            case 1:
                foregroundView.setVisibility(View.VISIBLE);
                if (loadingProgress.getVisibility() == View.GONE) {
                    loadingProgress.setVisibility(View.VISIBLE);
                }
                loadingProgress.setProgress((float) progress, false);
                break;
            case 0:
                loadingProgress.setVisibility(View.GONE);
                foregroundView.setVisibility(View.GONE);
                break;
            default:
                loadingProgress.setProgress(0, false);
                loadingProgress.setVisibility(View.GONE);
                foregroundView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shown only for other users' messages with a non-empty replyCap JSON. A parsed cap whose
     * isAllow is not 1 hides the button. If parsing yields null the button still shows, and a tap
     * passes null to sendReply, which returns at once.
     */
    public final void bindReplyButton(String fromUid, String replyCap, boolean isOther, String mid, int validType) {
        if (isOther && !TextUtils.isEmpty(replyCap)) {
            PictureInfo.ReplyCap replyCapO = PictureInfo.ReplyCap.fromJson(replyCap);
            if (replyCapO != null && replyCapO.isAllow != 1) {
                replyText.setVisibility(View.GONE);
                return;
            }
            replyText.setVisibility(View.VISIBLE);
            // In GAME_CHAT the skin and the reply icon are not applied to the button.
            if (msgFrom != MsgFrom.GAME_CHAT) {
                SkinManager.getInstance().applySkin(replyText);
                Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("ic_im_reply");
                replyText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
            ViewClickBinder.bindClick(replyText,
                    v -> sendReply(replyCapO, fromUid, validType, mid, v));
        } else {
            replyText.setVisibility(View.GONE);
        }
    }

}
