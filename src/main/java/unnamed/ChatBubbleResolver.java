/*
 * Styles chat bubbles for text and voice messages, choosing a default or a custom look from the
 * sender (the current user or another user) and the bubble id. Custom looks come from BubbleInfo
 * and VoiceBubbleInfo records keyed by bubble id. An id missing from the maps starts a batched
 * network request, and on success the maps are filled and the listener is told to rebind. Bubble
 * images are downloaded with Glide into a static bitmap cache and turned into per-resolver
 * nine-patch drawables; the listener is told again, so a new bubble usually takes two binds to
 * appear. Call release() to cancel pending requests.
 */
package unnamed;

import android.util.LruCache;
import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk;
import com.zalvotec.who.friend.bean.BubbleInfo;
import com.zalvotec.who.friend.bean.VoiceBubbleInfo;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

public class ChatBubbleResolver {
    public static final int SEND_BUBBLE_TYPE = 1;
    /**
     * RECEIVE_BUBBLE_TYPE's value 2 is also the message-type value that applyVoiceBubble checks
     * before it draws any voice bubble.
     */
    public static final int RECEIVE_BUBBLE_TYPE = 2;
    /**
     * Weak, so the resolver does not keep the caller's Context alive; both apply methods return
     * early once it has been cleared.
     */
    public WeakReference<Context> contextRef;
    /**
     * Maps bubble id to text bubble config. An id present here is applied directly, and an id
     * absent here is fetched first.
     */
    public Map<String, BubbleInfo> bubbleInfoMap;
    /**
     * Ids already sent in a text-bubble request. An id leaves only when its response entry is
     * stored, or when any failure clears the whole deque.
     */
    public LinkedBlockingDeque<String> requestedBubbleIds;
    public BubbleUpdateListener listener;
    /**
     * URLs with a text-bubble Glide load in flight, so repeated binds of one bubble start only one
     * download.
     */
    public LinkedBlockingDeque<String> loadingUrls;
    /**
     * Per-resolver cache of nine-patch drawables built from downloaded text bubble images, keyed
     * by image URL.
     */
    public Map<String, NinePatchDrawable> ninePatchCache;
    /**
     * When this field is GAMECHAT or msgFrom is GAME_CHAT, default bubbles from other senders use
     * the light drawable and black text instead of skin resources.
     */
    public MsgType msgType;
    public MsgFrom msgFrom;
    /**
     * Collects every bubble-info request so release() can cancel them together.
     */
    public CompositeSubscription subscription;
    /**
     * Shared by all resolvers and by both the text and voice paths. LruCache's default sizeOf
     * counts entries, so it holds at most ten bitmaps whatever their byte size.
     */
    public static LruCache<String, Bitmap> bitmapCache = new LruCache<>(10);

    // 语音气泡
    public Map<String, VoiceBubbleInfo> voiceBubbleInfoMap;
    /**
     * Voice bubble ids already requested, with the same dedupe rule as requestedBubbleIds.
     */
    public LinkedBlockingDeque<String> requestedVoiceIds;
    /**
     * loadVoiceBackground stores image URLs here while their Glide load is in flight, so it does
     * not start a second load for the same URL.
     */
    public LinkedBlockingDeque<String> pendingVoiceIds;
    /**
     * Voice counterpart of ninePatchCache. It is kept separate, so text and voice drawables for
     * the same URL are built and cleared independently.
     */
    public Map<String, NinePatchDrawable> voiceNinePatchCache;


    public ChatBubbleResolver(Context context) {
        contextRef = new WeakReference<>(context);
        // Must run before any apply or request method, because those dereference the maps, deques
        // and subscription it creates.
        initData();
    }

    public void setMsgFrom(MsgFrom msgFrom) {
        this.msgFrom = msgFrom;
    }

    public void setListener(BubbleUpdateListener listener) {
        this.listener = listener;
    }

    public interface BubbleUpdateListener {
        void onBubbleInfoUpdated();
    }

    /**
     * 应用文本气泡逻辑：
     * 1. 如果是自己的消息，则对应自己的气泡（发送气泡）或默认自己气泡；
     * 2. 如果是他人的消息，则对应对方的气泡（接收气泡）或默认对方气泡；
     * 3. 对方的默认气泡根据当前消息类型判断是否为游戏聊天样式。
     *
     * @param bubbleId 气泡ID
     * @param view     用于应用气泡的文本视图
     * @param senderId 消息发送者ID
     * @param msgType  消息类型，为 0 时才应用文本气泡
     */
    public final void applyTextBubble(String bubbleId, View view, String senderId, int msgType) {
        // isSelfSender picks the half of the config to use: another user's messages get
        // receive-side styling, and the current user's messages get send-side styling.
        if (!isSelfSender(senderId)) {
            // 对方发送的消息
            if (contextRef == null || contextRef.get() == null) return;
            // 先检查 bubbleId 是否有效，若为空或等于 "0" 则使用默认样式
            if (TextUtils.isEmpty(bubbleId) || TextUtils.equals(bubbleId, "0")) {
                // Default styling applies only to text messages (msgType 0). Any other type
                // returns without touching the view.
                if (msgType == 0) {
                    // 根据 msgType 判断是否为游戏聊天类型
                    if (this.msgType == MsgType.GAMECHAT || msgFrom == MsgFrom.GAME_CHAT) {
                        // view must be a TextView on this path, or the cast throws
                        // ClassCastException.
                        TextView contentView = (TextView) view;
                        view.setBackgroundResource(com.zalvotec.business.base.R.drawable.chat_other_light_bg_light);
                        contentView.setTextColor(contextRef.get().getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
                    } else {
                        TextView contentView = (TextView) view;
                        // Skin lookups by name can throw. Any exception falls back to the bundled
                        // light background and black text, the same look as the game-chat case.
                        try {
                            contentView.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
                            view.setBackground(SkinManager.getInstance().getSkinResources().getDrawable("chat_other_light_bg"));
                        } catch (Exception e) {
                            // 皮肤资源获取失败时使用默认资源
                            e.printStackTrace();
                            view.setBackgroundResource(com.zalvotec.business.base.R.drawable.chat_other_light_bg_light);
                            contentView.setTextColor(contextRef.get().getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
                        }
                    }
                }
                return;
            }
            // 如果缓存中没有该气泡信息，则请求接口加载信息
            if (!bubbleInfoMap.containsKey(bubbleId)) {
                // The view is left as it is for now. When the response arrives,
                // onBubbleInfoUpdated prompts the caller to bind again, and the cached branch
                // below runs.
                requestBubbleInfo(RECEIVE_BUBBLE_TYPE, bubbleId);
            } else {
                if (contextRef == null) return;
                switch (msgType) {
                    case 0:
                        // A missing record or an empty receiveBubbleUrl leaves the background
                        // unchanged. Otherwise the image is set now if cached, or later after the
                        // listener triggers a rebind.
                        if (bubbleInfoMap.get(bubbleId) != null && !TextUtils.isEmpty(bubbleInfoMap.get(bubbleId).receiveBubbleUrl)) {
                            loadBubbleBackground(contextRef.get(), bubbleInfoMap.get(bubbleId).receiveBubbleUrl, view);
                        }
                        TextView contentView = (TextView) view;
                        try {
                            // isValidHexColor throws NumberFormatException, an
                            // IllegalArgumentException, for non-hex digits. So "#GG0000" lands in
                            // the catch and gets black, just as a wrongly sized value like "#FFF"
                            // gets black from the else branch.
                            if (isValidHexColor(bubbleInfoMap.get(bubbleId).fontColor)) {
                                contentView.setTextColor(Color.parseColor(bubbleInfoMap.get(bubbleId).fontColor));
                            } else {
                                contentView.setTextColor(contextRef.get().getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            contentView.setTextColor(contextRef.get().getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
                        }
                        break;
                }
            }
        } else {
            // 自己发送的消息
            if (contextRef == null || contextRef.get() == null) return;
            if (TextUtils.isEmpty(bubbleId) || TextUtils.equals(bubbleId, "0")) {
                // The current user's default text bubble is a fixed self background with
                // color_313131 text, with no skin or game-chat variants.
                if (msgType == 0) {
                    // 默认自己气泡，直接设置字体颜色和默认气泡图
                    TextView contentView = (TextView) view;
                    contentView.setTextColor(contextRef.get().getResources().getColor(com.zalvotec.core.gamestart.R.color.color_313131));
                    view.setBackgroundResource(com.zalvotec.who.friend.R.drawable.big_chat_self_bg);
                }
                return;
            }
            // Same fetch-then-rebind flow as the receive side, but the request passes
            // SEND_BUBBLE_TYPE.
            if (!bubbleInfoMap.containsKey(bubbleId)) {
                // 缓存中没有该气泡信息，发起请求
                requestBubbleInfo(SEND_BUBBLE_TYPE, bubbleId);
            } else {
                switch (msgType) {
                    case 0:
                        // The send side reads sendBubbleUrl from the same BubbleInfo record that
                        // received messages use.
                        if (bubbleInfoMap.get(bubbleId) != null && !TextUtils.isEmpty(bubbleInfoMap.get(bubbleId).sendBubbleUrl)) {
                            loadBubbleBackground(contextRef.get(), bubbleInfoMap.get(bubbleId).sendBubbleUrl, view);
                        }
                        TextView contentView = (TextView) view;
                        try {
                            if (isValidHexColor(bubbleInfoMap.get(bubbleId).fontColor)) {
                                contentView.setTextColor(Color.parseColor(bubbleInfoMap.get(bubbleId).fontColor));
                            } else {
                                contentView.setTextColor(contextRef.get().getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            contentView.setTextColor(contextRef.get().getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
                        }
                        break;
                }
            }
        }
    }

    /**
     * 应用语音气泡逻辑：
     * 根据 senderId 决定加载哪一部分配置（发送或接收），并在 msgType 为 2 时设置对应的背景图、暂停图和字体颜色。
     *
     * @param bubbleId      气泡ID
     * @param view          用于应用气泡的视图（一般为消息主容器）
     * @param contentView   文本内容视图，用于设置字体颜色
     * @param pauseImageView 暂停图片视图，用于设置暂停状态图片
     * @param senderId      消息发送者ID
     * @param msgType       消息类型
     */
    public final void applyVoiceBubble(String bubbleId, View view, TextView contentView, ImageView pauseImageView, String senderId, int msgType) {
        // Every styling path here writes to view, contentView and pauseImageView, so callers must
        // pass all three non-null.
        if (!isSelfSender(senderId)) {
            //对方发送
            if (contextRef == null || contextRef.get() == null) return;
            if (TextUtils.isEmpty(bubbleId) || TextUtils.equals(bubbleId, "0")) {
                // Default voice styling happens only when msgType equals 2, the value of
                // RECEIVE_BUBBLE_TYPE.
                if (RECEIVE_BUBBLE_TYPE == msgType) {
                    if (this.msgType == MsgType.GAMECHAT || msgFrom == MsgFrom.GAME_CHAT) {
                        if (contextRef.get() != null) contentView.setTextColor(ContextCompat.getColor(contextRef.get(), com.zalvotec.sdk.permission.R.color.color_000000));
                        pauseImageView.setImageResource(com.zalvotec.who.friend.R.drawable.ic_voice_play_default_light);
                        view.setBackgroundResource(com.zalvotec.business.base.R.drawable.chat_other_light_bg_light);
                    } else {
                        // All three skin lookups run before any view is changed. A failure in any
                        // of them leaves the view untouched until the catch applies the light
                        // defaults.
                        try {
                            int bubbleTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
                            Drawable backgroundDrawable = SkinManager.getInstance().getSkinResources().getDrawable("chat_other_light_bg");
                            Drawable voicePlayIcon = SkinManager.getInstance().getSkinResources().getDrawable("ic_voice_play_default");
                            view.setBackground(backgroundDrawable);
                            pauseImageView.setImageDrawable(voicePlayIcon);
                            if (contextRef.get() != null) contentView.setTextColor(bubbleTextColor);
                        }catch (Exception e) {
                            e.printStackTrace();
                            // 皮肤资源获取失败时使用默认资源
                            if (contextRef.get() != null) contentView.setTextColor(ContextCompat.getColor(contextRef.get(), com.zalvotec.sdk.permission.R.color.color_000000));
                            pauseImageView.setImageResource(com.zalvotec.who.friend.R.drawable.ic_voice_play_default_light);
                            view.setBackgroundResource(com.zalvotec.business.base.R.drawable.chat_other_light_bg_light);
                        }
                    }
                }
                return;
            } else {
                // A null map counts as a miss; requestVoiceBubbleInfo creates the map before
                // filling it.
                if (voiceBubbleInfoMap == null || TextUtils.isEmpty(bubbleId) || !voiceBubbleInfoMap.containsKey(bubbleId)) {
                    requestVoiceBubbleInfo(bubbleId);
                } else {
                    if (contextRef == null) return;
                    switch (msgType) {
                        // Only msgType 2 applies a cached voice bubble. The background, pause
                        // image and font color are each applied only when present in the receive
                        // config.
                        case 2:
                            VoiceBubbleInfo info = voiceBubbleInfoMap.get(bubbleId);
                            if (info == null) return;
                            VoiceBubbleInfo.ReceiveBean receive = info.receive;
                            if (receive == null) return;
                            if (!TextUtils.isEmpty(receive.backgroundUrl)) {
                                // The background is set now only if its nine-patch or bitmap is
                                // cached. Otherwise loadVoiceBackground downloads it, and the
                                // listener triggers a rebind.
                                loadVoiceBackground(contextRef.get(), receive.backgroundUrl, view);
                            }
                            if (!TextUtils.isEmpty(receive.pauseImg)) {
                                // The pause image is not cached here; ImageLoader loads it
                                // straight into the view on each bind.
                                loadPauseImage(contextRef.get(), receive.pauseImg, pauseImageView);
                            }
                            try {
                                // An empty or malformed fontColor falls back to color_000000. For
                                // example, "#12345" parses but has length 6, so it is rejected.
                                if (!TextUtils.isEmpty(receive.fontColor) && isValidHexColor(receive.fontColor)) {
                                    contentView.setTextColor(Color.parseColor(receive.fontColor));
                                } else {
                                    if (contextRef.get() != null) contentView.setTextColor(ContextCompat.getColor(contextRef.get(), com.zalvotec.sdk.permission.R.color.color_000000));
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                                if (contextRef.get() != null) contentView.setTextColor(ContextCompat.getColor(contextRef.get(), com.zalvotec.sdk.permission.R.color.color_000000));
                            }
                            break;
                    }
                }
            }
        } else {
            if (contextRef == null || contextRef.get() == null) return;
            if (TextUtils.isEmpty(bubbleId) || TextUtils.equals(bubbleId, "0")) {
                // The current user's default voice bubble reuses the self text-bubble background,
                // with the light play icon and color_000000 text.
                if (RECEIVE_BUBBLE_TYPE == msgType) {
                    if (contextRef.get() != null) contentView.setTextColor(ContextCompat.getColor(contextRef.get(), com.zalvotec.sdk.permission.R.color.color_000000));
                    pauseImageView.setImageResource(com.zalvotec.who.friend.R.drawable.ic_voice_play_default_light);
                    view.setBackgroundResource(com.zalvotec.who.friend.R.drawable.big_chat_self_bg);
                }
                return;
            } else {
                if (voiceBubbleInfoMap == null || TextUtils.isEmpty(bubbleId) || !voiceBubbleInfoMap.containsKey(bubbleId)) {
                    requestVoiceBubbleInfo(bubbleId);
                } else {
                    switch (msgType) {
                        case 2:
                            VoiceBubbleInfo info = voiceBubbleInfoMap.get(bubbleId);
                            if (info == null) return;
                            VoiceBubbleInfo.SendBean send = info.send;
                            if (send == null) return;
                            // Images are requested only while the Context is still held, but the
                            // font color below is applied either way.
                            if (contextRef.get() != null) {
                                if (!TextUtils.isEmpty(send.backgroundUrl)) {
                                    loadVoiceBackground(contextRef.get(), send.backgroundUrl, view);
                                }
                                if (!TextUtils.isEmpty(send.pauseImg)) {
                                    loadPauseImage(contextRef.get(), send.pauseImg, pauseImageView);
                                }
                            }
                            try {
                                // isValidHexColor returns false for null, so a missing
                                // send.fontColor falls back to color_000000 without an explicit
                                // empty check.
                                if (isValidHexColor(send.fontColor)) {
                                    contentView.setTextColor(Color.parseColor(send.fontColor));
                                } else {
                                    if (contextRef.get() != null) contentView.setTextColor(ContextCompat.getColor(contextRef.get(), com.zalvotec.sdk.permission.R.color.color_000000));
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                                if (contextRef.get() != null) contentView.setTextColor(ContextCompat.getColor(contextRef.get(), com.zalvotec.sdk.permission.R.color.color_000000));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    // 取出气泡对应的播放中 SVGA 地址，没有则返回空串
    public String getVoicePlayingSvga(String bubbleId, String senderId){
        // Unlike the apply methods, this never requests a missing id, so it returns empty until an
        // apply call has fetched the voice config. The sender decides whether the receive or send
        // side is read.
        if (voiceBubbleInfoMap != null && voiceBubbleInfoMap.size() >=0) {
            if (!TextUtils.isEmpty(bubbleId) && voiceBubbleInfoMap.containsKey(bubbleId)) {
                if (voiceBubbleInfoMap.containsKey(bubbleId)) {
                    if (contextRef == null || contextRef.get() == null) return "";
                    VoiceBubbleInfo info = voiceBubbleInfoMap.get(bubbleId);
                    if (!isSelfSender(senderId)) {//对方
                        if (info != null && info.receive != null){
                            return info.receive.playingSvga;
                        }
                    }else { //自己
                        if (info != null && info.send != null){
                            return info.send.playingSvga;
                        }
                    }
                }
            }
        }
        return "";
    }

    public void bindTextBubble(String bubbleId, TextView textView, String senderId, int msgType) {
        // Entry point that narrows the view to TextView, which applyTextBubble casts to on every
        // styling path.
        applyTextBubble(bubbleId, textView, senderId, msgType);
    }

    public void bindVoiceBubble(String bubbleId, View view, TextView contentView, ImageView pauseImageView, String senderId, int msgType) {
        applyVoiceBubble(bubbleId, view, contentView, pauseImageView, senderId, msgType);
    }

    public final void requestBubbleInfo(int msgType, String... bubbleIds) {
        // At least one id is required, because with none deleteCharAt(-1) throws. Ids are joined
        // with commas: ("12", "34") becomes "12,34" once the trailing comma is removed.
        if (bubbleIds == null) return;
        StringBuilder idBuilder = new StringBuilder();
        for (String id : bubbleIds) {
            idBuilder.append(id).append(",");
            // An id that is already in flight makes the whole call return without sending a
            // request.
            if (requestedBubbleIds.contains(id)) return;
            requestedBubbleIds.add(id);
        }
        idBuilder.deleteCharAt(idBuilder.length() - 1);
        // The subscription is added to the composite so that release() can cancel it before its
        // callbacks run.
        subscription.add(FriendChatApiClient.getInstance().getBubbleInfo(idBuilder.toString())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>(){
                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        if (jsonElement != null) {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            for (String id : bubbleIds) {
                                // Ids that are absent from the response, or already cached, are
                                // not stored and stay in requestedBubbleIds. Later calls for them
                                // return early until a failure clears the deque.
                                if (jsonObject.has(id) && !bubbleInfoMap.containsKey(id)) {
                                    BubbleInfo info = GsonHolder.getGson().fromJson(jsonObject.get(id).getAsJsonObject(), BubbleInfo.class);
                                    bubbleInfoMap.put(id, info);
                                    requestedBubbleIds.remove(id);
                                }
                            }
                            BubbleCacheManager.getInstance().save(false);
                            // Fires once per response even if no new id was stored. This prompts
                            // the caller to rebind, so the cached branch of applyTextBubble runs.
                            if (listener != null) listener.onBubbleInfoUpdated();
                        }
                    }

                    @Override
                    public void onFail(int status, String msg, JsonElement jsonElement) {
                        // Any failure clears every pending id, including ids from other in-flight
                        // requests, so the next bind retries them all.
                        requestedBubbleIds.clear();
                    }

                    @Override
                    public void onException(Throwable e) {
                        requestedBubbleIds.clear();
                    }
                }));
    }

    public final void requestVoiceBubbleInfo(String... bubbleIds) {
        if (bubbleIds == null) return;
        // Created lazily here so that the success callback always has a map to write into.
        if (voiceBubbleInfoMap == null) voiceBubbleInfoMap = new ConcurrentHashMap<>();
        StringBuilder idBuilder = new StringBuilder();
        for (String id : bubbleIds) {
            idBuilder.append(id).append(",");
            // 检查 requestedVoiceIds 是否为 null
            if (requestedVoiceIds != null) {
                if (requestedVoiceIds.contains(id)) return;
                requestedVoiceIds.add(id);
            }
        }
        idBuilder.deleteCharAt(idBuilder.length() - 1);
        subscription.add(FriendChatApiClient.getInstance().getChatVoiceBubbleInfo(idBuilder.toString())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        if (jsonElement != null) {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            for (String id : bubbleIds) {
                                if (jsonObject.has(id) && !voiceBubbleInfoMap.containsKey(id)) {
                                    VoiceBubbleInfo info = GsonHolder.getGson().fromJson(jsonObject.get(id).getAsJsonObject(), VoiceBubbleInfo.class);
                                    // A response entry that deserializes to null is skipped, and
                                    // its id stays requested.
                                    if (info != null) {
                                        voiceBubbleInfoMap.put(id, info);
                                        requestedVoiceIds.remove(id);
                                    }
                                }
                            }
                            BubbleCacheManager.getInstance().save(true);
                            // The voice path passes true to save and the text path passes false.
                            // Both then notify the listener once per response.
                            if (listener != null) listener.onBubbleInfoUpdated();
                        }
                    }

                    @Override
                    public void onFail(int status, String msg, JsonElement jsonElement) {
                        requestedVoiceIds.clear();
                    }

                    @Override
                    public void onException(Throwable e) {
                        requestedVoiceIds.clear();
                    }
                }));
    }


    public final void initData() {
        // Uses the maps BubbleCacheManager returns when present, so the configs in them apply
        // without a request. The dedupe deques and drawable caches always start empty.
        if (BubbleCacheManager.getInstance().getBubbleInfos() != null) {
            bubbleInfoMap = BubbleCacheManager.getInstance().getBubbleInfos();
        } else {
            bubbleInfoMap = new ConcurrentHashMap<>();
        }
        requestedBubbleIds = new LinkedBlockingDeque<>();
        loadingUrls = new LinkedBlockingDeque<>();
        ninePatchCache = new ConcurrentHashMap<>();
        subscription = new CompositeSubscription();

        // 语音
        if (BubbleCacheManager.getInstance().getVoiceBubbleInfos() != null) {
            voiceBubbleInfoMap = BubbleCacheManager.getInstance().getVoiceBubbleInfos();
        } else {
            voiceBubbleInfoMap = new ConcurrentHashMap<>();
        }
        requestedVoiceIds = new LinkedBlockingDeque<>();
        pendingVoiceIds = new LinkedBlockingDeque<>();
        voiceNinePatchCache = new ConcurrentHashMap<>();
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public boolean isOtherSender(String senderId) {
        return !isSelfSender(senderId);
    }

    public boolean isSelfSender(String senderId) {
        // An empty id from UserSession.c() makes every sender count as another user, so styling
        // falls back to the receive side.
        String currentUserId = UserSession.c();
        return !TextUtils.isEmpty(currentUserId) && TextUtils.equals(currentUserId, senderId);
    }

    /**
     * Looks in three places in order: this resolver's ninePatchCache, then the static bitmapCache
     * (building and caching a nine-patch from it), then a Glide download. Only the first two set
     * the view; a download fills both caches and calls the listener, so the next bind hits the
     * first tier.
     */
    public final void loadBubbleBackground(Context context, String url, View view) {
        if (ninePatchCache.containsKey(url)) {
            // newDrawable gives each view its own drawable sharing the cached constant state,
            // because one Drawable instance cannot hold separate bounds and callbacks for several
            // views.
            view.setBackground(ninePatchCache.get(url).getConstantState().newDrawable());
            return;
        }

        Bitmap bitmap = bitmapCache.get(url);
        if (bitmap != null) {
            // A bitmap cached by another resolver or by the voice path is reused here, so no
            // second download happens.
            NinePatchDrawable ninePatchDrawable = NinePatchChunk.create9PatchDrawable(context, bitmap, null);
            ninePatchCache.put(url, ninePatchDrawable);
            view.setBackground(ninePatchDrawable.getConstantState().newDrawable());
            return;
        }

        // Stops a second download while one for this URL is in flight. The entry is removed on
        // ready, clear or failure.
        if (loadingUrls.contains(url)) return;
        loadingUrls.add(url);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        // A copy is cached, so the stored bitmap is separate from the one Glide
                        // manages for this target.
                        Bitmap copy = resource.copy(resource.getConfig(), true);
                        bitmapCache.put(url, copy);
                        NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(context, copy, null);
                        ninePatchCache.put(url, drawable);
                        loadingUrls.remove(url);
                        if (listener != null) listener.onBubbleInfoUpdated();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the target, the drawable built from it is dropped too.
                        // The next bind then falls back to bitmapCache or a fresh download.
                        ninePatchCache.remove(url);
                        loadingUrls.remove(url);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed URL is not remembered, so any later bind retries the download.
                        loadingUrls.remove(url);
                    }
                });
    }


    public final void loadPauseImage(Context context, String url, ImageView imageView) {
        // Does nothing when the Context has been cleared or the view is null.
        if (context == null || imageView == null) return;
        ImageLoader.loadUrl(context, url, imageView);

    }

    public final void loadVoiceBackground(Context context, String url, View view) {
        // Same three-tier lookup as loadBubbleBackground, but it uses voiceNinePatchCache and
        // pendingVoiceIds and null-checks both.
        if (voiceNinePatchCache != null && voiceNinePatchCache.containsKey(url)) {
            view.setBackground(voiceNinePatchCache.get(url).getConstantState().newDrawable());
            return;
        }

        Bitmap bitmap = bitmapCache.get(url);
        if (bitmap != null) {
            NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(context, bitmap, null);
            voiceNinePatchCache.put(url, drawable);
            view.setBackground(drawable.getConstantState().newDrawable());
            return;
        }

        if (pendingVoiceIds != null && pendingVoiceIds.contains(url)) return;
        if (pendingVoiceIds != null) {
            pendingVoiceIds.add(url);
        }


        // 缓存中没有图片，需要异步加载
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        Bitmap copy = resource.copy(resource.getConfig(), true);
                        bitmapCache.put(url, copy);
                        NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(context, copy, null);
                        voiceNinePatchCache.put(url, drawable);
                        // The URL is removed only after both caches are filled. A rebind triggered
                        // by the listener then finds the drawable instead of starting another
                        // load.
                        if (pendingVoiceIds != null && pendingVoiceIds.contains(url)) {
                            pendingVoiceIds.remove(url);
                        }
                        if (listener != null) listener.onBubbleInfoUpdated();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        voiceNinePatchCache.remove(url);
                        if (pendingVoiceIds != null) pendingVoiceIds.remove(url);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (pendingVoiceIds != null) pendingVoiceIds.remove(url);
                    }
                });
    }

    public final boolean isValidHexColor(String color) {
        // Throws NumberFormatException when the part after '#' is not hex or is too long for a
        // long, so every caller wraps it in a catch of IllegalArgumentException. For example,
        // "#FF3366" is true (length 7), "#80FF3366" is true (length 9), and "FF3366" is false
        // because it has no '#'.
        if (color != null && color.length() > 0 && color.charAt(0) == '#') {
            Long.parseLong(color.substring(1), 16); // 验证字符串是否为有效的十六进制
            return color.length() == 7 || color.length() == 9; // 检查长度是否对应 RGB 或 ARGB
        }
        return false;
    }

    public void release() {
        // 取消未完成的请求订阅
        if (subscription != null) {
            // A CompositeSubscription stays unsubscribed, so requests made after release() are
            // cancelled as soon as they are added.
            subscription.unsubscribe();
        }
    }
}
