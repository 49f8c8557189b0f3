/*
 * Shows a game's chat messages as RecyclerView rows of four kinds (text, voice, image and dice)
 * and plays voice clips when they are tapped. getItemViewType turns each message's numeric type
 * string into a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the avatar and name row shared by all kinds before the kind-specific part. Voice playback
 * downloads a clip with FileDownloader, plays it through AMRSoundUtils and records it in
 * currentVoiceUrl; refreshes sent through MessageHandler make the row with that URL show the
 * animated frames. The adapter observes the activity lifecycle so that playback stops on destroy,
 * and setTheme swaps colours and voice frames and then redraws every row.
 */
package com.zalvotec.who.nativegame.adapter;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnOpenPlayerPanel;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.FeatureSwitch;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.GameEventListener;
import unnamed.GameRouter;
import unnamed.MusicEvent;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

public class NativeGamePaintChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {

    public static final int TYPE_DEFAULT = 0;
    /**
     * Returned for any message type other than 0, 1, 2 or 6. onCreateViewHolder has no case for
     * it, so such rows get the text layout, and onBindViewHolder shows a fixed "invalid message"
     * string in it.
     */
    public static final int TYPE_INVALID = -1;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_DICE = 3;

    /**
     * Base holder for every row kind. Each row layout must contain the chat_name and user_icon
     * views, because onBindViewHolder casts every holder to this type and fills both views before
     * anything else.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {

        public TextView     nameView;
        public ImageView    avatarView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            nameView =(TextView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_name);
            avatarView = (ImageView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.user_icon);
        }
    }

    public static class TextViewHolder extends ChatViewHolder {

        public TextView     textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_text);
        }
    }

    public static class VoiceViewHolder extends ChatViewHolder {

        public ImageView     voiceIcon;
        public GradientDrawable voiceBackground;

        public VoiceViewHolder(View itemView) {
            super(itemView);
            voiceIcon = (ImageView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_voice);
            // The voice icon's background must be a GradientDrawable or this cast throws. mutate()
            // gives this row its own drawable state, so that setColor on the bubble during binding
            // does not recolour other views that share the same drawable resource.
            voiceBackground = (GradientDrawable) voiceIcon.getBackground();
            voiceBackground.mutate();
        }
    }

    /**
     * Holds the views for an image row. foregroundView and loadingView cover a local image while
     * its upload runs, and failView is shown when sending failed and starts a resend when tapped.
     */
    public static class ImageViewHolder extends ChatViewHolder {

        public ImageView     imageView;
        public View     foregroundView;
        public ImageView loadingView;
        public ImageView failView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_image);
            foregroundView = itemView.findViewById(com.zalvotec.who.nativegame.R.id.foregroud);
            loadingView = (ImageView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.img_loading);
            failView = (ImageView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.fail);
        }
    }

    public static class DiceViewHolder extends ChatViewHolder {

        public ImageView     diceView;

        public DiceViewHolder(View itemView) {
            super(itemView);
            diceView = (ImageView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_dice);
        }
    }

    public LayoutInflater       inflater;
    public List<ChatMessage> messages;
    public GameEventListener playerPanelListener;
    public OnOpenPlayerPanel playerClickListener;
    /**
     * Redraws are posted here from the download and playback callbacks. The Handler binds to the
     * looper of the thread that builds the adapter.
     */
    public MessageHandler handler = new MessageHandler(this);
    public OnResendImage resendListener;
    /**
     * The constructor casts this theme's frames to Integer, so the default theme must supply
     * resource ids for them.
     */
    public PaintTheme theme = PaintThemeManager.getDefaultTheme();
    public SkinConfigBean skinConfig;

    public static class MessageHandler extends Handler {

        /**
         * Held weakly so that a queued message does not keep the adapter alive; once the adapter
         * is collected, messages are dropped.
         */
        public WeakReference<NativeGamePaintChatAdapter> adapterRef;

        public MessageHandler(NativeGamePaintChatAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGamePaintChatAdapter adapter = adapterRef.get();
            // Only what == 0 is handled, and it means redraw all rows; any other code is ignored.
            if (adapter != null && msg.what == 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public FragmentActivity activity;
    /**
     * Holds the URL of the clip being fetched or played, or null. The voice row whose URL equals
     * it shows the animation. playVoice sets and toggles it, and the finish and error callbacks
     * clear it only while it still matches their own URL.
     */
    public String           currentVoiceUrl;

    /**
     * These four frames are loaded by the constructor and reloaded by setTheme. They are shared by
     * all rows, and each bind of the active voice row wraps them in a new AnimationDrawable.
     */
    public Drawable voiceFrame1;
    public Drawable voiceFrame2;
    public Drawable voiceFrame3;
    public Drawable voiceFrame4;

    /**
     * Registering as a lifecycle observer makes onDestroy run with the activity's ON_DESTROY.
     * Unlike setTheme, this path does not check the frame type, so a theme with non-Integer frames
     * would throw ClassCastException here.
     */
    public NativeGamePaintChatAdapter(FragmentActivity activity, List<ChatMessage> messages) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
        this.messages = messages;
        inflater = LayoutInflater.from(activity);
        voiceFrame1 = activity.getResources()
                .getDrawable((Integer) theme.getChatVoiceFrame0());
        voiceFrame2 = activity.getResources()
                .getDrawable((Integer) theme.getChatVoiceFrame1());
        voiceFrame3 = activity.getResources()
                .getDrawable((Integer) theme.getChatVoiceFrame2());
        voiceFrame4 = activity.getResources()
                .getDrawable((Integer) theme.getChatVoiceFrame3());
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage chatMessage = messages.get(position);
        // parseInt throws NumberFormatException on a null or non-numeric type. For example, "2"
        // gives TYPE_VOICE (1), "6" gives TYPE_DICE (3) and "5" gives TYPE_INVALID (-1).
        int messageType = Integer.parseInt(chatMessage.getMsgType());
        // message type values differ from the view type values
        switch (messageType) {
            case 0:
                return TYPE_TEXT;
            case 1:
                return TYPE_IMAGE;
            case 2:
                return TYPE_VOICE;
            case 6:
                return TYPE_DICE;
            default:
                return TYPE_INVALID;
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TEXT:
                return new TextViewHolder(inflater.inflate(com.zalvotec.who.nativegame.R.layout.layout_native_game_chat_item_text, parent, false));
            case TYPE_VOICE:
                return new VoiceViewHolder(inflater.inflate(com.zalvotec.who.nativegame.R.layout.layout_native_game_chat_item_voice, parent, false));
            case TYPE_IMAGE:
                return new ImageViewHolder(inflater.inflate(com.zalvotec.who.nativegame.R.layout.layout_native_game_chat_item_image, parent, false));
            case TYPE_DICE:
                return new DiceViewHolder(inflater.inflate(com.zalvotec.who.nativegame.R.layout.layout_native_game_chat_item_dice, parent, false));
        }
        // This fallback catches TYPE_INVALID (-1), so that the TYPE_INVALID branch in
        // onBindViewHolder can cast the holder to TextViewHolder.
        return new TextViewHolder(inflater.inflate(com.zalvotec.who.nativegame.R.layout.layout_native_game_chat_item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ChatMessage message = messages.get(position);
        FragmentActivity activity = this.activity;
        // Every holder extends ChatViewHolder, so the avatar and name are filled the same way for
        // every kind of row.
        ImageLoader.loadUrlWithFallback(activity, message.getAvatarUrl(), ((ChatViewHolder) holder).avatarView);
        ((ChatViewHolder) holder).nameView.setText(message.getUsername() + " : ");

        // This uid gets the message's own colour, or the theme's dark blue when none is given. Color.parseColor
        // throws on a malformed colour string.
        if (isSpecialUid(message.getUid())) {
            if (!TextUtils.isEmpty(message.getMsgColor())) {
                ((ChatViewHolder) holder).nameView.setTextColor(Color.parseColor(message.getMsgColor()));
            } else {
                ((ChatViewHolder) holder).nameView.setTextColor(theme.getDarkBlueColor());
            }
        } else {
            // Every other user's name colour comes from their member level, with the theme's primary text colour as
            // fallback.
            VipMemberManager.getInstance()
                    .setNameColorWithDefault(message.getMemberLevel(), theme.getDarkMode() == 1,
                            ((ChatViewHolder) holder).nameView, theme.getPrimaryTextColor(),
                            theme.getPrimaryTextColor());
        }

        // A click on the avatar (and, in the next block, on the name) passes only the first event
        // in each 500 ms window. Each non-null listener then receives the message's uid.
        RxView.clicks(((ChatViewHolder) holder).avatarView)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                if (playerPanelListener != null) {
                    playerPanelListener.onOpenPlayerPanel(message.getUid());
                }
                if (playerClickListener != null) {
                    playerClickListener.onClickPlayer(message.getUid());
                }

            }
        });
        RxView.clicks(((ChatViewHolder) holder).nameView)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                if (playerPanelListener != null) {
                    playerPanelListener.onOpenPlayerPanel(message.getUid());
                }
                if (playerClickListener != null) {
                    playerClickListener.onClickPlayer(message.getUid());
                }

            }
        });
        // Uses the same mapping as getItemViewType, so the branch always agrees with the holder
        // type that onCreateViewHolder made.
        switch (getItemViewType(position)) {
            case TYPE_TEXT: {
                if (!TextUtils.isEmpty(message.getMessage())) {
                    SpannableString spannableString = new SpannableString(message.getMessage());
                    // The first-line indent equals the measured width of the name text, so the
                    // message begins just after the name, and wrapped lines start at 0. For
                    // example, if "Ann : " measures 60 px, line one is indented 60 px and line two
                    // is not.
                    spannableString.setSpan(new LeadingMarginSpan.Standard(((int) ((ChatViewHolder) holder).nameView.getPaint()
                            .measureText(((ChatViewHolder) holder).nameView.getText().toString())), 0), 0, spannableString.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextViewHolder) holder).textView.setText(spannableString);
                    if (isSpecialUid(message.getUid())) {
                        if (!TextUtils.isEmpty(message.getMsgColor())) {
                            ((TextViewHolder) holder).textView.setTextColor(Color.parseColor(message.getMsgColor()));
                        } else {
                            ((TextViewHolder) holder).textView.setTextColor(theme.getDarkBlueColor());
                        }
                    } else {
                        ((TextViewHolder) holder).textView.setTextColor(theme.getPrimaryTextColor());
                    }

                } else {
                    ((TextViewHolder) holder).textView.setText(message.getMessage());
                }
                break;
            }
            // The holder here is a TextViewHolder because of the fallback in onCreateViewHolder.
            case TYPE_INVALID:
                ((TextViewHolder) holder).textView.setText(activity.getResources().getString(com.zalvotec.who.nativegame.R.string.invalid_message));
                if (isSpecialUid(message.getUid())) {
                    ((TextViewHolder) holder).textView.setTextColor(theme.getDarkBlueColor());
                } else {
                    ((TextViewHolder) holder).textView.setTextColor(theme.getPrimaryTextColor());
                }
                break;
            case TYPE_VOICE:
                VoiceViewHolder voiceHolder = (VoiceViewHolder) holder;
                voiceHolder.voiceBackground.setColor(theme.getChatBubbleColor());
                // Only the row whose URL matches currentVoiceUrl is animated. The four frames at
                // 200 ms each make an 800 ms cycle that repeats, because a new AnimationDrawable
                // is not one-shot by default.
                if (!TextUtils.isEmpty(message.getVoiceUrl()) &&
                        message.getVoiceUrl().equals(currentVoiceUrl)) {
                    AnimationDrawable animationDrawable = new AnimationDrawable();
                    animationDrawable.addFrame(voiceFrame1, 200);
                    animationDrawable.addFrame(voiceFrame2, 200);
                    animationDrawable.addFrame(voiceFrame3, 200);
                    animationDrawable.addFrame(voiceFrame4, 200);
                    animationDrawable.start();
                    voiceHolder.voiceIcon.setImageDrawable(animationDrawable);
                } else {
                    ImageLoader.loadObject(activity, theme.getChatVoiceIcon(),
                            voiceHolder.voiceIcon);
                }

                // A tap goes through playVoice, which stops this clip if it is the current one and
                // otherwise switches playback to it.
                voiceHolder.voiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVoice(message.getVoiceUrl());
                    }
                });

                break;
            case TYPE_IMAGE:
                // Falls back to the thumbnail when there is no full image URL.
                String imageUrl = message.getImageUrl();
                if(TextUtils.isEmpty(imageUrl)){
                    imageUrl = message.getThumbnailUrl();
                }
                final String resendUrl = imageUrl;
                final View foregroundView = ((ImageViewHolder) holder).foregroundView;
                final ImageView loadingView = ((ImageViewHolder) holder).loadingView;
                final ImageView failView = ((ImageViewHolder) holder).failView;
                ImageView imageView = ((ImageViewHolder) holder).imageView;
                // A URL starting with "http" is loaded remotely with corners of 6 dp, and all
                // overlays are hidden. Any other value is treated as a local file path, such as an
                // image that is still being sent.
                if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
                    ImageLoader.loadUrlRoundedFallback(activity, imageUrl,
                            imageView, DensityUtils.dpToPx(activity, 6),  com.zalvotec.who.nativegame.R.drawable.bg_game_img_placeholder);
                    foregroundView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);
                } else {
                    // A null path becomes "" so that the File constructor does not throw;
                    // file.exists() is then false and the overlays stay hidden.
                    final File file = new File(imageUrl == null ? "" : imageUrl);
                    ImageLoader.loadFileRounded(activity, file,
                            imageView, DensityUtils.dpToPx(activity, 6),   com.zalvotec.who.nativegame.R.drawable.bg_game_img_placeholder);
                    // When the local file exists, the overlay and the spinning loader stay up
                    // until isUploadComplete is set. When the file is missing, both overlays are
                    // hidden.
                    if (file.exists()) {
                        if (message.isUploadComplete) {
                            foregroundView.setVisibility(View.GONE);
                            loadingView.clearAnimation();
                            loadingView.setVisibility(View.GONE);
                        } else {
                            foregroundView.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.VISIBLE);
                            loadingView.startAnimation(
                                    AnimationUtils.loadAnimation(activity, com.zalvotec.who.nativegame.R.anim.m_feed_recording_anim));
                        }
                    } else {
                        foregroundView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                    }
                    // The resend click checks again that the file exists at click time, and it
                    // passes the position from this bind together with the resolved path.
                    if (message.isSendFail) {
                        failView.setVisibility(View.VISIBLE);
                        failView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(resendListener != null && file.exists()){
                                    resendListener.onResendImg(resendUrl, position);
                                }
                            }
                        });
                    } else {
                        failView.setVisibility(View.GONE);
                    }
                }

                ((ImageViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview opens only when both a thumbnail and a large URL are
                        // present, so a tap on an image that is only local does nothing.
                        if(TextUtils.isEmpty(message.getThumbnailUrl()) || TextUtils.isEmpty(message.getUrlLarge())){
                            return;
                        }
                        GameRouter.showImagePreview(activity, ((ImageViewHolder) holder).imageView, message.getUrlLarge(), message.getThumbnailUrl());
                    }
                });
                break;
            case TYPE_DICE:
                // diceNumber takes precedence over dice. parseInt throws on a non-numeric value,
                // and getDiceResId maps it to a face image.
                if (!TextUtils.isEmpty(message.getDiceNumber())) {
                    ((DiceViewHolder) holder).diceView.setImageResource(getDiceResId(Integer.parseInt(message.getDiceNumber())));
                }else if(!TextUtils.isEmpty(message.getDice())){
                    ((DiceViewHolder) holder).diceView.setImageResource(getDiceResId(Integer.parseInt(message.getDice())));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Only the exact string "10000001" matches, and a null uid gives false.
     */
    private boolean isSpecialUid(String uid) {
        return "10000001".equals(uid);
    }

    /**
     * Tapping the clip that is already current stops it and clears currentVoiceUrl. Tapping any
     * other clip makes it current, downloads it to a path derived from its URL and plays it when
     * the download completes.
     */
    private void playVoice(String voiceUrl) {
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        // Stopping first means that at most one clip plays through AMRSoundUtils, whether the tap
        // toggles the current clip off or switches to a new one.
        AMRSoundUtils.getInstance().stopPlaying(null);
        if (voiceUrl.equals(currentVoiceUrl)) {
            currentVoiceUrl = null;
            handler.sendEmptyMessage(0);
            return;
        }
        currentVoiceUrl = voiceUrl;
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        FileDownloader.getImpl()
                .create(voiceUrl)
                .setPath(
                        WBStorageDirectoryManager.getAudioChatPathNameByUrl(voiceUrl))
                .setListener(new FileDownloadListener() {
                    @Override
                    public void blockComplete(BaseDownloadTask task) {

                    }
                    @Override
                    public void completed(final BaseDownloadTask task) {
                        // Nothing is played once the activity is finishing.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (task != null) {
                            // Redraws right away so that the row starts its animation as playback
                            // begins.
                            handler.sendEmptyMessage(0);
                            AMRSoundUtils.getInstance().play(task.getPath(), new AMRSoundUtils.PlayListener() {
                                @Override
                                public void onPlayEvent(String filePath, int eventType) {
                                    // Only event types 1000 and 1001 are handled. Type 1000
                                    // refreshes the voice room or posts MusicEvent(2); type 1001
                                    // destroys the room view or posts MusicEvent(1). Both run on
                                    // the UI thread.
                                    switch (eventType) {
                                        case 1000:
                                            if(activity != null){
                                                activity.runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        if (FeatureSwitch.INSTANCE.isInAudioRoom()) {
                                                            IVoiceroomProvider mVoiceroomProvider =
                                                                    (IVoiceroomProvider) ARouter.getInstance()
                                                                            .build("/voiceRoom/provider").navigation();
                                                            mVoiceroomProvider.refreshRoom();
                                                        } else {
                                                            AppEventObserveManager.getInstance()
                                                                    .notifyMusicEventListenerListener(
                                                                            new MusicEvent(2));
                                                        }
                                                    }
                                                });
                                            }
                                            break;
                                        case 1001:
                                            if(activity != null){

                                                activity.runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        if (FeatureSwitch.INSTANCE.isInAudioRoom()) {
                                                            IVoiceroomProvider mVoiceroomProvider =
                                                                    (IVoiceroomProvider) ARouter.getInstance()
                                                                            .build("/voiceRoom/provider").navigation();
                                                            mVoiceroomProvider.destroyRoomView(WBContext.getContext());
                                                        } else {
                                                            AppEventObserveManager.getInstance()
                                                                    .notifyMusicEventListenerListener(
                                                                            new MusicEvent(1));
                                                        }
                                                    }
                                                });
                                            }

                                            // The URL is cleared only while it still matches, so a
                                            // clip chosen in the meantime keeps its animation.
                                            if (voiceUrl.equals(currentVoiceUrl)) {
                                                currentVoiceUrl = null;
                                            }
                                            handler.sendEmptyMessage(0);
                                            break;
                                    }
                                }
                            });

                        } else {
                            // With no task, the rows are simply redrawn on the UI thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    public void connected(BaseDownloadTask task, String url, boolean firstComplete, int totalSize, int finishSize) {

                    }

                    @Override
                    public void pending(BaseDownloadTask task, int finishSize, int totalSize) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int finishSize, int totalSize) {

                    }

                    @Override
                    public void paused(BaseDownloadTask task, int finishSize, int totalSize) {

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // As on completion, the URL is cleared only while this clip is still
                        // current, and the rows are redrawn so the animation stops.
                        if (voiceUrl.equals(currentVoiceUrl)) {
                            currentVoiceUrl = null;
                        }
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable e, int retryCount, int delayMillis) {

                    }
                })
                .start();
    }

    /**
     * Runs through the lifecycle observer that the constructor registered, so a clip does not keep
     * playing after the activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (AMRSoundUtils.getInstance()
                .isPlaying()) {
            AMRSoundUtils.getInstance().stopPlaying(null);
        }
    }

    /**
     * Both this listener and the one from setPlayerClickListener may be set; clicks on the avatar
     * or name call each one that is not null.
     */
    public void setPlayerPanelListener(GameEventListener listener) {
        this.playerPanelListener = listener;
    }

    public void setPlayerClickListener(OnOpenPlayerPanel playerClickListener) {
        this.playerClickListener = playerClickListener;
    }

    public void setResendListener(OnResendImage resendListener) {
        this.resendListener = resendListener;
    }

    /**
     * Maps faces 1 to 6 to their drawables and sends any other value to dice_1. For example, 0 or
     * 7 gives dice_1.
     */
    private int getDiceResId(int diceNumber){
        switch (diceNumber){
            case 1:
                return R.drawable.dice_1;
            case 2:
                return R.drawable.dice_2;
            case 3:
                return R.drawable.dice_3;
            case 4:
                return R.drawable.dice_4;
            case 5:
                return R.drawable.dice_5;
            case 6:
                return R.drawable.dice_6;
        }
        return R.drawable.dice_1;
    }

    /**
     * Integer frames are loaded as resource ids. File frames are decoded only when all four files
     * exist; otherwise, and for any other frame type, the previous frames are kept. The redraw at
     * the end applies the new colours and frames to every bound row.
     */
    public void setTheme(PaintTheme theme) {
        this.theme = theme;
        if(theme.getChatVoiceFrame0() instanceof Integer){
            voiceFrame1 = activity.getResources()
                    .getDrawable((Integer) theme.getChatVoiceFrame0());
            voiceFrame2 = activity.getResources()
                    .getDrawable((Integer) theme.getChatVoiceFrame1());
            voiceFrame3 = activity.getResources()
                    .getDrawable((Integer) theme.getChatVoiceFrame2());
            voiceFrame4 = activity.getResources()
                    .getDrawable((Integer) theme.getChatVoiceFrame3());
        }else if(theme.getChatVoiceFrame0() instanceof File){
            File file1 = (File)theme.getChatVoiceFrame0();
            File file2 = (File)theme.getChatVoiceFrame1();
            File file3 = (File)theme.getChatVoiceFrame2();
            File file4 = (File)theme.getChatVoiceFrame3();
            if(file1.exists() && file2.exists() && file3.exists() && file4.exists()){
                voiceFrame1 = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(file1.getAbsolutePath()));
                voiceFrame2 = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(file2.getAbsolutePath()));
                voiceFrame3 = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(file3.getAbsolutePath()));
                voiceFrame4 = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(file4.getAbsolutePath()));
            }
        }

        notifyDataSetChanged();
    }

    public void setSkinConfig(SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }
}
