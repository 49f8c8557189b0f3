package com.zalvotec.who.feed.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hwangjr.rxbus.RxBus;
import com.picker.mediapicker.core.model.MediaType;
import com.picker.mediapicker.core.model.PickerSource;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.msgpanel.sendpanel.SmileysContainerFragment;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.common.widget.voice.RecoderPanelView;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.AudioRecoderStatus;
import com.zalvotec.core.media.recoder.impl.AudioRecoderImp;
import com.zalvotec.core.pickimage.album.ui.adapter.AlbumMediaAdapter;
import com.zalvotec.core.pickimage.album.ui.widget.CheckRadioView;
import com.zalvotec.core.pickimage.album.ui.widget.IncapableDialog;
import com.zalvotec.core.pickimage.album.ui.widget.MediaGridInset;
import com.zalvotec.core.pickimage.entity.Album;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;
import com.zalvotec.core.pickimage.model.AlbumCollection;
import com.zalvotec.core.pickimage.model.AlbumMediaCollection;
import com.zalvotec.core.pickimage.preview.ui.CyrabexAlbumPreviewActivity;
import com.zalvotec.core.pickimage.preview.ui.CyrabexBasePreviewActivity;
import com.zalvotec.core.pickimage.preview.ui.CyrabexPreviewActivity;
import com.zalvotec.core.pickimage.utils.GifHeaderValidator;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.core.share.bean.ShareContentInfo;
import com.zalvotec.who.feed.adapter.ImagePickerAdapter;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.TextCard;
import com.zalvotec.who.feed.listener.OnRecyclerItemClickListener;
import com.zalvotec.who.feed.widget.BaseTextCardView;
import com.zalvotec.who.feed.widget.EditTextCard;
import com.zalvotec.who.feed.widget.FixRelativeLayout;
import com.zalvotec.who.feed.widget.FixScrollView;
import com.zalvotec.who.feed.widget.recycler.FeedImageGridLayoutManager;
import com.zalvotec.who.feed.widget.recycler.ItemTouchMoveHelper;
import com.zalvotec.who.feed.widget.voice.RecorderEditStatusView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import unnamed.AlbumCursorAdapter;
import unnamed.GsonHolder;
import unnamed.ActionPickPickerSource;
import unnamed.SystemDeviceInfoProvider;
import unnamed.GetContentPickerSource;
import unnamed.LegacyPickerAdapter;
import unnamed.MediaPickerLauncher;
import unnamed.MediaPickerManager;
import unnamed.NoOpEventTracker;
import unnamed.OpenDocumentPickerSource;
import unnamed.OperationResult;
import unnamed.PickerConfigImpl;
import unnamed.PickerHandler;
import unnamed.PickerItem;
import unnamed.PickerRequest;
import unnamed.PickerRequestHandler;
import unnamed.SystemPhotoPickerSource;
import unnamed.PublishHelper;
import unnamed.SelectionManager;
import unnamed.AppStringUtils;
import unnamed.TrackEventReporter;
import unnamed.DensityUtils;
import unnamed.DisplayUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DismissTipsEvent;
import unnamed.FeedPublishHelper;
import unnamed.EventTracker;
import unnamed.Md5Utils;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider;
import unnamed.VoiceRecorderHelper;
import unnamed.AudioPlayManager;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import unnamed.PermissionGuideWindow;
import unnamed.PermissionHelper;
import permissions.dispatcher.PermissionRequest;
import unnamed.BasePermissionDialog;
import unnamed.AlbumPickerConfig;
import unnamed.FeedPublishCallback;
import unnamed.RecordEvent;
import unnamed.AudioRecordManager;
import permissions.dispatcher.RuntimePermissions;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.FileSizeUtils;
import unnamed.CountFormatter;
import unnamed.SkinManager;
import unnamed.ChatPanelHost;
import unnamed.TextCardSettings;
import unnamed.TimeUtils;
import unnamed.ToastUtil;
import kotlin.Unit;
import unnamed.UriToPathConverter;
import unnamed.FeedVoiceManager;
import unnamed.VoicePlayer;
import unnamed.RouteNavigator;

/**
 * The class is its own listener for the selected-image strip, the album folder list, the album
 * media grid, its selection and camera cell, and the emoji panel host, so those components call
 * straight back into the methods below.
 */
@RuntimePermissions
public class ForwardFeedFragment extends BaseFeedFragment implements ImagePickerAdapter.OnItemRemovedListener,
        AlbumCollection.AlbumCallbacks, AdapterView.OnItemSelectedListener, AlbumMediaAdapter.OnSelectionChangedListener,
        AlbumMediaAdapter.OnMediaClickListener, AlbumMediaAdapter.OnCameraListener,
        AlbumMediaCollection.AlbumMediaCallbacks, ChatPanelHost {
    /**
     * The same 200 limit also appears as a literal in getMaxLength, in initEditText's LengthFilter
     * and in afterTextChanged. Change all of them together, or the counter and the filter will
     * disagree.
     */
    public static final int MAX_CONTENT_LENGTH = 200;
    /**
     * Request code for the text card page opened in openTextCardPage, where it is passed as the
     * literal 113.
     */
    public static final int REQUEST_CODE_WEB = 113;
    /**
     * Request code for both preview activities started from openPreview and from the preview
     * button; onActivityResult matches results against the literal 32.
     */
    public static final int REQUEST_CODE_PREVIEW = 32;
    /**
     * Bundle key shared by onSaveInstanceState and loadAlbums for the original-image toggle, so
     * both sides must use the same string.
     */
    public static final String KEY_CHECK_STATE = "checkState";
    public static final String KEY_MEDIA = "media";
    public static final String KEY_PICKER = "picker";
    public static final String SCENE_FORWARD_FEED = "forward_feed";
    /**
     * One shared picker configuration passed to initPickerHelper and to every plugin built in
     * buildPickerPlugins; its forceLegacyPicker flag makes isPickerAvailable return false.
     */
    public static final PickerConfigImpl PICKER_CONFIG = new PickerConfigImpl(true, true, true, true, true, true, false);
    /**
     * Storage permissions requested below API 29; openAlbumPicker chooses between this set and the
     * three sets below by SDK level.
     */
    public static final String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Read-only storage permission requested on API 29 to 32.
     */
    public static final String[] PERMISSIONS_READ_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Media permissions requested on API 33.
     */
    @RequiresApi(api = 33)
    public static final String[] PERMISSIONS_MEDIA = {"android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"};
    /**
     * API 34 and above also request the user-selected visual media permission, which is what
     * allows permissionLevel 1 (partial access) in checkMediaPermissionApi34.
     */
    @RequiresApi(api = 34)
    public static final String[] PERMISSIONS_MEDIA_34 = {"android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
    public RecyclerView imageList;
    /**
     * Recorded file path used when no live AudioRecoder is held; hasAudio treats a non-empty value
     * as an attached recording, and resetRecording clears it.
     */
    public String audioFilePath;
    /**
     * Set by onPhotoClick just before a permission request and read then cleared once in
     * onPermissionResult, so a grant opens the picker only when the request came from the album
     * button.
     */
    public boolean pendingPermissionRequest;
    public ImageView albumButton;
    /**
     * Duration sent with audioFilePath in submitForward when audioRecoder is null.
     */
    public int audioDuration;
    /**
     * Allows one GIF header check at a time in onMediaClick; both the result and the error
     * callbacks reset it.
     */
    public boolean gifChecking;
    public ImageView audioButton;
    public String pendingText;
    public ArrayList<String> pendingPaths;
    public Album currentAlbum;
    public RecoderPanelView recorderPanel;
    public String pendingTextValue;
    public View dividerLine;
    public int pendingIntValue;
    public LinearLayout tabParent;
    public String pendingLabel;
    public View atButton;
    public ViewStub textCardStub;
    public ImageView emojiButton;
    public ViewStub textCardTipStub;
    /**
     * True from the recorder's RECODERING status until FINISH, a reset, or onStop; most click
     * handlers refuse to act and show a toast while it is set.
     */
    public boolean recording;
    public View emojiContainer;
    public FixRelativeLayout photoLayout;
    /**
     * Cached width in pixels of one selected-image cell; 0 means getItemSize has not computed it
     * yet.
     */
    public int itemWidth;
    public View backButton;
    public LinearLayout fakeTabLayout;
    public RecyclerView photoRecycler;
    public String sceneParam;
    public Toolbar photoToolbar;
    public String pendingTitle;
    public TextView toolbarBack;
    public String pendingStringValue;
    public TextView toolbarTitle;
    public String pendingSearch;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public FrameLayout bottomToolbar;
    public String pendingUrl;
    public TextView previewButton;
    public LinearLayout originalLayout;
    public CheckRadioView originalCheck;
    public TextView applyButton;
    public FrameLayout emptyView;
    public TextView emptyContent;
    public View textCardWhite;
    public View blackBg;
    public ImageView playIcon;
    public WBShareModel shareModel;
    public ShareContentInfo shareContentInfo;
    public int shareSourceType;
    public String shareSourceName;
    public String extraInfo;
    public String shareFeedText;
    public View textCardTip;
    public EditTextCard textCard;
    public String imageUrl;
    public FeedModel feedModel;
    public int postType;
    public String urlDesc;
    public String forwardContent;
    public String forwardName;
    public AlbumMediaCollection albumMediaCollection;
    public String urlTitle;
    public String shareMiscInfo;
    public SelectionManager albumSelection;
    public LinearLayout contentRoot;
    public String urlLink;
    public AlbumPickerConfig pickerConfig;
    public RCImageView forwardImage;
    public String shareSource;
    public PublishHelper albumFolderPopup;
    public TextView urlTitleView;
    public String shareMisc;
    public AlbumCursorAdapter albumCursorAdapter;
    public TextView forwardMessage;
    public String popType;
    public AlbumMediaAdapter albumMediaAdapter;
    public TextView forwardMsgRoot;
    public String feedErrorMsg;
    public boolean originalEnabled;
    public AppCompatCheckBox forwardCheckBox;
    public String atList;
    /**
     * Tracks whether the app bar is collapsed while the photo panel is open; handleBackPressed
     * uses it to expand the bar instead of leaving.
     */
    public boolean appBarCollapsed;
    public EditText contentEdit;
    public boolean contentChecked;
    public TextView textCountDown;
    public String publishType;
    public Bundle savedState;
    public TextView titleView;
    public FeedPublishCallback publishCallback;
    public String shareTopic;
    public TextView publishButton;
    public String moduleName;
    public TextView notificationErrorTips;
    public ImagePickerAdapter imagePickerAdapter;
    public Bundle editableBundle;
    public String sid;
    public AppBarLayout appBarLayout;
    public AudioRecoder audioRecoder;
    public CollapsingToolbarLayout collapsingToolbar;
    public PopupWindow recorderPopup;
    public SmileysContainerFragment smileyFragment;
    public FixScrollView scrollView;
    public TextView partialText;
    public RecorderEditStatusView recorderStatus;
    public MediaPickerLauncher pickerHelper;
    public boolean contentCheckedVisible = true;
    public FeedPublishHelper feedPublisher = new FeedPublishHelper();
    /**
     * The chosen images, which the strip adapter, the drag helper and the album selection all
     * mirror; onDestroy clears it and sets it to null, which is why several readers check for
     * null.
     */
    public List<Item> selectedItems = new ArrayList<>(0);
    /**
     * File paths converted from selectedItems by refreshPickedPaths; onItemRemoved removes the
     * same index from both lists, so they are treated as parallel.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>(0);
    /**
     * Compared against "5" in canOpenPicker and onVoiceClick; when it equals "5", those refusals
     * stay silent instead of showing a toast.
     */
    public String contentType = "0";
    /**
     * Sent as a string with link shares in submitForward; stays at -1 unless the arguments carry
     * key_scene_type.
     */
    public int sceneType = -1;
    public int pickLimit = 1;
    public AlbumCollection albumCollection = new AlbumCollection();
    /**
     * Becomes true the first time showPhotoPanel runs. After that the panel reopens in the
     * collapsed, full-height layout without the margin animation.
     */
    public boolean layoutExpanded = false;
    public PermissionGuideWindow permissionDialog = null;
    public boolean keyboardVisible = false;
    /**
     * Content type reported by analytics; submitForward changes it to "pic" or "voice" when the
     * forward carries media.
     */
    public String publishTypeValue = "text";
    public final int permissionLevelNone;
    public final int permissionLevelPartial;
    public final int permissionLevelFull;
    // 0: no media access, 1: only user-selected media, 2: full media access
    public int permissionLevel;
    /**
     * The same handler is handed to the media picker in initPickerHelper and to the legacy plugin
     * in buildPickerPlugins.
     */
    public final PickerRequestHandler pickerCallback;

    public ForwardFeedFragment() {
        permissionLevelNone = 0;
        permissionLevelPartial = 1;
        permissionLevelFull = 2;
        // Starts at no access; checkPermissions sets the real level during onViewCreated.
        permissionLevel = 0;
        pickerCallback = new PickerRequestHandler() {
            @Override
            public boolean isValid(@NonNull PickerRequest request) {
                return false;
            }

            @Override
            @NonNull
            public Intent buildIntent(@NonNull PickerRequest request) {
                return new Intent();
            }

            @Override
            @NonNull
            public OperationResult createResult(int resultCode, @Nullable Intent data) {
                return OperationResult.Cancelled.INSTANCE;
            }
        };
    }

    /**
     * Dismisses the last PermissionGuideWindow stored in permissionDialog. The field keeps its
     * value, so calling this again reaches the same window.
     */
    private void dismissPermissionDialog() {
        PermissionGuideWindow dialog = this.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns true only when the caller may close the page itself. fromBackPress is true for the
     * system back path (canCloseOnBack) and false for the in-page back button. While recording,
     * the method refuses with a toast. With the photo panel expanded and the app bar collapsed, it
     * only expands the bar. An empty draft finishes through finish() for the in-page button, or
     * lets the system close it by returning true; a draft with content finishes the host activity
     * directly and returns false.
     */
    private boolean handleBackPressed(boolean fromBackPress) {
        if (recording) {
            ToastUtil.show("\u6b63\u5728\u5f55\u97f3");
            return false;
        }
        if (layoutExpanded && appBarCollapsed) {
            expandAppBar();
            return false;
        }
        hideKeyboard2(contentEdit);
        if (!hasText() && !hasMedia() && !hasAudio()) {
            if (!fromBackPress) {
                finish();
            }
            // Share source type 5 posts a RecordEvent on RxBus when an empty draft is closed.
            if (shareSourceType == 5) {
                RxBus.get().post(new RecordEvent(1));
            }
            return true;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        // Tells app-wide observers to dismiss their tips after the activity is finished because of
        // a non-empty draft.
        AppEventObserveManager.getInstance().notifyDismissTipsEventListener(new DismissTipsEvent());
        return false;
    }

    /**
     * Shows the permission-settings guide for the microphone cases (denied, never ask again,
     * rationale). Any earlier guide window is dismissed first so two do not overlap.
     */
    private void showMediaPermissionGuard() {
        dismissPermissionDialog();
        List<PermissionGroup> groups = new ArrayList<>();
        groups.add(new PermissionGroup(R.drawable.icon_permission_mp,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                getResources().getString(R.string.str_permission_mp_desc)));
        PermissionGuard.requestPermissionsSimple(getActivity(), groups);
    }

    /**
     * Used after a storage denial below API 33. Both the settings callback and the denial callback
     * only dismiss the guide window.
     */
    private void requestStoragePermission() {
        List groups = new ArrayList<>();
        groups.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(R.string.str_permission_storage_selectphoto_desc)));
        PermissionGuard.requestPermissionsOpenSettings(getActivity(), groups, () -> dismissPermissionDialog(),
                result -> onStoragePermissionDenied(result));
    }

    /**
     * Must run before any other view access; onViewCreated calls it first. Besides finding the
     * views, it sets the click listeners for the partial-access text, mention, emoji, album, voice
     * and back buttons.
     */
    private void bindView(View view) {
        contentRoot = (LinearLayout) view.findViewById(com.zalvotec.who.feed.R.id.forward_content_root);
        forwardImage = (RCImageView) view.findViewById(com.zalvotec.who.feed.R.id.forward_image);
        urlTitleView = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.url_title);
        forwardMessage = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.forward_message);
        forwardMsgRoot = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.forward_msg_root);
        forwardCheckBox = (AppCompatCheckBox) view.findViewById(com.zalvotec.who.feed.R.id.forward_checkbox);
        contentEdit = (EditText) view.findViewById(com.zalvotec.who.feed.R.id.forward_content);
        textCountDown = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.text_count_down);
        titleView = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.title);
        publishButton = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.publish);
        notificationErrorTips = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.notification_error_tips);
        appBarLayout = (AppBarLayout) view.findViewById(com.zalvotec.who.feed.R.id.app_bar_layout);
        collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(com.zalvotec.who.feed.R.id.collapsing_toolbar);
        scrollView = (FixScrollView) view.findViewById(com.zalvotec.who.feed.R.id.scroll_view);
        recorderStatus = (RecorderEditStatusView) view.findViewById(com.zalvotec.who.feed.R.id.feed_add_record);
        imageList = (RecyclerView) view.findViewById(com.zalvotec.who.feed.R.id.add_image_content);
        albumButton = (ImageView) view.findViewById(com.zalvotec.who.feed.R.id.album);
        audioButton = (ImageView) view.findViewById(com.zalvotec.who.feed.R.id.audio);
        recorderPanel = (RecoderPanelView) view.findViewById(com.zalvotec.who.feed.R.id.recoder_panel);
        dividerLine = view.findViewById(com.zalvotec.who.feed.R.id.line1);
        tabParent = (LinearLayout) view.findViewById(com.zalvotec.who.feed.R.id.tab_parent);
        textCardStub = (ViewStub) view.findViewById(com.zalvotec.who.feed.R.id.text_card_stub);
        textCardTipStub = (ViewStub) view.findViewById(com.zalvotec.who.feed.R.id.text_card_tip_stub);
        photoLayout = (FixRelativeLayout) view.findViewById(com.zalvotec.who.feed.R.id.rl_photo_layout);
        fakeTabLayout = (LinearLayout) view.findViewById(com.zalvotec.who.feed.R.id.fake_tab_layout);
        photoRecycler = (RecyclerView) view.findViewById(com.zalvotec.who.feed.R.id.recyclerview_photo);
        photoToolbar = (Toolbar) view.findViewById(com.zalvotec.who.feed.R.id.photo_toolbar);
        toolbarBack = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.wb_toolbar_back);
        toolbarTitle = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.wb_toolbar_title);
        bottomToolbar = (FrameLayout) view.findViewById(com.zalvotec.who.feed.R.id.bottom_toolbar);
        previewButton = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.button_preview);
        originalLayout = (LinearLayout) view.findViewById(com.zalvotec.who.feed.R.id.originalLayout);
        originalCheck = (CheckRadioView) view.findViewById(com.zalvotec.who.feed.R.id.original);
        applyButton = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.button_apply);
        emptyView = (FrameLayout) view.findViewById(com.zalvotec.who.feed.R.id.empty_view);
        emptyContent = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.empty_view_content);
        textCardWhite = view.findViewById(com.zalvotec.who.feed.R.id.textcard_white);
        blackBg = view.findViewById(com.zalvotec.who.feed.R.id.black_bg);
        playIcon = (ImageView) view.findViewById(com.zalvotec.who.feed.R.id.forward_image_play);
        atButton = view.findViewById(com.zalvotec.who.feed.R.id.at);
        emojiButton = (ImageView) view.findViewById(com.zalvotec.who.feed.R.id.open_smiley);
        emojiContainer = view.findViewById(com.zalvotec.who.feed.R.id.emoji_fl);
        backButton = view.findViewById(com.zalvotec.who.feed.R.id.back);
        partialText = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.partial_text);
        // In night mode the partial-access hint is drawn in translucent white so it stays readable
        // on the dark skin.
        if (SkinManager.getInstance().isNightMode()) {
            partialText.setTextColor(Color.parseColor("#E3ffffff"));
        }
        partialText.setOnClickListener(v -> onPartialTextClick(v));
        atButton.setOnClickListener(v -> onAtClick(v));
        emojiButton.setOnClickListener(v -> onEmojiClick(v));
        albumButton.setOnClickListener(v -> onAlbumClick(v));
        audioButton.setOnClickListener(v -> onVoiceClick(v));
        backButton.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Acts only when something is playing and the draft has audio. It stops FeedVoiceManager if
     * that manager reports playing, and otherwise stops AudioPlayManager's player. It then resumes
     * VoiceRecorderHelper. publishForward and onDestroy call it.
     */
    private void stopAudioPlayback() {
        if (AudioPlayManager.getInstance().isPlaying() && hasAudio()) {
            if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().isPlaying()) {
                FeedVoiceManager.getInstance().stopPlay();
            } else {
                AudioPlayManager.getInstance().getPlayer().stop();
            }
            VoiceRecorderHelper.getInstance().resume(getContext());
        }
    }

    /**
     * Returns true when any MIME type in the shared AlbumPickerConfig matches the item's content
     * URI; loadAlbums sets that list. A null context returns false.
     */
    public static boolean isSupportedMimeType(Context context, Item item) {
        if (context == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        for (MimeType type : AlbumPickerConfig.getInstance().selectedMimeTypes) {
            if (type.checkType(contentResolver, item.getContentUri())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the recording so that hasAudio turns false: it clears the panel and status view, sets
     * the recorder and file path to null, and unselects the album button so photos can be picked
     * again. It also clears the stored text card and hides the white card background.
     */
    public final void resetRecording() {
        recorderPanel.resetRecordView();
        recorderPanel.setShowBottomBar(false);
        recorderPanel.stopPlayback(true);
        recorderStatus.setVisibility(View.GONE);
        recorderStatus.resetToAddRecord();
        recording = false;
        setAudioRecoder(null);
        audioFilePath = null;
        albumButton.setSelected(false);
        UserInfoSPManager.getInstance().clearTextCard();
        textCardWhite.setVisibility(View.GONE);
    }

    /**
     * tryLockClick returning true means a recent click is still locked, so the tap is dropped.
     * Otherwise the method blocks while recording and then runs the non-system back path.
     */
    public final void onBackClick(View view) {
        if (tryLockClick()) {
            return;
        }
        if (recording) {
            ToastUtil.show("\u5f55\u97f3\u4e2d");
            return;
        }
        handleBackPressed(false);
    }

    /**
     * Generated permission code calls this on a plain denial; the empty last argument separates it
     * from the never-ask-again report below, which passes "yes".
     */
    @OnPermissionDenied("android.permission.RECORD_AUDIO")
    public void onMicPermissionDenied() {
        showMediaPermissionGuard();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "");
    }

    /**
     * Same 200 limit as MAX_CONTENT_LENGTH, returned to the base fragment.
     */
    @Override
    public int getMaxLength() {
        return 200;
    }

    /**
     * Reported with "yes" as the last value to mark a permanent microphone denial.
     */
    @OnNeverAskAgain("android.permission.RECORD_AUDIO")
    public void onMicNeverAskAgain() {
        showMediaPermissionGuard();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "yes");
    }

    /**
     * Shows a loading dialog that times out after 10000 ms. Playback is stopped before
     * submitForward reads the recording file.
     */
    public void publishForward() {
        if (tryLockClick()) {
            return;
        }
        if (recording) {
            ToastUtil.show("\u5f55\u97f3\u4e2d");
            return;
        }
        showLoadingDialog(10000, "\u6b63\u5728\u5904\u7406...");
        stopAudioPlayback();
        submitForward();
    }

    /**
     * An editableBundle from key_editable locks a part when its value is 0. Bundle.getInt also
     * returns 0 for a missing key, so a bundle without, say, photosEditable still locks photos. A
     * selected album or audio button makes canOpenPicker and onVoiceClick refuse.
     */
    public final void applyEditableState() {
        Bundle bundle = this.editableBundle;
        if (bundle != null) {
            if (bundle.getInt("textEditable") == 0) {
                contentEdit.setEnabled(false);
            }
            if (this.editableBundle.getInt("photosEditable") == 0) {
                albumButton.setSelected(true);
            }
            if (this.editableBundle.getInt("audioEditable") == 0) {
                audioButton.setSelected(true);
            }
        }
    }

    /**
     * The folder adapter gets the new cursor at once, while choosing the current folder is posted
     * to the main looper so it runs after this callback returns.
     */
    @Override
    public void onAlbumLoad(Cursor cursor) {
        albumCursorAdapter.swapCursor(cursor);
        new Handler(Looper.getMainLooper()).post(() -> onAlbumCursor(cursor));
    }

    /**
     * Collapses the app bar so the album grid fills the screen, then scrolls to the top again 50
     * ms later, once layout has settled. The delayed run checks for null because the view may be
     * gone by then.
     */
    public final void scrollToTop() {
        photoRecycler.scrollToPosition(0);
        appBarLayout.setExpanded(false, true);
        appBarCollapsed = true;
        photoRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView view = ForwardFeedFragment.this.photoRecycler;
                if (view != null) {
                    view.scrollToPosition(0);
                }
            }
        }, 50L);
    }

    /**
     * The text and mention list come from the base fragment. postType 2 forwards feedModel, with
     * the attached image taking priority over audio, and plain text otherwise. postType 5
     * publishes a link share. Other types publish nothing here. In every case the analytics block
     * at the end still runs.
     */
    public final void submitForward() {
        String content = getContentText();
        ArrayList<ArrayMap<String, String>> atUsers = getMentionUsers();
        int type = this.postType;
        if (type == 2) {
            if (TextUtils.isEmpty(content)) {
                forwardCheckBox.isChecked();
                content = "";
            } else {
                UserInfoSPManager.getInstance().setKeyForwardContent(content);
            }
            if (hasMedia()) {
                // Only the first converted path is sent, which matches the one-image limit.
                // inJustDecodeBounds reads the size from the file header without allocating
                // pixels: a 1080x1920 JPEG yields outWidth 1080 and outHeight 1920. An empty path
                // stops publishing with a photo error toast.
                if (selectedPaths.size() > 0) {
                    String path = new ArrayList<>(selectedPaths).get(0);
                    if (TextUtils.isEmpty(path)) {
                        ToastUtil.show(getContext().getResources().getString(com.zalvotec.who.feed.R.string.m_feed_photo_error));
                        return;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    feedPublisher.forwardFeed(this.feedModel, content, forwardCheckBox.isChecked(), atUsers, path,
                            outWidth, outHeight, "", 0, extraInfo, publishCallback);
                }
                // Marks the analytics content type as a picture.
                publishTypeValue = "pic";
            } else if (hasAudio()) {
                AudioRecoder recoder = this.audioRecoder;
                String filePath;
                int duration;
                // A live recorder supplies the path and duration; otherwise the stored
                // audioFilePath and audioDuration are used.
                if (recoder != null) {
                    filePath = recoder.getFilePath();
                    // The duration is the recorder's end time minus its start time, converted to
                    // whole seconds by CountFormatter and parsed as an int.
                    duration = Integer.parseInt(CountFormatter.formatMillisToSeconds(this.audioRecoder.getEndTime()
                            - this.audioRecoder.getStartTime()));
                } else {
                    filePath = audioFilePath;
                    duration = audioDuration;
                }
                // When a recorder exists, the recorded file's MD5 must still match the one captured
                // at recording time. Otherwise publishing stops with an error.
                if (recoder != null && !TextUtils.equals(Md5Utils.getFileMd5(new File(recoder.getFilePath())),
                        recoder.getFileMd5())) {
                    ToastUtil.show(getContext().getResources()
                            .getString(com.zalvotec.who.feed.R.string.m_feed_publish_audio_file_error));
                    return;
                }
                // Marks the analytics content type as voice before the audio forward is sent.
                publishTypeValue = "voice";
                feedPublisher.forwardFeed(this.feedModel, content, forwardCheckBox.isChecked(), atUsers, "", 0, 0,
                        filePath, duration, extraInfo, publishCallback);
            } else {
                feedPublisher.forwardFeed(this.feedModel, content, forwardCheckBox.isChecked(), atUsers, "", 0, 0,
                        "", 0, extraInfo, publishCallback);
            }
        } else if (type == 5) {
            // Rebuilds extraInfo with the current sid before a link share.
            extraInfo = buildExtraInfo();
            WBShareModel model = shareModel;
            String tagId;
            // The tag id comes from the share model's content. A non-empty tagList in
            // shareContentInfo then replaces it.
            if (model != null && model.getContent() != null && !TextUtils.isEmpty(shareModel.getContent().getTagId())) {
                tagId = shareModel.getContent().getTagId();
            } else {
                tagId = "";
            }
            ShareContentInfo info = shareContentInfo;
            if (info != null && !TextUtils.isEmpty(info.tagList)) {
                tagId = shareContentInfo.tagList;
            }
            String tagJson;
            // Wraps the tag as a one-element JSON array: tag "t1" becomes [{"tagId":"t1"}]. An
            // empty tag, or a JSON failure, sends "".
            if (!TextUtils.isEmpty(tagId)) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("tagId", tagId);
                    JSONArray array = new JSONArray();
                    array.put(object);
                    tagJson = array.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    tagJson = "";
                }
            } else {
                tagJson = "";
            }
            String link = this.urlLink;
            // Links containing recordAlbum are published with scene type "-1", an empty scene
            // parameter and type "14". Otherwise the type is "7" with a topic of "1" when
            // shareTopic is empty, or "6" with the real topic.
            if (link != null && link.contains("recordAlbum")) {
                feedPublisher.publishMedia(content, urlTitle, urlDesc, imageUrl, this.urlLink, atUsers, "-1", "", "14",
                        shareTopic, extraInfo, publishCallback, tagJson);
            } else if (TextUtils.isEmpty(shareTopic)) {
                feedPublisher.publishMedia(content, urlTitle, urlDesc, imageUrl, this.urlLink, atUsers,
                        String.valueOf(sceneType), sceneParam, "7", "1", extraInfo, publishCallback, tagJson);
            } else {
                feedPublisher.publishMedia(content, urlTitle, urlDesc, imageUrl, this.urlLink, atUsers,
                        String.valueOf(sceneType), sceneParam, "6", shareTopic, extraInfo, publishCallback, tagJson);
            }
        }
        // Without a share topic, a feed-based share event is reported, and only when feedModel is
        // set. With a topic, a tag share event map is sent instead.
        if (TextUtils.isEmpty(shareTopic)) {
            if (this.feedModel != null) {
                Context context = getContext();
                FeedModel feed = this.feedModel;
                // The page name falls back to shareSource, and the module name falls back to
                // "direct_forward".
                String pageName = feed.pageName == null ? shareSource : feed.pageName;
                String feedTypeName = getFeedTypeName(feed.getFeedType());
                String module = TextUtils.isEmpty(moduleName) ? "direct_forward" : moduleName;
                String contentTypeName = publishTypeValue;
                String feedId = feed.id;
                String uid = feed.uid;
                String rootUid = getRootUid(feed);
                String atCount = countUniqueUsers(atUsers);
                // fromScene is true only when the feed's sceneType is 1.
                boolean fromScene = 1 == feed.sceneType;
                String misc = this.shareMisc;
                String tabId = "" + feed.tabId;
                String tagId = feed.tagId;
                String tagName = feed.tagName;
                String pop = this.popType;
                FeedModel.Audio audio = feed.audio;
                EventTracker.reportShareInAppFromFeed(context, pageName, feedTypeName, module, contentTypeName, feedId, uid,
                        rootUid, content, atCount, fromScene, misc, "inapp", "", tabId, tagId, tagName, pop,
                        audio == null ? "" : audio.sourceId, audio != null ? audio.audioType : "");
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("event_type", "click");
            map.put("page_name", "tag");
            map.put("button_name", "share");
            map.put("module_name", "top_right");
            map.put("shareType", "url");
            map.put("shareTo", "app");
            map.put("to_uid", "");
            map.put("type", "tag");
            map.put("tag_id", shareTopic);
            map.put("feed_content", content);
            map.put("notice_num", countUniqueUsers(atUsers));
            map.put("content_type", "text");
            map.put("pop_type", this.popType);
            FeedModel feed = this.feedModel;
            if (feed != null) {
                map.put("msg_id", feed.tabId);
                map.put("tag_id", this.feedModel.tagId);
                map.put("tag_name", this.feedModel.tagName);
            }
            TrackEventReporter.reportEvent("shareInApp", map);
        }
    }

    /**
     * Counts distinct uid values among the mentions and returns the count as text. For uids a, b,
     * a the result is "2"; several null uids count as one.
     */
    public final String countUniqueUsers(ArrayList<ArrayMap<String, String>> atUsers) {
        ArrayList<String> uids = new ArrayList<>(atUsers.size());
        for (ArrayMap<String, String> item : atUsers) {
            String uid = item.get("uid");
            if (!uids.contains(uid)) {
                uids.add(uid);
            }
        }
        return String.valueOf(uids.size());
    }

    @SuppressLint("Range")
    public final long queryLongColumn(Uri uri, String columnName) {
        if (getContext() == null || uri == null || TextUtils.isEmpty(columnName)) {
            return 0L;
        }
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver().query(uri, new String[]{columnName}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(columnName);
                if (index >= 0) {
                    return cursor.getLong(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0L;
    }

    /**
     * Reports the root feed's uid for forward chains, and the feed's own uid when there is no root
     * feed.
     */
    public final String getRootUid(FeedModel feedModel) {
        FeedModelShare rootFeed = feedModel.rootFeed;
        if (rootFeed != null) {
            return rootFeed.uid;
        }
        return feedModel.uid;
    }

    /**
     * Callers include asynchronous callbacks, so the grid refresh is skipped once the fragment is
     * detached.
     */
    public void notifyAdapterChanged() {
        if (isAdded()) {
            AlbumMediaAdapter adapter = this.albumMediaAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds sid to the existing extraInfo JSON: {"a":1} with sid "s" becomes {"a":1,"sid":"s"}. A
     * null sid removes the key, following org.json put semantics. Invalid extraInfo JSON returns
     * "".
     */
    public final String buildExtraInfo() {
        try {
            JSONObject object;
            if (extraInfo != null) {
                object = new JSONObject(extraInfo);
            } else {
                object = new JSONObject();
            }
            object.put("sid", sid);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Stops both album loaders; onDestroy calls it.
     */
    public final void releaseCollections() {
        AlbumCollection albums = this.albumCollection;
        if (albums != null) {
            albums.onDestroy();
        }
        AlbumMediaCollection media = this.albumMediaCollection;
        if (media != null) {
            media.onDestroy();
        }
    }

    /**
     * Sends one delete key-down to the editor, removing what sits before the cursor as a real
     * backspace would.
     */
    @Override
    public void hideText() {
        contentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Screen width minus 42 dp, divided by the grid's span count. With 1080 px and density 3, 42
     * dp is 126 px, so (1080 - 126) / 3 = 318. The layout manager must already be set;
     * initImageList sets it before the first call. The value is cached after that.
     */
    public final int getItemSize(Context context) {
        if (itemWidth == 0) {
            int spanCount = ((GridLayoutManager) imageList.getLayoutManager()).getSpanCount();
            itemWidth = (context.getResources().getDisplayMetrics().widthPixels
                    - DensityUtils.dp2px(getActivity(), 42.0F)) / spanCount;
        }
        return itemWidth;
    }

    /**
     * Shows the guide window, then requests the permission set for this SDK level. The outcome
     * arrives in onPermissionResult.
     */
    public final void openAlbumPicker() {
        showPermissionDialogIfNeeded();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            permissionLauncher.launch(PERMISSIONS_MEDIA_34);
            return;
        }
        if (sdk == 33) {
            permissionLauncher.launch(PERMISSIONS_MEDIA);
            return;
        }
        if (sdk >= 29) {
            permissionLauncher.launch(PERMISSIONS_READ_STORAGE);
            return;
        }
        permissionLauncher.launch(PERMISSIONS_STORAGE);
    }

    /**
     * Converts a picker result into an Item. A missing URI returns null. An empty MIME type is
     * filled in from the content resolver. Size is queried for all items, while duration is
     * queried only when getMediaKind returns 3 (video).
     */
    public final Item toItem(PickerItem media) {
        if (media == null || media.getUri() == null) {
            return null;
        }
        Uri uri = media.getUri();
        String mime = media.getMimeType();
        if (TextUtils.isEmpty(mime) && getContext() != null) {
            mime = getContext().getContentResolver().getType(uri);
        }
        int type = getMediaKind(media.getMediaType(), mime);
        long size = queryLongColumn(uri, MediaStore.MediaColumns.SIZE);
        long duration = type == 3 ? queryLongColumn(uri, MediaStore.Video.VideoColumns.DURATION) : 0L;
        return new Item(uri, type, mime, size, duration);
    }

    /**
     * Prefers the content URI and falls back to a file URI built from the path; returns null when
     * neither exists.
     */
    @Nullable
    public final Uri getItemUri(@Nullable Item item) {
        if (item == null) {
            return null;
        }
        Uri contentUri = item.getContentUri();
        if (contentUri != null) {
            return contentUri;
        }
        if (TextUtils.isEmpty(item.getFilePath())) {
            return null;
        }
        return Uri.fromFile(new File(item.getFilePath()));
    }

    /**
     * For content URIs, reads id, MIME type and size. A video (MIME containing "video" but not
     * "thumbnails") gets a second query for duration, and the values are copied into a four-column
     * MatrixCursor moved onto its single row so Item can read them. Non-content paths, an empty
     * result or any exception fall back to Item(path). The main cursor is closed right after the
     * Item is built.
     */
    @SuppressLint({"InlinedApi", "Range"})
    public final Item buildItemFromPath(String path) {
        try {
            if (path.startsWith("content") && getContext() != null) {
                Cursor cursor = getContext().getContentResolver().query(Uri.parse(path),
                        new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                                MediaStore.MediaColumns.SIZE}, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToNext()) {
                            String mime = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                            if (mime != null && mime.contains("video") && !mime.contains("thumbnails")) {
                                Cursor durationCursor = null;
                                try {
                                    durationCursor = getContext().getContentResolver().query(Uri.parse(path),
                                            new String[]{MediaStore.Video.VideoColumns.DURATION}, null, null, null);
                                    if (durationCursor != null && durationCursor.moveToNext()) {
                                        MatrixCursor matrixCursor = new MatrixCursor(new String[]{
                                                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                                                MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION});
                                        matrixCursor.addRow(new Object[]{cursor.getInt(0), cursor.getString(1),
                                                cursor.getInt(2), durationCursor.getInt(0)});
                                        matrixCursor.moveToNext();
                                        return new Item(matrixCursor);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    if (durationCursor != null) {
                                        durationCursor.close();
                                    }
                                }
                            }
                            return new Item(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Item(path);
    }

    /**
     * Prefers the web view URL, passing isFirst through WebViewArgumentsManager; otherwise it
     * appends isFirst as a query to the page URL. Both open for result 113 and clear the
     * first-time flag. When both URLs are empty, nothing happens.
     */
    public final void openTextCardPage(boolean isFirst) {
        if (!TextUtils.isEmpty(TextCardSettings.getWebViewUrl())) {
            Map<String, Object> map = new HashMap<>();
            map.put("isFirst", isFirst);
            WebViewArgumentsManager.getInstance().setWebViewArgs(map);
            RouteNavigator.navigateForResult(getActivity(), TextCardSettings.getWebViewUrl(), 113);
            UserInfoSPManager.getInstance().setTextCardFirst(false);
            return;
        }
        if (!TextUtils.isEmpty(TextCardSettings.getPageUrl())) {
            String url = TextCardSettings.getPageUrl() + "?isFirst=" + isFirst;
            RouteNavigator.navigateForResult(getActivity(), url, 113);
            UserInfoSPManager.getInstance().setTextCardFirst(false);
        }
    }

    /**
     * Returns 3 for video, 1 for image and 0 otherwise. The video test runs first, so IMAGE with
     * mime "video/mp4" gives 3. A null type with "image/png" gives 1, and a null type with an
     * empty MIME gives 0.
     */
    public final int getMediaKind(MediaType mediaType, String mime) {
        if (mediaType != MediaType.VIDEO && (TextUtils.isEmpty(mime) || !mime.startsWith("video/"))) {
            if (mediaType != MediaType.IMAGE && (TextUtils.isEmpty(mime) || !mime.startsWith("image/"))) {
                return 0;
            }
            return 1;
        }
        return 3;
    }

    /**
     * Switches the apply button between its bold enabled style and its gray style; the preview
     * text colour follows.
     */
    public final void updateApplyButton(boolean enabled) {
        if (enabled) {
            applyButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            applyButton.setBackgroundResource(com.zalvotec.core.pickimage.R.drawable.picker_image_bt_bg);
            int color = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
            previewButton.setTextColor(color);
            return;
        }
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("picker_image_bt_gray_bg");
        applyButton.setBackground(drawable);
        applyButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        int color = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
        previewButton.setTextColor(color);
    }

    /**
     * The photo panel counts as open when its layout is VISIBLE.
     */
    public boolean isLayoutVisible() {
        View view = photoLayout;
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public void setAudioRecoder(AudioRecoder audioRecoder) {
        this.audioRecoder = audioRecoder;
    }

    /**
     * Returns the strip adapter's list as an ArrayList, which the preview intent and picker config
     * need.
     */
    public final ArrayList<Item> getItemsList() {
        return (ArrayList) imagePickerAdapter.getItemList();
    }

    /**
     * shareFeedText prefills the editor. For the guess_popup module, forwardContent replaces it
     * and the cursor moves to the end. The fragment itself is the text watcher, which drives
     * afterTextChanged.
     */
    public final void initEditText() {
        if (!TextUtils.isEmpty(shareFeedText)) {
            contentEdit.setText(shareFeedText);
        }
        if (!TextUtils.isEmpty(forwardContent) && TextUtils.equals("guess_popup", moduleName)) {
            contentEdit.setText(forwardContent);
            contentEdit.setSelection(forwardContent.length(), forwardContent.length());
        }
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        contentEdit.addTextChangedListener(this);
        contentEdit.setOnClickListener(v -> onTextClick(v));
        contentEdit.setOnFocusChangeListener((v, hasFocus) -> onTextFocusChange(v, hasFocus));
    }

    /**
     * Builds the URIs to preselect in a picker request. The strip adapter's list is preferred;
     * otherwise selectedItems is used. Photo-picker URIs are converted to MediaStore file URIs,
     * and items without a content URI are skipped.
     */
    public final List<Uri> getPickedUris() {
        List<Item> items;
        if (imagePickerAdapter != null) {
            items = getItemsList();
        } else {
            items = selectedItems;
            if (items == null) {
                items = Collections.emptyList();
            }
        }
        if (items != null && !items.isEmpty()) {
            List<Uri> uris = new ArrayList<>();
            for (Item item : items) {
                Uri contentUri = item.getContentUri();
                if (contentUri != null) {
                    uris.add(toMediaStoreUri(contentUri));
                }
            }
            return uris;
        }
        return Collections.emptyList();
    }

    /**
     * An open voice panel closes once the keyboard has appeared; otherwise the keyboard is hidden
     * and the voice panel opened.
     */
    public final void toggleVoicePanel() {
        if (isVoicePanelVisible()) {
            showKeyboardWithCallback(contentEdit, () -> hideVoicePanel());
            return;
        }
        hideKeyboard2(contentEdit);
        showVoicePanel();
    }

    @Override
    public boolean shouldHideKeyboard(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = view.getHeight() + top;
            int right = view.getWidth() + left;
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                if (recorderPanel != null && isVoicePanelVisible()) {
                    BaseTextCardView card = this.textCard;
                    if (card == null || card.isPackedUp()) {
                        hideVoicePanel();
                    }
                }
                return false;
            }
            View card = this.textCard;
            if (card != null) {
                card.getLocationInWindow(location);
                int cardLeft = location[0];
                int cardTop = location[1];
                int cardBottom = this.textCard.getHeight() + cardTop;
                int cardRight = this.textCard.getWidth() + cardLeft;
                if (event.getX() > cardLeft && event.getX() < cardRight && event.getY() > cardTop
                        && event.getY() < cardBottom) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Maps the feed type to its analytics name: STATE "text", IMAGE "one_pic", WEB "url",
     * MULTIIMAGE "more_pic", both paint types "paint", VOICE "voice", both video types "video",
     * anything else "".
     */
    public final String getFeedTypeName(FeedModelShare.FEEDTYPE feedType) {
        if (feedType == FeedModelShare.FEEDTYPE.STATE) {
            return "text";
        }
        if (feedType == FeedModelShare.FEEDTYPE.IMAGE) {
            return "one_pic";
        }
        if (feedType == FeedModelShare.FEEDTYPE.WEB) {
            return "url";
        }
        if (feedType == FeedModelShare.FEEDTYPE.MULTIIMAGE) {
            return "more_pic";
        }
        if (feedType != FeedModelShare.FEEDTYPE.PAINT && FeedModelShare.FEEDTYPE.NEW_PAINT != feedType) {
            if (feedType == FeedModelShare.FEEDTYPE.VOICE) {
                return "voice";
            }
            if (feedType != FeedModelShare.FEEDTYPE.NEW_VIDEO && feedType != FeedModelShare.FEEDTYPE.VIDEO) {
                return "";
            }
            return "video";
        }
        return "paint";
    }

    /**
     * Creates a new guide window on each call and stores it so dismissPermissionDialog can close
     * it; nothing is shown if the fragment is no longer alive.
     */
    public final void showPermissionDialogIfNeeded() {
        if (PermissionGuideWindow.isFragmentAlive(this)) {
            PermissionGuideWindow dialog = new PermissionGuideWindow(getActivity());
            permissionDialog = dialog;
            // 12 and 2 are dialog modes passed to PermissionGuideWindow.
            if (Build.VERSION.SDK_INT >= 33) {
                dialog.showDelayed(getActivity(), 12);
                return;
            }
            dialog.showDelayed(getActivity(), 2);
        }
    }

    /**
     * Returns the MediaStore form of a photo-picker URI, or the input unchanged when it cannot be
     * converted.
     */
    public final Uri toMediaStoreUri(Uri uri) {
        Uri result = toMediaStoreUriIfPicker(uri);
        if (result == null) {
            return uri;
        }
        return result;
    }

    /**
     * Rejects types not allowed by the picker config. An item already in the chosen list opens the
     * edit preview at its position with that list. Any other item opens the album preview with the
     * folder, falling back to currentAlbum, and the grid selection. Both set the skin fields on
     * pickerConfig before starting, and results return through request 32.
     */
    public final void openPreview(Album album, Item item) {
        if (!isSupportedMimeType(getContext(), item)) {
            ToastUtil.show(getContext().getString(R.string.error_file_type));
            return;
        }
        if (album == null && currentAlbum != null) {
            album = currentAlbum;
        }
        ArrayList<Item> items = getItemsList();
        int position = -1;
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (item.equals(items.get(i))) {
                    position = i;
                    break;
                }
            }
        }
        if (position != -1) {
            Intent intent = new Intent(getContext(), CyrabexPreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(CyrabexBasePreviewActivity.PREVIEW_POSITION_KEY, position);
            bundle.putParcelableArrayList("state_selection", items);
            bundle.putString(CyrabexBasePreviewActivity.PREVIEW_TYPE_KEY, "editView");
            intent.putExtra("extra_default_bundle", bundle);
            pickerConfig.resources = SkinManager.getInstance().getSkinResources().getResources();
            pickerConfig.captureDirectory = WBStorageDirectoryManager.getPrivatePictureCropDir();
            pickerConfig.imageQuality = SkinManager.getInstance().getSkinResources().getColor("bg_b9_color");
            pickerConfig.videoQuality = SkinManager.getInstance().getSkinResources().getDrawableId("picker_image_bt_gray_bg");
            startActivityForResult(intent, 32);
            return;
        }
        Intent intent = new Intent(getContext(), CyrabexAlbumPreviewActivity.class);
        intent.putExtra("extra_album", album);
        intent.putExtra("extra_item", item);
        intent.putExtra("is_single", pickerConfig.selectMode == 1);
        intent.putExtra("auto_type", pickerConfig.maxHeight);
        intent.putExtra("extra_default_bundle", albumSelection.toBundle());
        intent.putExtra("extra_result_original_enable", originalEnabled);
        pickerConfig.resources = SkinManager.getInstance().getSkinResources().getResources();
        pickerConfig.captureDirectory = WBStorageDirectoryManager.getPrivatePictureCropDir();
        pickerConfig.imageQuality = SkinManager.getInstance().getSkinResources().getColor("bg_b9_color");
        pickerConfig.videoQuality = SkinManager.getInstance().getSkinResources().getDrawableId("picker_image_bt_gray_bg");
        startActivityForResult(intent, 32);
    }

    public final void onEmojiClick(View view) {
        // The click is reported before the lock check, so debounced taps are still counted.
        TrackEventReporter.reportPageClick("publisher", "emoji");
        if (tryLockClick()) {
            return;
        }
        if (recording) {
            ToastUtil.show("\u5f55\u97f3\u4e2d...");
            return;
        }
        // An open emoji panel is closed once the keyboard shows; otherwise the panel opens and the
        // keyboard is hidden.
        if (isEmojiVisible()) {
            showKeyboardWithCallback(contentEdit, () -> hideEmojiPanel());
            return;
        }
        showEmojiPanel();
        hideKeyboard2(contentEdit);
    }

    /**
     * Only a Success with at least one item continues, and it goes through the GIF check before
     * anything is added.
     */
    public final void handlePickResult(OperationResult result) {
        if (result instanceof OperationResult.Success) {
            List<PickerItem> items = ((OperationResult.Success) result).getItemList();
            if (items != null && !items.isEmpty()) {
                processGifCheck(new ArrayList<>(items));
            }
        }
    }

    /**
     * The emoji fragment is created once, added to emoji_fl with the parent fragment manager, and
     * executePendingTransactions attaches it before the container is shown. Its 260 dp height
     * matches the height kept free by the recording mask and the photo panel.
     */
    public final void showEmojiPanel() {
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_ic_publish_keyboard");
        emojiButton.setImageDrawable(drawable);
        if (smileyFragment == null) {
            FragmentManager fragmentManager = getParentFragmentManager();
            Bundle args = new Bundle();
            args.putBoolean("useDark", true);
            args.putBoolean("showFavorite", false);
            smileyFragment = SmileysContainerFragment.newInstance(args);
            smileyFragment.setListener(this);
            smileyFragment.setPanelHeight(DensityUtils.dp2px(getContext(), 260.0F));
            smileyFragment.setEditText(contentEdit);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(com.zalvotec.who.feed.R.id.emoji_fl, smileyFragment);
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        emojiContainer.setVisibility(View.VISIBLE);
        hidePhotoPanel();
        hideVoicePanel();
        contentEdit.requestFocus();
        contentEdit.setCursorVisible(true);
    }

    @Override
    public void onKeyboardHide(int keyboardHeight) {
        // Tracks keyboard state for the text card's pack-up listener and hides the cursor.
        keyboardVisible = false;
        TextView edit = contentEdit;
        if (edit != null) {
            edit.setCursorVisible(false);
        }
    }

    /**
     * The first image in the list replaces the whole selection, matching the one-image limit.
     * Items that are not images are skipped, and the loop stops after one image.
     */
    public final void addMediaItems(List<PickerItem> mediaList) {
        for (PickerItem media : mediaList) {
            Item item = toItem(media);
            if (item == null || !item.isImage()) {
                continue;
            }
            selectedItems.clear();
            selectedPaths.clear();
            selectedItems.add(item);
            refreshSelectedImages();
            SelectionManager selection = this.albumSelection;
            if (selection != null) {
                selection.replaceItems(getItemsList());
            }
            notifyAdapterChanged();
            updateSubmitState();
            hidePhotoPanel();
            break;
        }
    }

    @Override
    public void onKeyboardShow(int keyboardHeight) {
        // Closes the voice, emoji and photo panels so only the keyboard occupies the bottom area.
        keyboardVisible = true;
        if (isVoicePanelVisible()) {
            hideVoicePanel();
        }
        if (isEmojiVisible()) {
            hideEmojiPanel();
        }
        if (isLayoutVisible()) {
            hidePhotoPanel();
            if (tabParent.getVisibility() != View.VISIBLE) {
                tabParent.setVisibility(View.VISIBLE);
            }
        }
        TextView edit = contentEdit;
        if (edit != null) {
            edit.setCursorVisible(true);
        }
    }

    /**
     * Text made only of whitespace counts as empty.
     */
    public final boolean hasText() {
        return !TextUtils.isEmpty(contentEdit.getText().toString().trim());
    }

    /**
     * Used after a media denial on API 33 and above, with inline title and description strings;
     * both callbacks only dismiss the guide.
     */
    public final void showAlbumPermissionDialog() {
        List groups = new ArrayList<>();
        groups.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                "\u76f8\u518c\u6743\u9650",
                "\u5f00\u542f\u76f8\u518c\u6743\u9650\u540e\uff0c\u5373\u53ef\u9009\u62e9\u7167\u7247\u3002"));
        PermissionGuard.requestPermissionsOpenSettings(getActivity(), groups, () -> dismissPermissionDialog(),
                result -> onAlbumPermissionDenied(result));
    }

    @Override
    public boolean canCloseOnBack() {
        if (tryLockClick()) {
            return false;
        }
        return handleBackPressed(true);
    }

    /**
     * True when either the item list or the path list is non-empty; a list set to null by
     * onDestroy counts as empty.
     */
    public final boolean hasMedia() {
        List<Item> items = this.selectedItems;
        if (items == null || items.size() <= 0) {
            ArrayList<String> paths = this.selectedPaths;
            if (paths == null || paths.size() <= 0) {
                return false;
            }
        }
        return true;
    }

    public void showPickerDelayed() {
        // When a system picker can handle the request, this only closes the in-page panel.
        // Otherwise the keyboard is hidden and the panel opens 50 ms later.
        if (isPickerAvailable()) {
            hidePhotoPanel();
            return;
        }
        hideKeyboard2(contentEdit);
        contentEdit.postDelayed(() -> showPhotoPanelDelayed(), 50L);
    }

    @Override
    public void onAlbumMediaReset() {
        albumMediaAdapter.swapCursor(currentAlbum, null);
    }

    public final boolean hasMediaPermission() {
        // Both partial (1) and full (2) access count as permission.
        return permissionLevel >= 1;
    }

    /**
     * Covers the screen except the bottom 260 dp with a transparent popup that swallows taps and
     * shows a toast, so only the recorder stays usable. For a 2340 px screen at density 3, the
     * height is 2340 - 780 = 1560 px. Passing false dismisses the popup if it is showing.
     */
    public final void showRecordingMask(boolean show) {
        FragmentActivity activity = getActivity();
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (recorderPopup == null) {
            recorderPopup = new PopupWindow(activity);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ForwardFeedFragment.this.tryLockClick()) {
                    ToastUtil.show("\u5f55\u97f3\u4e2d");
                }
            }
        });
        recorderPopup.setWidth(DensityUtils.getScreenWidth(activity));
        recorderPopup.setHeight(DensityUtils.getScreenHeight(activity) - DensityUtils.dp2px(activity, 260.0F));
        recorderPopup.setBackgroundDrawable(new ColorDrawable(0));
        recorderPopup.setContentView(view);
        if (show) {
            recorderPopup.showAtLocation(contentEdit, 0, 0, 0);
            return;
        }
        if (recorderPopup.isShowing()) {
            recorderPopup.dismiss();
        }
    }

    public final boolean hasAudio() {
        // True with a live recorder or with a stored file path.
        return audioRecoder != null || !TextUtils.isEmpty(audioFilePath);
    }

    @OnShowRationale("android.permission.RECORD_AUDIO")
    public void onMicShowRationale(PermissionRequest request) {
        showMediaPermissionGuard();
    }

    public final boolean isEmojiVisible() {
        View view = emojiContainer;
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public final void showVoicePanel() {
        // Turns the audio button into a keyboard icon and closes the photo and emoji panels.
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_ic_publish_keyboard");
        audioButton.setImageDrawable(drawable);
        View view = recorderPanel;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            hidePhotoPanel();
            hideEmojiPanel();
        }
    }

    public final boolean isVoicePanelVisible() {
        View view = recorderPanel;
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Saves the card JSON, inflates the stub the first time (a ViewStub can be inflated once), and
     * binds the Gson-parsed card. While recording, the card is held unpacked. Unpacking it without
     * the keyboard opens the voice panel. Deleting the card after a recording asks for
     * confirmation and also deletes the recording.
     */
    public void showTextCard(String json) {
        if (!TextUtils.isEmpty(json)) {
            UserInfoSPManager.getInstance().setFeedCard(json);
            if (textCard == null) {
                textCard = (EditTextCard) textCardStub.inflate();
            }
            if (textCard != null) {
                TextCard card = GsonHolder.getGson().fromJson(json, TextCard.class);
                textCard.setData(card);
                textCard.setPackUp(false);
                textCard.setOnPackUpListener(new BaseTextCardView.OnPackUpListener() {
                    @Override
                    public void onPackUpChanged(boolean packUp) {
                        if (recording) {
                            textCard.setPackUp(false);
                            ToastUtil.show("\u5f55\u97f3\u4e2d");
                            return;
                        }
                        if (!packUp && !keyboardVisible) {
                            showVoicePanel();
                        }
                    }
                });
                textCard.setDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (recording) {
                            ToastUtil.show("\u5f55\u97f3\u4e2d");
                            return;
                        }
                        if (hasAudio()) {
                            showSystemDialog("\u786e\u5b9a\u5173\u95ed\u8bcd\u5361\uff1f",
                                    "\u5173\u95ed\u8bcd\u5361\uff0c\u5c06\u540c\u65f6\u5220\u9664\u5df2\u6709\u8bcd\u5361\u5f55\u97f3 ",
                                    "\u5173\u95ed", "\u53d6\u6d88", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            textCard.setData(null);
                                            textCard.setVisibility(View.GONE);
                                            recorderPanel.deleteRecord();
                                            resetRecording();
                                        }
                                    }, null);
                            return;
                        }
                        textCard.setData(null);
                        textCard.setVisibility(View.GONE);
                        resetRecording();
                    }
                });
                if (textCard.getVisibility() == View.GONE) {
                    textCard.setVisibility(View.VISIBLE);
                }
                RecorderEditStatusView statusView = recorderStatus;
                if (statusView != null) {
                    // Shows the card's content as the lyric text on the recording status view.
                    statusView.setLrc(card.content);
                }
                textCardWhite.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void hideEmojiPanel() {
        // Restores the emoji icon and lets the emoji fragment refresh its panel.
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("keyboard_emoji_new");
        emojiButton.setImageDrawable(drawable);
        emojiContainer.setVisibility(View.GONE);
        SmileysContainerFragment fragment = this.smileyFragment;
        if (fragment != null) {
            fragment.refreshEmojiPanel();
        }
    }

    public final void showTextCardTip() {
        // The tip flag is cleared at once so the tip is shown a single time. It hides itself after
        // 3 seconds, or earlier on a touch-up through dispatchTouchEvent.
        TextCardSettings.setShowTip(false);
        if (textCardTip == null) {
            textCardTip = textCardTipStub.inflate();
            textCardTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (textCardTip != null) {
                        textCardTip.setVisibility(View.GONE);
                    }
                }
            }, 3000L);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // The counter appears when 25 or fewer characters remain: 180 typed shows 20, while 170
        // typed leaves it hidden.
        int remaining = 200 - editable.length();
        if (remaining > 25) {
            textCountDown.setVisibility(View.GONE);
            return;
        }
        textCountDown.setVisibility(View.VISIBLE);
        textCountDown.setText(String.valueOf(remaining));
    }

    public void hidePhotoPanel() {
        // Expands the app bar and resets the bottom margin to 0 before hiding, so the editor gets
        // its full height back.
        expandAppBar();
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_ic_publish_album");
        albumButton.setImageDrawable(drawable);
        setBottomMargin(0);
        photoLayout.setVisibility(View.GONE);
        if (tabParent.getVisibility() != View.VISIBLE) {
            tabParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On the in-page path, the permission level is read again. With access, the panel opens;
     * without it, the pending flag is set and permission is requested. On the system-picker path,
     * the helper is created if needed and launched, with results passing through
     * handleAlbumResult.
     */
    public final void onPhotoClick() {
        if (!isPickerAvailable()) {
            checkPermissions();
            if (hasMediaPermission()) {
                showPickerDelayed();
                return;
            }
            pendingPermissionRequest = true;
            openAlbumPicker();
            return;
        }
        if (pickerHelper == null) {
            initPickerHelper();
        }
        pickerHelper.launchPick(buildPickerRequest(), result -> handleAlbumResult(result));
    }

    public final void hideVoicePanel() {
        // While recording, closing is refused with a toast unless the click is locked.
        if (recording) {
            if (!tryLockClick()) {
                ToastUtil.show("\u5f55\u97f3\u4e2d...");
            }
        } else {
            if (audioButton != null) {
                Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_ic_publish_audio");
                audioButton.setImageDrawable(drawable);
            }
            View view = recorderPanel;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCapture() {
        TrackEventReporter.reportPageClick("publisher", "take_photo");
        if (tryLockClick()) {
            return;
        }
        CyrabexPickerImage.withFragment(this).setSelectType(2).setCompress(true).setCropOptions(false, 1, 4)
                .setUriListener(new CyrabexPickerImage.UriResultListener() {
                    @Override
                    public void onUriPicked(Uri uri) {
                        if (selectedItems == null) {
                            return;
                        }
                        selectedItems.clear();
                        selectedPaths.clear();
                        selectedItems.add(buildItemFromPath(uri.toString()));
                        refreshSelectedImages();
                        hidePhotoPanel();
                        contentEdit.postDelayed(() -> onPickFinished(), 400L);
                    }

                    public final void onPickFinished() {
                        if (albumCollection != null) {
                            refreshPermissions();
                            if (hasMediaPermission()) {
                                albumCollection.loadAlbums();
                            }
                            albumSelection.replaceItems(getItemsList());
                            notifyAdapterChanged();
                            updateSubmitState();
                        }
                    }

                    @Override
                    public void onAlbumResult(List<Uri> uris) {
                    }
                }).build().start();
    }

    @Override
    public void setCallback(FeedPublishCallback callback) {
        this.publishCallback = callback;
    }

    public final void updateTabIcons() {
        // Any selected image selects the audio button, which blocks voice. With no images, both
        // buttons are unselected.
        int count = imagePickerAdapter.getItemCount();
        if (count == 9) {
            albumButton.setSelected(false);
            audioButton.setSelected(true);
            return;
        }
        if (count == 0) {
            albumButton.setSelected(false);
            audioButton.setSelected(false);
            return;
        }
        albumButton.setSelected(false);
        audioButton.setSelected(true);
    }

    public final void onAlbumClick(View view) {
        // The voice and emoji panels close even when the click is then refused. canOpenPicker
        // refuses while the album button is selected.
        TrackEventReporter.reportPageClick("publisher", "photos");
        hideVoicePanel();
        hideEmojiPanel();
        if (!tryLockClick() && canOpenPicker(albumButton)) {
            if (isLayoutVisible()) {
                contentEdit.postDelayed(() -> hidePhotoPanelAfterKeyboard(), 100L);
            } else {
                onPhotoClick();
            }
            if (getContext() != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("event_type", "click");
                params.put("page_name", "feed_forward_edit");
                params.put("button_name", "pic");
                params.put("module_name", "forward");
                TrackEventReporter.reportRawClick(params);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View tip = this.textCardTip;
            if (tip != null && tip.getVisibility() == View.VISIBLE) {
                this.textCardTip.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void appendText(CharSequence content) {
        TextView edit = contentEdit;
        if (edit != null) {
            edit.append(content);
        }
    }

    @Override
    public void onAlbumReset() {
        albumCursorAdapter.swapCursor(null);
    }

    /**
     * The Activity Result API requires registration before the fragment starts, which is why
     * onCreate calls this.
     */
    public final void registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                results -> onPermissionResult(results));
    }

    public final void onVoiceClick(View view) {
        // With the audio button unselected, this shows the guide and runs the record-audio check;
        // a grant reaches showVoice. With it selected, a toast explains the refusal unless
        // contentType is "5"; the wording depends on whether postType is 2.
        TrackEventReporter.reportPageClick("publisher", "voice");
        if (!tryLockClick()) {
            if (recording) {
                ToastUtil.show("\u5f55\u97f3\u4e2d");
                return;
            }
            if (!audioButton.isSelected()) {
                if (PermissionGuideWindow.isFragmentAlive(this)) {
                    permissionDialog = new PermissionGuideWindow(getActivity());
                    permissionDialog.showDelayed(getActivity(), 4);
                }
                PermissionHelper.checkRecordAudio(this, this::showVoice,
                        request -> onMicShowRationale((PermissionRequest) request), this::onMicPermissionDenied);
                return;
            }
            if (!TextUtils.equals(contentType, "5")) {
                ToastUtil.show(postType != 2 ? "\u4e0d\u652f\u6301\u8bed\u97f3\u7c7b\u578b"
                        : "\u56fe\u7247\u3001\u8bed\u97f3\u53ea\u80fd\u6dfb\u52a0\u4e00\u79cd");
            }
        }
    }

    @Override
    public void onAlbumMediaLoaded(Cursor cursor) {
        albumMediaAdapter.swapCursor(currentAlbum, cursor);
    }

    /**
     * Shows the partial-access hint only on the in-page path with partial access. It builds the
     * selection manager, folder adapter and folder popup, then configures the shared
     * AlbumPickerConfig singleton for single image selection with a camera cell. It restores saved
     * state and starts loading folders only when the in-page path has permission. Finally it wires
     * the panel's buttons, scroll and app bar listeners.
     */
    public void loadAlbums(boolean hasPermission) {
        boolean pickerAvailable = isPickerAvailable();
        if (!pickerAvailable && hasPartialPermission()) {
            partialText.setVisibility(View.VISIBLE);
        } else {
            partialText.setVisibility(View.GONE);
        }
        albumCollection = new AlbumCollection();
        if (getContext() != null) {
            albumSelection = new SelectionManager(getContext());
            int titleColor = getResources().getColor(SkinManager.getInstance().isNightMode()
                    ? R.color.white : com.zalvotec.sdk.permission.R.color.color_000000);
            int subtitleColor = getResources().getColor(SkinManager.getInstance().isNightMode()
                    ? com.zalvotec.sdk.permission.R.color.color_666666 : com.zalvotec.core.gift.R.color.color_999999);
            albumCursorAdapter = new AlbumCursorAdapter(getContext(), null, false, titleColor, subtitleColor);
            Drawable background = SkinManager.getInstance().getSkinResources().getDrawable("pickphoto_listwindow_bg");
            Drawable arrowDown = SkinManager.getInstance().getSkinResources().getDrawable("icon_arrow_down");
            Drawable arrowUp = SkinManager.getInstance().getSkinResources().getDrawable("icon_arrow_up");
            albumFolderPopup = new PublishHelper(getContext(), background, arrowDown, arrowUp);
        }
        pickerConfig = AlbumPickerConfig.getInstance();
        pickerConfig.selectedMimeTypes = MimeType.ofImageOutGif();
        pickerConfig.mediaTypeExclusive = false;
        pickerConfig.autoHideToolbar = false;
        pickerConfig.showCamera = true;
        pickerConfig.selectMode = 1;
        pickerConfig.minWidth = 4;
        pickerConfig.maxHeight = 0;
        // Seeds the picker config with the strip's current images, which are then copied into the
        // selection as its items.
        pickerConfig.selectedItems = getItemsList();
        pickerConfig.ratio = 0.85F;
        pickerConfig.allowCrop = false;
        pickerConfig.enableAnimation = true;
        albumSelection.restoreState(savedState);
        if (savedState != null) {
            originalEnabled = savedState.getBoolean("checkState");
        }
        updateSubmitState();
        albumFolderPopup.setOnItemSelectedListener(this);
        albumFolderPopup.setSelectedTextView(toolbarTitle, blackBg);
        albumFolderPopup.setPopupAnchorView(photoToolbar);
        albumFolderPopup.setAdapter(albumCursorAdapter);
        albumCollection.onCreate(getActivity(), this);
        albumCollection.onRestoreInstanceState(savedState);
        if (!pickerAvailable && hasMediaPermission()) {
            albumCollection.loadAlbums();
        }
        // In single-select mode (1) the preview/apply toolbar stays hidden.
        if (pickerConfig.selectMode == 1) {
            bottomToolbar.setVisibility(View.GONE);
        }
        ArrayList<Item> items = pickerConfig.selectedItems;
        if (items != null) {
            albumSelection.setItems(items, 1);
        }
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CyrabexPreviewActivity.class);
                intent.putExtra("extra_default_bundle", albumSelection.toBundle());
                intent.putExtra("extra_result_original_enable", originalEnabled);
                pickerConfig.resources = SkinManager.getInstance().getSkinResources().getResources();
                pickerConfig.captureDirectory = WBStorageDirectoryManager.getPrivatePictureCropDir();
                pickerConfig.imageQuality = SkinManager.getInstance().getSkinResources().getColor("bg_b9_color");
                pickerConfig.videoQuality = SkinManager.getInstance().getSkinResources().getDrawableId("picker_image_bt_gray_bg");
                startActivityForResult(intent, 32);
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply closes the panel only when something is selected.
                if (selectedItems.size() > 0) {
                    hidePhotoPanel();
                    tabParent.setVisibility(View.VISIBLE);
                }
            }
        });
        originalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuses to turn on the original toggle while any selected image exceeds the size
                // limit, showing how many do.
                int overCount = getOverOriginalCount();
                if (overCount > 0) {
                    DialogFragment dialog = IncapableDialog.newInstance("",
                            getString(R.string.error_over_original_count, Integer.valueOf(overCount),
                                    Integer.valueOf(pickerConfig.maxWidth)));
                    if (getActivity() != null) {
                        dialog.show(getActivity().getSupportFragmentManager(), IncapableDialog.class.getName());
                    }
                    return;
                }
                originalEnabled = !originalEnabled;
                originalCheck.setChecked(originalEnabled);
            }
        });
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandAppBar();
            }
        });
        photoToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandAppBar();
            }
        });
        scrollView.setOnScrollListener(new FixScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int left, int top, int oldLeft, int oldTop) {
                if (getContext() != null) {
                    // Closes the panel on a scroll of more than 20 px on screens up to 1080 px
                    // wide, or more than 2 px on wider ones, but only with something selected.
                    int threshold = DensityUtils.getScreenWidth(getContext()) <= 1080 ? 20 : 2;
                    if (selectedItems.size() > 0 && Math.abs(top) > threshold) {
                        hidePhotoPanel();
                    }
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // Has three states: fully collapsed (offset -600 of range 600) shows the toolbars;
                // offset 0 hides the fake tab and sets a 260 dp margin; anything between (-300)
                // hides the toolbars, shows the fake tab and sets a 308 dp margin.
                if (isLayoutVisible()) {
                    if (layout.getTotalScrollRange() == Math.abs(verticalOffset)) {
                        appBarCollapsed = true;
                        if (bottomToolbar.getVisibility() == View.GONE) {
                            bottomToolbar.setVisibility(View.VISIBLE);
                            photoToolbar.setVisibility(View.VISIBLE);
                        }
                        if (fakeTabLayout.getVisibility() == View.VISIBLE) {
                            fakeTabLayout.setVisibility(View.GONE);
                        }
                    } else if (verticalOffset == 0) {
                        appBarCollapsed = false;
                        if (fakeTabLayout.getVisibility() == View.VISIBLE) {
                            fakeTabLayout.setVisibility(View.GONE);
                            if (getActivity() != null) {
                                int margin = DensityUtils.dp2px(getActivity(), 260.0F);
                                setBottomMargin(margin);
                            }
                            tabParent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        appBarCollapsed = false;
                        if (bottomToolbar.getVisibility() == View.VISIBLE) {
                            bottomToolbar.setVisibility(View.GONE);
                            photoToolbar.setVisibility(View.GONE);
                        }
                        if (fakeTabLayout.getVisibility() == View.GONE) {
                            fakeTabLayout.setVisibility(View.VISIBLE);
                            tabParent.setVisibility(View.GONE);
                            if (getActivity() != null) {
                                int margin = DensityUtils.dp2px(getActivity(), 308.0F);
                                setBottomMargin(margin);
                            }
                        }
                    }
                }
            }
        });
        photoLayout.setOnTouchMoveListener(new FixRelativeLayout.OnTouchMoveListener() {
            @Override
            public void onSwipeUp() {
                scrollToTop();
            }

            @Override
            public void onSwipeDown() {
                expandAppBar();
            }
        });
    }

    /**
     * Logs to tag SDK_upgrade and skips empty messages.
     */
    public final void logDebug(String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.d("SDK_upgrade", message);
        }
    }

    /**
     * Three columns with a 7 dp inset. The layout manager is set before getItemSize, which reads
     * its span count. Drag reordering moves selectedItems and selectedPaths together and then
     * syncs the grid selection.
     */
    public final void initImageList() {
        FragmentActivity activity = getActivity();
        imageList.setLayoutManager(new FeedImageGridLayoutManager(activity, 3));
        imagePickerAdapter = new ImagePickerAdapter(this, false, imageList);
        imagePickerAdapter.setItemRemovedListener(this);
        imagePickerAdapter.setItems(selectedItems, getItemSize(activity));
        imageList.addItemDecoration(new MediaGridInset(3, DensityUtils.dp2px(activity, 7.0F), false));
        imageList.setAdapter(imagePickerAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchMoveHelper(selectedItems, selectedPaths,
                imagePickerAdapter, new ItemTouchMoveHelper.OrderChangeListener() {
            @Override
            public void onOrderChanged(List<Item> list) {
                if (list != null) {
                    albumSelection.replaceItems(getItemsList());
                    notifyAdapterChanged();
                }
            }
        }));
        touchHelper.attachToRecyclerView(imageList);
        imageList.addOnItemTouchListener(new OnRecyclerItemClickListener(imageList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
                // With 9 items any cell drags; with fewer, the position just past the last item
                // does not.
                if (selectedItems.size() == 9) {
                    touchHelper.startDrag(holder);
                    return;
                }
                if (selectedItems.size() < 9 && holder.getBindingAdapterPosition() != selectedItems.size()) {
                    touchHelper.startDrag(holder);
                }
            }
        });
        if (imagePickerAdapter.getItemCount() > 0) {
            imageList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skipped when detached. purgeAndCount sets the state: 0 disables preview and apply; 1 in
     * single mode shows the default label; otherwise the label carries the count, for example 3.
     * The original toggle shows only when allowCrop is set, which loadAlbums turns off.
     */
    public final void updateSubmitState() {
        if (isAdded()) {
            int count = albumSelection.purgeAndCount();
            if (count == 0) {
                previewButton.setEnabled(false);
                applyButton.setEnabled(false);
                applyButton.setText(getString(R.string.button_sure_default));
            } else if (count == 1 && pickerConfig.isSingleMode()) {
                previewButton.setEnabled(true);
                applyButton.setText(R.string.button_sure_default);
                applyButton.setEnabled(true);
            } else {
                previewButton.setEnabled(true);
                applyButton.setEnabled(true);
                applyButton.setText(getString(R.string.button_sure, Integer.valueOf(count)));
            }
            if (pickerConfig.allowCrop) {
                originalLayout.setVisibility(View.VISIBLE);
                refreshOriginalCheck();
            } else {
                originalLayout.setVisibility(View.INVISIBLE);
            }
            if (count > 0) {
                updateApplyButton(true);
                return;
            }
            updateApplyButton(false);
        }
    }

    @Override
    public CharSequence getText() {
        return contentEdit.getText();
    }

    /**
     * Idempotent. onCreate calls it, and onPhotoClick calls it again if the helper is still null.
     */
    public final void initPickerHelper() {
        if (pickerHelper != null) {
            return;
        }
        pickerHelper = MediaPickerManager.INSTANCE.createMediaPicker(this, requireContext(), pickerCallback, PICKER_CONFIG,
                NoOpEventTracker.INSTANCE, SystemDeviceInfoProvider.INSTANCE, Collections.EMPTY_LIST);
    }

    /**
     * The adapter is updated with items at once while paths convert in the background. Adding an
     * image removes any text card data, so image and card do not coexist, and the card is packed
     * up. A pic_add click is reported.
     */
    public final void refreshSelectedImages() {
        refreshPickedPaths();
        imagePickerAdapter.setItems(selectedItems, getItemSize(getActivity()));
        updateTabIcons();
        if (imagePickerAdapter.getItemCount() == 0) {
            imageList.setVisibility(View.GONE);
        } else {
            imageList.setVisibility(View.VISIBLE);
            EditTextCard card = this.textCard;
            if (card != null && card.getData() != null) {
                this.textCard.setData(null);
                this.textCard.setVisibility(View.GONE);
            }
        }
        EditTextCard card = this.textCard;
        if (card != null) {
            card.setPackUp(true);
        }
        if (getContext() != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("event_type", "click");
            params.put("page_name", "feed_forward_edit");
            params.put("button_name", "pic_add");
            params.put("module_name", "forward");
            TrackEventReporter.reportRawClick(params);
        }
    }

    public final boolean hasPartialPermission() {
        // Level 1 means only user-selected media is readable.
        return permissionLevel == 1;
    }

    public final void refreshOriginalCheck() {
        // Turns the original toggle back off and explains why if any selected image is now over
        // the limit.
        originalCheck.setChecked(originalEnabled);
        if (getOverOriginalCount() > 0 && originalEnabled) {
            DialogFragment dialog = IncapableDialog.newInstance("",
                    getString(R.string.error_over_original_size, Integer.valueOf(pickerConfig.maxWidth)));
            if (getActivity() != null) {
                dialog.show(getActivity().getSupportFragmentManager(), IncapableDialog.class.getName());
            }
            originalCheck.setChecked(false);
            originalEnabled = false;
        }
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        // Ignored while a check is running. A GIF or unreadable file shows the file type error,
        // and a valid file opens the preview if still attached. Any other result only clears the
        // flag.
        if (!gifChecking) {
            Context context = getContext();
            if (context != null) {
                Uri uri = getItemUri(item);
                String errorText = context.getString(R.string.error_file_type);
                if (uri == null) {
                    ToastUtil.show(errorText);
                    return;
                }
                gifChecking = true;
                mCompositeSubscription.add(GifHeaderValidator.validateAsync(
                                context.getApplicationContext().getContentResolver(), Collections.singletonList(uri))
                        .observeOn(SchedulerProvider.mainThread()).subscribe(new Action1<GifHeaderValidator.Result>() {
                            @Override
                            public void call(GifHeaderValidator.Result result) {
                                gifChecking = false;
                                if (result == GifHeaderValidator.Result.GIF) {
                                    ToastUtil.show(errorText);
                                    return;
                                }
                                if (result == GifHeaderValidator.Result.VALID && isAdded()) {
                                    openPreview(album, item);
                                    return;
                                }
                                if (result == GifHeaderValidator.Result.UNREADABLE) {
                                    ToastUtil.show(errorText);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                gifChecking = false;
                                throwable.printStackTrace();
                                ToastUtil.show(errorText);
                            }
                        }));
            }
        }
    }

    /**
     * Collects the non-null URIs and validates them together. Only VALID adds the items, and only
     * while attached; any other result or an error shows the file type toast. An empty URI list
     * does nothing.
     */
    public final void processGifCheck(List<PickerItem> mediaList) {
        Context context = getContext();
        if (context != null) {
            List<Uri> uris = new ArrayList<>();
            for (PickerItem media : mediaList) {
                if (media != null && media.getUri() != null) {
                    uris.add(media.getUri());
                }
            }
            if (!uris.isEmpty()) {
                String errorText = context.getString(R.string.error_file_type);
                ContentResolver resolver = context.getApplicationContext().getContentResolver();
                mCompositeSubscription.add(GifHeaderValidator.validateAsync(resolver, uris)
                        .observeOn(SchedulerProvider.mainThread()).subscribe(new Action1<GifHeaderValidator.Result>() {
                            @Override
                            public void call(GifHeaderValidator.Result result) {
                                if (result == GifHeaderValidator.Result.VALID) {
                                    if (isAdded()) {
                                        addMediaItems(mediaList);
                                    }
                                    return;
                                }
                                ToastUtil.show(errorText);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                ToastUtil.show(errorText);
                            }
                        }));
            }
        }
    }

    @Override
    public void onItemRemoved(int index) {
        List<Item> items = this.selectedItems;
        if (items != null && index < items.size()) {
            this.selectedItems.remove(index);
            albumSelection.markDeleted(index);
            albumSelection.removeDeleted();
            notifyAdapterChanged();
            updateSubmitState();
        }
        ArrayList<String> paths = this.selectedPaths;
        if (paths != null && index < paths.size()) {
            this.selectedPaths.remove(index);
        }
        updateTabIcons();
    }

    /**
     * Reads the permission level again and then runs loadAlbums once in any branch.
     */
    public final void initPermissionState() {
        refreshPermissions();
        if (isPickerAvailable()) {
            loadAlbums(false);
            return;
        }
        if (hasMediaPermission()) {
            loadAlbums(true);
            return;
        }
        loadAlbums(false);
    }

    public final boolean isPickerUri(Uri uri) {
        if (uri != null && "content".equals(uri.getScheme())) {
            List<String> segments = uri.getPathSegments();
            if ("media".equals(uri.getAuthority()) && segments != null && segments.size() > 1
                    && "picker".equals(segments.get(0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A selected view refuses. The toast explains recording, the one-photo limit, an unsupported
     * type for non-forward posts, or the image-or-voice rule, and it is skipped when contentType
     * is "5".
     */
    public final boolean canOpenPicker(View view) {
        if (view.isSelected()) {
            if (!TextUtils.equals(contentType, "5")) {
                String message;
                if (recording) {
                    message = "\u5f55\u97f3\u4e2d";
                } else {
                    ImagePickerAdapter adapter = this.imagePickerAdapter;
                    message = adapter != null && adapter.getItemCount() == 1 ? "\u6700\u591a 1 \u5f20\u7167\u7247"
                            : postType != 2 ? "\u4e0d\u652f\u6301\u56fe\u7247\u7c7b\u578b"
                            : "\u56fe\u7247\u3001\u8bed\u97f3\u53ea\u80fd\u6dfb\u52a0\u4e00\u79cd";
                }
                ToastUtil.show(message);
            }
            return false;
        }
        return true;
    }

    /**
     * Lets a partial-access user request media permission again to change the visible media.
     */
    public final void onPartialTextClick(View view) {
        openAlbumPicker();
    }

    /**
     * True when any non-legacy plugin can handle the current request. A plugin that throws is
     * skipped, and a null context or the force-legacy flag returns false.
     */
    public final boolean isPickerAvailable() {
        Context context = getContext();
        if (context != null && !PICKER_CONFIG.forceLegacyPicker) {
            PickerRequest request = buildPickerRequest();
            for (PickerHandler plugin : buildPickerPlugins()) {
                if (plugin == null) {
                    continue;
                }
                try {
                    if (plugin.getSource() != PickerSource.LEGACY && plugin.canHandle(context, request)) {
                        return true;
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return false;
    }

    /**
     * The level is read again from the system instead of from the result map. The pending flag is
     * read and cleared once. The system picker or a granted level dismisses the guide and either
     * continues the album click or just reloads the albums. A denial shows the API 33+ dialog or
     * the storage dialog.
     */
    public final void onPermissionResult(Map<String, Boolean> results) {
        logDebug("request permission result: " + results.toString());
        refreshPermissions();
        boolean shouldProcess = pendingPermissionRequest;
        pendingPermissionRequest = false;
        if (isPickerAvailable()) {
            dismissPermissionDialog();
            if (shouldProcess) {
                onPhotoClick();
                return;
            }
            loadAlbums(false);
            return;
        }
        if (hasMediaPermission()) {
            dismissPermissionDialog();
            if (shouldProcess) {
                showPickerDelayed();
                return;
            }
            loadAlbums(true);
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            showAlbumPermissionDialog();
            return;
        }
        if (sdk == 33) {
            showAlbumPermissionDialog();
            return;
        }
        requestStoragePermission();
    }

    public void setBottomMargin(int bottomMargin) {
        // The cast requires the app bar to sit in a CoordinatorLayout.
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        appBarLayout.setLayoutParams(layoutParams);
    }

    /**
     * This is posted from onAlbumLoad to the main looper, and may run after the cursor has
     * been swapped or closed, hence the isClosed check.
     */
    public final void onAlbumCursor(Cursor cursor) {
        // Moves to the folder saved in albumCollection, which is also restored from saved state,
        // and syncs the popup. The All folder gains one count for the camera cell when showCamera
        // is on.
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToPosition(albumCollection.getCurrentSelection());
            albumFolderPopup.setSelection(getContext(), albumCollection.getCurrentSelection());
            Album album = new Album(cursor);
            if (album.isAll() && pickerConfig.showCamera) {
                album.addCount();
            }
            showAlbumMedia(album);
        }
    }

    /**
     * Has no return value; the result is written to permissionLevel.
     */
    public final void checkPermissions() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            checkMediaPermissionApi34();
            return;
        }
        if (sdk == 33) {
            checkMediaPermissionApi33();
            return;
        }
        if (sdk >= 29) {
            checkReadStoragePermission();
            return;
        }
        checkLegacyPermissions();
    }

    /**
     * Treats the keyboard shown after an editor tap like any other keyboard show.
     */
    public final void onTextClickKeyboardShown() {
        onKeyboardShow(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 32 && data != null) {
            ArrayList<Item> selection = data.getBundleExtra("extra_result_bundle")
                    .getParcelableArrayList("state_selection");
            if (selection != null && selection.size() > 0) {
                selectedItems.clear();
                selectedPaths.clear();
                for (Item item : selection) {
                    selectedItems.add(item);
                }
                refreshSelectedImages();
                albumSelection.replaceItems(getItemsList());
                updateSubmitState();
            }
            if (selection != null && selection.size() > 0 && data.getBooleanExtra("clickApply", false)) {
                hidePhotoPanel();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            imageUrl = arguments.getString("key_image_url");
            feedModel = (FeedModel) arguments.getSerializable("key_forward_feed");
            postType = arguments.getInt("key_post_type");
            urlDesc = arguments.getString("key_url_desc");
            forwardContent = arguments.getString("key_forward_content");
            forwardName = arguments.getString("key_forward_name");
            urlTitle = arguments.getString("key_url_title");
            urlLink = arguments.getString("key_url");
            shareSource = arguments.getString("key_share_source");
            shareMisc = arguments.getString("key_share_misc");
            popType = arguments.getString("popType");
            feedErrorMsg = arguments.getString("feed_error_msg");
            atList = arguments.getString("at_list");
            contentChecked = arguments.getBoolean("feed_content_is_checked");
            contentCheckedVisible = arguments.getBoolean("feed_content_checked_visible");
            editableBundle = arguments.getBundle("key_editable");
            shareTopic = arguments.getString("key_share_topic");
            moduleName = arguments.getString("module_name");
            extraInfo = arguments.getString("extra_info");
            sid = arguments.getString("sid");
            sceneType = arguments.getInt("key_scene_type", -1);
            sceneParam = arguments.getString("key_scene_param", "");
            if (arguments.containsKey("share_model")) {
                shareModel = (WBShareModel) arguments.getSerializable("share_model");
            }
            if (arguments.containsKey("share_content_info")) {
                shareContentInfo = (ShareContentInfo) arguments.getSerializable("share_content_info");
            }
            shareSourceType = arguments.getInt("newShareSource", 0);
            shareFeedText = arguments.getString("share_feed_text");
        }
        initPickerHelper();
        registerPermissionLauncher();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.zalvotec.who.feed.R.layout.m_feed_fragment_feed_forward, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlbumMediaAdapter adapter = this.albumMediaAdapter;
        if (adapter != null) {
            adapter.onSelectionChangedListener = null;
            this.albumMediaAdapter.onMediaClickListener = null;
        }
        List<Item> items = this.selectedItems;
        if (items != null) {
            items.clear();
            this.selectedItems = null;
        }
        releaseCollections();
        stopAudioPlayback();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        albumCollection.setStateCurrentSelection(position);
        albumCursorAdapter.getCursor().moveToPosition(position);
        Album album = new Album(albumCursorAdapter.getCursor());
        if (album.isAll() && pickerConfig.showCamera) {
            album.addCount();
        }
        showAlbumMedia(album);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AudioPlayManager.getInstance().isPlaying()) {
            if (recorderStatus != null && hasAudio()) {
                recorderStatus.stopPlayback();
            }
            if (recorderPanel != null && hasAudio()) {
                recorderPanel.onStopClicked();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        dismissPermissionDialog();
        logDebug("onRequestPermissionsResult: permissions: " + Arrays.toString(permissions) + ",  grantResults: "
                + Arrays.toString(grantResults));
        PermissionHelper.onRecordAudioResult(this, requestCode, grantResults, this::showVoice, this::onMicNeverAskAgain,
                this::onMicPermissionDenied);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        SelectionManager selection = this.albumSelection;
        if (selection != null) {
            selection.saveState(outState);
        }
        AlbumCollection albums = this.albumCollection;
        if (albums != null) {
            albums.onSaveInstanceState(outState);
        }
        outState.putBoolean("checkState", originalEnabled);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (recording) {
            recording = false;
            AudioRecordManager.getInstance().stopRecord(WBContext.getContext());
            resetRecording();
            PopupWindow popup = this.recorderPopup;
            if (popup != null && popup.isShowing()) {
                this.recorderPopup.dismiss();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        this.savedState = savedInstanceState;
        checkPermissions();
        titleView.setText(getString(com.zalvotec.who.feed.R.string.str_forward));
        if (!TextUtils.isEmpty(feedErrorMsg)) {
            notificationErrorTips.setText(feedErrorMsg);
            notificationErrorTips.setVisibility(View.VISIBLE);
        }
        recorderPanel.setIAudioRecoed(new AudioRecoderImp());
        // Without an image URL, voice feeds or feeds whose root is voice get the forward icon, and
        // with no feed the preview image is hidden.
        if (TextUtils.isEmpty(imageUrl)) {
            FeedModelShare feed = this.feedModel;
            if (feed != null) {
                if (feed.getFeedType() == FeedModelShare.FEEDTYPE.VOICE) {
                    forwardImage.setImageResource(com.zalvotec.who.feed.R.drawable.feed_forward_icon);
                } else {
                    FeedModelShare rootFeed = this.feedModel.rootFeed;
                    if (rootFeed != null && rootFeed.getFeedType() == FeedModelShare.FEEDTYPE.VOICE) {
                        forwardImage.setImageResource(com.zalvotec.who.feed.R.drawable.feed_forward_icon);
                    }
                }
            } else {
                forwardImage.setVisibility(View.GONE);
            }
        } else {
            // Loads the preview through Glide with data-only disk caching and no memory cache. The
            // play icon shows for NEW_VIDEO feeds or roots.
            Glide.with(this).load(imageUrl).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true).placeholder(BaseApplication.sImagePlaceholder).into(forwardImage);
            FeedModelShare feed = this.feedModel;
            if (feed != null && feed.getFeedType() == FeedModelShare.FEEDTYPE.NEW_VIDEO) {
                playIcon.setVisibility(View.VISIBLE);
            } else if (this.feedModel != null) {
                FeedModelShare rootFeed = this.feedModel.rootFeed;
                if (rootFeed != null && rootFeed.getFeedType() == FeedModelShare.FEEDTYPE.NEW_VIDEO) {
                    playIcon.setVisibility(View.VISIBLE);
                } else {
                    playIcon.setVisibility(View.GONE);
                }
            } else {
                playIcon.setVisibility(View.GONE);
            }
        }
        initEditText();
        applyEditableState();
        initImageList();
        // Opening the panel from the status view hides the keyboard and marks the add button state
        // as 1.
        recorderStatus.setOnShowRecordePanleListener(new RecorderEditStatusView.OnShowRecordPanelListener() {
            @Override
            public void onShowRecordPanel() {
                hideKeyboard2(contentEdit);
                recorderPanel.setVisibility(View.VISIBLE);
                recorderStatus.setAddBtStatus(1);
            }
        });
        recorderStatus.setOnDeleteVoiceListener(new RecorderEditStatusView.OnDeleteVoiceListener() {
            // Deleting the voice resets recording; with a text card present, the card unfolds and
            // the voice panel opens for a new take.
            @Override
            public void onDeleteVoice() {
                resetRecording();
                if (textCard != null && textCard.getData() != null) {
                    textCard.setPackUp(false);
                    hideKeyboard2(contentEdit);
                    showVoicePanel();
                }
            }
        });
        // The tip shows when the text card status is 1 and the tip flag is still set.
        if (TextCardSettings.getTextCardStatus() == 1 && TextCardSettings.isShowTip()) {
            showTextCardTip();
        }
        recorderPanel.updateShareVisibility(null);
        recorderPanel.setRecorderStatusListener(new RecoderPanelView.RecorderStatusListener() {
            @Override
            public void onRecorderStatusChanged(AudioRecoderStatus status, AudioRecoder recoder) {
                // Starting a recording selects the album button to block photos, and sets
                // recording. Without card data, the mask is shown and the voice room is
                // interrupted; with card data, the card stays unpacked. FINISH keeps photos
                // blocked, stores the recorder, removes the mask, recovers the voice room and
                // shows the status view.
                if (status == AudioRecoderStatus.RECODERING) {
                    albumButton.setSelected(true);
                    recording = true;
                    if (textCard == null || textCard.getData() == null) {
                        showRecordingMask(true);
                        VoiceRecorderHelper.getInstance().interruptVoiceRoom();
                    }
                    if (textCard != null && textCard.getData() != null) {
                        textCard.setPackUp(false);
                    }
                } else if (status == AudioRecoderStatus.FINISH) {
                    albumButton.setSelected(true);
                    setAudioRecoder(recoder);
                    recording = false;
                    showRecordingMask(false);
                    VoiceRecorderHelper.getInstance().recoverVoiceRoom(getContext());
                    recorderStatus.setVisibility(View.VISIBLE);
                    if (textCard != null) {
                        textCard.setPackUp(true);
                        if (textCard.getData() != null) {
                            recorderStatus.setLrc(textCard.getData().content);
                        }
                    }
                }
                hideKeyboard2(contentEdit);
                recorderStatus.setRecorderEditStatus(status, recoder);
            }

            @Override
            public void onRecordReset() {
                resetRecording();
                if (textCard != null && textCard.getData() != null) {
                    textCard.setPackUp(false);
                }
                if (recorderPopup != null && recorderPopup.isShowing()) {
                    recorderPopup.dismiss();
                }
            }
        });
        // Link shares (5) hide and uncheck the checkbox and show the link's title and description;
        // a topic changes the hint and the description style.
        if (postType == 5) {
            urlTitleView.setVisibility(View.VISIBLE);
            forwardCheckBox.setChecked(false);
            forwardCheckBox.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(urlTitle)) {
                urlTitleView.setText(urlTitle);
            }
            if (!TextUtils.isEmpty(urlDesc)) {
                forwardMessage.setText(urlDesc);
            }
            if (!TextUtils.isEmpty(shareTopic)) {
                contentEdit.setHint("\u5206\u4eab\u8bdd\u9898");
                forwardMessage.setMaxLines(2);
                forwardMessage.setTextColor(getResources().getColor(R.color.color_333333));
            }
        } else {
            forwardMsgRoot.setVisibility(View.VISIBLE);
            urlTitleView.setVisibility(View.GONE);
            // A missing forward name falls back to the feed's username.
            if (TextUtils.isEmpty(forwardName)) {
                FeedModelShare feed = this.feedModel;
                if (feed != null) {
                    forwardName = feed.username;
                }
            }
            FeedModel feed = this.feedModel;
            if (feed != null) {
                // For a forward chain, the preview shows "//@user:content" for the feed and then
                // for each entry in forwardClientFeedList. Tokens such as [{#audio_12}] and
                // [{#image_3}] are replaced with bracketed labels, and the root line gets a label
                // appended for image and voice types.
                if (feed.rootFeed != null) {
                    forwardMessage.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(this.feedModel.getContent())) {
                        builder.append("//@" + this.feedModel.username + ":" + this.feedModel.getContent());
                    }
                    List<FeedModel.Forward> forwardList = this.feedModel.forwardClientFeedList;
                    if (forwardList != null && forwardList.size() > 0) {
                        for (int i = 0; i < this.feedModel.forwardClientFeedList.size(); i++) {
                            builder.append("//@" + this.feedModel.forwardClientFeedList.get(i).username + ":"
                                    + this.feedModel.forwardClientFeedList.get(i).message);
                        }
                    }
                    String forwardText = builder.toString()
                            .replaceAll("\\[\\{\\#((audio)\\_(\\d+))\\}\\]", "[\u8bed\u97f3]")
                            .replaceAll("\\[\\{\\#((image)\\_(\\d+))\\}\\]", "[\u56fe\u7247]");
                    forwardMessage.setText(forwardText);
                    String rootContent = "@" + AppStringUtils.safeText(this.feedModel.rootFeed.username) + ":"
                            + AppStringUtils.safeText(this.feedModel.rootFeed.getContent());
                    switch (this.feedModel.rootFeed.getFeedType()) {
                        case IMAGE:
                        case MULTIIMAGE:
                            rootContent = rootContent + "[\u56fe\u7247]";
                            break;
                        case VOICE:
                            rootContent = rootContent + "[\u8bed\u97f3]";
                            break;
                        default:
                            break;
                    }
                    forwardMsgRoot.setText(rootContent);
                } else {
                    forwardMessage.setVisibility(View.GONE);
                    String rootContent = "@" + AppStringUtils.safeText(this.feedModel.username) + ":"
                            + AppStringUtils.safeText(this.feedModel.getContent());
                    switch (this.feedModel.getFeedType()) {
                        case IMAGE:
                        case MULTIIMAGE:
                            rootContent = rootContent + "[\u56fe\u7247]";
                            break;
                        case VOICE:
                            rootContent = rootContent + "[\u8bed\u97f3]";
                            break;
                        default:
                            break;
                    }
                    forwardMsgRoot.setText(rootContent);
                    // A web feed with both title and description shows those in place of the
                    // username line.
                    if (FeedModelShare.FEEDTYPE.WEB == this.feedModel.getFeedType()
                            && !TextUtils.isEmpty(this.feedModel.title) && !TextUtils.isEmpty(this.feedModel.desc)) {
                        forwardMsgRoot.setVisibility(View.GONE);
                        forwardMessage.setVisibility(View.VISIBLE);
                        forwardMessage.setText(this.feedModel.desc);
                        urlTitleView.setVisibility(View.VISIBLE);
                        urlTitleView.setText(this.feedModel.title);
                    }
                }
            }
            // The checkbox takes its initial state from the arguments when visible; otherwise it
            // is unchecked and hidden.
            if (contentCheckedVisible) {
                forwardCheckBox.setChecked(contentChecked);
            } else {
                forwardCheckBox.setChecked(false);
                forwardCheckBox.setVisibility(View.INVISIBLE);
            }
        }
        restoreMentionSpans();
        updateAttentionButton(publishButton, true);
        forwardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (getContext() != null) {
                    if (checked) {
                        int color = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
                        forwardCheckBox.setTextColor(color);
                        return;
                    }
                    forwardCheckBox.setTextColor(getContext().getResources()
                            .getColor(com.zalvotec.core.gift.R.color.color_999999));
                }
            }
        });
        // The album setup runs only while the activity is alive and the fragment attached.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            initPermissionState();
        }
        // Non-forward posts lock both the album and audio buttons, so canOpenPicker and
        // onVoiceClick refuse them.
        if (postType != 2) {
            albumButton.setSelected(true);
            audioButton.setSelected(true);
        }
        // throttleFirst passes the first tap and drops the others for 2000 ms, in addition to
        // tryLockClick inside publishForward.
        RxView.clicks(publishButton).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                publishForward();
            }
        });
    }

    public final void refreshPermissions() {
        checkPermissions();
    }

    public final void onTextClick(View view) {
        showKeyboardWithCallback(contentEdit, () -> onTextClickKeyboardShown());
    }

    /**
     * 0 is PERMISSION_GRANTED. Either images or video grants full access; otherwise the
     * user-selected permission gives partial; otherwise none.
     */
    @RequiresApi(api = 34)
    public final void checkMediaPermissionApi34() {
        if (getContext() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_IMAGES") != 0
                && ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_VIDEO") != 0) {
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    == 0) {
                permissionLevel = 1;
                return;
            }
            permissionLevel = 0;
            return;
        }
        permissionLevel = 2;
    }

    public final void onFocusKeyboardShown() {
        onKeyboardShow(0);
    }

    /**
     * Replaces the selection with the given text; min and max handle a reversed selection, so
     * start 5 and end 2 replace range 2 to 5.
     */
    @Override
    public void insertText(CharSequence content) {
        int selectionStart = contentEdit.getSelectionStart();
        int selectionEnd = contentEdit.getSelectionEnd();
        contentEdit.getText().replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd),
                content, 0, content.length());
    }

    /**
     * Below API 29, full access needs both read and write storage.
     */
    public final void checkLegacyPermissions() {
        if (getContext() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            permissionLevel = 2;
            return;
        }
        permissionLevel = 0;
    }

    public final void onTextFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            showKeyboardWithCallback(contentEdit, () -> onFocusKeyboardShown());
        }
    }

    /**
     * On API 33, either images or video grants full access; there is no partial level here.
     */
    @RequiresApi(api = 33)
    public final void checkMediaPermissionApi33() {
        if (getContext() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_IMAGES") != 0
                && ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_VIDEO") != 0) {
            permissionLevel = 0;
            return;
        }
        permissionLevel = 2;
    }

    public final void onStoragePermissionDenied(BasePermissionDialog result) {
        dismissPermissionDialog();
    }

    @Override
    public void setText(CharSequence content) {
        contentEdit.setText(content);
    }

    /**
     * Reached when the microphone is granted: it dismisses the guide, toggles the voice panel and
     * reports the grant.
     */
    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void showVoice() {
        dismissPermissionDialog();
        toggleVoicePanel();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "allow", "");
    }

    @Override
    public String getMentionJson() {
        return atList;
    }

    /**
     * On API 29 to 32, read storage alone gives full access.
     */
    public final void checkReadStoragePermission() {
        if (getContext() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            permissionLevel = 2;
            return;
        }
        permissionLevel = 0;
    }

    public final void onAlbumPermissionDenied(BasePermissionDialog result) {
        dismissPermissionDialog();
    }

    /**
     * Keeps appBarCollapsed in step with the bar.
     */
    public final void expandAppBar() {
        appBarLayout.setExpanded(true, true);
        appBarCollapsed = false;
    }

    /**
     * The first opening animates the bottom margin from 0 to 260 dp over 200 ms. Later openings
     * jump to the collapsed grid with a 308 dp margin. layoutExpanded is set afterwards so the
     * choice applies from the next call.
     */
    public final void showPhotoPanel() {
        if (photoLayout != null) {
            Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_ic_publish_keyboard");
            albumButton.setImageDrawable(drawable);
            if (layoutExpanded) {
                pickerConfig.autoHideToolbar = false;
                scrollToTop();
                if (getActivity() != null) {
                    setBottomMargin(DensityUtils.dp2px(getActivity(), 308.0F));
                    photoLayout.setVisibility(View.VISIBLE);
                }
            } else if (getActivity() != null) {
                ValueAnimator animator = ValueAnimator.ofInt(0, DensityUtils.dp2px(getActivity(), 260.0F));
                // Grows the bottom margin along with the animation
                animator.addUpdateListener(animation -> setBottomMargin((Integer) animation.getAnimatedValue()));
                animator.setDuration(200L);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                photoLayout.setVisibility(View.VISIBLE);
            }
            layoutExpanded = true;
        }
    }

    @Override
    public EditText getInputView() {
        return contentEdit;
    }

    /**
     * Collects content URIs, or file paths for items without one, in item order. The list is
     * converted on the IO scheduler and delivered on the main thread. The result replaces
     * selectedPaths, closes the loading dialog and updates the adapter.
     */
    public final void refreshPickedPaths() {
        List sources = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getContentUri() != null) {
                sources.add(selectedItems.get(i).getContentUri());
            } else if (selectedItems.get(i).getFilePath() != null) {
                sources.add(selectedItems.get(i).getFilePath());
            }
        }
        mCompositeSubscription.add(new UriToPathConverter(getContext()).convert(sources)
                .subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> paths) {
                        selectedPaths.clear();
                        selectedPaths.addAll(paths);
                        dismissLoadingDialog();
                        if (imagePickerAdapter != null && imageList != null) {
                            imagePickerAdapter.setSelectedPaths(paths);
                        }
                    }
                }));
    }

    /**
     * Hides the keyboard and opens the panel 50 ms later so the two do not overlap.
     */
    public final void showPhotoPanelDelayed() {
        EditText edit = contentEdit;
        if (edit != null) {
            hideKeyboard2(edit);
            contentEdit.postDelayed(() -> showPhotoPanel(), 50L);
        }
    }

    @Override
    public String getInputText() {
        return forwardContent;
    }

    public final Uri toMediaStoreUriIfPicker(Uri uri) {
        if (!isPickerUri(uri)) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        if (segments != null && !segments.isEmpty()) {
            String id = segments.get(segments.size() - 1);
            try {
                return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), Long.parseLong(id));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Returns Unit so it can serve as the Kotlin callback for launchPick.
     */
    public final Unit handleAlbumResult(OperationResult result) {
        handlePickResult(result);
        return Unit.INSTANCE;
    }

    @Override
    public void onSelectionUpdate() {
        updateSubmitState();
        SelectionManager selection = this.albumSelection;
        if (selection != null) {
            List<Item> items = selection.getActiveItems();
            if (items != null) {
                selectedItems.clear();
                selectedPaths.clear();
                selectedItems.addAll(items);
                refreshSelectedImages();
            }
        }
    }

    /**
     * Counts the selected images whose converted size exceeds pickerConfig.maxWidth, which is used
     * here as the size limit.
     */
    public final int getOverOriginalCount() {
        int count = albumSelection.purgeAndCount();
        int overCount = 0;
        for (int i = 0; i < count; i++) {
            Item item = albumSelection.getActiveItems().get(i);
            if (item.isImage() && FileSizeUtils.convertSize(item.getSize()) > pickerConfig.maxWidth) {
                overCount++;
            }
        }
        return overCount;
    }

    /**
     * Closes the photo panel only after the keyboard has appeared.
     */
    public final void hidePhotoPanelAfterKeyboard() {
        EditText edit = contentEdit;
        if (edit != null) {
            showKeyboardWithCallback(edit, this::hidePhotoPanel);
        }
    }

    /**
     * Requests one image, preselects the current URIs, and tags the request with the same scene
     * string as SCENE_FORWARD_FEED.
     */
    public final PickerRequest buildPickerRequest() {
        return new PickerRequest(MediaType.IMAGE, 1, getPickedUris(), false, true, false, false, null, null,
                "forward_feed");
    }

    /**
     * An empty All folder shows the empty view. Otherwise the previous loader is stopped and the
     * grid cleared, and a new collection and adapter are built. The column count comes from
     * gridExpectedSize or defaults to 4. The spacing decoration is added once. The folder loads,
     * and the partial hint follows the permission level.
     */
    public final void showAlbumMedia(Album album) {
        if (album.isAll() && album.isEmpty()) {
            photoRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (albumMediaAdapter != null) {
                AlbumMediaCollection media = this.albumMediaCollection;
                if (media != null) {
                    media.onDestroy();
                    onAlbumMediaReset();
                }
            }
            this.albumMediaCollection = new AlbumMediaCollection();
            photoRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            boolean single = this.pickerConfig.selectMode == 1;
            if (getContext() != null) {
                albumMediaAdapter = new AlbumMediaAdapter(albumSelection, single, pickerConfig.showCamera);
            }
            albumMediaAdapter.onSelectionChangedListener = this;
            albumMediaAdapter.onMediaClickListener = this;
            albumMediaAdapter.onCameraListener = this;
            photoRecycler.setHasFixedSize(true);
            AlbumPickerConfig config = this.pickerConfig;
            int spanCount;
            if (config.gridExpectedSize > 0) {
                spanCount = DisplayUtils.getColumnCount(getContext(), config.gridExpectedSize);
            } else {
                spanCount = 4;
            }
            photoRecycler.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
            if ((photoRecycler.getItemDecorationCount() > 0 ? photoRecycler.getItemDecorationAt(0) : null) == null) {
                photoRecycler.addItemDecoration(new MediaGridInset(spanCount, spacing, false));
            }
            photoRecycler.setAdapter(albumMediaAdapter);
            if (getActivity() != null) {
                this.albumMediaCollection.onCreate(getActivity(), this);
            }
            this.albumMediaCollection.load(album, config.showCamera);
            if (hasPartialPermission()) {
                partialText.setVisibility(View.VISIBLE);
            } else {
                partialText.setVisibility(View.GONE);
            }
        }
        currentAlbum = album;
    }

    /**
     * Plugins in priority order, with the legacy adapter last; isPickerAvailable ignores the
     * legacy one.
     */
    public final List<PickerHandler> buildPickerPlugins() {
        List<PickerHandler> plugins = new ArrayList<>();
        SystemDeviceInfoProvider context = SystemDeviceInfoProvider.INSTANCE;
        PickerConfigImpl options = PICKER_CONFIG;
        plugins.add(new SystemPhotoPickerSource(context, options));
        plugins.add(new OpenDocumentPickerSource(context, options));
        plugins.add(new ActionPickPickerSource(context, options));
        plugins.add(new GetContentPickerSource(context, options));
        plugins.add(new LegacyPickerAdapter(pickerCallback));
        return plugins;
    }

    /**
     * The photo panel closes before the lock and recording checks, so it closes even when the
     * mention picker does not open.
     */
    public final void onAtClick(View view) {
        hidePhotoPanel();
        if (tryLockClick()) {
            return;
        }
        if (recording) {
            ToastUtil.show("\u5f55\u97f3\u4e2d");
            return;
        }
        openUserPicker();
    }
}
