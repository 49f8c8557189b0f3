/*
 * Shows chat messages in a RecyclerView and picks a row layout from each message's numeric type
 * string: text, voice, image, dice, or a text row saying the message is invalid. Every row gets an
 * avatar and a coloured name, and a tap on either opens the player panel callbacks. Voice playback
 * turns on playingUrl: tapping a voice icon calls togglePlayback, which stops the shared player
 * and either clears playingUrl or downloads the clip with an AudioDownloadListener. That listener
 * and its PlaybackListener later change playingUrl and post message 0 to AdapterHandler, which
 * redraws every row so only the matching one animates. The adapter observes the activity lifecycle
 * so playback stops when the activity is destroyed.
 */
package com.zalvotec.who.nativegame.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnOpenPlayerPanel;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.DownloadManager;
import unnamed.GameEventListener;
import unnamed.GameRouter;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class NativeGameChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {

    /**
     * Returned for an empty or unknown message type; onCreateViewHolder's default branch turns it
     * into a TextViewHolder.
     */
    public static final int TYPE_INVALID = -1;
    public static final int TYPE_TEXT = 0;
    /**
     * Same value as TYPE_TEXT (0), so text rows are created and bound by the TYPE_TEXT cases.
     */
    public static final int TYPE_TEXT_ALT = TYPE_TEXT;
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_DICE = 3;

    /**
     * The caller's list itself is held, not a copy; the caller must call a notify method after
     * changing it.
     */
    public List<ChatMessage> chatMessages;
    /**
     * Url of the voice clip being downloaded or played, or null. Only the row with this voiceUrl
     * animates; togglePlayback, AudioDownloadListener.onError and PlaybackListener write it.
     */
    public String playingUrl;
    public LayoutInflater inflater;
    public GameEventListener openPlayerListener;
    public OnOpenPlayerPanel playerPanelCallback;
    public OnResendImage resendCallback;

    /**
     * Handler's no-argument constructor binds to the looper of the thread that builds the adapter,
     * so the refreshes that listener callbacks post run on that thread.
     */
    public AdapterHandler handler = new AdapterHandler(this);
    public FragmentActivity activity;

    public NativeGameChatAdapter(FragmentActivity activity, List<ChatMessage> mMessageList) {
        this.activity = activity;
        // Registration is what makes onDestroy run on the activity's ON_DESTROY event.
        activity.getLifecycle().addObserver(this);
        this.chatMessages = mMessageList;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * These static accessors let AudioDownloadListener and PlaybackListener read and write the
     * adapter's state through static imports.
     */
    public static FragmentActivity getActivity(NativeGameChatAdapter adapter) {
        return adapter.activity;
    }

    public static String getPlayingUrl(NativeGameChatAdapter adapter) {
        return adapter.playingUrl;
    }

    public static GameEventListener getOpenPlayerListener(NativeGameChatAdapter adapter) {
        return adapter.openPlayerListener;
    }

    public static OnOpenPlayerPanel getPlayerPanelCallback(NativeGameChatAdapter adapter) {
        return adapter.playerPanelCallback;
    }

    public static OnResendImage getResendCallback(NativeGameChatAdapter adapter) {
        return adapter.resendCallback;
    }

    public static void setPlayingUrl(NativeGameChatAdapter adapter, String url) {
        adapter.playingUrl = url;
    }

    /**
     * Gives code outside this class a way to call the private togglePlayback.
     */
    public static void requestTogglePlayback(NativeGameChatAdapter adapter, String url) {
        adapter.togglePlayback(url);
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before parseInt, so a null or empty type becomes TYPE_INVALID. Any other type
        // string must be a decimal integer, or parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(chatMessages.get(position).getMsgType())) {
            return TYPE_INVALID;
        }
        int type = Integer.parseInt(chatMessages.get(position).getMsgType());
        // Message codes and view types don't match. For example, code "2" gives TYPE_VOICE (1),
        // "1" gives TYPE_IMAGE (2), "6" gives TYPE_DICE (3), and "3" gives TYPE_INVALID.
        switch (type) {
            case 0:
                return TYPE_TEXT_ALT;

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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder extends ChatViewHolder, so the header casts hold
        // for all types.
        ChatMessage chatMessage = chatMessages.get(position);
        ImageLoader.loadUrlWithFallback(activity, chatMessage.getAvatarUrl(), ((ChatViewHolder) holder).avatarView);
        ((ChatViewHolder) holder).nameView.setText(chatMessage.getUsername() + " : ");
        // The system account takes its name colour from msgColor (parsed by Color.parseColor, for
        // example "#FF0000") or a fixed grey. Other users get paint_color3 at member level 0,
        // otherwise a member colour.
        if (isSystemUser(chatMessage.getUid())) {
            if (!TextUtils.isEmpty(chatMessage.getMsgColor())) {
                ((ChatViewHolder) holder).nameView.setTextColor(Color.parseColor(chatMessage.getMsgColor()));
            } else {
                ((ChatViewHolder) holder).nameView.setTextColor(activity.getResources().getColor(R.color.color_7F000000));
            }
        } else {
            if (chatMessage.getMemberLevel() == 0){
                ((ChatViewHolder) holder).nameView.setTextColor(activity.getResources().getColor(R.color.paint_color3));
            } else {
                ((ChatViewHolder) holder).nameView.setTextColor(activity.getResources().getColor(R.color.paint_color11));
                // paint_color11 is set just before this call and passed as both fallback colours;
                // the manager picks the final colour from the level and night mode.
                VipMemberManager.getInstance().setNameColorWithDefault(chatMessage.getMemberLevel(), SkinManager.getInstance().isNightMode(),
                        ((ChatViewHolder) holder).nameView, activity.getResources().getColor(R.color.paint_color11),
                        activity.getResources().getColor(R.color.paint_color11));
            }
        }

        // Each bind subscribes a new click stream. throttleFirst keeps the first tap and drops any
        // others within 500 ms, so a double tap opens the panel once.
        RxView.clicks(((ChatViewHolder) holder).avatarView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void items) {
                if (openPlayerListener != null) {
                    openPlayerListener.onOpenPlayerPanel(chatMessage.getUid());
                }

                if (playerPanelCallback != null) {
                    playerPanelCallback.onClickPlayer(chatMessage.getUid());
                }
            }
        });

        RxView.clicks(((ChatViewHolder) holder).nameView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void items) {
                if (openPlayerListener != null) {
                    openPlayerListener.onOpenPlayerPanel(chatMessage.getUid());
                }

                if (playerPanelCallback != null) {
                    playerPanelCallback.onClickPlayer(chatMessage.getUid());
                }
            }
        });


        // TYPE_INVALID rows were created as TextViewHolder by the default branch, so the
        // TextViewHolder cast in that case holds.
        switch (getItemViewType(position)) {
            case TYPE_TEXT:
                if (!TextUtils.isEmpty(chatMessage.getMessage())) {
                    SpannableString spannableString = new SpannableString(chatMessage.getMessage());
                    // Indent the message so it starts after the user name
                    LeadingMarginSpan leadingMarginSpan = new LeadingMarginSpan.Standard((int) (((ChatViewHolder) holder).nameView.getPaint().measureText(((ChatViewHolder) holder).nameView.getText().toString())), 0);
                    // The margin is the pixel width of "name : " in the name view's paint. Its
                    // rest-lines argument is 0, so only the first line is pushed past the name and
                    // wrapped lines start at the left edge.
                    spannableString.setSpan(leadingMarginSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextViewHolder) holder).textView.setText(spannableString);

                    // Message colours follow the name rules: msgColor or grey for the system
                    // account, black for everyone else.
                    if (isSystemUser(chatMessage.getUid())) {
                        if (!TextUtils.isEmpty(chatMessage.getMsgColor())) {
                            ((TextViewHolder) holder).textView.setTextColor(Color.parseColor(chatMessage.getMsgColor()));
                        } else {
                            ((TextViewHolder) holder).textView.setTextColor(activity.getResources().getColor(R.color.color_7F000000));
                        }
                    } else {
                        ((TextViewHolder) holder).textView.setTextColor(activity.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
                    }
                } else {
                    ((TextViewHolder) holder).textView.setText(chatMessage.getMessage());
                }

                break;

            case TYPE_VOICE:

                // Only the row matching playingUrl gets sound_left_play_small, started as an
                // AnimationDrawable; every other row shows the still ads3 icon. Since every
                // refresh rebinds all rows, a change to playingUrl starts and stops the
                // animations.
                if (!TextUtils.isEmpty(chatMessage.getVoiceUrl()) && chatMessage.getVoiceUrl().equals(playingUrl)) {
                    ((VoiceViewHolder) holder).voiceIcon.setImageResource(com.zalvotec.who.nativegame.R.drawable.sound_left_play_small);
                    AnimationDrawable drawable = (AnimationDrawable) ((VoiceViewHolder) holder).voiceIcon.getDrawable();
                    if (drawable != null) {
                        drawable.start();
                    }
                } else {
                    ((VoiceViewHolder) holder).voiceIcon.setImageResource(R.drawable.ads3);
                }

                ((VoiceViewHolder) holder).voiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the playing clip stops it; tapping another clip stops the
                        // current one and downloads and plays the new one.
                        togglePlayback(chatMessage.getVoiceUrl());
                    }
                });

                break;

            case TYPE_IMAGE:
                // The full image url is preferred, with the thumbnail url as fallback.
                String imgUrl = chatMessage.getImageUrl();
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = chatMessage.getThumbnailUrl();
                }
                ImageView imageView = ((ImageViewHolder) holder).imageView;
                ImageView loadingView = ((ImageViewHolder) holder).loadingView;
                ImageView failView = ((ImageViewHolder) holder).failView;
                View foregroudView = ((ImageViewHolder) holder).foregroundView;

                // An empty url, or one not starting with "http", is loaded as a local file path.
                // Null becomes an empty path because new File(null) throws NullPointerException.
                if (TextUtils.isEmpty(imgUrl) || !imgUrl.startsWith("http")) {
                    File file = new File(imgUrl == null ? "" : imgUrl);
                    ImageLoader.loadFileRounded(activity, file, imageView, DensityUtils.dp2px(activity, 6), com.zalvotec.who.nativegame.R.drawable.bg_game_img_placeholder);

                    // For a local file that exists, the overlay and spinning loader stay visible
                    // until isUploadComplete is set; for a missing file both are hidden.
                    if (file.exists()) {
                    if (chatMessage.isUploadComplete) {
                            foregroudView.setVisibility(View.GONE);
                        // A recycled holder may still carry the spin animation from an earlier
                        // bind, so it is cleared as well as hidden.
                        loadingView.clearAnimation();
                            loadingView.setVisibility(View.GONE);
                    } else {
                            foregroudView.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.VISIBLE);
                            loadingView.startAnimation(AnimationUtils.loadAnimation(activity, com.zalvotec.who.nativegame.R.anim.m_feed_recording_anim));
                        }
                    } else {
                        foregroudView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                    }

                    // The fail icon appears when isSendFail is set. Tapping it calls
                    // resendCallback with the local path and the position captured at this bind,
                    // but only while the file still exists.
                    if (chatMessage.isSendFail) {
                        failView.setVisibility(View.VISIBLE);
                        // imgUrl is reassigned above, so it is not effectively final; the
                        // anonymous listener needs this final copy.
                        String temp = imgUrl;
                        failView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (resendCallback != null && file.exists()) {
                                    resendCallback.onResendImg(temp, position);
                                }
                            }
                        });
                    } else {
                        failView.setVisibility(View.GONE);
                    }
                } else {
                    // Remote images hide every overlay, since a recycled holder may have shown
                    // them for a local image.
                    ImageLoader.loadUrlRoundedFallback(activity, imgUrl, imageView, DensityUtils.dp2px(activity, 6), com.zalvotec.who.nativegame.R.drawable.bg_game_img_placeholder);
                    foregroudView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);
                }

                // The preview opens only when both the thumbnail url and the large url are
                // non-empty.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (!TextUtils.isEmpty(chatMessage.getThumbnailUrl()) && !TextUtils.isEmpty(chatMessage.getUrlLarge())) {
                                GameRouter.showImagePreview(activity, imageView, chatMessage.getUrlLarge(), chatMessage.getThumbnailUrl());
                            }
                        }
                });

                break;

            case TYPE_DICE:
                // diceNumber wins over dice. If both are empty the image is not set, and a
                // non-numeric value throws in parseInt.
                if(!TextUtils.isEmpty(chatMessage.getDiceNumber())) {
                    ((DiceViewHolder) holder).diceImage.setImageResource(getDiceDrawable(Integer.parseInt(chatMessage.getDiceNumber())));
                } else if (!TextUtils.isEmpty(chatMessage.getDice())){
                    ((DiceViewHolder) holder).diceImage.setImageResource(getDiceDrawable(Integer.parseInt(chatMessage.getDice())));
                }
                break;

            case TYPE_INVALID:
                ((TextViewHolder) holder).textView.setText(activity.getResources().getString(com.zalvotec.who.nativegame.R.string.invalid_message));
                if (isSystemUser(chatMessage.getUid())) {
                    ((TextViewHolder) holder).textView.setTextColor(activity.getResources().getColor(R.color.color_7F000000));
                } else {
                    ((TextViewHolder) holder).textView.setTextColor(activity.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
                }

                break;
        }

    }

    /**
     * Values 1 to 6 map to their own face; anything else, such as 0 or 7, shows dice_1.
     */
    private int getDiceDrawable(int n) {
        switch (n) {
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
            default:
                return R.drawable.dice_1;
        }
    }

    /**
     * An empty url is ignored. Otherwise the shared player is stopped first. For the clip already
     * playing, playingUrl is cleared and the list redraws. For a new clip, playingUrl is set and
     * the download starts; its listener later posts the refresh and starts playback.
     */
    private void togglePlayback(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Stopping before either branch halts the old clip both when toggling off and when
        // switching to another clip.
        AMRSoundUtils.getInstance().stopPlaying(null);

        if (url.equals(playingUrl)) {
            playingUrl = null;
            handler.sendEmptyMessage(0);
        } else {
            playingUrl = url;
            if (!TextUtils.isEmpty(playingUrl)) {
                // The save path comes from the url, and the listener keeps the same url so its
                // callbacks can check whether it is still the one playing.
                DownloadManager.getInstance()
                        .create(playingUrl)
                        .setPath(WBStorageDirectoryManager.getAudioChatPathNameByUrl(playingUrl))
                        .setListener(new AudioDownloadListener(this, playingUrl))
                        .start();
            }

        }
    }

    /**
     * The system account is recognised by one fixed uid; its rows use msgColor or grey instead of
     * member colours.
     */
    public boolean isSystemUser(String uid) {
        return ("10000001".equals(uid));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch also covers TYPE_INVALID, so an invalid row has a textView for the
        // invalid-message string.
        switch (viewType) {
            case TYPE_TEXT:
                return new TextViewHolder(inflater.inflate(com.zalvotec.who.nativegame.R.layout.item_chat_text, parent, false));

            case TYPE_VOICE:
                return new VoiceViewHolder(inflater.inflate(R.layout.item_chat_voice, parent, false));

            case TYPE_IMAGE:
                return new ImageViewHolder(inflater.inflate(R.layout.item_chat_image, parent, false));

            case TYPE_DICE:
                return new DiceViewHolder(inflater.inflate(R.layout.item_chat_dice, parent, false));

            default:
                return new TextViewHolder(inflater.inflate(com.zalvotec.who.nativegame.R.layout.item_chat_text, parent, false));
        }
    }

    public void setOpenPlayerListener(GameEventListener openPlayerLis) {
        this.openPlayerListener = openPlayerLis;
    }

    public void setPlayerPanelCallback(OnOpenPlayerPanel callback) {
        this.playerPanelCallback = callback;
    }

    public void setResendCallback(OnResendImage callback) {
        this.resendCallback = callback;
    }

    /**
     * Static, and holds the adapter only weakly, so queued messages don't keep the adapter or its
     * activity reachable. Message 0 is the only one handled, and it redraws every row.
     */
    public static class AdapterHandler extends Handler {
        public WeakReference<NativeGameChatAdapter> adapterRef;

        public AdapterHandler(NativeGameChatAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGameChatAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            if (msg.what == 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stops the shared player if it is still playing when the activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (AMRSoundUtils.getInstance().isPlaying()) {
            AMRSoundUtils.getInstance().stopPlaying(null);
        }
    }

    /**
     * Name and avatar views found in every row layout; all the typed holders extend this class so
     * the header binding can cast to it.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView avatarView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_name);
            avatarView = itemView.findViewById(com.zalvotec.who.nativegame.R.id.user_icon);
        }
    }

    public static class TextViewHolder extends ChatViewHolder {
        public TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_text);
        }
    }

    public static class VoiceViewHolder extends ChatViewHolder {
        public ImageView voiceIcon;

        public VoiceViewHolder(View itemView) {
            super(itemView);
            voiceIcon = itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_voice);
        }
    }

    public static class ImageViewHolder extends ChatViewHolder {
        public ImageView imageView;
        public View foregroundView;
        public ImageView loadingView;
        public ImageView failView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_image);
            foregroundView = itemView.findViewById(com.zalvotec.who.nativegame.R.id.foregroud);
            loadingView = itemView.findViewById(com.zalvotec.who.nativegame.R.id.img_loading);
            failView = itemView.findViewById(com.zalvotec.who.nativegame.R.id.fail);
        }
    }

    public static class DiceViewHolder extends ChatViewHolder {
        public ImageView diceImage;

        public DiceViewHolder(View itemView) {
            super(itemView);
            diceImage = itemView.findViewById(com.zalvotec.who.nativegame.R.id.chat_dice);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
