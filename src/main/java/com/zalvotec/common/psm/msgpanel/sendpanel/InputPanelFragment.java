/*
 * Builds the chat input bar: text field with quotes and mentions, hold-to-talk voice button, quick
 * emoji strip, and plugin, smiley, album, camera, call, game and gift entries. Host setters supply
 * the chat identity, a SendPanel for the smiley and plugin panels and an optional
 * ChatActionCallback, which text, emoji and voice sends prefer over an activity implementing it.
 * onViewCreated binds views, wires listeners and applies stored settings; onStart and onStop carry
 * the draft and voice mode through DraftCache and VoiceStateCache. Recording runs on recordState
 * through onVoiceTouch, and onRecordFinished uploads and sends the file.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpProgressHandler;
import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.ChatDialogEmojiItemBinding;
import com.zalvotec.business.base.databinding.ChatLightInteractionItemBinding;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.LightInteractionConfig;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.common.util.sound.SoundMeter;
import com.zalvotec.common.psm.common.util.sound.SoundRecorder;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.PluginsFragment;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;
import com.zalvotec.common.psm.msgpanel.plugin.AbstractPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.CameraPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.VoicePluginFragment;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.common.widget.gif.GifPopupHelper;
import com.zalvotec.common.widget.gif.GifsSearchModel;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.DraftInfo;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.sdk.core.storage.db.dao.QuoteInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import permissions.dispatcher.OnNeverAskAgain;
import unnamed.RouteNavigator;
import unnamed.AtMentionUtils;
import unnamed.DeviceCompat;
import unnamed.ApiManager;
import unnamed.ChatApiService;
import com.alibaba.android.arouter.launcher.ARouter;
import permissions.dispatcher.OnPermissionDenied;
import unnamed.TextInputTarget;
import unnamed.ChatPanelHost;
import rx.Subscription;
import unnamed.MainHandler;
import unnamed.SkinManager;
import unnamed.KeyboardStateListener;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ChatActionCallback;
import unnamed.GameRoomRefreshEvent;
import unnamed.ClickTracker;
import unnamed.RtcManager;
import unnamed.DraftCache;
import unnamed.SendFrequencyChecker;
import unnamed.AudioPlayerManager;
import unnamed.SimpleSubscriber;
import unnamed.GameRoomListener;
import unnamed.AppInfoSpManager;
import unnamed.ActionCallback;
import unnamed.FaceToggleStateUtil;
import permissions.dispatcher.RuntimePermissions;
import unnamed.PermissionHelper;
import unnamed.PanelRedDotManager;
import permissions.dispatcher.PermissionRequest;
import unnamed.UserSession;
import unnamed.PluginRegistry;
import unnamed.RecordingAudioPauser;
import unnamed.MusicEvent;
import permissions.dispatcher.OnShowRationale;
import unnamed.DensityUtils;
import unnamed.ServerTimeManager;
import unnamed.Suspendable;
import unnamed.NamedCountValue;
import unnamed.KeyboardHeightChangeListener;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import permissions.dispatcher.NeedsPermission;
import unnamed.KeyboardPopupWindow;
import unnamed.ImageUrlUtil;
import unnamed.PermissionGuideWindow;
import unnamed.ViewClickBinder;
import unnamed.LightInteractionManager;
import unnamed.VoiceStateCache;
import unnamed.ViewUtils;
import unnamed.PluginItem;
import unnamed.ItemViewFactory;
import unnamed.TrackEventReporter;
import unnamed.PickerCallback;
import unnamed.SchedulerProvider;
import unnamed.HttpResultCallback;
import unnamed.PictureMessageCache;
import unnamed.CommunicationStatusManager;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.PickerHost;
import unnamed.ToastUtil;
import unnamed.Marker2;
import unnamed.EditableChangeListener;
import unnamed.MatchStateHelper;
import unnamed.GsonProvider;
import unnamed.SystemBarUtil;

/**
 * 消息面板，组合输入和面板按钮，以及表情和插件面板
 */
@RuntimePermissions
public class InputPanelFragment extends Fragment
        implements View.OnClickListener, PickerCallback, TextWatcher,
        TextInputTarget, ChatPanelHost, SoundRecorder.RecordListener, SensorEventListener,
        KeyboardStateListener, View.OnFocusChangeListener,
        View.OnLayoutChangeListener {

    /**
     * 倒计时秒数
     */
    public static final int COUNT_DOWN_SECONDS = 10;
    /**
     * 开始录音后，开始倒计时前等待的秒数
     */
    public static final long COUNT_DOWN_DELAY_SECONDS = 50L;
    /**
     * 输入框
     */
    public EditText inputEdit;
    /**
     * 插件面板按钮
     */
    public ImageView pluginsBtn;
    /**
     * 插件头标红点
     */
    public ImageView pluginsRedDot;
    /**
     * 键盘和按钮的父容器
     */
    public ConstraintLayout rootLayout;
    /**
     * 封面
     *
     * @see #setCoverState(boolean, String, int)
     */
    public ImageView coverImageView;
    /**
     * 封面文字
     */
    public TextView coverText;

    /**
     * Background image of the cover overlay; setCoverImages swaps its drawable and skips the work
     * while this is still null, that is, before onViewCreated has bound it.
     */
    public ImageView coverBgImage;

    public ImageView coverOpenPlugBtn;

    /**
     * Strict cover: when setCoverState gets coverType 1 it shows this layout, hides rootLayout
     * (the whole input row) and writes the message into strictCoverText.
     */
    public View strictCoverLayout;
    public View strictCoverDivider;
    public TextView strictCoverText;

    /**
     * Cleared after a text send or a kept voice recording when the msg_interval argument is
     * positive, and set again by MessageIntervalTask on the Timer's own thread, which is why it is
     * volatile. Only the voice button's touch listener reads it, so text sends are not held back
     * by it.
     */
    public volatile boolean canSend = true;
    /**
     * Created in onViewCreated and cancelled in onDestroyView, so intervals can be scheduled only
     * while the view exists; each send schedules a fresh one-shot MessageIntervalTask on it.
     */
    public Timer messageIntervalTimer;
    /**
     * Kept so onDestroyView can unregister the callbacks that onViewCreated registers on the
     * parent fragment manager; it is set to null after unregistering.
     */
    private FragmentManager.FragmentLifecycleCallbacks pluginsLifecycleCallbacks;

    /**
     * 是否显示输入框附近的封面以及文字
     */
    public boolean showCover = false;
    /**
     * 封面文字
     */
    public String coverMessage = "";
    /**
     * 封面类型 1：隐藏输入区域并显示严格封面  其他：在输入区域上显示封面
     */
    public int coverType = 0;
    /**
     * 封面颜色
     */
    public int coverColor;

    /**
     * 封面icon
     */
    public ImageView coverIcon;

    /**
     * 按住讲话按钮
     */
    public TextView voiceBtn;
    /**
     * 切换语音、文字输入模式按钮
     */
    public ImageView changeInputModeBtn;
    /**
     * 当前输入模式
     */
    public InputType inputMode = InputType.INIT;
    /**
     * 是否有焦点
     */
    public boolean inputFocused = false;
    /**
     * 录制状态 1 可以录制  2 正在录制
     */
    public int recordState = 1;
    /**
     * 录制是否超时
     */
    public boolean recordTooLong;

    /**
     * Runs this fragment's delayed UI work: the group room hint, the record warning hide, the
     * countdown reset and the game chat mute. onDestroy removes every pending callback and message
     * from it.
     */
    public final MainHandler uiHandler = new MainHandler();

    /**
     * Selects skin resources from SkinManager instead of fixed light drawables; it is saved and
     * restored with instance state, and applySkin runs from onViewCreated only when this is true,
     * so it has to be set before the view is created.
     */
    public boolean useDark = false;

    /**
     * uid is the key under which DraftCache and VoiceStateCache hold this chat's draft and voice
     * mode, and it is reported as the peer, group or room id in tracking. chatType picks tracking
     * names: 2 single_chat, 3 group_chat, 4 match_chat, 5 real_time_chat_room.
     */
    public String uid;
    public int chatType;
    public boolean isTempChat;
    public int groupType;
    public DraftInfo draftInfo;
    public MsgFrom msgFrom;

    /**
     * 要监听输入框或者编辑框的改变
     */
    public EditableChangeListener inputListener;

    /**
     * 埋点参数
     */
    public HashMap<String, String> sensorMap;
    /**
     * Stopped if it is playing when a recording starts, and released in onDestroy.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Shared recorder instance; this fragment is its listener only between onResume and onPause.
     */
    public SoundRecorder soundMeter = SoundRecorder.getInstance();
    /**
     * Holds the network subscriptions started here, all unsubscribed together in onDestroy.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * 倒数时间订阅
     */
    public Subscription voiceTimerSubscription;
    /**
     * 倒数时间可观察对象。
     * 等待一段时间后每秒发射一次，共发射10次
     */
    public Observable<Long> countDownObservable = Observable.interval(COUNT_DOWN_DELAY_SECONDS, 1L, TimeUnit.SECONDS)
            .take(COUNT_DOWN_SECONDS);

    /**
     * Hosts the smiley and plugin panels; onClick, appendText and the hide helpers call it without
     * a null check, so the host must set it before those run.
     */
    public SendPanel sendPanel;
    /**
     * Optional injected sender; when null, text, quick emoji and voice sends fall back to the
     * activity if it implements ChatActionCallback. It is also handed to the smileys panel and to
     * the voice and camera plugin fragments.
     */
    public ChatActionCallback messageSender;
    /**
     * Adapter of the quick emoji strip; it stays null until setupEmojiList runs, and
     * addLightInteractions checks it to decide whether to buffer.
     */
    public MVVMAdapter<Object> messageAdapter;
    /**
     * Registry indices of plugins allowed for chat types outside 2 to 5; null admits every index
     * in openPluginsPanel.
     */
    public List<Integer> allowedPluginTypes;
    /**
     * Light interactions that arrived before the adapter existed; setupEmojiList puts them at the
     * head of the strip and then sets this to null.
     */
    public List<LightInteractionConfig.ResItem> lightInteractionList;

    /**
     * Padded on top and shown together with quoteContainer while a quote is set.
     */
    public View quoteEditLayout;
    public View quoteContainer;
    public ImageView quoteCloseBtn;
    public TextView quoteTitle, quoteSubtitle;
    /**
     * Message quoted by the next text send; only text or image messages are kept here, and sending
     * or resetQuote clears it.
     */
    public MsgItem quoteItem;

    /**
     * 快捷表情列表
     */
    public RecyclerView emojiRecyclerView;
    /**
     * Time of the last Suspendable.suspend call made while typing; beforeTextChanged suspends
     * again only 10 seconds after it. Setting it to 0, as sends, onPause, voice mode and
     * onLayoutChange do, lets the next keystroke suspend at once.
     */
    public long lastMsgTime;

    public ImageView smileyBtn;
    public ImageView giftBtn;
    /**
     * Jump URL from refreshGiftVisibility; when empty the gift entry is hidden and a gift click
     * only tracks and clears the red dot.
     */
    public String giftUrl;
    public ImageView picBtn;
    public ImageView cameraBtn;
    /**
     * Group room icon and its status text, shown for the chat and group types PanelRedDotManager
     * allows.
     */
    public ImageView groupRoomIcon;
    public TextView groupRoomStateText;
    public ImageView callBtn;
    public ImageView gameBtn, giftRedDot;
    public TextView gameRedDot;
    /**
     * Game unread count from loadGameUnreadCount, shown on gameRedDot while nonzero and the game
     * entry is visible; a game click passes whether it was nonzero and then zeroes it.
     */
    public int unreadCount = 0;
    /**
     * Set by refreshGiftRedDot; a gift click reads it to clear the dot once and persist that.
     */
    public boolean showGiftRedDot;

    /**
     * Posted 5 seconds after setGroupRoomState(1) to hide the group room status text again.
     */
    public final Runnable hideRedDotTask = new Runnable() {

        @Override
        public void run() {
            if (groupRoomStateText.getVisibility() == View.VISIBLE) {
                groupRoomStateText.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Guide window shown alongside the record-audio permission request; dismissed when permission
     * is granted or before the permission guard flow starts.
     */
    public PermissionGuideWindow permissionDialog = null;

    /**
     * An empty Bundle exists from construction, so the reads of msg_interval and room_func_switch
     * work when the host passes no arguments; absent keys read as 0, which disables the send
     * interval.
     */
    public InputPanelFragment() {
        setArguments(new Bundle());
    }

    private void dismissPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Row for one light interaction, viewType 1: it loads the icon URL and shows the name; the
     * theme flag is exposed through isDarkTheme.
     */
    public static class LightInteractionItemViewModel extends BaseMvvmItemViewModel<LightInteractionConfig.ResItem, ChatLightInteractionItemBinding> {
        public final boolean useDark;

        public LightInteractionItemViewModel(Context context, boolean useDark) {
            super(context);
            this.useDark = useDark;
        }

        public boolean isDarkTheme() {
            return useDark;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_light_interaction_item;
        }

        @Override
        public void onBind(MvvmViewHolder<LightInteractionConfig.ResItem> viewHolder, LightInteractionConfig.ResItem res, int position) {
            super.onBind(viewHolder, res, position);
            ImageLoader.loadUrl(context, res.getIcon(), binding.icon);
            binding.name.setText(res.getName());
        }

        public void initView() {

        }
    }

    /**
     * Row for one quick emoji string, viewType 0, showing the text as it is.
     */
    public static class QuickEmojiItemViewModel extends BaseMvvmItemViewModel<String, ChatDialogEmojiItemBinding> {

        public QuickEmojiItemViewModel(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_dialog_emoji_item;
        }

        public void initView() {

        }

        @Override
        public void onBind(MvvmViewHolder<String> viewHolder, String emojiText, int position) {
            super.onBind(viewHolder, emojiText, position);
            binding.emojiText.setText(emojiText);
        }
    }

    /**
     * Builds the horizontal strip from two sources in order: buffered light interactions first,
     * then quick emoji strings. Items are typed by class, so a LightInteractionConfig.ResItem gets
     * viewType 1 and anything else viewType 0; clicks go to onEmojiItemClick. onViewCreated calls
     * it once, after which addLightInteractions prepends straight into the adapter.
     */
    public final void setupEmojiList() {
        messageAdapter = new MVVMAdapter<>(getContext());
        messageAdapter.setItemFactory(new ItemViewFactory<Object>() {
            @Override
            public BaseItemViewModel<?> createViewModel(Context context, ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    return new LightInteractionItemViewModel(context, useDark);
                }
                return new QuickEmojiItemViewModel(context);
            }

            @Override
            public int getItemViewType(int position, Object item) {
                boolean isInteraction = item instanceof LightInteractionConfig.ResItem;
                return isInteraction ? 1 : 0;
            }
        });
        emojiRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        emojiRecyclerView.setAdapter(messageAdapter);
        messageAdapter.setItemClickListener((view1, data, position)
                -> onEmojiItemClick(view1, data, position));
        List<Object> emojiList = new ArrayList<>();
        // Consumes the buffer so the same items are not added twice; later lists come in through
        // addLightInteractions.
        if (lightInteractionList != null) {
            emojiList.addAll(lightInteractionList);
            lightInteractionList = null;
        }
        // The user's saved setting is a JSON array of strings, e.g. ["a","b"] gives two items; an
        // empty setting falls back to the built-in string array.
        String emotionArray = UserInfoSPManager.getInstance().getBubbleChatQuickEmoji();
        List<String> chatEmojiList;
        if (TextUtils.isEmpty(emotionArray)) {
            chatEmojiList = Arrays.asList(getResources().getStringArray(R.array.common_str_array_chat_dialog_quick_emoji));
        } else {
            chatEmojiList = GsonProvider.getGson().fromJson(emotionArray, new TypeToken<List<String>>() {
            }.getType());
        }
        // Gson returns null for a JSON null, in which case only the light interactions are shown.
        if (chatEmojiList != null) {
            emojiList.addAll(chatEmojiList);
        }
        messageAdapter.addFirstDataSet(emojiList);
    }

    /**
     * Shares the send frequency limit with the send button. A light interaction goes through
     * LightInteractionManager with 1 for a temporary chat and 0 otherwise and is then tracked; a
     * string is tracked and sent as plain text with no quote, through the injected sender or else
     * the activity. Other item types are ignored.
     */
    private void onEmojiItemClick(View clickView, Object item, int position) {
        if (!SendFrequencyChecker.tryAcquire()) {
            ToastUtil.show("发送消息过于频繁");
            return;
        }
        if (item instanceof LightInteractionConfig.ResItem) {
            LightInteractionConfig.ResItem interaction = (LightInteractionConfig.ResItem) item;
            LightInteractionManager.INSTANCE.sendInteractionAtIndex(uid, msgFrom,
                    interaction.getId(), isTempChat ? 1 : 0);
            new TrackEventReporter.EventBuilder().clickType()
                    .pageName(isTempChat ? "temp_chat_page" : "private_chat")
                    .buttonName("interaction_emo")
                    .putStringParam("type", interaction.getName())
                    .putStringParam("to_uid", uid)
                    .send();
            return;
        }
        if (item instanceof String) {
            String emojiString = (String) item;
            trackFastEmoji(emojiString);
            if (messageSender != null) {
                messageSender.sendText(emojiString, null);
                return;
            }
            if (getActivity() instanceof ChatActionCallback) {
                ((ChatActionCallback) getActivity()).sendText(emojiString, null);
            }
        }
    }

    /**
     * Fetches the panel configuration and stores it in PanelRedDotManager, which every refresh
     * method queries; onCreate calls it only when no bean is cached and none is saved as JSON. A
     * failure leaves the manager as it was.
     */
    private void loadMessagePanelConfig() {
        subscriptions.add(ApiManager.getApi().getMessagePanel()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<MessagePanelBean>() {
                    @Override
                    public void onSuccess(MessagePanelBean data, String msg) {
                        if (data != null) {
                            PanelRedDotManager.getInstance().saveMessagePanelBean(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String mgs, MessagePanelBean data) {
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * onResume registers this fragment with ClickTracker and onDestroy unregisters it.
     */
    public final void setObserverRegistered(boolean register) {
        if (register) {
            ClickTracker.getInstance().register(this);
            return;
        }
        ClickTracker.getInstance().unregister(this);
    }

    /**
     * 注入页面信息和行为
     *
     * @param sensorMap send sensorMap
     */
    public void setSensorMap(HashMap<String, String> sensorMap) {
        this.sensorMap = sensorMap;
    }

    /**
     * A member picked from the group list becomes a mention in the field, not a reply.
     */
    @Override
    public void onGroupMember(GroupMemeber groupMemeber) {

        insertMention(groupMemeber.getUid(), groupMemeber.getNickname(), false);
    }

    /**
     * 设置引用输入区域的上内边距
     *
     * @param topDp 上内边距，单位dp
     */
    public final void setQuotePadding(float topDp) {
        if (quoteEditLayout.getPaddingTop() == topDp) return;

        // Only the top padding changes; setQuote and applyQuoteFromDraft use 8 dp while a quote is
        // shown and 0 when it is hidden.
        int paddingLeft = quoteEditLayout.getPaddingLeft();
        int paddingRight = quoteEditLayout.getPaddingRight();
        int paddingBottom = quoteEditLayout.getPaddingBottom();
        // Converts the dp value to pixels for the current display before applying it.
        int paddingTop = DensityUtils.dp2px(getContext(), topDp);
        quoteEditLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setUseDark(boolean useDark) {
        this.useDark = useDark;
    }

    /**
     * Stores the chat identity; call it before the view is created, because onViewCreated's
     * refresh methods and openPluginsPanel read these fields.
     */
    public void setChatParams(String uid, int chatType,
                              List<Integer> allowedPluginTypes) {
        this.uid = uid;
        this.chatType = chatType;
        this.allowedPluginTypes = allowedPluginTypes;
    }

    /**
     * Same as setChatParams but also records whether the chat is temporary, which changes tracking
     * page names, the gift and camera queries and the flag sent with light interactions.
     */
    public void setChatParamsWithTemp(String uid, int chatType,boolean isTemChat,
                              List<Integer> allowedPluginTypes) {
        this.uid = uid;
        this.chatType = chatType;
        this.isTempChat = isTemChat;
        this.allowedPluginTypes = allowedPluginTypes;
    }

    /**
     * Acts only once the views exist; it also sets coverColor, overriding the default from
     * onCreate.
     */
    public void setCoverImages(int coverResId, int panelCoverResId) {
        if (coverBgImage != null) {
            coverColor = getResources().getColor(R.color.color_64508efc);
            coverBgImage.setImageResource(coverResId);
            coverOpenPlugBtn.setImageResource(panelCoverResId);
        }
    }

    public void setMsgFrom(MsgFrom msgFrom) {
        this.msgFrom = msgFrom;
    }

    /**
     * Read by restoreDraftFromField at the end of onViewCreated, so it takes effect only when set
     * before the view is created.
     */
    public void setDraftInfo(DraftInfo draftInfo) {
        this.draftInfo = draftInfo;
    }

    /**
     * Returns the quote the next text send would carry, or null.
     */
    public MsgItem getQuoteItemValue() {
        return quoteItem;
    }

    /**
     * Clears the quote in state and on screen; called after every text send and by the quote close
     * button.
     */
    public final void resetQuote() {
        quoteItem = null;
        quoteSubtitle.setText("");
        quoteContainer.setVisibility(View.GONE);
        setQuotePadding(0);
    }

    /**
     * appendText("") first puts the field into text mode, focuses it and raises the keyboard,
     * closing the extra panel. Only text and image messages can be quoted: a text quote shows
     * "name: message", an image shows a placeholder, and anything else, or null, clears the quote.
     */
    public void setQuote(MsgItem msgItem) {
        appendText("");
        if (msgItem == null) {
            setQuotePadding(0);
            quoteContainer.setVisibility(View.GONE);
            quoteItem = null;
            return;
        }
        MsgBody msgBody = msgItem.getMsgBody();
        if (msgBody instanceof MsgBodyText) {
            quoteItem = msgItem;
            MsgBodyText dd = (MsgBodyText) msgBody;
            quoteSubtitle.setText(msgItem.getUserName() + ": " + dd.getMessage());
            setQuotePadding(8);
            quoteContainer.setVisibility(View.VISIBLE);
        } else if (msgBody instanceof MsgBodyImage) {
            quoteItem = msgItem;
            setQuotePadding(8);
            quoteSubtitle.setText(msgItem.getUserName() + "：[图片]");
            quoteContainer.setVisibility(View.VISIBLE);
        } else {
            setQuotePadding(0);
            quoteContainer.setVisibility(View.GONE);
            quoteItem = null;
        }
    }

    /**
     * 加载已设置的草稿到编辑框
     */
    public void restoreDraftFromField() {
        // Uses the draft stored through setDraftInfo and runs at the end of onViewCreated; a draft
        // with neither text nor quote, or a missing view, leaves everything as it is.
        if (draftInfo == null) return;
        if (TextUtils.isEmpty(draftInfo.getDraft())
                && draftInfo.getQuoteInfo() == null) {
            return;
        }
        if (getView() == null) {
            return;
        }
        applyQuoteFromDraft(draftInfo);
        if (TextUtils.isEmpty(draftInfo.getDraft())) {
            // With only a quote the send button stays hidden; afterTextChanged shows it once text
            // is typed.
            getView().findViewById(R.id.send).setVisibility(View.GONE);
        } else {
            // The text also goes into DraftCache because onStart, which runs after onViewCreated,
            // replaces the field with the cached text for uid; both hold the same text, so the
            // field does not end up with it twice.
            DraftCache.getInstance().put(uid, draftInfo.getDraft());
            getView().findViewById(R.id.send).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends the draft text rather than replacing it, then rebuilds a MsgItem from QuoteInfo:
     * quoteType 0 becomes a text body and 1 an image body with its thumbnail and large URLs, while
     * any other type, or no QuoteInfo, clears the quote. The sid, sender id and name are copied
     * onto the rebuilt item, which the send button passes on as quoteItem.
     */
    public void applyQuoteFromDraft(DraftInfo draftInfo) {
        if (draftInfo == null) {
            return;
        }
        String sendMsg = draftInfo.getDraft();
        inputEdit.append(TextUtils.isEmpty(sendMsg) ? "" : sendMsg);
        QuoteInfo quoteInfo = draftInfo.getQuoteInfo();
        if (quoteInfo != null) {
            int msgType = quoteInfo.quoteType;
            MsgItem msgItem = null;
            if (msgType == 0) {
                //文本消息
                msgItem = new MsgItem();
                msgItem.setFormat(0);
                msgItem.setMsgBody(new MsgBodyText(0L, "0",
                        quoteInfo.quoteText, "", null));
            } else if (msgType == 1) {
                //图片消息
                msgItem = new MsgItem();
                msgItem.setFormat(1);
                msgItem.setMsgBody(new MsgBodyImage(0L, "0",
                        false, quoteInfo.thumbnailUrl, quoteInfo.urlLarge,
                        "", 0, 0));
            }
            if (msgItem != null) {
                msgItem.setSid(quoteInfo.sid);
                msgItem.setFromId(quoteInfo.getUid());
                msgItem.setUserName(quoteInfo.getUsername());
                quoteItem = msgItem;
                setQuotePadding(8);
                // Both quote types show quoteText in the subtitle, e.g. "Ann: hello".
                quoteSubtitle.setText(quoteInfo.getUsername() + ": " + quoteInfo.quoteText);
                quoteContainer.setVisibility(View.VISIBLE);
            } else {
                setQuotePadding(0);
                quoteItem = null;
                quoteSubtitle.setText("");
                quoteContainer.setVisibility(View.GONE);
            }
        } else {
            setQuotePadding(0);
            quoteItem = null;
            quoteSubtitle.setText("");
            quoteContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 恢复草稿到编辑框
     */
    public void restoreDraft(DraftInfo draftInfo) {
        // Same steps as restoreDraftFromField but for a draft passed in rather than the stored
        // field.
        if (draftInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(draftInfo.getDraft())
                && draftInfo.getQuoteInfo() == null) {
            return;
        }
        if (getView() == null) {
            return;
        }
        applyQuoteFromDraft(draftInfo);
        if (TextUtils.isEmpty(draftInfo.getDraft())) {
            getView().findViewById(R.id.send).setVisibility(View.GONE);
        } else {
            DraftCache.getInstance().put(uid, draftInfo.getDraft());
            getView().findViewById(R.id.send).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every entry below depends on groupType, so each is queried again; each refresh skips its
     * views while they are null, so calling this before onViewCreated only stores the type.
     */
    public void setGroupType(int type) {
        this.groupType = type;

        refreshGiftVisibility();
        refreshGiftRedDot();
        refreshGameRedDot();
        refreshCameraVisibility();
        refreshGroupRoom();
    }

    public int getGroupTypeValue() {
        return groupType;
    }

    /**
     * Receives the text from afterTextChanged together with the start and count of the latest
     * change.
     */
    public void setInputTextListener(EditableChangeListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setSendPanel(SendPanel sendPanel) {
        this.sendPanel = sendPanel;
    }

    /**
     * Both hint setters do nothing until inputEdit is bound in onViewCreated.
     */
    public void setHintRes(int res) {
        if (inputEdit != null) {
            inputEdit.setHint(getContext().getResources().getString(res));
        }
    }

    public void setHintText(String text) {
        if (inputEdit != null) {
            inputEdit.setHint(text);
        }
    }

    /**
     * Reports whether RtcManager is in a room; the recorder's own progress is kept in recordState.
     */
    public boolean isVoiceRecording() {
        return RtcManager.getInstance().isInRoom();
    }

    public void setMessageSender(ChatActionCallback sender) {
        this.messageSender = sender;
    }

    /**
     * Before the strip exists only the latest list is buffered, replacing any earlier one;
     * afterwards a copy is added at the head of the adapter's data.
     */
    public void addLightInteractions(List<LightInteractionConfig.ResItem> list) {
        if (messageAdapter != null) {
            messageAdapter.addMoreDataSetToHeader(new ArrayList<>(list));
        } else {
            lightInteractionList = list;
        }
    }

    public final void hideForChatType6() {
        // For chatType 6 the plugin button and its red dot are hidden; onViewCreated calls this.
        if (chatType == 6) {
            hideSmileyAndPlugins();
        }
    }

    /**
     * 是否显示插件红点
     */
    public final void refreshPluginRedDot() {
        // showPluginsRedDot is kept so onClick can clear the dot once and persist that; the dot
        // view must be bound, and onViewCreated is the only caller.
        showPluginsRedDot = PanelRedDotManager.getInstance().hasNewPluginRedDot(chatType, uid);
        pluginsRedDot.setVisibility(showPluginsRedDot ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示语音通话入口
     */
    public final void refreshCallVisibility() {
        if (callBtn != null) {
            // The call entry is shown when isDisabled returns true for this chat and hidden
            // otherwise.
            callBtn.setVisibility(PanelRedDotManager.getInstance().isDisabled(chatType, uid)
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 是否显示礼物入口
     */
    public final void refreshGiftVisibility() {
        if (giftBtn != null && giftRedDot != null) {
            // Button and red dot both follow whether a URL exists; both callers in this file call
            // refreshGiftRedDot right after, which sets the dot's final state.
            giftUrl = PanelRedDotManager.getInstance().getGiftJumpUrl2(chatType, uid, groupType, isTempChat);
            giftBtn.setVisibility(TextUtils.isEmpty(giftUrl) ? View.GONE : View.VISIBLE);
            giftRedDot.setVisibility(TextUtils.isEmpty(giftUrl) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 刷新礼物红点显示
     */
    public final void refreshGiftRedDot() {
        if (giftRedDot != null) {
            showGiftRedDot = PanelRedDotManager.getInstance().hasNewGiftRedDot(chatType, uid, groupType);
            giftRedDot.setVisibility(showGiftRedDot ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 是否显示拍照入口
     */
    public final void refreshCameraVisibility() {
        if (cameraBtn != null) {
            // The camera entry is shown when shouldSkipPanel returns true for this chat and hidden
            // otherwise.
            cameraBtn.setVisibility(PanelRedDotManager.getInstance().shouldSkipPanel(chatType, uid, groupType, isTempChat)
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 是否显示游戏入口及游戏红点
     */
    public final void refreshGameRedDot() {
        if (gameBtn != null) {
            boolean showRedDot = PanelRedDotManager.getInstance().
                    isPanelEnabled(chatType, uid, groupType);
            gameBtn.setVisibility(showRedDot ? View.VISIBLE : View.GONE);
            // The badge needs both a visible entry and a nonzero count: 3 unread shows "3", while
            // 0 hides the badge.
            if (showRedDot && unreadCount != 0) {
                gameRedDot.setVisibility(View.VISIBLE);
                gameRedDot.setText("" + unreadCount);
            } else {
                gameRedDot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 群房间聚合配置
     */
    public final void refreshGroupRoom() {
        if (groupRoomIcon != null) {
            boolean showGroupRoom = PanelRedDotManager.getInstance().
                    shouldShowRedDot(chatType, groupType);
            // A shown group room icon starts in the idle state 0; the hint text stays hidden until
            // setGroupRoomState(1).
            if (showGroupRoom) {
                groupRoomIcon.setVisibility(View.VISIBLE);
                setGroupRoomState(0);
            } else {
                groupRoomIcon.setVisibility(View.GONE);
                groupRoomStateText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * State 1 shows the prepare icon with the hint text for 5 seconds, 2 the gaming icon, any
     * other value the idle icon; each icon comes by name from the current skin. Nothing happens
     * while the icon is hidden.
     */
    public void setGroupRoomState(int state) {
        if (groupRoomIcon.getVisibility() != View.VISIBLE) {
            return;
        }

        groupRoomStateText.setVisibility(View.GONE);
        String iconKey;

        if (state == 1) {
            groupRoomStateText.setVisibility(View.VISIBLE);
            // Removing the pending task first restarts the 5-second window when state 1 comes
            // again.
            uiHandler.removeCallbacks(hideRedDotTask);
            uiHandler.postDelayed(hideRedDotTask, 5000L);
            iconKey = "ic_group_room_prepare";

        } else if (state == 2) {
            iconKey = "ic_group_room_gaming";
        } else {
            iconKey = "ic_group_room";
        }

        groupRoomIcon.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable(iconKey));

    }

    /**
     * Pulls each themed drawable and color by name from the skin resources; it needs the view and
     * a context and is called from onViewCreated only when useDark is set.
     */
    public void applySkin() {
        if (getView() == null || getContext() == null) return;
        Drawable csBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("keyboard_private_call");
        callBtn.setImageDrawable(csBtnImg);
        Drawable picBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("keyboard_private_image");
        picBtn.setImageDrawable(picBtnImg);
        Drawable cameraBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("keyboard_private_camera");
        cameraBtn.setImageDrawable(cameraBtnImg);
        Drawable gameBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("keyboard_private_game");
        gameBtn.setImageDrawable(gameBtnImg);
        Drawable changeModeBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("chat_setmode_btn_new");
        changeInputModeBtn.setImageDrawable(changeModeBtnImg);
        Drawable changeModeBg = SkinManager.getInstance().getSkinResources().getDrawable("input_change_bg");
        changeInputModeBtn.setBackground(changeModeBg);

        Drawable smileyBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("keyboard_emoji_new");
        smileyBtn.setImageDrawable(smileyBtnImg);
        Drawable quoteCloseBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("chat_reference_delete");
        quoteCloseBtn.setImageDrawable(quoteCloseBtnImg);
        Drawable giftBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("keyboard_private_gift");
        giftBtn.setImageDrawable(giftBtnImg);

        Drawable pluginsBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("chat_add_new");
        pluginsBtn.setImageDrawable(pluginsBtnImg);
        int backgroundColor = SkinManager.getInstance().getSkinResources().getColor("bg_b16_color");
        // The root background belongs to the host's layout, hence the lookup through the parent.
        findViewByIdInHost(R.id.root)
                .setBackgroundColor(backgroundColor);

        // Tagged views get their attributes from SkinManager.applySkin according to the skin key
        // in the tag.
        inputEdit.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.base_skin_input_edit_text));
        SkinManager.getInstance().applySkin(inputEdit);

        voiceBtn.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.base_skin_input_bg));
        SkinManager.getInstance().applySkin(voiceBtn);

        voiceBtn.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(voiceBtn);

        coverImageView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.base_skin_input_cover_bg));
        SkinManager.getInstance().applySkin(coverImageView);

        Drawable quoteEditDrawable = SkinManager.getInstance().getSkinResources().getDrawable("shape_corner8_chat_bg");
        quoteEditLayout.setBackground(quoteEditDrawable);
        Drawable quoteContainerDrawable = SkinManager.getInstance().getSkinResources().getDrawable("shape_corner_6_bg");
        quoteContainer.setBackground(quoteContainerDrawable);
        int quoteTitleColor = SkinManager.getInstance().getSkinResources().getColor("text_t5_color");
        quoteTitle.setTextColor(quoteTitleColor);
        int quoteSubtitleColor = SkinManager.getInstance().getSkinResources().getColor("bg_b7_color");
        quoteSubtitle.setTextColor(quoteSubtitleColor);
        int strictCoverTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t6_color");
        strictCoverText.setTextColor(strictCoverTextColor);
        // The strict cover divider takes one of two app colors, chosen by the skin's dark mode
        // flag.
        if (SkinManager.getInstance().isDarkMode()) {
            strictCoverDivider.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_strict_cover_divider_dark));
        } else
            strictCoverDivider.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_strict_cover_divider_light));
    }

    /**
     * Handles the plugin, smiley, input mode and quote close buttons. A bottom-bar event is
     * reported only when both a module name (chatType 2, 3 or 4) and a button name are set:
     * chatType 3 tapping the smiley reports ("group_chat", "2"), while closing the plugin panel
     * sets no button name and reports nothing. Every click ends by posting Marker2 on RxBus.
     */
    @Override
    public void onClick(View v) {
        String moduleName = null;
        if (chatType == 2) {
            moduleName = "single_chat";
        } else if (chatType == 3) {
            moduleName = "group_chat";
        } else if (chatType == 4) {
            moduleName = "match_chat";
        }
        String btnName = null;
        int id = v.getId();
        if (id == R.id.open_plugins
                || id == R.id.cover_open_plug) {
            setInputMode(InputType.PLUGIN);
            // The plugin red dot is cleared on the first open and saved as seen through
            // PanelRedDotManager.
            if (showPluginsRedDot) {
                pluginsRedDot.setVisibility(View.GONE);
                showPluginsRedDot = false;
                PanelRedDotManager.getInstance().savePluginRedDot("1", chatType, uid, -1, null);
            }
            SendPanel panel = sendPanel;
            int openPluginPanel;
            // The plugin button toggles: when its panel is not shown it opens it, otherwise it
            // raises the keyboard and hides the panel then; 1 or 2 records open or close for
            // tracking.
            if (!(panel.getExtra() instanceof PluginsFragment)) {
                openPluginsPanel(panel);
                openPluginPanel = 1;
                btnName = "3";
            } else {
                postAfterKeyboard(() -> {
                    panel.hideExtra();
                });
                openPluginPanel = 2;
            }
            GifPopupHelper.getInstance().dismissPopup();
            if (chatType == 5) {
                trackRealTimeClickEvent("chat_more");
            } else {
                // Only a temporary single chat gets a page name here; other chats report an empty
                // one.
                TrackEventReporter.reportPlusSign(chatType == 2 && isTempChat ? "temp_chat_page" : "",
                        "plus_sign", openPluginPanel);
            }
        } else if (id == R.id.open_smiley) {
            setInputMode(InputType.PLUGIN);
            SendPanel panel = sendPanel;
            if (!(panel.getExtra() instanceof SmileysContainerFragment)) {
                openSmileysPanel(panel);
            } else {
                postAfterKeyboard(() -> {
                    panel.hideExtra();
                });
            }
            GifPopupHelper.getInstance().dismissPopup();
            if (chatType == 5) {
                trackRealTimeClickEvent("emoji");
            }
            btnName = "2";
        } else if (id == R.id.change_input_mode) {
            // Leaving voice mode needs no permission. Entering it goes through the record-audio
            // permission request, and onVoicePermissionGranted switches the mode; the guide window
            // shows meanwhile if the fragment is still alive.
            if (inputMode == InputType.VOICE) {
                postAfterKeyboard(() -> {
                    switchToText();

                });
            } else {
                if (PermissionGuideWindow.isFragmentAlive(this)) {
                    permissionDialog = new PermissionGuideWindow(getActivity());
                    permissionDialog.showDelayed(getActivity(), 4);
                }

                PermissionHelper.requestRecordAudioPermission(this);

                btnName = "1";
            }
            // Any mode switch also closes the extra panel and the GIF popup.
            sendPanel.hideExtra();
            GifPopupHelper.getInstance().dismissPopup();
        } else if (id == R.id.quote_close) {
            resetQuote();
        }
        if (!TextUtils.isEmpty(moduleName) && !TextUtils.isEmpty(btnName)) {
            TrackEventReporter.reportBottomBarClick(moduleName, btnName);
        }
        RxBus.get().post(new Marker2());
    }

    /**
     * Replaces the guide window with the permission guard flow for the microphone group.
     */
    private void showPermissionDialog() {
        dismissPermissionDialog();
        List<PermissionGroup> permissionGroupList = new ArrayList<>();
        permissionGroupList.add(new PermissionGroup(R.drawable.icon_permission_mp, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp), getResources().getString(R.string.str_permission_mp_desc)));
        PermissionGuard.requestPermissionsSimple(getActivity(), permissionGroupList);
    }

    private void hidePrivateButtonsOnTouch() {
        // Closes the send panel's extra area; onInputTouch uses it after the keyboard rises from a
        // touch on the field.
        if (getActivity() == null) return;
        sendPanel.hideExtra();
    }

    public void hidePrivateButtons() {

        // Hides the plugin, smiley and game entries with their red dots; needs the view.
        if ( getView()==null )return;
        pluginsBtn.setVisibility(View.GONE);
        pluginsRedDot.setVisibility(View.GONE);
        smileyBtn.setVisibility(View.GONE);
        gameBtn.setVisibility(View.GONE);
        gameRedDot.setVisibility(View.GONE);
    }

    public void hideSmileyAndPlugins() {
        // Hides only the plugin button and its red dot.
        if ( getView()==null )return;
        pluginsBtn.setVisibility(View.GONE);
        pluginsRedDot.setVisibility(View.GONE);
    }

    /**
     * 设置封面状态
     *
     * @param showCover boolean
     * @param coverMsg  String
     * @param coverType int
     */
    public void setCoverState(boolean showCover, String coverMsg, int coverType) {
        // The values are stored first so onViewCreated can apply them later; before the view
        // exists nothing else happens. coverType 1 hides the input row for the strict cover, other
        // values lay the cover image, text and icon over the row, and hiding restores the row and
        // clears the strict text.
        this.showCover = showCover;
        this.coverMessage = coverMsg;
        this.coverType = coverType;
        if (getView() != null && coverText != null) {
            View cover = getView().findViewById(R.id.cover);
            if (showCover) {
                if (coverType == 1) {
                    rootLayout.setVisibility(View.GONE);
                    strictCoverLayout.setVisibility(View.VISIBLE);
                    strictCoverText.setText(coverMsg);
                } else {
                    rootLayout.setVisibility(View.VISIBLE);
                    cover.setVisibility(View.VISIBLE);
                    coverText.setVisibility(View.VISIBLE);
                    coverText.setText(coverMsg);
                    coverIcon.setVisibility(View.VISIBLE);
                }
            } else {
                WBLogger.Logcat.tag("InputPanelFragment").d("TEST====send panel cover gone");
                rootLayout.setVisibility(View.VISIBLE);
                strictCoverLayout.setVisibility(View.GONE);
                strictCoverText.setText("");
                cover.setVisibility(View.GONE);
                coverText.setVisibility(View.GONE);
                coverIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 在宿主页面中查找控件
     *
     * @param id view id
     * @return View
     */
    public final View findViewByIdInHost(int id) {
        // Record popups and some backgrounds live in the host's layout: the parent fragment's view
        // is searched when it exists, otherwise the activity's.
        Fragment parent = getParentFragment();
        if (parent != null && parent.getView() != null) {
            return parent.getView().findViewById(id);
        }
        return getActivity().findViewById(id);
    }

    public final void openSmileysPanel(SendPanel sendPanel) {
        // Passes the interval and room switch arguments on, plus the theme and chat identity; the
        // smileys fragment writes into inputEdit directly and can send through messageSender. The
        // keyboard is hidden before the panel is shown.
        Bundle bundle = new Bundle();
        bundle.putInt("msg_interval",
                getArguments().getInt("msg_interval"));
        bundle.putInt("room_func_switch",
                getArguments().getInt("room_func_switch"));
        bundle.putBoolean("useDark", useDark);
        bundle.putSerializable("msgFrom", msgFrom);
        bundle.putSerializable("sensorMap", sensorMap);
        bundle.putString("uid", uid);
        SmileysContainerFragment fragment = SmileysContainerFragment
                .newInstance(bundle);
        fragment.setListener(this);
        fragment.setEditText(inputEdit);
        fragment.setSendMessageListener(messageSender);
        hideKeyboard();
        sendPanel.showExtra(fragment);

    }

    public final boolean containsType(List<Integer> allowedPluginTypes, int type) {
        // Linear search: [0, 3] contains 3 but not 2.
        for (int i = 0; i < allowedPluginTypes.size(); i++) {
            if (type == allowedPluginTypes.get(i)) return true;
        }
        return false;
    }

    public final void openPluginsPanel(SendPanel sendPanel) {
        // Chat types 2 to 5 get their plugin list from PanelRedDotManager. Other types go through
        // the registry: each allowed index i is matched to a fragment already added under
        // SendPanel.pluginTag(i), so plugins not yet added are skipped, and the rest are filtered
        // by chatType.
        List<PluginItem> list = new ArrayList<>();
        if (chatType == 2 || chatType == 3 || chatType == 4 || chatType == 5) {
            list.addAll(PanelRedDotManager.getInstance().getFragments(chatType, this,
                    uid, msgFrom, this.isTempChat));
        } else
            for (int i = 0; i < PluginRegistry.factories.size(); i++) {
                // A null allowed list admits every registry index.
                if (allowedPluginTypes == null || containsType(allowedPluginTypes, i)) {
                    String tag = SendPanel.pluginTag(i);
                    Fragment f = getFragmentManager().findFragmentByTag(tag);
                    if (f instanceof PluginItem && !list.contains(f)) {
                        PluginItem item = (PluginItem) f;
                        // Records the registry index on the plugin item.
                        item.setIndex(i);
                        // In this branch chatType 0 keeps items whose type is not 1, chatType 1
                        // keeps those whose type is not 0 and whose title is not the game string,
                        // 9999 keeps all, and any other value adds nothing.
                        if (this.chatType != 0) {
                            switch (this.chatType) {
                                case 1:
                                    if (item.getType() != 0 && !item.getTitle().equals(getString(R.string.str_game))) {
                                        list.add(item);
                                    }
                                    break;
                                case 2:
                                    if (item.getType() != 1) {
                                        list.add(item);
                                    }
                                    break;
                                case 3:
                                    if (item.getTitle().equals(getString(R.string.str_shaizi))
                                            || item.getTitle().equals(getString(R.string.str_xiangce))
                                            || item.getTitle().equals(getString(R.string.str_paizhao))
                                            || (item.getTitle().equals(getString(R.string.str_rcmd_card)) && isTempChat)
                                            || (item.getTitle().equals(getString(R.string.str_game)) && isTempChat)
                                            || (item.getTitle().equals(getString(R.string.str_truth)) && isTempChat)) {
                                        list.add(item);
                                    }
                                    break;
                                case 9999:
                                    list.add(item);
                                    break;
                                case 5:
                                    if (TextUtils.equals(item.getTitle(), getString(R.string.str_xiangce))
                                            || TextUtils.equals(item.getTitle(), getString(R.string.str_paizhao)))
                                        list.add(item);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            if (item.getType() != 1) {
                                list.add(item);
                            }
                        }
                    }
                }
            }
        // The plugins panel gets the same interval and room switch arguments, the theme and the
        // temporary-chat flag.
        Bundle bundle = new Bundle();
        bundle.putInt("msg_interval",
                getArguments().getInt("msg_interval"));
        bundle.putInt("room_func_switch",
                getArguments().getInt("room_func_switch"));
        bundle.putBoolean("useDark", useDark);
        bundle.putBoolean("isTempChat", isTempChat);
        // setSource gives the panel the chat identity and arguments alongside the plugin list.
        PluginsFragment fragment = new PluginsFragment();
        fragment.setSource(uid, chatType, bundle);
        fragment.setPlugins(list);
        hideKeyboard();
        sendPanel.showExtra(fragment);
    }

    /**
     * 群聊时拉取游戏未读数并刷新游戏红点
     */
    public final void loadGameUnreadCount() {
        // Only group chats have a game unread count.
        if (chatType != 3) return;

        // The stored time is the local time of the last game click; a nonzero value is shifted by
        // the server offset, e.g. 1,000,000 with offset 500 becomes 1,000,500, while 0 is sent as
        // it is.
        long ts = AppInfoSpManager.getInstance().getGameRedDotTime(uid);
        if (ts != 0) {
            ts += ServerTimeManager.getInstance()
                    .getServerTimeOffset();
        }
        int groupType = this.groupType;
        String groupAccount = uid;
        String token = UserSession.getToken();
        // onCreate calls this before the view exists; refreshGameRedDot in the reply skips the
        // game views while null, but the count stays in unreadCount, so onViewCreated's own
        // refresh shows it when the reply came first.
        subscriptions.add(ChatApiService.getInstance().getGameUnreadCount(groupAccount, groupType, ts, token)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement data, @Nullable String mgs) {
                        if (data != null) {
                            try {
                                JSONObject json = new JSONObject(data.toString());
                                // A reply without "count" leaves unreadCount unchanged.
                                if (json.has("count")) {
                                    unreadCount = json.getInt("count");
                                    refreshGameRedDot();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, @Nullable String mgs,
                                       @Nullable JsonElement data) {
                    }

                    @Override
                    public void onException(@NonNull Throwable e) {
                    }
                }));
    }

    /**
     * Reports a gift click from a group chat with the group uid.
     */
    public final void trackSendGiftClick() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "common_group");
        map.put("button_name", "send_gift");
        map.put("groupId", uid);
        TrackEventReporter.reportRawClick(map);
    }

    /**
     * 隐藏插件、插件红点、游戏按钮和游戏红点
     */
    public void hideStrictButtons() {
        // onViewCreated calls this when strict mode is 1.
        if ( getView()==null ) return;
        pluginsBtn.setVisibility(View.GONE);
        pluginsRedDot.setVisibility(View.GONE);
        gameBtn.setVisibility(View.GONE);
        gameRedDot.setVisibility(View.GONE);
    }

    /**
     * 切换到文字输入模式
     */
    private void switchToText() {
        setInputMode(InputType.TEXT);
    }

    public void setInputMode(InputType type) {

        // The mode is stored even without a view, so onStart can apply it later; the views change
        // only once it exists. The switch button's image level shows the other mode.
        this.inputMode=type;
        if (getView()==null) return;
        ImageView img = (ImageView) getView().findViewById(R.id.change_input_mode);
        switch (type) {
            case VOICE:
                smileyBtn.setVisibility(View.GONE);
                img.setImageLevel(InputType.TEXT.value());
                quoteEditLayout.setVisibility(View.GONE);
                voiceBtn.setVisibility(View.VISIBLE);
                hideKeyboard();
                // Entering voice mode resets lastMsgTime and the match state for single and match
                // chats.
                if (chatType == 2) {
                    lastMsgTime = 0;
                    MatchStateHelper.clearSingleChatState(uid, null);
                } else if (chatType == 4) {

                    lastMsgTime = 0;
                    MatchStateHelper.clearMatchChatState(uid, null);
                }
                break;
            case PLUGIN:
                smileyBtn.setVisibility(View.VISIBLE);
                img.setImageLevel(InputType.VOICE.value());
                quoteEditLayout.setVisibility(View.VISIBLE);
                voiceBtn.setVisibility(View.GONE);
                inputEdit.requestFocus();
                break;
            case TEXT:
            // INIT sets the same views as TEXT but does not request focus.
            default:
                smileyBtn.setVisibility(View.VISIBLE);
                img.setImageLevel(InputType.VOICE.value());
                quoteEditLayout.setVisibility(View.VISIBLE);
                voiceBtn.setVisibility(View.GONE);
                if (type != InputType.INIT) {
                    inputEdit.requestFocus();
                }
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Hides the soft keyboard for inputEdit.
        KeyboardUtils.hideSoftInput(inputEdit, getActivity());
    }

    public void postAfterKeyboard(Runnable runnable) {
        // Shows the keyboard for inputEdit and hands the runnable to KeyboardUtils with it;
        // callers use this to close the extra panel as the keyboard takes its place.
        KeyboardUtils.showSoftInput(inputEdit, getActivity(), runnable);
    }

    public final void showSendFrequencyTip() {
        // Shown when the voice button is held back by the send interval; skipped once detached.
        if (getActivity() != null) {
            ToastUtil.showRes(R.string.str_send_msg_interval);
        }
    }

    public void hideKeyboardHelper() {
        // The popup exists only when setupKeyboardListener ran.
        if (keyboardHelper != null) {
            keyboardHelper.dismiss();
        }
    }

    @Override
    public CharSequence getText() {
        // Returns a String copy of the field's current text.
        return inputEdit.getText().toString();
    }

    @Override
    public void appendText(CharSequence str) {
        // The caret moves to the end so typing continues after the appended text; an empty string
        // only switches to text mode, focuses and raises the keyboard, closing the extra panel.
        inputEdit.append(str);
        inputEdit.setSelection(inputEdit.getText().length());
        if (inputMode != InputType.TEXT) {
            setInputMode(InputType.TEXT);
        }
        inputEdit.requestFocus();
        postAfterKeyboard(() -> {
            hideSendPanel();
        });
    }

    @Override
    public void setText(CharSequence str) {
        // Unlike appendText, this neither raises the keyboard nor closes the extra panel.
        inputEdit.setText(str);
        if (inputMode != InputType.TEXT) {
            setInputMode(InputType.TEXT);
        }
        inputEdit.setSelection(inputEdit.getText().length());
    }

    @Override
    public void deleteBackward() {
        // Only the key-down event is sent; EditText deletes one character, or the selection, per
        // key-down.
        inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * ChatPanelHost's names (the emoji panels) for replaceSelection and deleteBackward.
     */
    @Override
    public void insertText(CharSequence str) {
        replaceSelection(str);
    }

    @Override
    public void hideText() {
        deleteBackward();
    }

    @Override
    public void replaceSelection(CharSequence str) {
        // Selection ends can be reversed, so min and max order them: start 5 and end 2 replace
        // characters 2 to 5, and equal ends insert at the caret.
        int currStart = inputEdit.getSelectionStart();
        int currEnd = inputEdit.getSelectionEnd();
        inputEdit.getText().replace(Math.min(currStart, currEnd),
                Math.max(currStart, currEnd), str, 0, str.length());
    }

    private void hideSendPanel() {
        // Skipped once detached from the activity.
        if (getActivity() == null) return;
        sendPanel.hideExtra();
    }

    private void hideSendPanelAfterMention() {
        // Unlike hideSendPanel, this has no activity check.
        sendPanel.hideExtra();
    }

    /**
     * 插入一条@信息
     *
     * @param uid      用户uid
     * @param nickname 昵称
     * @param fromReply 是否回复
     */
    public final void insertMention(String uid, String nickname, boolean fromReply) {
        // Text mode is forced first. An @ just before the caret is reused, otherwise one is added:
        // "hi @" with the caret at 4 becomes "hi @Tom " with a span from 3 to 8 covering "@Tom ",
        // and an empty field gets "@Tom " with a span from 0 to 5.
        if (inputMode != InputType.TEXT) {
            setInputMode(InputType.TEXT);
        }
        String name = nickname + " ";
        int pos = inputEdit.getSelectionStart();
        int textLength = inputEdit.getText().length();
        boolean isInsertAt = textLength == 0 || pos <= 0 || inputEdit.getText().charAt(pos - 1) != '@';
        // A caret at the end, or none, appends; otherwise the text goes in at the caret.
        if (pos < 0 || pos >= inputEdit.length()) {
            inputEdit.append(isInsertAt ? "@" + name : name);
        } else {
            inputEdit.getEditableText().insert(pos, isInsertAt ? "@" + name : name);
        }

        Spannable spannable = inputEdit.getText();
        String atName = "@" + name;
        int length = atName.length();

        // When an existing @ was reused, the span start moves back one character so that it covers
        // that @, for replies as well.
        if (!isInsertAt) {
            pos--;
        }
        try {
            // The span is built from "@name " with the field's text size and measured width; its
            // last argument is false only in game chat. Once it is set, the keyboard rises and the
            // extra panel closes.
            spannable.setSpan(AtMentionUtils.createTextImageSpan(atName, inputEdit.getTextSize(), inputEdit.getMeasuredWidth(), msgFrom != MsgFrom.GAME_CHAT),
                    Math.max(pos, 0), pos + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            postAfterKeyboard(() -> {
                hideSendPanelAfterMention();
            });
        } catch (Exception e) {}
    }

    /**
     * 更新录音的音量图标
     */
    @Override
    public void onVolumeChanged(int volume) {
        // 显示音量图片，通过设置图片不同的层级
        ((ImageView) findViewByIdInHost(R.id.volume)).setImageLevel(volume);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state uses the keys written in onSaveInstanceState: uid, "type" for chatType, and
        // useDark.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString("uid");
            chatType = savedInstanceState.getInt("type");
            useDark = savedInstanceState.getBoolean("useDark");
        }
        // Panel config comes from the cached bean, else from JSON saved in user settings, else
        // from the network.
        if (PanelRedDotManager.getInstance().getMessagePanelBean() == null) {
            String panelJson = UserInfoSPManager.getInstance().getMessagePanelConfig();
            if (!TextUtils.isEmpty(panelJson)) {
                try {
                    MessagePanelBean bean = GsonProvider.getGson().fromJson(panelJson, MessagePanelBean.class);
                    // Stores the parsed bean only if none arrived meanwhile, so an existing bean
                    // is not replaced.
                    if (PanelRedDotManager.getInstance().getMessagePanelBean() == null && bean != null) {
                        PanelRedDotManager.getInstance().saveMessagePanelBean(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                loadMessagePanelConfig();
            }
        }
        loadGameUnreadCount();
        // Default cover color; setCoverImages overrides it.
        coverColor = getResources().getColor(R.color.color_80FAB550);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment system adds it to the container.
        return inflater.inflate(R.layout.input_panel_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputEdit = (EditText) view.findViewById(R.id.edit_chat);
        quoteEditLayout = view.findViewById(R.id.input_quote_edit_ll);
        quoteContainer = view.findViewById(R.id.quote_container);
        quoteSubtitle = (TextView) view.findViewById(R.id.quote_subtitle);
        quoteTitle = (TextView) view.findViewById(R.id.quote_title);
        quoteCloseBtn = (ImageView) view.findViewById(R.id.quote_close);
        view.findViewById(R.id.send).setOnClickListener(this);
        pluginsBtn = (ImageView) view.findViewById(R.id.open_plugins);
        pluginsRedDot = (ImageView) view.findViewById(R.id.plugins_red_dot);
        strictCoverLayout = view.findViewById(R.id.strict_cover_ll);
        strictCoverDivider = view.findViewById(R.id.strict_cover_divider);
        strictCoverText = (TextView) view.findViewById(R.id.strict_cover_txt);
        coverImageView = (ImageView) view.findViewById(R.id.cover);
        coverText = (TextView) view.findViewById(R.id.cover_txt);
        coverIcon = (ImageView) view.findViewById(R.id.cover_icon);
        coverBgImage = (ImageView) view.findViewById(R.id.cover_image);
        coverOpenPlugBtn = (ImageView) view.findViewById(R.id.cover_open_plug);
        smileyBtn = (ImageView) view.findViewById(R.id.open_smiley);
        giftBtn = (ImageView) view.findViewById(R.id.iv_private_gift);
        picBtn = (ImageView) view.findViewById(R.id.iv_private_pic);
        cameraBtn = (ImageView) view.findViewById(R.id.iv_private_camera);
        groupRoomIcon = (ImageView) view.findViewById(R.id.iv_group_room);
        groupRoomStateText = (TextView) view.findViewById(R.id.group_room_state_tv);
        callBtn = (ImageView) view.findViewById(R.id.iv_private_call);
        gameBtn = (ImageView) view.findViewById(R.id.iv_private_game);
        gameRedDot = (TextView) view.findViewById(R.id.game_red);
        giftRedDot = (ImageView) view.findViewById(R.id.iv_private_gift_red_dot);
        changeInputModeBtn = (ImageView) view.findViewById(R.id.change_input_mode);
        voiceBtn = (TextView) view.findViewById(R.id.tips);
        rootLayout = (ConstraintLayout) view.findViewById(R.id.rl_parent);
        emojiRecyclerView = (RecyclerView) view.findViewById(R.id.emoji_rv);
        smileyBtn.setOnClickListener(this);
        changeInputModeBtn.setOnClickListener(this);
        pluginsBtn.setOnClickListener(this);
        coverOpenPlugBtn.setOnClickListener(this);
        coverImageView.setOnClickListener(this);
        inputEdit.setOnFocusChangeListener(this);
        quoteCloseBtn.setOnClickListener(this);
        // Without dark mode the skin lookups in applySkin are skipped and the views keep their
        // layout drawables.
        if (useDark) {
            applySkin();
        }

        // The voice and camera plugins are child fragments added to rl_parent under fixed tags;
        // existing ones, such as those restored after recreation, are reused, and the call and
        // camera buttons find them by these tags.
        if ((VoicePluginFragment) getChildFragmentManager().findFragmentByTag("Voice_Fragment") == null) {
            AbstractPluginFragment fragment = new VoicePluginFragment();
            fragment.setMessageSender(messageSender);
            getChildFragmentManager().beginTransaction().add(R.id.rl_parent, fragment, "Voice_Fragment").commitAllowingStateLoss();
        }

        if ((CameraPluginFragment) getChildFragmentManager().findFragmentByTag("Camera_Fragment") == null) {
            AbstractPluginFragment fragment = new CameraPluginFragment();
            fragment.setMessageSender(messageSender);
            getChildFragmentManager().beginTransaction().add(R.id.rl_parent, fragment, "Camera_Fragment").commitAllowingStateLoss();
        }


        // throttleFirst passes only the first click in each 500 ms window, so a double tap opens
        // the picker once.
        RxView.clicks(picBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                trackBottomBar("bottomBar_album");
                hideKeyboard();
                if (1 == (getArguments().getInt("room_func_switch") & 1)) {
                    if (getActivity() != null) {
                        ToastUtil.showRes(R.string.str_donot_send_picture);
                    }
                }

                // The picker opens unless the parent fragment, or failing that the activity, is a
                // PickerHost that refuses; with neither, it opens.
                boolean flag = true;
                if (getParentFragment() != null && getParentFragment() instanceof PickerHost) {
                    PickerHost host = (PickerHost) getParentFragment();
                    flag = host.canPickImage();
                } else {
                    if (getActivity() != null && getActivity() instanceof PickerHost) {
                        PickerHost host = (PickerHost) getActivity();
                        flag = host.canPickImage();
                    }
                }
                if (flag) {
                    // Single selection, at most one image, no crop; the first album path goes to
                    // sendImageFile, and camera results are ignored here.
                    CyrabexPickerImage.withFragment(InputPanelFragment.this)
                            .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 0)
                            .setCropOptions(false, 1, 4)
                            .setMaxCount(1)
                            .setResultListener(new CyrabexPickerImage.ResultListener() {
                                @Override
                                public void onAlbumResult(List<String> resultList) {
                                    // A null or empty result sends nothing.
                                    if (resultList != null && resultList.size() > 0) {
                                        sendImageFile(resultList.get(0));
                                    }
                                }

                                @Override
                                public void onCameraResult(String cameraFile) {

                                }
                            })
                            .build()
                            .start();
                }
            }
        });

        RxView.clicks(cameraBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                trackBottomBar("bottomBar_photo");
                hideKeyboard();
                // Camera capture is handed to the camera plugin fragment with the room switch
                // argument.
                CameraPluginFragment fragment = (CameraPluginFragment)getChildFragmentManager().findFragmentByTag("Camera_Fragment");
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("room_func_switch", getArguments().getInt("room_func_switch"));
                    fragment.onPluginClick(uid, chatType, bundle);
                }
            }
        });

        RxView.clicks(callBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Game chat blocks voice calls with a tip; otherwise the voice plugin fragment
                // handles the call with no extras.
                if (msgFrom == MsgFrom.GAME_CHAT) {
                    ToastUtil.showRes(R.string.common_chat_function_limit_tip);
                    return;
                }
                trackBottomBar("bottomBar_voiceChat");
                hideKeyboard();
                VoicePluginFragment fragment = (VoicePluginFragment)getChildFragmentManager().findFragmentByTag("Voice_Fragment");
                if (fragment != null) {
                    fragment.onPluginClick(uid, chatType, null );
                }
            }
        });

        RxView.clicks(gameBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (msgFrom == MsgFrom.GAME_CHAT) {
                    ToastUtil.showRes(R.string.common_chat_function_limit_tip);
                    return;
                }
                gameRedDot.setVisibility(View.GONE);
                // In group chats the click time is stored, and loadGameUnreadCount sends it with
                // its later requests.
                if (chatType == 3) {
                    AppInfoSpManager.getInstance().setGameRedDotTime(uid, System.currentTimeMillis());
                }
                trackBottomBar("bottomBar_play");
                // A parent fragment that is a GameRoomListener and not detached comes first, then
                // a non-finishing activity; the flag tells whether unread games existed.
                if (getParentFragment() != null && !(getParentFragment().isDetached())
                        && getParentFragment() instanceof GameRoomListener) {
                    ((GameRoomListener) getParentFragment()).onGameEntryClick(unreadCount != 0);
                } else if (getActivity() != null && !(getActivity().isFinishing())
                        && getActivity() instanceof GameRoomListener) {
                    ((GameRoomListener) getActivity()).onGameEntryClick(unreadCount != 0);
                }
                // The count is zeroed even when no listener was found.
                unreadCount=0;
            }
        });

        RxView.clicks(view.findViewById(R.id.iv_private_gift)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                trackBottomBar("bottomBar_gift");

                hideKeyboard();
                if (showGiftRedDot) {
                    giftRedDot.setVisibility(View.GONE);
                    showGiftRedDot = false;
                    PanelRedDotManager.getInstance().saveGiftRedDot("11", chatType, uid, null);
                }

                // With a gift URL, the web page gets its arguments through WebViewArgumentsManager
                // before navigation: chatType 2 sends toId, 3 sends groupId and groupType, 5 sends
                // groupId with groupType 0.
                if (!TextUtils.isEmpty(giftUrl)) {
                    String param = uid;
                    Map<String, Object> map = new HashMap<>();
                    String key = null;
                    if (chatType == 2) {
                        key = "toId";
                    } else if (chatType == 3) {
                        key = "groupId";
                        map.put("groupType", groupType);
                        trackSendGiftClick();
                    } else if (chatType == 5) {
                        key = "groupId";
                        map.put("groupType", 0);
                        trackRealTimeClickEvent("gift");
                    }
                    map.put(key, param);
                    WebViewArgumentsManager.getInstance().setWebViewArgs(map);
                    RouteNavigator.navigate(getActivity(), giftUrl);
                }
            }
        });

        RxView.clicks(view.findViewById(R.id.send)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Shares the frequency limit with the quick emoji strip.
                if (!SendFrequencyChecker.tryAcquire()) {
                    ToastUtil.show("发送消息过于频繁");
                    return;
                }
                String text = inputEdit.getText().toString();
                // More than 1000 characters, e.g. 1001, shows a tip and keeps the text unsent.
                if (!TextUtils.isEmpty(text) && text.length() > 1000) {
                    ToastUtil.showTip(getContext().getString(R.string.str_input_too_long));
                    return;
                }
                // 优先由注入的发送者发送，否则由当前Activity发送
                if (messageSender != null) {
                    // A null quoteItem sends plain text.
                    messageSender.sendText(text, quoteItem);
                } else {
                    if (getActivity() instanceof ChatActionCallback) {
                        ((ChatActionCallback) getActivity()).sendText(text, quoteItem);
                    }
                }
                // After the text is handed off, the cached draft, the field and the quote are
                // cleared so nothing is restored later.
                DraftCache.getInstance().remove(uid);
                inputEdit.setText(null);
                resetQuote();
                // msg_interval is in seconds: 3 schedules the task after 3000 ms, and until then
                // canSend holds back the voice button.
                if (getArguments().getInt("msg_interval") > 0) {
                    messageIntervalTimer.schedule(new MessageIntervalTask(), getArguments().getInt("msg_interval") * 1000);
                    canSend = false;
                }
                lastMsgTime = 0;
                GifPopupHelper.getInstance().dismissPopup();
            }
        });
        // Tapping the group room icon only posts a refresh event on RxBus.
        ViewClickBinder.bind(groupRoomIcon, view1 -> {
            RxBus.get().post(new GameRoomRefreshEvent());
        });
        view.findViewById(R.id.tips).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While canSend is false a press shows the interval tip and the button declines
                // the gesture.
                if (canSend) {
                    return onVoiceTouch(event);
                } else {
                    showSendFrequencyTip();
                    return false;
                }
            }
        });

        // Named timer whose thread runs MessageIntervalTask; onDestroyView cancels it, which also
        // drops any pending task.
        messageIntervalTimer = new Timer("Message Interval");
        refreshPluginRedDot();
        refreshGiftVisibility();
        refreshGiftRedDot();
        refreshGameRedDot();
        refreshCallVisibility();
        refreshCameraVisibility();
        refreshGroupRoom();
        hideForChatType6();
        // The keyboard popup listener is set up only on devices that need keyboard adjustment and
        // below Android 10.
        if (DeviceCompat.needAdjustKeyboard()
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ) {
            setupKeyboardListener();
        }
        // The draft is restored before the emoji strip is built and before onStart's DraftCache
        // restore.
        restoreDraftFromField();
        setupEmojiList();
        // Watches the parent fragment manager itself, not its children (recursive is false), so
        // the plus button shows its close icon while a PluginsFragment is attached there and its
        // add icon after it detaches.
        getParentFragmentManager().registerFragmentLifecycleCallbacks(pluginsLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof PluginsFragment) {
                    if (InputPanelFragment.this.useDark) {
                        Drawable pluginsBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("chat_add_close");
                        pluginsBtn.setImageDrawable(pluginsBtnImg);
                    } else {
                        pluginsBtn.setImageResource(R.drawable.chat_add_close_light);
                    }
                }
            }

            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof PluginsFragment) {
                    if (InputPanelFragment.this.useDark) {
                        Drawable pluginsBtnImg = SkinManager.getInstance().getSkinResources().getDrawable("chat_add_new");
                        pluginsBtn.setImageDrawable(pluginsBtnImg);
                    } else {
                        pluginsBtn.setImageResource(R.drawable.chat_add_new_light);
                    }
                }
            }

        }, false);
        // Applies cover state that was stored before the view existed.
        setCoverState(showCover, coverMessage, coverType);
        if (chatType == 5) {
            hideSmileyAndPlugins();
        }
        // Strict mode 1 hides the plugin and game entries with their dots.
        if (1 == AppInfoSpManager.getInstance().getStrictMode()) {
            hideStrictButtons();
        }
    }

    public final void setupGifPicker() {
        // Chat types outside 2 to 5 get the GIF popup disabled and no callback; in them it is
        // enabled only when think-emoji is on and its config is 1, and is attached to inputEdit
        // either way. It runs when FaceToggleStateUtil reports success from onStart.
        if (chatType != 2
                && chatType != 3
                && chatType != 4
                && chatType != 5) {
            GifPopupHelper.getInstance().setEnabled(false);

        } else {
            if (!UserInfoSPManager.getInstance().isThinkEmojiOn()) {
                GifPopupHelper.getInstance().setEnabled(false);
            } else {
                int value = UserInfoSPManager.getInstance().getThinkEmojiConfig();
                if (1 == value) {
                    GifPopupHelper.getInstance().setEnabled(true);
                } else {
                    GifPopupHelper.getInstance().setEnabled(false);
                }
            }
            GifPopupHelper.getInstance().init(getActivity());
            GifPopupHelper.getInstance().attach(inputEdit, getActivity());
            GifPopupHelper.getInstance().setCallback(new GifPopupHelper.GifSelectCallback() {
                @Override
                public void onGifSelected(GifsSearchModel gifsSearchModel) {
                    // A picked GIF is sent only when the activity or parent fragment is a
                    // ChatActionCallback: the field is cleared, the pick is tracked, and an http
                    // URL is sent as an emoji image, parent fragment first, while any other URL is
                    // logged remotely and not sent. The popup closes in every case.
                    if (getActivity() instanceof ChatActionCallback
                            || (getParentFragment() instanceof ChatActionCallback)
                    ) {
                        String modelName = null;
                        if (chatType == 2) {
                            modelName = "single_chat";
                        } else if (chatType == 3) {
                            modelName = "group_chat";
                        } else if (chatType == 4) {
                            modelName = "match_chat";
                        }
                        inputEdit.getEditableText().clear();
                        TrackEventReporter.reportClick(InputPanelFragment.this.getContext(), "image_associate",
                                null, modelName);

                        String sendContent = gifsSearchModel.getMainurl();

                        if (sendContent.startsWith("http")) {
                            if (getParentFragment() instanceof ChatActionCallback) {
                                ((ChatActionCallback) getParentFragment()).sendImage(sendContent,
                                        sendContent, true);
                            } else {
                                if (getActivity() instanceof ChatActionCallback) {
                                    ((ChatActionCallback) getActivity()).sendImage(sendContent,
                                            sendContent, true);
                                }
                            }
                        } else {
                            WBLogger.Remote.logCustom(2, "ChatSendImage", "url is : " +
                                    sendContent + "  isEmoji is : true  source is :" +
                                    InputPanelFragment.class.getSimpleName() + "  location 1");
                        }
                    }
                    GifPopupHelper.getInstance().dismissPopup();
                }
            });
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // A non-empty cached draft replaces the field's text with the caret at the end; onStop
        // writes it back, so the draft lasts across stop and start.
        if (uid != null) {
            if (!TextUtils.isEmpty(DraftCache.getInstance().get(uid))) {
                inputEdit.setText(DraftCache.getInstance().get(uid));
                inputEdit.setSelection(inputEdit.getText()
                        .length());
            }
        }
        // These listeners are added here and removed in onStop, so text watching and the layout
        // check run only while started.
        inputEdit.addTextChangedListener(this);
        inputEdit.setOnTouchListener((v, event) -> onInputTouch(v, event));
        inputEdit.addOnLayoutChangeListener(this);
        // A uid found in VoiceStateCache, as onStop leaves it, restarts in voice mode; otherwise
        // the current mode is applied again.
        setInputMode(VoiceStateCache.getInstance().contains(uid) ? InputType.VOICE : inputMode);
        setupGifSearchWrapper();

    }

    public final void setupGifSearchWrapper() {
        // setupGifPicker runs only after the toggle state is fetched successfully.
        FaceToggleStateUtil.getInstance().fetchState(new ActionCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess() {
                setupGifPicker();
            }
        });
    }

    @Override
    public void onStop() {
        inputEdit.removeTextChangedListener(this);
        inputEdit.removeOnLayoutChangeListener(this);
        if (uid != null) {
            // The draft is saved even when empty; onStart skips an empty entry, so the field is
            // not overwritten with nothing.
            DraftCache.getInstance().put(uid, inputEdit.getText().toString());
            if (inputMode == InputType.VOICE) {
                VoiceStateCache.getInstance().add(uid);
            } else {
                VoiceStateCache.getInstance().remove(uid);
            }
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The recorder reports volume and results only while resumed, and the keyboard popup gets
        // its listener; onPause clears both.
        setObserverRegistered(true);
        soundMeter.setListener(this);
        if (keyboardHelper != null) {
            keyboardHelper.setListener(keyboardListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lastMsgTime = 0;
        // An active recording is cancelled through a synthetic ACTION_CANCEL; the cancel branch of
        // onVoiceTouch does not use the coordinates, so (0, 0) does not matter. The pooled event
        // is recycled afterwards.
        if (recordState == 2) {
            MotionEvent cancelEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            onVoiceTouch(cancelEvent);
            cancelEvent.recycle();
        }
        soundMeter.cancel();
        soundMeter.setListener(null);
        GifPopupHelper.getInstance().dismissPopup();
        if (keyboardHelper != null) {
            keyboardHelper.setListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        // canSend is reset so the next view starts unblocked; a pending interval task goes with
        // the timer.
        if (messageIntervalTimer != null) {
            messageIntervalTimer.cancel();
        }
        canSend = true;
        if (pluginsLifecycleCallbacks != null) {
            getParentFragmentManager().unregisterFragmentLifecycleCallbacks(pluginsLifecycleCallbacks);
            pluginsLifecycleCallbacks = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from ClickTracker, releases the GIF helper and the media player, clears
        // pending handler work, releases the keyboard popup and unsubscribes the network calls.
        setObserverRegistered(false);
        GifPopupHelper.getInstance().release();
        uiHandler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        if (keyboardHelper != null) {
            keyboardHelper.release();
            keyboardHelper = null;
            keyboardListener = null;
        }
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // These keys must match the ones read in onCreate.
            outState.putString("uid", uid);
            outState.putInt("type", chatType);
            outState.putBoolean("useDark", useDark);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to PermissionHelper, the counterpart of the
        // requestRecordAudioPermission call in onClick.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void onVoicePermissionGranted() {

        // Only a granted record permission switches to voice mode; the first grant is reported
        // once, guarded by a flag in AppInfoSpManager.
        dismissPermissionDialog();
        setInputMode(InputType.VOICE);
        if (!AppInfoSpManager.getInstance().isMicPermissionReported()) {
            TrackEventReporter.reportPermission(getContext(), "mic", "normal",
                    "allow", "");
            AppInfoSpManager.getInstance().setMicPermissionReported();
        }
    }

    @OnPermissionDenied("android.permission.RECORD_AUDIO")
    public void onVoicePermissionDenied() {
        // Denial, rationale and never-ask-again all show the permission guard flow; only denial is
        // reported.
        showPermissionDialog();

        TrackEventReporter.reportPermission(getContext(), "mic", "normal", "reject", "");
    }

    @OnShowRationale("android.permission.RECORD_AUDIO")
    public void onVoicePermissionRationale(final PermissionRequest event) {

        showPermissionDialog();
    }

    @OnNeverAskAgain("android.permission.RECORD_AUDIO")
    public void onVoicePermissionNeverAskAgain() {
        showPermissionDialog();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The send button is visible only while the field has text; the listener gets the start
        // and count saved by onTextChanged, which TextWatcher calls just before this.
        if (getView() != null) {
            if (s.toString().length() > 0) {
                getView().findViewById(R.id.send).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.send).setVisibility(View.GONE);
            }
            if (inputListener != null) {
                inputListener.onTextChanged(s, changeStart, changeCount);
            }
        }
    }

    /**
     * count is a state code: 1 upload started, 2 progress, 0 done, 3 failed, 4 failed with HTTP
     * 403. value is a percent, so a progress fraction of 0.42 is reported as 42.
     */
    public final void notifyUploadProgress(final String fileName, int count,
                                        double value) {
        NamedCountValue data = new NamedCountValue();
        data.setName(fileName);
        data.setValue(value);
        data.setCount(count);
        AppEventObserveManager.getInstance().notifyUploadImgListener(data);
    }

    /**
     * 上传文件
     *
     * @param fullFileName 文件路径
     */
    private void sendImageFile(final String fullFileName) {

        if (getActivity() == null) return;
        boolean hasNetWork = ViewUtils.isNetworkAvailable(getActivity());
        if (!hasNetWork) {
            ToastUtil.show(getString(R.string.network_error));
            return;
        }
        if (getActivity() == null) return;
        // Outside GroupChatActivity and ChatActivity, and with no injected sender, the image is
        // only uploaded with progress reports, and the result goes to
        // ImageFileUploadCallbackHolder.
        if (!TextUtils.equals(getActivity().getClass().getSimpleName(), "GroupChatActivity")
                && !TextUtils.equals(getActivity().getClass().getSimpleName(), "ChatActivity") && messageSender == null) {
            // 开始上传
            notifyUploadProgress(fullFileName, 1, 0);
            // Upload fractions are turned into percents, e.g. 0.5 into 50.
            ImageUrlUtil.uploadImage(fullFileName, new ImageFileUploadCallbackHolder(this, fullFileName), new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    notifyUploadProgress(fullFileName, 2,
                            percent * 100);
                }
            }, null);
            return;
        }
        int width = 0;
        int height = 0;
        if (!TextUtils.isEmpty(fullFileName)) {
            // inJustDecodeBounds reads only the image size without decoding pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fullFileName, options);
            width = options.outWidth;
            height = options.outHeight;
        }

        // The picture message is cached under its path and sent before the upload starts; the
        // upload callbacks then update that same entry.
        final PictureMessageCache cache = PictureMessageCache.getInstance();
        cache.cacheMessage(fullFileName, cache.createPictureMessage(chatType,
                uid, fullFileName, width, height, isTempChat));
        // getPictureMessage looks up the entry cached just above.
        cache.sendMessage(cache.getPictureMessage(fullFileName));
        notifyUploadProgress(fullFileName, 1, 0);
        final ImageUrlUtil.UploadCallback callback = new ImageUrlUtil.UploadCallback() {

            @Override
            public void success(final String s) {
                // The cache entry is updated and forwarded only when a sender exists, and an image
                // URL not starting with http is logged instead; completion is reported in all
                // cases.
                if (getActivity() instanceof ChatActionCallback
                        || messageSender != null) {
                    String imgUrl = ImageUrlUtil.getImageUrl(s);
                    cache.updatePictureInfo(fullFileName, imgUrl, ImageUrlUtil.getUrl(s), false,
                            0, fullFileName);
                    if (imgUrl.startsWith("http")) {
                        cache.forwardMessage(PictureMessageCache.getInstance()
                                .getPictureMessage(fullFileName), null);
                    } else {
                        WBLogger.Remote.logCustom(2, "ChatSendImage", "url is : " +
                                imgUrl + "  isEmoji is : false  source is :" +
                                InputPanelFragment.class.getSimpleName() + "  location 2");
                    }
                }
                notifyUploadProgress(fullFileName, 0,
                        100);
            }

            @Override
            public void fail(ResponseInfo info) {
                // Failure marks the entry with error 2 and state 3, or error 3 and state 4 for
                // HTTP 403.
                int error = 2;
                int state = 3;
                if (info != null && info.statusCode == 403) {
                    error = 3;
                    state = 4;
                }
                cache.updatePictureInfo(fullFileName, "", "", true, error,
                        fullFileName);
                notifyUploadProgress(fullFileName, state, 0);
            }
        };

        UpProgressHandler progressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                notifyUploadProgress(fullFileName, 2,
                        percent * 100);
            }
        };

        ImageUrlUtil.uploadImage(fullFileName, callback, progressHandler, null);
    }

    /**
     * 上传并发送语音文件
     *
     * @param voicePath
     */
    private void sendVoiceFile(final String voicePath) {
        // A failed upload shows the network error tip, and the voice message is not sent.
        final ImageUrlUtil.UploadCallback callback = new ImageUrlUtil.UploadCallback() {
            // The uploaded URL and the local path are sent together, by the injected sender first,
            // else the activity.
            @Override
            public void success(String s) {
                if (messageSender != null) {
                    messageSender.sendVoice(ImageUrlUtil.getUrl(s), voicePath);
                } else {
                    if (getActivity() instanceof ChatActionCallback) {
                        ((ChatActionCallback) getActivity()).sendVoice(ImageUrlUtil.getUrl(s), voicePath);
                    }
                }
            }

            @Override
            public void fail(ResponseInfo info) {
                ToastUtil.showRes(R.string.network_error);
            }
        };

        ImageUrlUtil.uploadVoice(voicePath, callback);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // The length before the change lets onTextChanged tell deletions from insertions.
        if (s != null) {
            beforeTextLength = s.length();
        }
        WBLogger.Local.tag("InputPanelFragment")
                .d("=======beforeText======s:" + s + " start:" + start + " count:" + count + "after:" + after);
        // Typing that inserts text (after != 0) suspends the host at most once per 10 seconds,
        // parent fragment first: keystrokes at 0 s and 4 s suspend once, and one at 10 s suspends
        // again.
        if (getParentFragment() instanceof Suspendable
                && (System.currentTimeMillis() - lastMsgTime) >= 10000 && after != 0) {
            lastMsgTime = System.currentTimeMillis();
            ((Suspendable) getParentFragment()).suspend();
        } else if (getActivity() instanceof Suspendable
                && (System.currentTimeMillis() - lastMsgTime) >= 10000 && after != 0) {
            lastMsgTime = System.currentTimeMillis();
            ((Suspendable) getActivity()).suspend();
        }
        // The GIF popup closes when text past the start is replaced or removed, or when the single
        // first character is deleted.
        if (start != 0 && count != 0) {
            GifPopupHelper.getInstance().dismissPopup();
        }
        if (start == 0 && count == 1 && after == 0) {
            GifPopupHelper.getInstance().dismissPopup();
        }
    }

    /**
     * beforeTextLength comes from beforeTextChanged; changeStart and changeCount come from
     * onTextChanged and are passed on in afterTextChanged.
     */
    public int beforeTextLength;
    public int changeStart;
    public int changeCount;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
        // A shorter text means a deletion, which leaves the popup as it is.
        if (s == null || beforeTextLength > s.length()) return;
        // Only changes starting at 0 with at most 10 new characters search GIFs: typing "h" into
        // an empty field searches "h", a following "e" at index 1 closes the popup, and an
        // 11-character paste at the start closes it too.
        if (!TextUtils.isEmpty(s) && start <= 0 && count <= 10) {
            GifPopupHelper.getInstance().search(s.toString());
        } else {
            GifPopupHelper.getInstance().dismissPopup();
        }
    }

    /**
     * SendPanel's InputPanelHost notifications, forwarded here. Nothing in the tree calls them on
     * SendPanel or shows a reaction (the game panel's fragment lacks its counterpart,
     * onPanelDisplayed, too), so they do nothing; the TextWatcher above handles text changes.
     */
    public void onPanelHide() {
    }

    public void onTextChanged(CharSequence s) {
    }

    /**
     * 快捷表情点击埋点
     */
    public final void trackFastEmoji(String content) {
        // Game chat events take gameTypeId and gameSubType from sensorMap, empty when missing;
        // other chats use a page name per chatType, and types outside 2 to 5 send nothing.
        if (msgFrom == MsgFrom.GAME_CHAT) {
            String gameTypeId = null;
            String gameSubType = null;
            if (sensorMap != null) {
                gameTypeId = sensorMap.get("gameTypeId");
                gameSubType = sensorMap.get("gameSubType");
            }
            gameTypeId = gameTypeId == null ? "" : gameTypeId;
            gameSubType = gameSubType == null ? "" : gameSubType;
            TrackEventReporter.newEventBuilder()
                    .pageName("message_bubble")
                    .moduleName("panel_functions")
                    .buttonName("fast_emoji")
                    .gameTypeId(gameTypeId)
                    .gameSubType(gameSubType)
                    .putStringParam("to_uid", uid)
                    .putStringParam("button_detail", content)
                    .send();
        } else {
            switch (chatType) {
                case 2:
                    TrackEventReporter.newEventBuilder()
                            .pageName(isTempChat ? "temp_chat_page" : "single_chat")
                            .moduleName("BottomBar")
                            .buttonName("fast_emoji")
                            .putStringParam("button_detail", content)
                            .putStringParam("to_uid", uid)
                            .send();
                    break;
                case 3:
                    TrackEventReporter.newEventBuilder()
                            .pageName("group_chat")
                            .moduleName("BottomBar")
                            .buttonName("fast_emoji")
                            .putStringParam("button_detail", content)
                            .putStringParam("group_id", uid)
                            .send();
                    break;
                case 4:
                    TrackEventReporter.newEventBuilder()
                            .pageName("match_chat")
                            .moduleName("BottomBar")
                            .buttonName("fast_emoji")
                            .putStringParam("button_detail", content)
                            .putStringParam("group_id", uid)
                            .send();
                    break;
                case 5:
                    TrackEventReporter.newEventBuilder()
                            .pageName("real_time_chat_room")
                            .moduleName("BottomBar")
                            .buttonName("fast_emoji")
                            .putStringParam("button_detail", content)
                            .putStringParam("group_id", uid)
                            .send();
                    break;
            }
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // isKeyboardOn holds when the space below the field is under a tenth of the screen height:
        // screen 2000, field 100 tall at y 1850 leaves 50, under 200. After a real earlier layout
        // (oldBottom > 0) that closes the GIF popup and resets the match state for chats 2 and 4.
        if (inputEdit != null) {
            int[] location = new int[2];
            inputEdit.getLocationOnScreen(location);
            int locationY = location[1];
            int screenHeight = DensityUtils.getScreenHeight(getContext());
            int inputMeasuredHeight = inputEdit.getMeasuredHeight();
            boolean isKeyboardOn = (screenHeight - inputMeasuredHeight - locationY) < (screenHeight / 10);
            if (oldBottom > 0 && isKeyboardOn) {
                GifPopupHelper.getInstance().dismissPopup();
                if (chatType == 2) {
                    lastMsgTime = 0;
                    MatchStateHelper.clearSingleChatState(uid, null);
                } else if (chatType == 4) {
                    lastMsgTime = 0;
                    MatchStateHelper.clearMatchChatState(uid, null);
                }
            }
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public final void trackBottomBar(String buttonName) {
        // Other chat types report an empty page name.
        String pageName = "";
        if (chatType == 2) {
            pageName = isTempChat ? "temp_chat_page" : "single_chat";
        } else if (chatType == 3) {
            pageName = "group_chat";
        } else if (this.chatType == 5) {
            pageName = "real_time_chat_room";
        } else if (this.chatType == 4) {
            pageName = "match_chat";
        }
        TrackEventReporter.newEventBuilder()
                .pageName(pageName)
                .buttonName(buttonName)
                .moduleName("BottomBar")
                .send();
    }

    public final void trackRealTimeClickEvent(String buttonName) {
        // Real-time room clicks carry the room uid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "real_time_chat_room");
        map.put("button_name", buttonName);
        map.put("room_id", uid);
        TrackEventReporter.reportRawClick(map);
    }

    private boolean onInputTouch(View view, MotionEvent motionEvent) {

        // A finger lift switches to text mode and, once the keyboard shows, closes the extra
        // panel; returning false lets EditText still handle the touch, e.g. to place the caret.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP: {
                setInputMode(InputType.TEXT);
                postAfterKeyboard(() -> {
                    hidePrivateButtonsOnTouch();
                });
                break;
            }
            default:
                break;
        }
        return false;
    }

    public class MessageIntervalTask extends TimerTask {

        /**
         * Runs on the Timer's thread; canSend is volatile so the UI thread sees the change.
         */
        @Override
        public void run() {
            canSend = true;
        }
    }

    //region 录音

    /**
     * 是否显示插件红点
     */
    public boolean showPluginsRedDot;

    /**
     * 讲话时间过短提示
     */
    public Runnable hideRecordWarnTask = new Runnable() {
        @Override
        public void run() {
            // Posted 1 second after the too-short warning; it hides the popup and enables again
            // the tips view that was disabled then.
            View recordWarn = findViewByIdInHost(R.id.record_warn);
            View recordPopup = findViewByIdInHost(com.zalvotec.sdk.base.R.id.basic_base_record_popup);
            recordWarn.setVisibility(View.GONE);
            recordPopup.setVisibility(View.GONE);
            findViewByIdInHost(R.id.tips).setEnabled(true);
        }
    };

    /**
     * Drives hold-to-talk recording from the touch events on the voice button. A press starts
     * recording only when recordState is 1. A release stops it only when recordState is 2. Every
     * other event except a cancel, including moves, only switches between the cancel and volume hints while
     * recording is running. The method returns true for nearly every event so that the button
     * keeps receiving the whole gesture. The two exceptions return false: the host reports that
     * recording is forbidden, or a press arrives and the touch listener refuses it because of the
     * send interval.
     */
    public final boolean onVoiceTouch(MotionEvent event) {

        // The popup views live in the host's layout.
        final View recordPopup = findViewByIdInHost(com.zalvotec.sdk.base.R.id.basic_base_record_popup);
        final View recordWarn = findViewByIdInHost(R.id.record_warn);
        final View recordVolume = findViewByIdInHost(R.id.record_volume);
        final View recordCancel = findViewByIdInHost(R.id.record_cancel);
        final TextView countDownView = (TextView) findViewByIdInHost(R.id.txt_count_down);

        // Raw coordinates become button-local: a button at (100, 1800) and a touch at (150, 1820)
        // give (50, 20), inside a 300 by 80 button.
        int[] location = new int[2];
        voiceBtn.getLocationOnScreen(location);
        int locationX = (int) event.getRawX();
        int locationY = (int) event.getRawY();
        locationX -= location[0];
        locationY -= location[1];
        Rect hitBottom = new Rect();
        // The rect covers the button's own bounds, in the same frame as the touch point.
        hitBottom.set(0, 0, voiceBtn.getWidth(), voiceBtn.getHeight());

        if (event.getAction() == MotionEvent.ACTION_DOWN && recordState == 1) {
            recordTooLong = false;
            // Any playing voice message, voice session or audio player is stopped before
            // recording.
            if (AMRSoundUtils.getInstance().isPlaying()) {
                AMRSoundUtils.getInstance().stopPlaying(null);
            }

            if (RecordingAudioPauser.getInstance().isVoicePlaying()) {
                RecordingAudioPauser.getInstance().stopVoice();
            }

            // During a voice call recording is refused with the phone tip. The true return keeps
            // the gesture, but recordState stays 1, so the release that follows does nothing.
            if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                ToastUtil.show(getString(
                        R.string.str_phone_interceptor_tip_1));
                return true;
            }

            if (AudioPlayerManager.getInstance().isPlaying()) {
                AudioPlayerManager.getInstance().stop();
            }

            if (hitBottom.contains(locationX, locationY)) {

                // A suspended host refuses the press, parent fragment first, with recordState left
                // at 1.
                if (getParentFragment() instanceof Suspendable) {
                    Suspendable callback = (Suspendable) getParentFragment();
                    if (callback.isSuspended()) {
                        return false;
                    }
                } else if (getActivity() instanceof Suspendable) {
                    Suspendable callback = (Suspendable) getActivity();
                    if (callback.isSuspended()) {
                        return false;
                    }
                }

                // The pauser is told recording has started; music in progress is paused and
                // resumed later by resumePausedAudio.
                RecordingAudioPauser.getInstance().setRecording(true);

                if (RecordingAudioPauser.getInstance().hasMusicSession()) {
                    RecordingAudioPauser.getInstance().pauseMusic();
                }

                // In game chat the voice room mic is muted through the handler.
                if (msgFrom==MsgFrom.GAME_CHAT) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            muteVoiceRoomMic();
                        }
                    });
                }

                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(2));
                // A pending warning hide is dropped so it cannot hide the popup just shown.
                uiHandler.removeCallbacks(hideRecordWarnTask);
                if (useDark) {
                    Drawable voicePressBg = SkinManager.getInstance().getSkinResources().getDrawable("btn_voice_pressed");
                    voiceBtn.setBackground(voicePressBg);
                    int pressColor = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
                    voiceBtn.setTextColor(pressColor);
                } else {
                    voiceBtn.setBackgroundResource(R.drawable.btn_voice_pressed_light);
                    voiceBtn.setTextColor(Color.parseColor("#FF666666"));
                }
                voiceBtn.setText(R.string.voice_record_btn_cancel);
                // State 2 is set before the recorder starts, so release and move events act from
                // here on.
                recordState = 2;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // The popup shows with the volume hint; the warning and the cancel hint are
                // hidden.
                recordPopup.setVisibility(View.VISIBLE);
                recordWarn.setVisibility(View.GONE);
                recordCancel.setVisibility(View.INVISIBLE);
                recordVolume.setVisibility(View.VISIBLE);
                isVoiceRecording();
                // The format comes from the "audioRecFormat" key of a JSON setting: "aac" selects
                // ACC, while anything else, a missing key or a parse failure keeps AMR.
                String audioFormat = "amr";
                try {
                    String strConfig = UserInfoSPManager.getInstance().getAudioRecFormatConfig();
                    JSONObject jsonConfig = new JSONObject(strConfig);
                    audioFormat = jsonConfig.optString("audioRecFormat");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.equals(audioFormat, "aac")) {
                    soundMeter.setSoundType(SoundMeter.SoundType.ACC);
                } else {
                    soundMeter.setSoundType(SoundMeter.SoundType.AMR);
                }
                soundMeter.start();
                // Ticks 0 to 9 arrive 50 to 59 seconds after the press and show 10 down to 1; on
                // completion a reset posted 1 second later stops the recorder at about 60 seconds,
                // sets recordTooLong for onRecordFinished and returns recordState to 1, so the
                // later release does nothing. A release unsubscribes it first.
                voiceTimerSubscription = countDownObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                // Skipped once detached.
                                if (getActivity() != null) {
                                    uiHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            findViewByIdInHost(R.id.volume)
                                                    .setVisibility(View.VISIBLE);
                                            countDownView.setVisibility(View.GONE);
                                            if (useDark) {
                                                Drawable voicePressBg = SkinManager.getInstance().getSkinResources().getDrawable("btn_voice_normal_new");
                                                voiceBtn.setBackground(voicePressBg);
                                                int pressColor = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
                                                voiceBtn.setTextColor(pressColor);
                                            } else {
                                                voiceBtn.setBackgroundResource(R.drawable.btn_voice_normal_new_light);
                                                voiceBtn.setTextColor(getActivity().getResources().getColor(R.color.black));
                                            }
                                            voiceBtn.setText(R.string.voice_record_btn);
                                            recordState = 1;
                                            recordTooLong = true;
                                            soundMeter.stop();
                                            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(1));
                                            if (msgFrom==MsgFrom.GAME_CHAT) {
                                                resumeVoiceRoomMic();
                                            }
                                            RecordingAudioPauser.getInstance().setRecording(false);
                                            resumePausedAudio();
                                        }
                                    }, 1000L);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long i) {
                                // Each tick replaces the volume image with the seconds left.
                                findViewByIdInHost(R.id.volume)
                                        .setVisibility(View.GONE);
                                countDownView.setVisibility(View.VISIBLE);
                                countDownView
                                        .setText(String.valueOf(COUNT_DOWN_SECONDS - i));
                            }
                        });
            }
        } else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && recordState == 2) {
            // Release or cancel while recording restores the button, stops the countdown and
            // returns to state 1.
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(1));

            if (useDark) {
                Drawable voicePressBg = SkinManager.getInstance().getSkinResources().getDrawable("btn_voice_normal_new");
                voiceBtn.setBackground(voicePressBg);
                int pressColor = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
                voiceBtn.setTextColor(pressColor);
            } else {
                voiceBtn.setBackgroundResource(R.drawable.btn_voice_normal_new_light);
                voiceBtn.setTextColor(getResources().getColor(R.color.black));
            }
            countDownView.setVisibility(View.GONE);
            findViewByIdInHost(R.id.volume).setVisibility(View.VISIBLE);
            voiceBtn.setText(R.string.voice_record_btn);
            if (msgFrom==MsgFrom.GAME_CHAT) {
                resumeVoiceRoomMic();
            }
            // Stopping a running countdown keeps its completion from resetting a later recording.
            if (voiceTimerSubscription != null && !voiceTimerSubscription.isUnsubscribed()) {
                voiceTimerSubscription.unsubscribe();
            }
            recordState = 1;
            // Releasing above the button's top edge, or a cancelled gesture, cancels the recording.
            // Releasing anywhere else stops it and keeps the file.
            if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getRawY() < location[1]) {
                recordPopup.setVisibility(View.GONE);
                soundMeter.cancel();
            } else {
                soundMeter.stop();
                // Whole seconds, truncated: 900 ms gives 0, which shows the too-short warning and
                // disables the button for 1 second; onRecordFinished also drops any file under 1
                // second.
                int recordTime = (int) (soundMeter.getTime() / 1000L);
                if (recordTime < 1) {
                    recordVolume.setVisibility(View.GONE);
                    recordCancel.setVisibility(View.GONE);
                    recordWarn.setVisibility(View.VISIBLE);
                    ((TextView) findViewByIdInHost(R.id.warn_tips)).setText(R.string.voice_recording_too_short);
                    voiceBtn.setEnabled(false);
                    uiHandler.postDelayed(hideRecordWarnTask, 1000L);
                }

                // The send interval starts after any kept release, a too-short one included.
                if (getArguments().getInt("msg_interval") > 0) {
                    messageIntervalTimer.schedule(new MessageIntervalTask(), getArguments().getInt("msg_interval") * 1000);
                    canSend = false;
                }
            }

            // Every release ends recording for the pauser and resumes paused audio.
            RecordingAudioPauser.getInstance().setRecording(false);
            resumePausedAudio();


            return true;
        }
        // Moves while recording swap hints: above the top the cancel hint, elsewhere the volume.
        if (recordState == 2) {
            if (event.getRawY() < location[1]) {
                recordWarn.setVisibility(View.GONE);
                recordVolume.setVisibility(View.INVISIBLE);
                recordCancel.setVisibility(View.VISIBLE);
            } else {
                recordWarn.setVisibility(View.GONE);
                recordCancel.setVisibility(View.INVISIBLE);
                recordVolume.setVisibility(View.VISIBLE);
            }
        }

        return true;
    }

    private void resumePausedAudio() {
        // Music takes priority over a voice session when resuming.
        if (RecordingAudioPauser.getInstance().hasMusicSession()) {
            RecordingAudioPauser.getInstance().resumeMusic(getContext());
        } else if (RecordingAudioPauser.getInstance().hasVoiceSession()) {
            RecordingAudioPauser.getInstance().resumeVoice();
        }
    }

    private void muteVoiceRoomMic() {
        // The tip shows once, recorded under "chatDialogUserSpeak"; local RTC audio is muted only
        // in a room, and the voice room provider is told to stop either way.
        if (RtcManager.getInstance().isInRoom()) {
            boolean isShow = AppInfoSpManager.getInstance().isTipShown("chatDialogUserSpeak");
            if (!isShow) {
                ToastUtil.show("发送语音 房间麦克风暂时静音");
                AppInfoSpManager.getInstance().setTipShown("chatDialogUserSpeak");
            }
            RtcManager.getInstance().muteLocalAudio();
        }
        ((IVoiceroomProvider) ARouter.getInstance()
                .build("/voiceRoom/provider")
                .navigation()).stopRoom();


    }

    private void resumeVoiceRoomMic() {
        // Unmutes only while in a room; the provider's room tips are shown either way.
        if (RtcManager.getInstance().isInRoom()) {
            RtcManager.getInstance().unmuteLocalAudio();
        }
        ((IVoiceroomProvider) ARouter.getInstance()
                .build("/voiceRoom/provider")
                .navigation()).showRoomTips();
    }

    @Override
    public void onRecordFinished(SoundRecorder.RecordResult result) {

        final View recordPopup = findViewByIdInHost(com.zalvotec.sdk.base.R.id.basic_base_record_popup);
        final View recordWarn = findViewByIdInHost(R.id.record_warn);

        // A null result only hides the popups.
        if (result != null) {
            long endTime = soundMeter.getTime();

            final int recordTime = (int) (endTime / 1000L);

            // Recordings under 1 second are dropped; onVoiceTouch has already shown the warning.
            if (recordTime >= 1) {

                final TextView warnTips = (TextView) findViewByIdInHost(R.id.warn_tips);
                final View recordVolume = findViewByIdInHost(R.id.record_volume);
                final View recordCancel = findViewByIdInHost(R.id.record_cancel);

                // A recording ended by the countdown shows the too-long warning for 1 second with
                // the button disabled, then sends; a normal one sends at once.
                if (recordTooLong) {
                    recordVolume.setVisibility(View.GONE);
                    recordCancel.setVisibility(View.GONE);

                    recordWarn.setVisibility(View.VISIBLE);
                    warnTips.setText(R.string.voice_recording_too_long);
                    voiceBtn.setEnabled(false);
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recordWarn.setVisibility(View.GONE);
                            recordPopup.setVisibility(View.GONE);
                            voiceBtn.setEnabled(true);
                            // The file path is read when the delayed send runs.
                            String fullFileName = result.file.getAbsolutePath();
                            sendVoiceFile(fullFileName);
                        }
                    }, 1000L);
                } else {
                    recordPopup.setVisibility(View.GONE);
                    sendVoiceFile(result.file.getAbsolutePath());
                }
            }
        } else {
            if (recordWarn != null && recordWarn.getVisibility() == View.VISIBLE) {
                recordWarn.setVisibility(View.GONE);
            }
            if (recordPopup != null) {
                recordPopup.setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region 键盘处理
    public KeyboardPopupWindow keyboardHelper;
    /**
     * Built by setupKeyboardListener, attached to keyboardHelper in onResume and detached in
     * onPause; onDestroy sets both to null.
     */
    public KeyboardHeightChangeListener keyboardListener;

    /**
     * 适配键盘高度
     */
    public final void setupKeyboardListener() {

        keyboardListener = new KeyboardHeightChangeListener() {
            @Override
            public void onKeyboardHeightChanged(int height, boolean isShow) {
                WBLogger.Logcat.tag("InputPanelFragment").d("===onKeyboardHeightChanged===" + isShow + "==height===" + height);
                // On show, the row's bottom padding is the keyboard height minus any soft
                // navigation bar, e.g. 900 − 120 = 780 px; on hide, focus is cleared and the
                // padding returns to 0.
                int realHeight = 0;
                if (isShow) {
                    int navigationBarHeight = 0;
                    if (SystemBarUtil.hasSoftNavBar(getActivity())) {
                        navigationBarHeight = SystemBarUtil.getNavBarHeight(getActivity());
                    }
                    realHeight = height - navigationBarHeight;
                    SystemBarUtil.setBottomPadding(rootLayout, realHeight);
                } else {
                    inputEdit.clearFocus();
                    int bottom = 0;

                    SystemBarUtil.setBottomPadding(rootLayout, bottom);
                }
            }
        };

        // The popup is created here; onResume attaches the listener.
        keyboardHelper = new KeyboardPopupWindow(getActivity());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focusing the field dismisses the keyboard popup.
        inputFocused = hasFocus;
        if (inputFocused) {
            hideKeyboardHelper();
        }
    }

    public void onKeyboardLayoutChanged(View content, int changedSize, int bottom) {
        if (inputEdit != null) {
            int[] location = new int[2];
            inputEdit.getLocationOnScreen(location);
            int locationY = location[1];
            int screenHeight = DensityUtils.getScreenHeight(getContext());
            int inputMeasuredHeight = inputEdit.getMeasuredHeight();
            // With a positive bottom that differs from changedSize, the same gap test as
            // onLayoutChange shows the strip when the space below the field is under a tenth of
            // the screen and hides it otherwise; the layout request is posted so it runs after the
            // visibility change.
            if (bottom > 0 && bottom != changedSize && (screenHeight - inputMeasuredHeight - locationY) < (screenHeight / 10)) {
                if (emojiRecyclerView.getVisibility() != View.VISIBLE) {
                    emojiRecyclerView.setVisibility(View.VISIBLE);
                }
            } else if (bottom > 0 && bottom != changedSize) {
                if (emojiRecyclerView.getVisibility() != View.GONE) {
                    emojiRecyclerView.setVisibility(View.GONE);
                    rootLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            rootLayout.requestLayout();
                        }
                    });
                }
            }
        }
    }

    //endregion

    //region 传感器
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }
    //endregion


}
