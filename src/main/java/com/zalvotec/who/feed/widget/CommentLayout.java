/*
 * Implements a feed comment input bar as a FrameLayout. It inflates a layout with a collapsed
 * placeholder row and a full input row. The full row holds a text field, a delayed emoji panel, a
 * voice recording panel, a single image attachment and a forward checkbox, and the composed
 * comment goes to an OnClickSendListener. An attached image and a recorded clip exclude each
 * other: the voice and photo handlers check the image preview's visibility and the recording view
 * before acting. Draft text, image path and clip are written to CommentCacheHelper, keyed by feed
 * id, on text changes, image picks and finished recordings. setFeedModel restores the draft, and a
 * restore counter in the feed's cacheModel resets it once the count reaches 3. Several paths read
 * feedModel.id without a null check, so a feed must be bound before the user can edit.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.msgpanel.EmojiPanelView;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.common.widget.voice.RecoderPanelView;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.AudioRecoderStatus;
import com.zalvotec.core.media.recoder.impl.AudioRecoderImp;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.bean.CommentCacheModel;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.voice.CommentToolBarLinerlayout;
import com.zalvotec.who.feed.widget.voice.RecorderCommentEditStatusView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import unnamed.AudioRecordManager;
import unnamed.ChatPanelHost;
import unnamed.CommentCacheHelper;
import unnamed.CountFormatter;
import unnamed.TrackEventReporter;
import com.alibaba.fastjson.JSON;
import unnamed.RateLimiter;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;

/**
 * 动态评论组件
 *
 */

public class CommentLayout extends FrameLayout {

    /**
     * 发送结果监听器
     */
    public interface OnClickSendListener {
        /**
         * 点击发送
         *
         * @param content  文本内容
         * @param reply    带@对象为@对象
         * @param recoder
         * @param imgWidth
         * @param imgHeight
         */
        void onSend(String content, @Nullable CommentModel reply, AudioRecoder recoder, int imgWidth, int imgHeight, String imagePath);
    }

    /**
     * Called at the end of every emoji-button and voice-button click, after the panels have been
     * shown, hidden or scheduled.
     */
    public interface OnHightChangeListener {
        void onChange();
    }

    /**
     * Fired after the watcher handles a text change on a bound feed, after an image preview is
     * shown or deleted, and after a recording finishes or is reset.
     */
    public interface OnInputChangeListener {
        void onChange();
    }

    public interface OnVoiceBtClickListener {
        void onVoiceBtClick();
    }

    public interface OnEmptyViewClickListener {
        void onEmptyClick();
    }

    /**
     * 语音面板监听器
     */
    public interface OnShowRecoderLayerListener {

        /**
         * Fired when the recorder panel reports RECODERING, right after the recording status view
         * is made visible.
         */
        void onRecording(AudioRecoder recoder);

        /**
         * Fired on FINISH, after the clip has become this layout's current recording and before
         * the restore counter and draft cache are updated.
         */
        void onRecordFinish(AudioRecoder recoder);
    }

    /**
     * Receives the recorder panel's feed-expand flag unchanged.
     */
    public interface OnShowFeedContentListener {
        void onFeedContentShow(boolean showFeed);

    }

    /**
     * Called from the recorder panel's reset callback after the recording file is deleted and the
     * current clip is cleared.
     */
    public interface OnAudioDelListener {
        void onAudioDelete();
    }

    /**
     * Bound to the looper of the thread that runs the constructor. It delays showing the voice
     * panel and the forward option by 150 ms.
     */
    public Handler handler;
    private OnHightChangeListener heightChangeListener;

    private OnInputChangeListener inputChangeListener;

    /**
     * Gates the forward checkbox. While it is false, a tap only shows a toast, the check listener
     * neither recolors nor saves, and a restored draft does not re-apply the stored forward
     * choice.
     */
    private boolean forwardCheckEnabled;

    /**
     * Mirrors the checkbox when forwarding is enabled, and setForwardCheck also writes it
     * directly.
     */
    public boolean forwardChecked;

    //是否要清空缓存
    private boolean pendingCacheClear = true;

    //添加了图片或语音 不可以再添加其他类型消息
    private String mediaLimitTip;

    //改动态是否可以语音
    private boolean voiceEnabled = true;

    /**
     * Holds the latest text of the input field. It is passed as the first argument of every
     * CommentCacheHelper.saveCache call made here.
     */
    private String cacheKey;
    /**
     * Pixel size of the attached image, read from the file's bounds. It is 0 after a send or a
     * deletion.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Path of the attached image. It is emptied after a send or deletion, and it may become null
     * when the watcher re-reads a cache that has no image.
     */
    private String imagePath;
    /**
     * Current voice clip. It counts as sendable audio only together with a visible recording
     * status view.
     */
    private AudioRecoder recoder;
    /**
     * 是否需要数据缓存
     */
    private boolean commentCacheUse;

    private OnEmptyViewClickListener emptyViewClickListener;

    /**
     * 评论信息
     */
    private CommentModel reply;

    /**
     * Text as it was before the latest edit, captured in beforeTextChanged and compared in
     * afterTextChanged.
     */
    private String lastText;
    private OnShowFeedContentListener showFeedContentListener;
    private LinearLayout inputBg;
    private FeedModel feedModel;
    /**
     * True after construction and after each setFeedModel, false after each tap on send.
     */
    private boolean freshFeed;
    /**
     * When true, opening the voice panel or restoring an audio draft also shows the forward row.
     */
    private boolean keyboardForwardCheck;
    private String hintText;
    private String pageName;
    /**
     * Built with a 1000 ms window. The photo handler acts only when tryAcquire on its fixed tag
     * returns true.
     */
    private RateLimiter<String> clickThrottle;
    /**
     * True when the bound feed has an empty uid. It keeps the forward row invisible even when a
     * caller asks to show it.
     */
    private boolean uidEmpty;
    private EmojiPanelView emojiPanel;
    /**
     * Fixed at construction. It picks the dark variants of the emoji icon and of the disabled send
     * button.
     */
    private boolean darkMode;

    /**
     * 发送结果监听器
     */
    private OnClickSendListener sendListener;
    private OnShowRecoderLayerListener recoderLayerListener;
    private OnVoiceBtClickListener voiceBtListener;

    private OnAudioDelListener audioDelListener;
    /**
     * Placeholder row controls. Touching or tapping them swaps in the real input row and then
     * repeats the action on the matching real control.
     */
    public TextView fakeContentEt;
    public CommentToolBarLinerlayout fakeInput;
    public LinearLayout fakeBg;
    public ImageView fakeAddVoiceBt;
    public ImageView fakeAddPhotoBt;
    public ImageView itemDelBt;
    public ImageView fakeAddEmojiBt;
    public ImageView feedAddPhotoBt;
    public ImageView feedAddVoiceBt;
    /**
     * Shows recording progress and the finished clip inside the input row. Its visibility is part
     * of the sendable-audio test.
     */
    private RecorderCommentEditStatusView recorderEditStatus;

    public CommentToolBarLinerlayout feedInput;
    private EditText contentEdit;
    private LinearLayout bottomLayout;
    private TextView sendButton;
    private FrameLayout emptyView;
    public ImageView feedAddEmojiBt;

    public CommentToolBarLinerlayout commentToolbar;
    public RadioButton radioButton;
    public FrameLayout emojiLayout;
    /**
     * Recording panel. It is shown delayed by the voice button, hidden when the input gains focus,
     * and also hidden when the emoji panel appears.
     */
    private RecoderPanelView recoderPanel;
    public QCheckBox forwardCheck;
    private RelativeLayout forwardLayout;
    /**
     * Image preview container. Its visibility alone marks an attached image for the send check,
     * the voice icon and the rule that allows only one of image or voice.
     */
    public RelativeLayout feedAddPhoto;
    public RCImageView feedAddPhotoView;

    /**
     * Chains to the full constructor with no attributes and default style 0.
     */
    public CommentLayout(Context context, boolean darkMode) {
        this(context, null, darkMode);
    }

    public CommentLayout(Context context, AttributeSet attrs, boolean darkMode) {
        this(context, attrs, 0, darkMode);
    }

    /**
     * Defaults are assigned before initView because the listeners and the skin pass set up there
     * read these fields. The hint starts as the resource string until setInputHint replaces it.
     */
    public CommentLayout(Context context, AttributeSet attrs, int defStyleAttr, boolean darkMode) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        forwardCheckEnabled = true;
        this.forwardChecked = false;
        this.mediaLimitTip = "图片、语音只能添加一种";
        this.cacheKey = "";
        this.commentCacheUse = true;
        this.lastText = "";
        this.freshFeed = true;
        clickThrottle = new RateLimiter<>(1000, TimeUnit.MILLISECONDS);
        this.hintText = getResources().getString(R.string.m_feed_comment_hint);
        this.pageName = "";
        this.darkMode = darkMode;
        initView();
    }

    /**
     * Resolves every child view from the inflated layout. It must run before listener setup, which
     * dereferences these fields.
     */
    private void bindViews(View rootView) {
        contentEdit = rootView.findViewById(com.zalvotec.who.feed.R.id.content_et);
        sendButton = rootView.findViewById(com.zalvotec.who.feed.R.id.send_btn);
        recoderPanel = rootView.findViewById(com.zalvotec.who.feed.R.id.recoder_panel);
        recorderEditStatus = rootView.findViewById(com.zalvotec.who.feed.R.id.feed_add_record);
        emptyView = rootView.findViewById(com.zalvotec.who.feed.R.id.m_feed_content);
        commentToolbar = rootView.findViewById(com.zalvotec.who.feed.R.id.comment_toolbar);
        feedAddVoiceBt = rootView.findViewById(com.zalvotec.who.feed.R.id.feed_add_voice_bt);
        forwardCheck = rootView.findViewById(com.zalvotec.who.feed.R.id.m_feed_check);
        forwardLayout = rootView.findViewById(com.zalvotec.who.feed.R.id.m_feed_forward);
        fakeInput = rootView.findViewById(com.zalvotec.who.feed.R.id.fake_input);
        fakeAddVoiceBt = rootView.findViewById(com.zalvotec.who.feed.R.id.fake_add_voice_bt);
        fakeAddPhotoBt = rootView.findViewById(com.zalvotec.who.feed.R.id.fake_add_photo_bt);
        fakeContentEt = rootView.findViewById(com.zalvotec.who.feed.R.id.fake_content_et);
        fakeAddEmojiBt = rootView.findViewById(com.zalvotec.who.feed.R.id.fake_add_emoji_bt);
        feedInput = rootView.findViewById(com.zalvotec.who.feed.R.id.feed_input);
        feedAddPhoto = rootView.findViewById(com.zalvotec.who.feed.R.id.feed_add_photo);
        feedAddPhotoView = rootView.findViewById(com.zalvotec.who.feed.R.id.feed_add_photo_view);
        itemDelBt = rootView.findViewById(com.zalvotec.who.feed.R.id.item_del_bt);
        feedAddPhotoBt = rootView.findViewById(com.zalvotec.who.feed.R.id.feed_add_photo_bt);
        feedAddEmojiBt = rootView.findViewById(com.zalvotec.who.feed.R.id.feed_add_emoji_bt);
        emojiLayout = rootView.findViewById(com.zalvotec.who.feed.R.id.emoji_layout);
        inputBg = rootView.findViewById(com.zalvotec.who.feed.R.id.input_bg);
        bottomLayout = rootView.findViewById(com.zalvotec.who.feed.R.id.bottom_layout);
        fakeBg = rootView.findViewById(com.zalvotec.who.feed.R.id.fake_bg);
    }

    /**
     * Restores the bound feed's draft into the UI. It restores the text with the cursor at the
     * end, then either the cached image or, only when no image key exists, the cached clip. Each
     * restored part re-applies the stored forward choice while forwarding is enabled.
     */
    private void getCommentCache() {
        if (feedModel != null && !TextUtils.isEmpty(feedModel.id)) {
            SimpleArrayMap<String, String> map = CommentCacheHelper.getCache(feedModel.id);
            if (map != null) {
                if (map.containsKey("content")) {
                    String content = map.get("content");
                    if (!TextUtils.isEmpty(content)) {
                        // setText fires the text watcher, which may write the draft back to the
                        // cache with the current image and clip fields.
                        contentEdit.setText(content);
                        contentEdit.setSelection(content.length());
                        if (forwardCheckEnabled) {
                            forwardCheck.setChecked(UserInfoSPManager.getInstance().isCommForward(feedModel.id));
                        }
                    }
                }

                // The image takes precedence: the audio branch below runs only when the map has no
                // imageUrl key at all.
                if (map.containsKey("imageUrl")) {
                    String imageUrl = map.get("imageUrl");
                    if (!TextUtils.isEmpty(imageUrl)) {
                        showImagePreview(imageUrl, true);
                        if (forwardCheckEnabled) {
                            forwardCheck.setChecked(UserInfoSPManager.getInstance().isCommForward(feedModel.id));
                        }
                    }
                } else if (map.containsKey("audioUrl")) {
                    String audioUrl = map.get("audioUrl");
                    if (!TextUtils.isEmpty(audioUrl)) {
                        if (forwardCheckEnabled) {
                            forwardCheck.setChecked(UserInfoSPManager.getInstance().isCommForward(feedModel.id));
                        }
                        // The audio entry is stored as JSON of an AudioRecoder. A null parse
                        // result skips the whole audio restore.
                        AudioRecoder item = JSON.parseObject(audioUrl, AudioRecoder.class);
                        if (item != null) {
                            setRecoder(item);
                            setVoiceBtnStatus(false);
                            if (recoderPanel != null) {
                                //延迟显示转发选项
                                handler.postDelayed(this::showForwardCheckIfAllowed, 150);
                            }
                            // After a clip is restored, the voice, emoji and album buttons all
                            // show their non-keyboard glyphs, and the photo icon is disabled
                            // because image and voice exclude each other.
                            setVoiceIcon(false);
                            setEmojiIcon(false);
                            setAlbumIcon(false);

                            setAddPhotoBtnStatus(false);
                            if (recoderPanel != null) {
                                recoderPanel.setFilePath(item.getFilePath());
                                // The clip length is end time minus start time in milliseconds,
                                // formatted to a seconds string and parsed into the panel's
                                // integer length.
                                String seconds = CountFormatter.formatMillisToSeconds(item.getEndTime() - item.getStartTime());
                                recoderPanel.setVoiceLength(Integer.parseInt(seconds));
                                recoderPanel.setPanelVisibleModel(RecoderPanelView.PanelModel.FINISH);
                            }
                            recorderEditStatus.setVisibility(View.VISIBLE);
                            recorderEditStatus.setRecorderEditStatus(AudioRecoderStatus.FINISH, item);
                            // Recomputes the send button from the restored text, image and clip.
                            if (!hasSendableContent()) {
                                setSendBtnBg(false);
                            } else {
                                setSendBtnBg(true);
                            }
                        }
                    }
                }

                // When none of the three draft keys exists, the stored forward choice for this
                // feed is set to false.
                if (!(map.containsKey("content") || map.containsKey("imageUrl") || map.containsKey("audioUrl"))) {
                    CommentCacheHelper.saveForwardCheck(feedModel.id, false);
                }
            }
        }
    }

    private String getCacheImagePath() {
        // Returns the cached image path for the bound feed, or null when there is no feed id, no
        // cache map, or no non-empty imageUrl value.
        if (feedModel != null && !TextUtils.isEmpty(feedModel.id)) {
            ArrayMap<String, String> map = CommentCacheHelper.getCache(feedModel.id);
            if (map == null) {
                return null;
            }
            String imageUrl;
            if (map.containsKey("imageUrl")) {
                imageUrl = map.get("imageUrl");
                if (!TextUtils.isEmpty(imageUrl)) {
                    return imageUrl;
                }
            }
        }

        return null;
    }

    /**
     * 获取缓存的语音
     *
     * @return
     */
    private AudioRecoder getCacheRecoder() {
        // Uses the same lookup as the image path, but for the audio JSON. It returns null unless a
        // non-empty value parses to a clip.
        if (feedModel != null && !TextUtils.isEmpty(feedModel.id)) {
            ArrayMap<String, String> map = CommentCacheHelper.getCache(feedModel.id);
            if (map == null) {
                return null;
            }
            String audioUrl;
            if (map.containsKey("audioUrl")) {
                audioUrl = map.get("audioUrl");
                if (!TextUtils.isEmpty(audioUrl)) {
                    AudioRecoder item = JSON.parseObject(audioUrl, AudioRecoder.class);
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * 恢复评论缓存
     */
    public void restoreCache() {
        // tryUseCacheSlot always runs first, so its counter update or draft reset happens even
        // when caching is on. The restore goes ahead if either the slot check passed or caching is
        // enabled. For example, a reset on the third restore with caching on is followed by
        // getCommentCache reading whatever the cache then holds.
        if (!(tryUseCacheSlot() || commentCacheUse)) {
            return;
        }
        getCommentCache();
        //恢复语音缓存
        recoder = getCacheRecoder();
    }

    /**
     * true shows the keyboard glyph, meaning the emoji panel is open and a tap returns to typing;
     * false shows the emoji glyph. Each state has a dark variant chosen by darkMode.
     */
    public void setEmojiIcon(boolean showKeyBorad) {
        Drawable drawable;
        if (showKeyBorad) {
            if (darkMode) {
                drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_keyboard_normal_dark");
                feedAddEmojiBt.setBackground(drawable);
            } else {
                drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_keyboard_normal");
                feedAddEmojiBt.setBackground(drawable);
            }

        } else {
            if (darkMode) {
                drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_add_emoji_dark");
                feedAddEmojiBt.setBackground(drawable);
            } else {
                drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_add_emoji");
                feedAddEmojiBt.setBackground(drawable);
            }

        }
    }

    /**
     * Unlike the emoji icon, the album and voice icons use the same drawable names in both skin
     * modes.
     */
    public void setAlbumIcon(boolean showKeyboard) {
        Drawable drawable;
        if (showKeyboard) {
            drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_keyboard_normal");
            feedAddPhotoBt.setBackground(drawable);
        } else {
            drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_album_normal");
            feedAddPhotoBt.setBackground(drawable);
        }
    }

    public void setVoiceIcon(boolean showKeyboard) {
        Drawable drawable;
        if (showKeyboard) {
            drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_keyboard_normal");
            feedAddVoiceBt.setBackground(drawable);
        } else {
            // Falls back to the disabled voice glyph while an image is attached or voice is turned
            // off. The voice click handler refuses to record in the same two states.
            if (feedAddPhoto.getVisibility() != View.VISIBLE && voiceEnabled) {
                drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_audio_normal");
                feedAddVoiceBt.setBackground(drawable);
            } else {
                drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_audio_invalid");
                feedAddVoiceBt.setBackground(drawable);
            }
        }
    }

    /**
     * 重置原评论状态
     */
    private void resetComment() {
        // This must come before setText below: that call fires afterTextChanged, which consumes
        // the flag by dropping the image path and clip instead of re-reading them from the cache.
        // It is only reached from tryUseCacheSlot after its null check on feedModel.
        pendingCacheClear = true;
        //清除缓存原始评论
        UserInfoSPManager.getInstance().clearFeedCache(feedModel.id);
        contentEdit.setText("");
        //删除图片
        resetVoiceState();
        if (!hasSendableContent()) {
            setSendBtnBg(false);
        } else {
            setSendBtnBg(true);
        }
        //重置录音
        recoderPanel.resetRecordView();
        recorderEditStatus.resetStatus();
        recorderEditStatus.deleteRecordFile();
        recorderEditStatus.setVisibility(GONE);
        setAddPhotoBtnStatus(true);
        // Dropping the counter model makes the next tryUseCacheSlot create a new one and start
        // counting at 0.
        feedModel.cacheModel = null;
    }

    /**
     * Restores the resource hint, not hintText, so a hint set through setInputHint is replaced
     * here.
     */
    public void clearInput() {
        contentEdit.setText("");
        contentEdit.setHint(R.string.m_feed_comment_hint);
    }

    /**
     * Sets the restore counter to 0, creating the counter model if it is missing, and does nothing
     * without a feed. User edits, image picks and finished recordings call it, so a draft that is
     * being worked on starts its count of 3 again.
     */
    private void resetCacheCount() {
        if (this.feedModel != null && this.feedModel.cacheModel != null) {
            this.feedModel.cacheModel.count = 0;
        } else if (this.feedModel != null) {
            this.feedModel.cacheModel = new CommentCacheModel();
            this.feedModel.cacheModel.count = 0;
        }

    }

    /**
     * Removes the attached image: it hides the preview, re-enables the voice icon, zeroes the
     * image fields and drops an entry from the feed's cached draft. It requires a bound feed.
     */
    public void resetVoiceState() {
        feedAddPhoto.setVisibility(GONE);
        setVoiceBtnStatus(true);
        this.imagePath = "";
        this.imageWidth = 0;
        this.imageHeight = 0;
        CommentCacheHelper.removeCache(feedModel.id, 2);
    }

    public void clearReply() {
        this.reply = null;
        if (contentEdit != null) {
            contentEdit.setHint(this.hintText);
        }

    }

    /**
     * Also resets the voice icon, which may still show the keyboard glyph from an open panel.
     */
    public void hideRecoderPanel() {
        if (recoderPanel != null) {
            recoderPanel.setVisibility(GONE);
            setVoiceIcon(false);
        }
    }


    //是否存在可发送内容
    public boolean hasSendableContent() {
        // Checks in order: non-empty text, then a visible image preview, then a visible recording
        // view with a stored clip. Text made only of spaces counts as content because
        // TextUtils.isEmpty tests only for null or zero length.
        if (!TextUtils.isEmpty(contentEdit.getText().toString())) {
            return true;
        } else if (feedAddPhoto.getVisibility() == View.VISIBLE) {
            return true;
        }
        return recorderEditStatus.getVisibility() == View.VISIBLE && recoder != null;
    }

    /**
     * Uses the input field's window token, so it works while focus is anywhere in the same window.
     */
    public void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getFocusView().getWindowToken(), 0);
    }

    /**
     * Hides the photo and voice buttons in both rows and leaves the emoji buttons in place.
     */
    public void hideAttachButtons() {
        fakeAddPhotoBt.setVisibility(GONE);
        fakeAddVoiceBt.setVisibility(GONE);
        feedAddVoiceBt.setVisibility(GONE);
        feedAddPhotoBt.setVisibility(GONE);
    }

    private void initView() {
        // Inflating with attachToRoot true adds the layout's children to this FrameLayout. The
        // views are bound next and the listeners wired after that. The skin is applied last so it
        // reaches every view.
        LayoutInflater.from(getContext()).inflate(com.zalvotec.who.feed.R.layout.layout_comment, this, true);
        bindViews(this);
        initTouchListeners();
        // Hands the current text, reply target, clip and image data to the listener, then clears
        // them. Clearing happens only when a listener is set, while the keyboard, voice panel and
        // focus are dismissed on every tap. The reply target is not cleared here.
        sendButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //点击发送 将评论清空
                String content = contentEdit.getText().toString();
                if (sendListener != null) {
                    sendListener.onSend(content, reply, recoder, imageWidth, imageHeight, imagePath);
                    // setText runs the text watcher at once, before the image and clip fields
                    // below are cleared.
                    contentEdit.setText("");
                    imagePath = "";
                    imageWidth = 0;
                    imageHeight = 0;
                    recoder = null;
                    //恢复添加图片的按钮状态
                    setAddPhotoBtnStatus(true);
                }
                freshFeed = false;
                KeyboardUtils.hideSoftInput(getActivity());
                hideRecoderPanel();
                getFocusView().clearFocus();
            }
        });
        initVoiceListeners();
        initForwardCheck();
        initEmojiPanel();
        SkinManager.getInstance().applySkin(this);
    }

    private void initEmojiPanel() {
        emojiPanel = new EmojiPanelView(getContext());
        emojiPanel.setup(true, contentEdit, 1, new ChatPanelHost() {
            public void hideText() {
                // Deletes through a simulated DEL key-down, so the field removes the selection or
                // the character before the cursor, exactly as the keyboard would.
                contentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void appendText(CharSequence sex) {
            }

            @Override
            public CharSequence getText() {
                return null;
            }

            @Override
            public void insertText(CharSequence sex) {
                // Start and end are swapped when a selection was made backwards, so min and max
                // order them. With a caret at 4, both are 4 and the emoji is inserted at 4 with
                // nothing replaced.
                int start = contentEdit.getSelectionStart();
                int end = contentEdit.getSelectionEnd();
                Editable edit = contentEdit.getText();
                edit.replace(Math.min(start, end), Math.max(start, end), sex, 0, sex.length());
            }

            @Override
            public void setText(CharSequence sex) {

            }
        });
        emojiLayout.addView(emojiPanel);
    }

    private void initTouchListeners() {
        // Each placeholder control swaps the placeholder row for the real row and then calls
        // performClick on the real counterpart, so the real handlers hold all the logic.
        fakeContentEt.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                fakeInput.setVisibility(GONE);
                feedInput.setVisibility(VISIBLE);
                requestInputFocus();
                toggleSoftInput();
                // Returning false lets the touch reach the placeholder view's own handling as
                // well.
                return false;
            }
        });
        fakeAddEmojiBt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                fakeInput.setVisibility(GONE);
                feedInput.setVisibility(VISIBLE);
                feedAddEmojiBt.performClick();
            }
        });
        fakeAddPhotoBt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                fakeInput.setVisibility(GONE);
                feedInput.setVisibility(VISIBLE);
                feedAddPhotoBt.performClick();
            }
        });
        fakeAddVoiceBt.setOnClickListener(this::onFakeVoiceClick);
        feedAddPhotoBt.setOnClickListener(this::onPhotoClick);
        feedAddEmojiBt.setOnClickListener(this::onEmojiClick);
        itemDelBt.setOnClickListener(this::onDeleteClick);
        contentEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Recomputes the send button first, so it reflects the text even when no feed is
                // bound.
                if (!hasSendableContent()) {
                    setSendBtnBg(false);
                } else {
                    setSendBtnBg(true);
                }
                CommentLayout.this.cacheKey = s.toString();
                if (feedModel != null) {
                    // After resetComment the flag is true, so the next change is cached with an
                    // empty image and no audio. Otherwise, with caching on, the cached image and
                    // audio are read again here, so that saveCache below does not overwrite them
                    // with stale field values.
                    if (pendingCacheClear) {
                        imagePath = "";
                        recoder = null;
                        pendingCacheClear = false;
                    } else if (commentCacheUse) {
                        recoder = CommentLayout.this.getCacheRecoder();
                        imagePath = CommentLayout.this.getCacheImagePath();
                    }
                    // The restore counter resets only when text that was non-empty changes. For
                    // example, "hi" to "hij" resets it, while "" to "a" does not.
                    if (!TextUtils.isEmpty(CommentLayout.this.lastText) && !TextUtils.equals(CommentLayout.this.lastText, s.toString())) {
                        CommentLayout.this.resetCacheCount();
                    }
                    // saveCache gets the current text together with the image path and clip
                    // resolved above.
                    if (commentCacheUse) {
                        CommentCacheHelper.saveCache(cacheKey, recoder, imagePath, feedModel.id);
                    }
                    if (inputChangeListener != null) {
                        inputChangeListener.onChange();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captures the text before the edit, so afterTextChanged can tell a real change
                // from a first entry.
                CommentLayout.this.lastText = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void initForwardCheck() {
        forwardCheck.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (!forwardCheckEnabled) {
                    // The toast appears only while forwarding is disabled; the check listener then
                    // also does nothing.
                    AppToastUtil.showToast("此动态仅好友可见，不支持转发");
                }
            }
        });
        forwardCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (forwardCheckEnabled) {
                    if (isChecked) {
                        // A checked box takes a skin color looked up by name, and an unchecked one
                        // a fixed gray resource. The choice is then stored per feed through
                        // CommentCacheHelper.
                        int color = SkinManager.getInstance().getResourceManager().getColor("text_t4_color");
                        forwardCheck.setTextColor(color);
                    } else {
                        forwardCheck.setTextColor(getContext().getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                    }
                    CommentLayout.this.forwardChecked = isChecked;
                    if (feedModel != null) {
                        CommentCacheHelper.saveForwardCheck(feedModel.id, isChecked);
                    }
                }
            }
        });
    }

    public boolean hasReply() {
        return this.reply != null;
    }


    /**
     * Used as the 150 ms delayed action after an audio draft is restored.
     */
    private void showForwardCheckIfAllowed() {
        if (keyboardForwardCheck) {
            setVisibleForwardCheck(true);
        }
    }

    /**
     * Swaps to the real row and repeats the tap on the real voice button.
     */
    private void onFakeVoiceClick(View view) {
        fakeInput.setVisibility(GONE);
        feedInput.setVisibility(VISIBLE);
        feedAddVoiceBt.performClick();
    }

    private void onPhotoClick(View view) {
        // voiceEnabled also gates images here. With a finished clip attached, it shows the tip
        // that only one of image or voice is allowed and returns before reporting the event.
        // Otherwise it closes the voice and emoji panels, resets their icons and opens the picker.
        // The click event is reported in the disabled case too.
        if (clickThrottle.tryAcquire("clickTag")) {
            if (!voiceEnabled) {
                AppToastUtil.showToast("此动态暂时不可图片评论");
            } else {
                if (recorderEditStatus.getVisibility() == View.VISIBLE && recoder != null) {
                    AppToastUtil.showToast(mediaLimitTip);
                    return;
                }
                if (recoderPanel.getVisibility() == View.VISIBLE) {
                    setVoicePanelVisible(false);
                }
                setEmojiPanelShow(false);
                setVoiceIcon(false);
                setEmojiIcon(false);
                openImagePicker();
            }
            if (getContext() != null) {
                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put("event_type", "click");
                // Normalizes the stored page name in place. For example, "my_profile" becomes
                // "profile_feeds" and "nearby" becomes "nearbyFeeds". The field keeps the mapped
                // value for later events.
                if (this.pageName.contains("profile")) {
                    this.pageName = "profile_feeds";
                } else if (TextUtils.equals("nearby", this.pageName)) {
                    this.pageName = "nearbyFeeds";
                }

                eventMap.put("page_name", this.pageName);
                eventMap.put("button_name", "pic");
                eventMap.put("module_name", "comment");
                TrackEventReporter.reportRawClick(eventMap);
            }
        }
    }

    private void onEmojiClick(View view) {
        // Switches between the emoji panel and the keyboard. An open panel is closed and the
        // keyboard brought back. Otherwise the keyboard is hidden, the panel shown after a 150 ms
        // delay and the button set to the keyboard glyph.
        if (emojiLayout.getVisibility() == View.VISIBLE) {
            this.toggleSoftInput();
            this.requestInputFocus();
            setEmojiPanelShow(false);
            this.setEmojiIcon(false);
        } else {
            this.hideKeyboard();
            this.contentEdit.clearFocus();
            if (this.recoderPanel.getVisibility() != View.VISIBLE) {
                setVoicePanelVisible(false);
            }

            setEmojiIcon(true);
            setEmojiPanelShow(true);
            // While an image is attached the voice button stays disabled. Otherwise it is
            // re-enabled with the normal glyph.
            if (this.feedAddPhoto.getVisibility() != View.VISIBLE) {
                setVoiceBtnStatus(true);
                setVoiceIcon(false);
            } else {
                setVoiceBtnStatus(false);
            }
        }

        if (this.heightChangeListener != null) {
            this.heightChangeListener.onChange();
        }

    }


    /**
     * Removes only the attached image, then recomputes the send button. Text and clip are left as
     * they are.
     */
    private void onDeleteClick(View view) {
        resetVoiceState();
        setSendBtnBg(hasSendableContent());
        if (this.inputChangeListener != null) {
            this.inputChangeListener.onChange();
        }
    }

    /**
     * Runs delayed from setEmojiPanelShow(true). It hides the voice panel so that only one panel
     * is shown.
     */
    private void showEmojiLayout() {
        this.emojiLayout.setVisibility(VISIBLE);
        this.recoderPanel.setVisibility(GONE);
    }

    public FragmentActivity getActivity() {
        // Assumes the view's context is a FragmentActivity, or null.
        return getContext() != null ? (FragmentActivity) getContext() : null;
    }

    public View getEmptyView() {
        return this.emptyView;
    }

    public CommentToolBarLinerlayout getFakeInput() {
        return this.fakeInput;
    }

    public ImageView getFeedAddPhotoBt() {
        return this.feedAddPhotoBt;
    }

    public ImageView getFeedAddVoiceBt() {
        return this.feedAddVoiceBt;
    }

    public CommentToolBarLinerlayout getFeedInput() {
        return this.feedInput;
    }

    public EditText getFocusView() {
        return contentEdit;
    }

    public LinearLayout getInputBg() {
        return this.inputBg;
    }

    public AudioRecoder getRecoder() {
        return this.recoder;
    }

    public RecoderPanelView getRecorderPanel() {
        return this.recoderPanel;
    }

    public void setToolbarEnabled(boolean enabled) {
        // Passes the flag as the recording state to both toolbars, and the toolbar is set
        // clickable either way.
        this.commentToolbar.setClickable(true);
        this.commentToolbar.setRecording(enabled);
        this.feedInput.setRecording(enabled);
    }

    public boolean hasCachedAudio(String filePath) {
        // Reports whether the bound feed's cached draft holds audio JSON that parses to a clip. It
        // returns false with no feed or no cache.
        if (this.feedModel == null) {
            return false;
        } else {
            ArrayMap<String, String> map = CommentCacheHelper.getCache(this.feedModel.id);
            if (map == null) {
                return false;
            } else {
                if (map.containsKey("audioUrl")) {
                    String audioUrl = map.get("audioUrl");
                    if (!TextUtils.isEmpty(audioUrl)) {
                        AudioRecoder item = JSON.parseObject(audioUrl, AudioRecoder.class);
                        if (item != null) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }

    public void requestInputFocus() {
        // Focusability is restored first, because requestFocus has no effect on a view that cannot
        // take focus.
        this.contentEdit.setFocusable(true);
        this.contentEdit.setFocusableInTouchMode(true);
        this.contentEdit.requestFocus();
    }

    public void clearRecoder() {
        // Resets the panel's record view, then drops the clip. The status view and the cache are
        // not touched.
        if (this.recoderPanel != null) {
            this.recoderPanel.resetRecordView();
        }

        this.setRecoder(null);
    }

    public void setRecorderVisible(boolean visible, boolean delFile) {
        // Hiding always resets the status view. The recording file is deleted only when delFile is
        // true.
        if (visible) {
            this.recorderEditStatus.setVisibility(VISIBLE);
        } else {
            this.recorderEditStatus.setVisibility(GONE);
            if (delFile) {
                this.recorderEditStatus.deleteRecordFile();
            }

            this.recorderEditStatus.resetStatus();
        }

    }

    public void bindRecoderFeed(FeedModel feed) {
        this.recoderPanel.updateShareVisibility(feed);
    }

    public void toggleSoftInput() {
        // Toggles rather than shows, so calling it while the keyboard is already up hides it
        // again.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void openImagePicker() {
        // Opens a single-select picker and first turns off GIF picking in the app settings. Only
        // album results are handled, using the first path. A pick resets the restore counter and
        // shows the preview as a fresh pick, which also focuses the field and toggles the
        // keyboard.
        if (getActivity() != null) {
            AppInfoSpManager.getInstance().setImagePickGif(false);
            CyrabexPickerImage.Builder cameraBuilder = CyrabexPickerImage.withActivity(getActivity()).setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 0).setCropOptions(false, 1, 4);
            cameraBuilder.setResultListener(new CyrabexPickerImage.ResultListener() {
                public void onAlbumResult(List<String> list) {
                    if (list != null && list.size() > 0) {
                        CommentLayout.this.resetCacheCount();
                        CommentLayout.this.showImagePreview(list.get(0), false);
                    }

                }

                public void onCameraResult(String result) {
                }
            }).build().start();
        }
    }

    private void initVoiceListeners() {
        feedAddVoiceBt.setOnClickListener(new OnClickListener() {
            private void showVoicePanel() {
                if (CommentLayout.this.keyboardForwardCheck) {
                    setVisibleForwardCheck(true);
                }
                recoderPanel.setVisibility(VISIBLE);
            }

            private void hideVoicePanel() {
                recoderPanel.setVisibility(GONE);
            }

            public void onClick(View v) {
                // Refuses when voice is off or an image is attached. An open voice panel is hidden
                // 150 ms after the keyboard toggle and focus returns to the field. Otherwise the
                // keyboard and emoji panel are closed and the voice panel is shown after 150 ms.
                if (!voiceEnabled) {
                    AppToastUtil.showToast("此动态暂时不可语音评论");
                    return;
                } else if (feedAddPhoto.getVisibility() == View.VISIBLE) {
                    AppToastUtil.showToast(CommentLayout.this.mediaLimitTip);
                    return;
                } else if (recoderPanel.getVisibility() == View.VISIBLE) {
                    if (CommentLayout.this.recoderPanel != null) {
                        toggleSoftInput();
                        // The hide is delayed by the same 150 ms as the show.
                        feedAddEmojiBt.postDelayed(() -> hideVoicePanel(), 150);
                        setVoiceIcon(false);
                        requestInputFocus();
                    }
                } else {
                    if (emojiLayout.getVisibility() != VISIBLE) {
                        setEmojiPanelShow(false);
                    }

                    hideKeyboard();
                    contentEdit.clearFocus();
                    setVoiceBtnStatus(false);
                    if (CommentLayout.this.recoderPanel != null) {
                        // Showing is posted 150 ms after the keyboard hide request. The delayed
                        // action also reveals the forward row when keyboardForwardCheck is set.
                        handler.postDelayed(() -> showVoicePanel(), 150);
                    }
                    setEmojiPanelShow(false);
                    setVoiceIcon(true);
                }
                if (CommentLayout.this.heightChangeListener != null) {
                    CommentLayout.this.heightChangeListener.onChange();
                }
            }
        });

        if (contentEdit != null) {
            contentEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus closes both panels. The voice icon is reset only without an
                    // attached image, so the disabled glyph stays while an image is present.
                    if (hasFocus) {
                        if (CommentLayout.this.recoderPanel != null) {
                            CommentLayout.this.recoderPanel.setVisibility(GONE);
                        }
                        CommentLayout.this.setEmojiPanelShow(false);
                        if (CommentLayout.this.feedAddPhoto.getVisibility() != View.VISIBLE) {
                            CommentLayout.this.setVoiceIcon(false);
                        }
                    }
                }
            });
        }
        // The panel records through a new AudioRecoderImp created here.
        recoderPanel.setIAudioRecoed(new AudioRecoderImp());
        recoderPanel.setRecorderStatusListener(new RecoderPanelView.RecorderStatusListener() {
            public void onRecorderStatusChanged(AudioRecoderStatus visibleModel, AudioRecoder audioRecoder) {
                // Every status change, including the start of recording, disables the photo icon.
                CommentLayout.this.setAddPhotoBtnStatus(false);
                if (visibleModel == AudioRecoderStatus.RECODERING) {
                    CommentLayout.this.recorderEditStatus.setVisibility(View.VISIBLE);
                    if (recoderLayerListener != null) {
                        recoderLayerListener.onRecording(audioRecoder);
                    }
                } else if (visibleModel == AudioRecoderStatus.FINISH) {
                    CommentLayout.this.setRecoder(audioRecoder);
                    if (recoderLayerListener != null) {
                        recoderLayerListener.onRecordFinish(audioRecoder);
                    }
                    resetCacheCount();
                    if (commentCacheUse) {
                        // The draft is written with an empty image path because a clip and an
                        // image exclude each other. This line needs a bound feed.
                        CommentCacheHelper.saveCache(cacheKey, audioRecoder, "", feedModel.id);
                    }

                    if (inputChangeListener != null) {
                        inputChangeListener.onChange();
                    }
                }

                // The status view and the send button are updated for every status, after the
                // state-specific work above.
                CommentLayout.this.recorderEditStatus.setRecorderEditStatus(visibleModel, audioRecoder);
                if (!CommentLayout.this.hasSendableContent()) {
                    CommentLayout.this.setSendBtnBg(false);
                } else {
                    CommentLayout.this.setSendBtnBg(true);
                }

            }

            public void onRecordReset() {
                // Clears the shared audio data, resets and deletes the recording shown in the
                // status view, and stops playback. Only then does it drop the clip, notify the
                // listener and re-enable the photo icon.
                AudioRecordManager.getInstance().resetAudioData();
                CommentLayout.this.recorderEditStatus.resetStatus();
                CommentLayout.this.recorderEditStatus.deleteRecordFile();
                CommentLayout.this.recoderPanel.stopPlayback(true);
                CommentLayout.this.setRecoder(null);
                if (CommentLayout.this.audioDelListener != null) {
                    CommentLayout.this.audioDelListener.onAudioDelete();
                }

                CommentLayout.this.setAddPhotoBtnStatus(true);
                WBLogger.Logcat.tag("CommentLayout").d("onReset========deleteRecoder=====");
                // Removes the audio part of the feed's cached draft and needs a bound feed. The
                // send button is recomputed afterwards, so it reflects only the remaining text or
                // image.
                CommentCacheHelper.removeCache(feedModel.id, 3);
                if (!CommentLayout.this.hasSendableContent()) {
                    CommentLayout.this.setSendBtnBg(false);
                } else {
                    CommentLayout.this.setSendBtnBg(true);
                }

                if (CommentLayout.this.inputChangeListener != null) {
                    CommentLayout.this.inputChangeListener.onChange();
                }

            }
        });
        recoderPanel.setOnshowFeedContentListener(new RecoderPanelView.ShowFeedContentListener() {
            public void onFeedExpandChanged(boolean isShow) {
                if (showFeedContentListener != null) {
                    showFeedContentListener.onFeedContentShow(isShow);
                }

            }
        });
    }

    private void placeholderAction(boolean posibility) {

    }

    public void replaceCommentText(String text) {
        // Works like setCommentText but also drops the reply target. The @name hint that setReply
        // set is left in place.
        reply = null;
        if (contentEdit != null) {
            contentEdit.setText(text);
            contentEdit.setSelection(contentEdit.getText().length());
        }
    }

    public void showImagePreview(String imagePath, boolean fromCache) {
        // Attaches an image. It shows the preview, disables voice, loads the thumbnail, stores the
        // path and size, recomputes the send button, caches the draft, reports the event and
        // notifies the input listener.
        feedAddPhoto.setVisibility(VISIBLE);
        setVoiceBtnStatus(false);

        ImageLoader.loadUrl(getContext(), imagePath, feedAddPhotoView);
        this.imagePath = imagePath;
        if (!TextUtils.isEmpty(imagePath)) {
            // inJustDecodeBounds reads only the header, so no bitmap is allocated. If decoding
            // fails, Android sets outWidth and outHeight to -1.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            this.imageWidth = options.outWidth;
            this.imageHeight = options.outHeight;
        }
        if (!hasSendableContent()) {
            setSendBtnBg(false);
        } else {
            setSendBtnBg(true);
        }
        if (commentCacheUse) {
            // The draft is cached with the current clip field alongside the new image path. It
            // needs a bound feed.
            CommentCacheHelper.saveCache(cacheKey, recoder, imagePath, this.feedModel.id);
        }

        if (getContext() != null) {
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("event_type", "click");
            if (this.pageName.contains("profile")) {
                this.pageName = "profile_feeds";
            } else if (TextUtils.equals("nearby", this.pageName)) {
                this.pageName = "nearbyFeeds";
            }

            eventMap.put("page_name", this.pageName);
            eventMap.put("button_name", "pic_add");
            eventMap.put("module_name", "comment");
            TrackEventReporter.reportRawClick(eventMap);
        }

        // Only a fresh pick moves focus and toggles the keyboard. A restored preview leaves focus
        // alone. The call is posted so it runs after the preview's visibility change is processed.
        if (!fromCache) {
            feedAddPhoto.post(new Runnable() {
                public void run() {
                    CommentLayout.this.requestInputFocus();
                    CommentLayout.this.toggleSoftInput();
                }
            });
        }

        if (this.inputChangeListener != null) {
            this.inputChangeListener.onChange();
        }

    }

    private boolean tryUseCacheSlot() {
        // Counts how many times this feed's draft has been restored. Without a counter model or a
        // cached draft, it starts a new count at 0 and allows the restore. Otherwise it adds 1: a
        // stored count of 1 becomes 2 and is allowed, while a stored count of 2 reaches 3, resets
        // the draft through resetComment and returns false.
        if (this.feedModel == null) {
            return false;
        }

        SimpleArrayMap<String, String> map = CommentCacheHelper.getCache(this.feedModel.id);
        if (feedModel.cacheModel == null || map == null || map.size() <= 0) {
            pendingCacheClear = false;
            feedModel.cacheModel = new CommentCacheModel();
            feedModel.cacheModel.count = 0;
            return true;
        }
        int count = feedModel.cacheModel.count + 1;
        //缓存恢复次数达到上限后重置评论
        if (count >= 3) {
            resetComment();
            return false;
        } else {
            pendingCacheClear = false;
            feedModel.cacheModel.count = count;
            return true;
        }
    }

    public void applyDarkSkin() {
        // Applies fixed dark colors and drawables to the input row, hint, emoji button, send
        // button and emoji area. The send styling here is later overwritten by setSendBtnBg.
        int bgColor = SkinManager.getInstance().getResourceManager().getColor("bg_b9_color_dark");
        feedInput.setBackgroundColor(Color.parseColor("#FF0A0E19"));
        inputBg.setBackgroundResource(com.zalvotec.who.feed.R.drawable.m_feed_comm_edit_bg);
        //获取输入框文字颜色样式
        int commentColor = SkinManager.getInstance().getResourceManager().getColor("m_feed_comment_color_dark");
        contentEdit.setTextColor(commentColor);

        //获取输入框提示样式
        int hintColor = SkinManager.getInstance().getResourceManager().getColor("m_feed_color_BFBFBF_4D4D4D_dark");
        contentEdit.setHintTextColor(hintColor);

        //表情样式
        Drawable emojiBackground = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_add_emoji_dark");
        feedAddEmojiBt.setBackground(emojiBackground);

        //发送样式
        int sendColor = SkinManager.getInstance().getResourceManager().getColor("m_feed_color_BFBFBF_4D4D4D_dark");
        sendButton.setTextColor(sendColor);
        Drawable sendBackground = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_send_bg_dark");
        sendButton.setBackground(sendBackground);

        emojiLayout.setBackgroundColor(bgColor);
    }

    public void setAddPhotoBtnStatus(boolean enable) {
        // Only swaps the icon. onPhotoClick gates clicks separately, using voiceEnabled and the
        // recording state.
        Drawable drawable;
        if (!enable) {
            drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_album_invalid");
            feedAddPhotoBt.setBackground(drawable);
        } else {
            drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_album_normal");
            feedAddPhotoBt.setBackground(drawable);
        }
    }

    public void setCommentCacheUse(boolean commentCacheUse) {
        // Affects only later saves and restores. Call it before setFeedModel so the restore done
        // there uses the new value.
        this.commentCacheUse = commentCacheUse;
    }

    public void setCommentText(String text) {
        if (contentEdit != null) {
            contentEdit.setText(text);
            contentEdit.setSelection(contentEdit.getText().length());
        }
    }

    public void setEmojiPanelShow(boolean isShow) {
        // Showing is delayed by 150 ms through the emoji button's queue, while hiding is
        // immediate. Hiding also resets the emoji glyph and refreshes the panel's recent list.
        if (emojiLayout != null) {
            if (isShow) {
                feedAddEmojiBt.postDelayed(() -> showEmojiLayout(), 150);
            } else {
                emojiLayout.setVisibility(View.GONE);
                this.setEmojiIcon(false);
                if (emojiPanel != null) {
                    emojiPanel.updateRecent();
                }
            }
        }
    }

    public void setFakeInputShow(boolean fake) {
        // true shows only the placeholder row, false only the real input row.
        if (fake) {
            fakeInput.setVisibility(VISIBLE);
            feedInput.setVisibility(GONE);
        } else {
            fakeInput.setVisibility(GONE);
            feedInput.setVisibility(VISIBLE);
        }
    }

    public void setFeedModel(FeedModel feedModel) {
        // uidEmpty keeps its previous value when null is passed. The draft is restored right here,
        // so the cache flag, listeners and forward settings should be set before this call.
        this.feedModel = feedModel;
        this.freshFeed = true;
        if (feedModel != null) {
            this.uidEmpty = TextUtils.isEmpty(feedModel.uid);
        }
        if (this.uidEmpty) {
            this.forwardLayout.setVisibility(INVISIBLE);
        }
        restoreCache();
    }

    public void setForwardCheck(boolean isChecked, boolean enabled) {
        // The enabled flag is stored before setChecked, so the check listener sees the new flag
        // when setChecked fires it. With enabled true, the new state is also saved for the feed.
        this.forwardCheckEnabled = enabled;
        if (forwardCheck != null) {
            this.forwardChecked = isChecked;
            this.forwardCheck.setChecked(isChecked);
            this.forwardCheck.setEnable(enabled);
        }

    }

    public void setInputHint(String hint) {
        // Updates the remembered hint and both rows. clearReply later restores this value.
        this.hintText = hint;
        if (this.contentEdit != null) {
            contentEdit.setHint(hint);
        }

        if (this.fakeContentEt != null) {
            fakeContentEt.setHint(hint);
        }

    }

    public void setOnAudioDelListener(OnAudioDelListener audioDelListener) {
        this.audioDelListener = audioDelListener;
    }

    public void setOnClickSendListener(OnClickSendListener listener) {
        this.sendListener = listener;
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        this.emptyViewClickListener = listener;
    }

    public void setOnHightChangeListener(OnHightChangeListener listener) {
        this.heightChangeListener = listener;
    }

    public void setOnInputChangeListener(OnInputChangeListener listener) {
        this.inputChangeListener = listener;
    }

    public void setOnShowFeedContent(OnShowFeedContentListener listener) {
        this.showFeedContentListener = listener;
    }

    public void setOnShowRecoderLayerListener(OnShowRecoderLayerListener listener) {
        this.recoderLayerListener = listener;
    }

    public void setOnVoiceBtClickListener(OnVoiceBtClickListener listener) {
        this.voiceBtListener = listener;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setRecoder(AudioRecoder recoder) {
        // Replaces only the field. The recording views and the cache are left unchanged.
        this.recoder = recoder;
    }


    public void setReply(CommentModel comment) {
        // A null comment is ignored. Otherwise the forward row is hidden, the reply target is
        // stored and the hint becomes "@" plus the name. A non-empty remark for that user replaces
        // the user name. The field is then focused.
        if (comment == null) {
            return;
        }
        this.setVisibleForwardCheck(false);
        this.reply = comment;
        String name = comment.userName;
        RemarkDWDataResult remarkDWDataResult = RemarkDWManager.getInstance().getInSync(comment.uid, comment.userName);
        if (remarkDWDataResult != null && remarkDWDataResult.isHasRemark && !TextUtils.isEmpty(remarkDWDataResult.remark)) {
            name = AppStringUtils.safeText(remarkDWDataResult.remark);
        }

        this.contentEdit.setHint(String.format("@%s", new Object[]{name}));
        this.requestInputFocus();
    }

    public void setSendBtnBg(boolean isValid) {
        // The valid state uses the highlighted background with black bold text. The invalid state
        // uses a dark or light variant with normal weight.
        if (isValid) {
            this.sendButton.setBackgroundResource(R.drawable.m_feed_send_yellow_bg);
            this.sendButton.setTextColor(this.getContext().getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
            this.sendButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            int textColor;
            Drawable drawable;
            if (darkMode) {
                textColor = SkinManager.getInstance().getResourceManager().getColor("m_feed_color_BFBFBF_4D4D4D_dark");
                this.sendButton.setTextColor(textColor);
                drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_send_bg_dark");
                this.sendButton.setBackground(drawable);
            } else {
                drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_send_bg");
                this.sendButton.setBackground(drawable);
                // The light variant tags the button with a skin text color attribute and reapplies
                // the skin, so the color follows the current skin.
                this.sendButton.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, this.getContext().getString(R.string.base_skin_text_t8_color_BFBFBF_404040));
                SkinManager.getInstance().applySkin(this.sendButton);
            }

            this.sendButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

    }

    public void setShowContentbtStatus() {
        this.recoderPanel.setShowFeedStatus();
    }

    public void setVisibleForwardCheck(boolean isVisible) {
        // Hiding uses INVISIBLE rather than GONE, so the row keeps its space. An empty uid keeps
        // the row invisible even when asked to show it.
        if (this.forwardLayout != null) {
            if (isVisible) {
                if (!this.uidEmpty) {
                    this.forwardLayout.setVisibility(VISIBLE);
                } else {
                    this.forwardLayout.setVisibility(INVISIBLE);
                }
            } else {
                this.forwardLayout.setVisibility(INVISIBLE);
            }
        }

    }

    public void setVisibleForwardCheckKeyBorad(boolean visible) {
        // Only stores the flag. It is read when the voice panel opens and after an audio draft is
        // restored.
        this.keyboardForwardCheck = visible;
    }

    public void setVoiceBtnStatus(boolean enable) {
        // Only swaps the icon. The voice click handler applies its own checks.
        Drawable drawable;
        if (!enable) {
            drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_audio_invalid");
            this.feedAddVoiceBt.setBackground(drawable);
        } else {
            drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_ic_publish_audio_normal");
            this.feedAddVoiceBt.setBackground(drawable);
        }

    }

    public void setVoicePanelVisible(boolean isShow) {
        if (this.recoderPanel != null) {
            // Shows the panel only when it is currently GONE (8). Every other call hides it,
            // including a request to show a panel that is already visible or invisible.
            if (isShow && this.recoderPanel.getVisibility() == 8) {
                this.recoderPanel.setVisibility(VISIBLE);
            } else {
                this.recoderPanel.setVisibility(GONE);
            }
        }

    }

    public void setVoiceUse(boolean use) {
        // One flag controls both voice and image comments. The voice and photo icons follow it,
        // and both click handlers refuse while it is false.
        this.voiceEnabled = use;
        this.setVoiceBtnStatus(use);
        this.setAddPhotoBtnStatus(use);
    }
}
