/*
 * Shows the chat of a guess-and-describe game as text, voice, image or dice rows. getItemViewType
 * turns each message's msgType string into a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the avatar, name and head dress shared by every row and then
 * the content for that type. Voice playback is shared state: playVoice records currentVoiceUrl and
 * starts a download with VoiceFetchCallback, which plays the file through SoundListener.
 * WeakHandler message 0 makes the rows rebind, and during that rebind the row whose URL equals
 * currentVoiceUrl animates its icon. Bubble backgrounds are nine-patch drawables built from
 * bubbleUrl and cached in ninePatchCache under that URL.
 */
package com.zalvotec.who.nativegame.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk;
import com.zalvotec.who.nativegame.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapTarget;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.DownloadManager;
import unnamed.GameEventListener;
import unnamed.GameRouter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.AppStringUtils;
import com.jakewharton.rxbinding.view.RxView;

public class NativeGuessDescribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_INVALID = -1;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_DICE = 3;
    /**
     * TYPE_TEXT equals TYPE_DEFAULT (0), so text messages take the TYPE_DEFAULT branch in both
     * onCreateViewHolder and onBindViewHolder.
     */
    public static final int TYPE_TEXT = 0;

    public Context context;
    public LayoutInflater inflater;
    public List<ChatMessage> messages;

    /**
     * A color string for Color.parseColor; when it is empty, text falls back to color_313131.
     */
    public String textColor;
    public String bubbleUrl;

    /**
     * Keyed by bubble URL. Both Glide targets in this class fill it when a nine-patch can be
     * built, and they remove the entry in onLoadCleared.
     */
    public Map<String, NinePatchDrawable> ninePatchCache = new HashMap<>();
    /**
     * Message 0 sent here always ends in notifyDataSetChanged, which is how voice-state changes
     * reach the rows.
     */
    public WeakHandler handler = new WeakHandler(this);

    /**
     * Holds the URL of the voice being fetched or played, or null when none is. playVoice sets it,
     * and it is cleared by a second tap on the same URL or by SoundListener on code 1001.
     */
    public String currentVoiceUrl;

    /**
     * Called with the sender's uid when an avatar is tapped; it is read at click time, so a
     * listener set after binding still applies.
     */
    public GameEventListener playerPanelListener;

    /**
     * The list is held by reference, so later changes by the caller need a notify call. The
     * constructor also starts preloading the bubble through setBubbleStyle.
     */
    public NativeGuessDescribeAdapter(Context context, List<ChatMessage> messages, String bubbleUrl, String textColor) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(context);
        setBubbleStyle(bubbleUrl, textColor);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // msgType must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else. For example, "6" maps to TYPE_DICE and "4" maps
        // to TYPE_INVALID.
        int msgType = Integer.parseInt(messages.get(position).getMsgType());

        // message type: 0 text, 1 image, 2 voice, 6 dice
        switch (msgType) {

            case 0:
                return TYPE_TEXT;

            case 2:
                return TYPE_VOICE;

            case 1:
                return TYPE_IMAGE;

            case 6:
                return TYPE_DICE;

            default:
                return TYPE_INVALID;
        }
    }

    /**
     * Every row layout must contain user_name and user_icon. headerDressView is filled in at bind
     * time, not here.
     */
    public static class BaseChatViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public HeaderDressView headerDressView;

        public BaseChatViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.user_name);
            iconView = (ImageView) itemView.findViewById(R.id.user_icon);
        }
    }

    public static class DiceViewHolder extends BaseChatViewHolder {

        public ImageView diceIcon;

        public DiceViewHolder(View itemView) {
            super(itemView);
            diceIcon = (ImageView) itemView.findViewById(R.id.chat_dice);
        }
    }

    public static class TextViewHolder extends BaseChatViewHolder {
        public TextView contentView;

        public TextViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.text);
        }
    }


    public static class VoiceViewHolder extends BaseChatViewHolder {

        public ImageView voiceIcon;

        public VoiceViewHolder(View itemView) {
            super(itemView);
            voiceIcon = (ImageView) itemView.findViewById(R.id.chat_voice);
        }
    }

    public static class ImageViewHolder extends BaseChatViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }


    /**
     * Faces 1 to 6 map to the matching drawable, and any other value, such as 0 or 7, shows
     * dice_1.
     */
    private int getDiceDrawable(int diceIndex) {

        int resId = com.zalvotec.business.base.R.drawable.dice_1;

        switch (diceIndex) {
            case 1:
                resId = com.zalvotec.business.base.R.drawable.dice_1;
                break;
            case 2:
                resId = com.zalvotec.business.base.R.drawable.dice_2;
                break;
            case 3:
                resId = com.zalvotec.business.base.R.drawable.dice_3;
                break;
            case 4:
                resId = com.zalvotec.business.base.R.drawable.dice_4;
                break;
            case 5:
                resId = com.zalvotec.business.base.R.drawable.dice_5;
                break;
            case 6:
                resId = com.zalvotec.business.base.R.drawable.dice_6;
                break;
            default:
                resId = com.zalvotec.business.base.R.drawable.dice_1;
                break;
        }
        return resId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ChatMessage message = messages.get(position);
        final BaseChatViewHolder baseChatViewHolder = (BaseChatViewHolder) holder;

        ImageLoader.loadUrlWithFallback(context, message.getAvatarUrl(), baseChatViewHolder.iconView);
        // The head dress is anchored on the avatar view, and the returned view is kept on the
        // holder.
        baseChatViewHolder.headerDressView = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context)
                .setTargetAt(baseChatViewHolder.iconView, 1), message.getHeadDressList(), baseChatViewHolder);

        // An empty name clears the recycled row's previous name.
        if (!TextUtils.isEmpty(message.getUsername())) {
            baseChatViewHolder.nameView.setText(message.getUsername());
        } else {
            baseChatViewHolder.nameView.setText("");
        }

        // throttleFirst(500 ms) keeps the first tap and drops any others within the next 500 ms,
        // so a double tap opens the player panel once. A new subscription is made on every bind.
        RxView.clicks(baseChatViewHolder.iconView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (playerPanelListener != null)
                    playerPanelListener.onOpenPlayerPanel(message.getUid());

            }
        });

        switch (getItemViewType(position)) {

            case TYPE_DEFAULT: {
                TextViewHolder textHolder = (TextViewHolder) holder;
                textHolder.contentView.setText(message.getMessage());

                // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
                // textColor must be a valid color such as "#RRGGBB" or a named color.
                if(!TextUtils.isEmpty(textColor)){
                    ((TextViewHolder) holder).contentView.setTextColor(Color.parseColor(textColor));
                } else {
                    ((TextViewHolder) holder).contentView.setTextColor(holder.itemView.getResources().getColor(com.zalvotec.core.gamestart.R.color.color_313131));
                }

                // Text rows take either the cached or downloaded nine-patch bubble, or chat_bg
                // when bubbleUrl is empty.
                applyBubbleBackground(((TextViewHolder) holder).contentView);

            }
            break;

            case TYPE_VOICE: {

                ((VoiceViewHolder) holder).voiceIcon.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                playVoice(message.getVoiceUrl());
                            }
                        });


                // Only the row whose URL equals currentVoiceUrl plays the animation. Every other
                // row resets to the still icon, which stops the animation left on a recycled view
                // after notifyDataSetChanged. The cast requires sound_left_play to be an
                // AnimationDrawable.
                if (!TextUtils.isEmpty(message.getVoiceUrl()) && message.getVoiceUrl().equals(currentVoiceUrl)) {
                    ((VoiceViewHolder) holder).voiceIcon.setImageResource(com.zalvotec.business.base.R.drawable.sound_left_play);
                    AnimationDrawable drawable = (AnimationDrawable) ((VoiceViewHolder) holder).voiceIcon.getDrawable();

                    if (drawable != null) {
                        drawable.start();
                    }

                } else {
                    ((VoiceViewHolder) holder).voiceIcon.setImageResource(com.zalvotec.business.base.R.drawable.sound_icon_left);
                }
            }
            break;

            case TYPE_IMAGE: {
                String imageUrl = message.getImageUrl();

                // When the full image URL is empty, the thumbnail is shown instead.
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = message.getThumbnailUrl();
                }

                ((RequestBuilder) Glide.with(context).load(imageUrl).transform(new RoundedCornersTransformation(40, 0, RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT)))
                        .into(((ImageViewHolder) holder).imageView);

                ((ImageViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The preview opens only when both the thumbnail and the large URL are
                        // present, and context must be an Activity for the cast.
                        if (!TextUtils.isEmpty(message.getThumbnailUrl()) && !TextUtils.isEmpty(message.getUrlLarge()))
                            GameRouter.showImagePreview((Activity) context, ((ImageViewHolder) holder).imageView, message.getUrlLarge(), message.getThumbnailUrl());
                    }
                });
            }
            break;

            case TYPE_DICE: {

                // diceNumber wins over dice. When both are empty, the recycled holder keeps its
                // previous face. Either value must parse as an integer.
                if (!TextUtils.isEmpty(message.getDiceNumber()))
                    ((DiceViewHolder) holder).diceIcon.setImageResource(getDiceDrawable(Integer.parseInt(message.getDiceNumber())));
                else if (!TextUtils.isEmpty(message.getDice()))
                    ((DiceViewHolder) holder).diceIcon.setImageResource(getDiceDrawable(Integer.parseInt(message.getDice())));
            }
            break;


            // This cast works because onCreateViewHolder's default branch, which TYPE_INVALID
            // reaches, inflates a TextViewHolder.
            case TYPE_INVALID: {
                ((TextViewHolder) holder).contentView.setText(context.getResources().getString(R.string.invalid_message));
            }
            break;

            default:
                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // TYPE_INVALID and any unknown type fall to the default branch and get the text layout.
        switch (viewType) {
            case TYPE_VOICE: {
                View view = inflater.inflate(R.layout.native_guess_describe_voice, parent, false);
                return new VoiceViewHolder(view);
            }

            case TYPE_DEFAULT: {
                View view = inflater.inflate(R.layout.native_guess_describe_text_layout, parent, false);
                return new TextViewHolder(view);
            }

            case TYPE_IMAGE: {
                View view = inflater.inflate(R.layout.native_guess_describe_image_layout, parent, false);
                return new ImageViewHolder(view);
            }

            case TYPE_DICE: {
                View view = inflater.inflate(R.layout.native_guess_describe_dice, parent, false);
                return new DiceViewHolder(view);
            }

            default: {
                View view = inflater.inflate(R.layout.native_guess_describe_text_layout, parent, false);
                return new TextViewHolder(view);
            }

        }
    }

    /**
     * A tap on the voice that is already current stops it, clears currentVoiceUrl and redraws the
     * rows. A tap on any other voice stops the current playback, makes the new URL current and
     * downloads it to a per-URL audio path; VoiceFetchCallback plays it once the download
     * finishes. An empty URL does nothing.
     */
    private void playVoice(String url) {
        if (!TextUtils.isEmpty(url)) {
            AMRSoundUtils.getInstance().stopPlaying(null);

            if (url.equals(currentVoiceUrl)) {
                currentVoiceUrl = null;
                handler.sendEmptyMessage(0);

            } else {

                currentVoiceUrl = url;

                if (!TextUtils.isEmpty(url)) {
                    DownloadManager
                            .getInstance()
                            .create(url)
                            .setPath(WBStorageDirectoryManager.getAudioChatPathNameByUrl(url))
                            .setListener(new VoiceFetchCallback(this, url))
                            .start();
                }

            }
        }
    }

    /**
     * On a cache hit the drawable is applied at once. On a miss Glide loads the bitmap, caches the
     * nine-patch built from it and applies it to v. If NinePatchChunk returns null, v keeps its
     * current background.
     */
    public final void applyBubbleBackground(final View v) {
        if (AppStringUtils.isNotEmpty(bubbleUrl)) {

            if ((ninePatchCache.get(bubbleUrl)) != null) {
                applyNinePatchDrawable(ninePatchCache.get(bubbleUrl), v);

            } else {

                Glide.with(context).asBitmap().load(bubbleUrl).into(new BitmapTarget<Bitmap>() {
                                                             @Override
                                                             public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                                                                 NinePatchDrawable ninePatchDrawable = NinePatchChunk.create9PatchDrawable(context, resource, null);
                                                                 if (ninePatchDrawable != null) {
                                                                     ninePatchCache.put(bubbleUrl, ninePatchDrawable);
                                                                     applyNinePatchDrawable(ninePatchDrawable, v);

                                                                 }
                                                             }

                                                             @Override
                                                             public void onLoadCleared(@Nullable Drawable placeholder) {
                                                                 // When Glide clears the load, the cached drawable is
                                                                 // dropped and v loses its background, so nothing
                                                                 // keeps pointing at a released bitmap.
                                                                 ninePatchCache.remove(bubbleUrl);
                                                                 v.setBackground(null);
                                                             }
                                                         }
                );
            }

        } else {
            applyDefaultBackground(v);
        }
    }

    /**
     * Sets chat_bg with 5dp padding on the left, top and bottom and 10dp on the right.
     */
    public final void applyDefaultBackground(final View v) {
        v.setBackgroundResource(R.drawable.chat_bg);
        int padding10 = DensityUtils.dp2px(context, 10f);
        int padding5 = DensityUtils.dp2px(context, 5f);
        v.setPadding(padding5, padding5, padding10, padding5);
    }

    public final void applyNinePatchDrawable(final NinePatchDrawable ninePatchDrawable, final View v) {
        // Clears any padding left by applyDefaultBackground on a recycled view before the
        // nine-patch is set.
        v.setPadding(0, 0, 0, 0);
        // newDrawable gives each view its own drawable instance built on the cached constant
        // state, so one view's bounds do not change another's.
        v.setBackground(ninePatchDrawable.getConstantState().newDrawable());
    }

    /**
     * Stores the style and only preloads the bubble into the cache; rows already bound keep their
     * old style until they are bound again.
     */
    public void setBubbleStyle(String url, String color) {
        bubbleUrl = url;
        textColor = color;

        Glide.with(context).asBitmap().load(bubbleUrl).into(new BitmapTarget<Bitmap>() {
                                                     @Override
                                                     public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                                                         NinePatchDrawable ninePatchDrawable = NinePatchChunk.create9PatchDrawable(context, resource, null);
                                                         if (ninePatchDrawable != null)
                                                             ninePatchCache.put(url, ninePatchDrawable);
                                                     }

                                                     @Override
                                                     public void onLoadCleared(@Nullable Drawable placeholder) {
                                                         ninePatchCache.remove(url);
                                                     }
                                                 }
        );
    }


    public void setPlayerPanelListener(GameEventListener playerPanelListener) {
        this.playerPanelListener = playerPanelListener;
    }

    /**
     * Built with no Looper argument, so it runs on the looper of the thread that creates the
     * adapter. Download and playback callbacks send message 0 here to call notifyDataSetChanged on
     * that thread. The weak reference means that once the adapter has been collected, messages are
     * dropped.
     */
    public static class WeakHandler extends Handler {

        public WeakReference<NativeGuessDescribeAdapter> adapterWeakReference;

        public WeakHandler(NativeGuessDescribeAdapter adapter) {
            adapterWeakReference = new WeakReference<>(adapter);

        }

        @Override
        public void handleMessage(Message msg) {

            NativeGuessDescribeAdapter adapter = adapterWeakReference.get();

            if (adapter != null) {

                switch (msg.what) {

                    case 0:
                        adapter.notifyDataSetChanged();
                        break;


                }
            }

        }

    }


}
