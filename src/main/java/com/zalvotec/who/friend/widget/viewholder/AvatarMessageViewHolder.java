/*
 * Binds chat list rows for avatar animation messages: a caption, an animated image and an optional
 * quick button. bind fills the caption from the message body or from AvatarTabCache by sn. It
 * loads the image URL or shows a default icon, and records in the message's showLocalPic flag
 * whether that default is on screen. onMessageClick reads the flag and swaps in a bundled animated
 * icon through loadAvatarImage. updateButtonVisibility moves the bubble background between a side
 * container and contentContainer depending on whether a quick button is shown, and
 * onQuickButtonActionExecuted persists a button status change before refreshing the row.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.sdk.core.storage.db.dao.AvatarMsgItem;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.bean.MsgCommonBtnBean;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.io.File;

import org.json.JSONException;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AvatarTabCache;
import unnamed.BitmapTarget;
import unnamed.ChatListItemTemplate;
import unnamed.DensityUtils;
import unnamed.ImageTransition;
import unnamed.ChatBubbleResolver;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import unnamed.SkinManager;

public class AvatarMessageViewHolder extends MessageViewHolder {
    public TextView contentView2;
    public final LinearLayout contentContainer;
    public final LinearLayout leftBackground;
    public final LinearLayout rightBackground;

    public GifImageView avatarGif;
    /**
     * Same object handed to the superclass as listener; it is kept here to style the caption
     * bubble at the end of bind.
     */
    public ChatBubbleResolver chatHelper;

    public AvatarMessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate fragment, ChatBubbleResolver listener) {
        super(adapter, fragment, listener);
        contentView2 = itemView.findViewById(R.id.content);
        contentContainer = itemView.findViewById(R.id.content_container);
        avatarGif = itemView.findViewById(R.id.iv_avatar_gif);
        leftBackground = itemView.findViewById(R.id.ll_bg_left);
        rightBackground = itemView.findViewById(R.id.ll_bg_right);
        this.chatHelper = listener;
    }

    @Override
    public void updateButtonVisibility(MsgCommonBtnBean msgCommonBtnBean) {
        super.updateButtonVisibility(msgCommonBtnBean);
        // Both blocks below edit this one params object; when both side backgrounds exist, the
        // right-side block runs last and its width wins.
        ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        if (leftBackground!=null) {
            // A quick button counts as shown only when the bean exists, its switch is non-zero and
            // its text is non-empty. In that case the card drawable goes on contentContainer with
            // a fixed 215 dp width and the side bubble is cleared; otherwise the side bubble is
            // drawn and the container wraps its content.
            if (msgCommonBtnBean != null && msgCommonBtnBean.getQuickButtonSwitch() != 0 && !TextUtils.isEmpty(msgCommonBtnBean.getQuickButtonText())) {
                // Game chat uses fixed light drawables; other sources look the drawable up by name
                // in the skin manager, so it follows the current skin.
                if (msgFrom == MsgFrom.GAME_CHAT) {
                    contentContainer.setBackgroundResource(R.drawable.chat_card_avatar_bg_left_light);
                }else{
                    Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("chat_card_avatar_bg_left");
                    contentContainer.setBackground(drawable);
                }
                leftBackground.setBackground(null);
                params.width = DensityUtils.dp(context, 215.0F);
            }else{
                contentContainer.setBackground(null);
                if (msgFrom == MsgFrom.GAME_CHAT) {
                    leftBackground.setBackgroundResource(com.zalvotec.business.base.R.drawable.chat_other_light_bg_light);
                }else{
                    Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("chat_other_light_bg");
                    leftBackground.setBackground(drawable);
                }
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            contentContainer.setLayoutParams(params);
        }
        if (rightBackground!=null) {
            if (msgCommonBtnBean != null && msgCommonBtnBean.getQuickButtonSwitch() != 0 && !TextUtils.isEmpty(msgCommonBtnBean.getQuickButtonText())) {
                if (msgFrom == MsgFrom.GAME_CHAT) {
                    contentContainer.setBackgroundResource(R.drawable.chat_card_avatar_bg_right_light);
                }else{
                    Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("chat_card_avatar_bg_right");
                    contentContainer.setBackground(drawable);
                }
                params.width = DensityUtils.dp(context, 215.0F);
                rightBackground.setBackground(null);
            }else{
                // Unlike the left side, the plain self bubble is one fixed drawable for every
                // msgFrom.
                Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.big_chat_self_bg, null);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rightBackground.setBackground(drawable);
                contentContainer.setBackground(null);
            }
            contentContainer.setLayoutParams(params);
        }
    }

    @Override
    public void onQuickButtonActionExecuted(MsgItem item, int quickButtonStatus) {
        super.onQuickButtonActionExecuted(item, quickButtonStatus);
        // The cast assumes the row's body is an AvatarMsgItem. The status is set on the body
        // first, so the stored value and the refreshed row read the same status.
        AvatarMsgItem msgBody = (AvatarMsgItem) item.getMsgBody();
        msgBody.setQuickButtonStatus(quickButtonStatus);

        RMessageService.getInstance().updateCommonAvatarBtnState(item, msgBody.getQuickButtonStatus());

        refreshMessage(item.getSid(), false);
    }

    @Override
    public void bind(MsgItem msg) throws JSONException {
        super.bind(msg);

        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkinView(contentContainer);
        }

        AvatarMsgItem msgBody = (AvatarMsgItem) msg.getMsgBody();

        if (msgBody != null) {
            // Text from the body takes priority; otherwise the animation name configured for the
            // body's sn is used. When neither gives a name, setText is not called during this
            // bind.
            if (!TextUtils.isEmpty(msgBody.getContent())) {
                contentView2.setText(msgBody.getContent());
            } else {
                int sn = msgBody.getSn();
                AvatarAnimBean bean = AvatarTabCache.rawConfig.get(sn);
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getAnimationName())) {
                        contentView2.setText(bean.getAnimationName());
                    }
                }
            }

            // showLocalPic is true whenever the default icon is displayed (no URL, a failed load
            // or a cleared target) and false only after the remote image arrives; onMessageClick
            // depends on this.
            if (TextUtils.isEmpty(msgBody.getImgUrl())) {
                msg.setShowLocalPic(true);
                avatarGif.setImageDrawable(contentView2.getResources().getDrawable(com.zalvotec.business.base.R.drawable.icon_avatar_msg_item_default));
            } else {
                // The load is asynchronous, so the image and the flag are written later in a
                // callback, not before bind returns.
                ImageLoader.fetchDrawable(context, msgBody.getImgUrl(), new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        avatarGif.setImageDrawable(resource);
                        msg.setShowLocalPic(false);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        msg.setShowLocalPic(true);
                        avatarGif.setImageDrawable(contentView2.getResources().getDrawable(com.zalvotec.business.base.R.drawable.icon_avatar_msg_item_default));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        msg.setShowLocalPic(true);
                        avatarGif.setImageDrawable(contentView2.getResources().getDrawable(com.zalvotec.business.base.R.drawable.icon_avatar_msg_item_default));
                    }
                });
            }
            // buttonText is an inherited field; the quick button is bound only when it is
            // non-null.
            if (buttonText != null) {
                bindQuickButton(msg);
            }
        }
        // Runs even when the body is null, so the caption bubble is styled for every avatar row.
        chatHelper.applyTextBubble(String.valueOf(msg.getBubble()), contentView2, msg.getFromId(), msg.getFormat());
    }

    @Override
    public void onMessageClick(MsgItem msgItem) {
        super.onMessageClick(msgItem);
        if(msgItem != null && msgItem.getMsgBody() instanceof AvatarMsgItem){
            final AvatarMsgItem msgBody = (AvatarMsgItem)msgItem.getMsgBody();
            // A click swaps in the bundled animated icon only while a default is shown; a row
            // already showing its remote image is left unchanged.
            if(msgBody != null && (TextUtils.isEmpty(msgBody.getImgUrl()) || msgItem.isShowLocalPic())){
                loadAvatarImage(msgItem);
            }
        }
    }

    public void loadAvatarImage(MsgItem msg) {
        if (msg == null || msg.getMsgBody() == null || !(msg.getMsgBody() instanceof  AvatarMsgItem)){
            return;
        }
        AvatarMsgItem avatarMsg = (AvatarMsgItem ) msg.getMsgBody();
        if(avatarMsg != null && msg.isShowLocalPic()){
            // downloadOnly resolves the drawable resource to a cached file so it can be set on the
            // view by URI. On failure the current image is kept; on clear the view is emptied.
            Glide.with(context)
                    .downloadOnly()
                    .load(com.zalvotec.business.base.R.drawable.icon_avatar_msg_item)
                    .into(new BitmapTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable ImageTransition<? super File> transition) {
                            avatarGif.setImageURI(Uri.fromFile(resource));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            avatarGif.setImageDrawable(null);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }
                    });
        }
    }
}
