/*
 * Shows a one-to-one chat with a single user and sends that user text, dice, image and voice
 * messages. onCreate reads the peer's id and name from the saved state or the launching Intent,
 * binds the views, registers with EventBus and requests the newest page of history. Pages and new
 * messages arrive later as LoadChatEvent and NewChatEvent and become adapter rows, with a parallel
 * list of flags saying which rows show a timestamp. Sending goes through XMPPCmdHelper and is
 * gated by checkFriendRelation; images and voice clips are first uploaded to Qiniu, and the
 * resulting URL is what gets sent.
 */
package com.zalvotec.who.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.camera.CropImageIntentBuilder;
import com.beldavia.SlidingBaseActivity;
import com.michael.corelib.coreutils.SubDirPathManager;
import com.michael.view.ChatListView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvotec.who.Event.FriendCmdEvent;
import com.zalvotec.who.Event.LoadChatEvent;
import com.zalvotec.who.Event.NewChatEvent;
import com.zalvotec.who.Event.RemoveFriendEvent;
import com.zalvotec.who.Event.SoundAMREvent;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PunishListAdapter;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.model.ChatItem;
import com.zalvotec.who.model.ChatModel;
import com.zalvotec.who.model.FriendModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.sound.AMRSoundUtils;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * EventBus calls the onEventMainThread handlers on the main thread once onCreate has registered
 * this instance. The handlers tied to a conversation ignore events for any user id other than
 * mUserId.
 */
public class ChatActivity extends SlidingBaseActivity {

    /**
     * Keys for the peer's id and name, read in onCreate from either the Intent or the saved state
     * and written back in onSaveInstanceState.
     */
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_USER_NAME = "user_name";

    /**
     * These request codes tell apart the three results that onActivityResult handles. Both the
     * gallery and camera results lead on to a crop request.
     */
    public static final int GALLERY_REQUEST_CODE = 3000;
    public static final int CAMERA_REQUEST_CODE = 4000;
    public static final int CROP_REQUEST_CODE = 5000;

    /**
     * Rows shown by the adapter, oldest at the top. Older pages are inserted at index 0 and new
     * messages are appended, and mShowTimeLineList must keep the same length and order.
     */
    private ArrayList<PunishListAdapter.PunishItem> mChatItemList = new ArrayList<PunishListAdapter.PunishItem>();
    private PunishListAdapter mChatAdapter;

    private Handler mHandler = new Handler();

    private String mUserId;
    private String mUserName;
    private String mUserRelation;

    /**
     * A reply shorter than this page size is taken to mean that no older history remains.
     */
    private static final int PAGE_COUNT = 20;
    private boolean mHasMore = false;
    private boolean mLoadingChat = false;
    /**
     * Long.MAX_VALUE asks for the newest page. After each full page this becomes the time of that
     * page's first item, so the next request asks for messages before it. Replies are matched
     * against this value.
     */
    private long mStartTime = Long.MAX_VALUE;

    //时间戳处理
    //显示时间戳的最大时间间隔
    private static final int TIMELINE_MAX_TIME_INTERVAL = 5 * 60 * 1000;
    //显示时间戳的最大间隔消息条数
    private static final int TIMELINE_MAX_CHAT_COUNT = 15;

    /**
     * Holds one flag per entry of mChatItemList, at the same index, telling the adapter whether
     * that row shows a timestamp.
     */
    private List<Boolean> mShowTimeLineList = new ArrayList<Boolean>();

    @InjectView(R.id.chat_list)
    ChatListView mChatListView;

    @InjectView(R.id.chat_box)
    EditText mChatBox;
    @InjectView(R.id.send)
    Button mSendBtn;

    @InjectView(R.id.chat_more_region)
    View mChatMoreRegion;

    @InjectView(R.id.title)
    TextView mTitle;
    @InjectView(R.id.right_button)
    View mRightButton;
    @InjectView(R.id.right_tv)
    TextView mRightTv;

    /**
     * These paths survive activity recreation through onSaveInstanceState, because
     * onActivityResult needs them to find the captured and cropped files.
     */
    private String mPhotoPath;
    private String mCropPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the Intent, so a recreated screen keeps the same peer
        // and any pending photo and crop paths.
        if (savedInstanceState != null) {
            mUserId = savedInstanceState.getString(EXTRA_USER_ID);
            mUserName = savedInstanceState.getString(EXTRA_USER_NAME);
            mPhotoPath = savedInstanceState.getString("photo_path");
            mCropPath = savedInstanceState.getString("crop_path");
        } else {
            mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
            mUserName = getIntent().getStringExtra(EXTRA_USER_NAME);
        }

        setContentView(R.layout.activity_chat);
        // Views must be bound before initUI, which uses them straight away.
        ButterKnife.inject(this);

        initUI();

        // Registration is in place before loadMoreChat, so the reply to the first page request can
        // be delivered.
        EventBus.getDefault().register(this);

        Friend friend = FriendModel.getInstance(getApplicationContext()).getFriend(mUserId);
        // checkFriendRelation allows sending only for relation "1". An unknown friend is treated
        // as "0" until a FriendCmdEvent with type 1 arrives.
        mUserRelation = friend != null ? String.valueOf(friend.getRelation()) : "0";

        refreshFriendInfo();

        loadMoreChat();
    }

    private void initUI() {
        mTitle.setText(mUserName);

        mRightButton.setVisibility(View.INVISIBLE);

        // Chatting with oneself hides the block action. mUserId must be non-null here, because
        // equals is called on it.
        if (mUserId.equals(SettingManager.getInstance().getUserId())) {
            mRightTv.setVisibility(View.GONE);
        } else {
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setText("拉黑");
        }
        mRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFriend();
            }
        });

        mChatListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // More history is requested only when scrolling stops with the top row visible, no
                // request is in flight and the previous page was full.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (!mLoadingChat && mHasMore && mChatListView.getFirstVisiblePosition() == 0) {
                        loadMoreChat();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mChatListView.setOnDispatchTouchListener(new ChatListView.OnDispatchTouchListener() {
            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                // Any touch on the list closes the extra-actions panel and the keyboard.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    mChatMoreRegion.setVisibility(View.GONE);
                    AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
                }
            }
        });
        mChatAdapter = new PunishListAdapter(this, mChatItemList);
        mChatAdapter.setShowName(false);
        mChatAdapter.setShowTime(true);
        mChatAdapter.setmCallbackListener(new PunishListAdapter.CallbackListener() {
            @Override
            public void onShowUserViewLarge(UserInfo userInfo) {
                if (userInfo != null) {
                    AppRuntimeUtils.viewLargeHeader(ChatActivity.this, userInfo);
                }
            }

            @Override
            public void onShowChatLargeImage(String path, String url) {
                // Opening the large image needs both a local path and a URL; if either is empty,
                // nothing happens.
                if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(url)) {
                    AppRuntimeUtils.viewLargeImage(ChatActivity.this, path, url);
                }
            }
        });
        mChatListView.setAdapter(mChatAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The photo and crop paths are saved alongside the peer, so a result that comes back after
        // recreation still finds its files.
        outState.putString(EXTRA_USER_ID, mUserId);
        outState.putString(EXTRA_USER_NAME, mUserName);
        outState.putString("photo_path", mPhotoPath);
        outState.putString("crop_path", mCropPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        AMRSoundUtils.getInstance().stopPlaying(null);

        EventBus.getDefault().unregister(this);
        TipsDialog.getInstance().dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When not logged in, this shows a progress dialog and starts the login. The StatusEvent
        // handler sets the flag and dismisses the dialog on LOGIN_SUCCESS.
        if (!AppRuntimeUtils.user_has_login) {
            TipsDialog.getInstance().showProcess(this, null);
            XMPPCmdHelper.startXMPPLogin(getApplicationContext());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While the screen is visible, sChattingUserId names this peer and its unread count is
        // cleared. onStop resets the id to an empty string.
        AppRuntimeUtils.sChattingUserId = mUserId;
        ChatModel.getInstance().clearUnRead(mUserId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppRuntimeUtils.sChattingUserId = "";
    }

    private void refreshFriendInfo() {
        List<String> uidList = new ArrayList<String>();
        uidList.add(mUserId);
        // Only the first returned friend is used. The title change is posted with runOnUiThread
        // because the listener is not assumed to run on the UI thread.
        FriendModel.getInstance().refreshFriendInfo(uidList, new FriendModel.RefreshFriendListener() {
            @Override
            public void onSuccess(List<Friend> friendList) {
                if (friendList != null && friendList.size() > 0) {
                    final Friend friend = friendList.get(0);
                    ChatActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (friend.getUsername() != null) {
                                mTitle.setText(friend.getUsername());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void loadMoreChat() {
        // mLoadingChat stays true until a matching LoadChatEvent arrives, which blocks further
        // scroll-triggered loads. mStartTime itself only changes in that handler.
        mLoadingChat = true;
        ChatModel.getInstance().loadChat(mUserId, mStartTime, PAGE_COUNT);
    }

    private void removeFriend() {
        // The positive button starts the removal and shows a progress dialog. The outcome comes
        // back as a RemoveFriendEvent, which dismisses that dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("真的不能一起玩耍了么？")
                .setMessage("再也无法互相发消息、看新鲜事啦！")
                .setPositiveButton("立即执行", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TipsDialog.getInstance().showProcess(ChatActivity.this, "", true);
                        FriendModel.getInstance(getApplicationContext()).removeFriend(mUserId);
                    }
                }).setNegativeButton("饶你一次", null)
                .create();
        dialog.show();
    }

    //-------------------------------------------------
    // event bus
    //-------------------------------------------------
    public void onEventMainThread(RemoveFriendEvent event) {
        // The dialog is dismissed whether or not the removal succeeded, but only a success drops
        // the relation to "0". Any description is shown as a toast.
        if (event.uid != null && event.uid.equals(mUserId)) {
            TipsDialog.getInstance().dismiss();
            if (event.success) {
                mUserRelation = "0";
            }
            if (!TextUtils.isEmpty(event.desc)) {
                Toast.makeText(ChatActivity.this, event.desc, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEventMainThread(Utils.StatusEvent event) {
        if (event.status == Utils.STATUS.LOGIN_SUCCESS) {
            AppRuntimeUtils.user_has_login = true;
            TipsDialog.getInstance().dismiss();
        }
    }

    public void onEventMainThread(NewChatEvent event) {
        if (event.chatItem != null && mUserId.equals(event.friendId)) {
            PunishListAdapter.PunishItem punishItem = convertToPunishItem(event.chatItem);
            // The flag is computed before the item is appended, while both lists still have equal
            // lengths, which needShowTimeLine requires. The scroll is posted so that it runs after
            // the list has taken in the new row.
            mShowTimeLineList.add(needShowTimeLine(mChatItemList, mShowTimeLineList, punishItem));
            mChatItemList.add(punishItem);
            mChatAdapter.setShowTimeLineList(mShowTimeLineList);
            mChatAdapter.notifyItem(punishItem);
            mChatListView.post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollToBottom();
                }
            });
        }
    }

    public void onEventMainThread(FriendCmdEvent event) {
        if (mUserId.equals(event.userId)) {
            // Type 1 marks the pair as friends, and any other type marks them as not friends.
            if (event.type == 1) {
                mUserRelation = "1";
            } else {
                mUserRelation = "0";
            }
        }
    }

    public void onEventMainThread(LoadChatEvent event) {
        // Replies for other peers are dropped. So are replies whose startTime no longer equals
        // mStartTime, meaning they answer an earlier request.
        if (event.friendId != null && event.friendId.equals(mUserId) && event.startTime == mStartTime) {
            mLoadingChat = false;
            // With PAGE_COUNT 20, a reply of 20 items sets mHasMore and moves mStartTime to the
            // first item's time. A reply of 7 items, or a null list, leaves mHasMore false and
            // stops further loading.
            mHasMore = event.chatItemList != null && event.chatItemList.size() == PAGE_COUNT;
            if (mHasMore) {
                mStartTime = event.chatItemList.get(0).getTime();
            }

            ArrayList<PunishListAdapter.PunishItem> punishItemList = new ArrayList<PunishListAdapter.PunishItem>();
            if (event.chatItemList != null) {
                for (ChatItem chatItem : event.chatItemList) {
                    PunishListAdapter.PunishItem punishItem = convertToPunishItem(chatItem);
                    punishItemList.add(punishItem);
                }
            }
            // Flags for a page are inserted at the front, like the items, so flag positions keep
            // lining up with the items.
            mShowTimeLineList.addAll(0, calcShowTimeLine(punishItemList));
            // calcShowTimeLine sees this page alone, so the page's first row always gets a
            // timestamp.
            mChatItemList.addAll(0, punishItemList);
            mChatAdapter.setShowTimeLineList(mShowTimeLineList);
            mChatAdapter.notifyItemList(mChatItemList);
            // On the first page the list jumps to the last row. On later pages it selects the last
            // inserted row, so 20 prepended rows select index 19, just above what was on screen.
            if (event.startTime == Long.MAX_VALUE) {
                mChatListView.setSelection(mChatListView.getCount() - 1);
            } else {
                mChatListView.setSelection(punishItemList.size() > 0 ? punishItemList.size() - 1 : 0);
            }
        }
    }


    private PunishListAdapter.PunishItem convertToPunishItem(ChatItem chatItem) {
        PunishListAdapter.PunishItem punishItem = new PunishListAdapter.PunishItem();
        punishItem.uid = chatItem.getUserId();
        punishItem.username = chatItem.getUserName();
        punishItem.userIcon = chatItem.getUserHeader();
        punishItem.content = chatItem.getContent();
        punishItem.time = chatItem.getTime();

        // Message type codes map to adapter types as follows: "3" dice becomes 2, with the face
        // value in the content. "2" image becomes 3, "1" voice becomes 4, and anything else
        // becomes text, type 1. These are the same codes the send methods use, with "0" used for
        // text.
        if ("3".equals(chatItem.getType())) {
            punishItem.type = 2;
            if (!TextUtils.isEmpty(chatItem.getContent())) {
                // Content that is not a number leaves diceCount at its default, and the exception
                // is only printed.
                try {
                    punishItem.diceCount = Integer.valueOf(chatItem.getContent());
                    //默认播放动画
                    punishItem.diceAnimHasPlay = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("2".equals(chatItem.getType())) {
            punishItem.type = 3;
            punishItem.imageRawUrl = chatItem.getImgUrl();
            punishItem.imageThumbnail = chatItem.getSmallImgUrl();
        } else if ("1".equals(chatItem.getType())) {
            punishItem.soundUrl = chatItem.getSoungUrl();
            punishItem.type = 4;
        } else {
            punishItem.type = 1;
        }
        return punishItem;
    }

    //---------------------------------------------------
    // operation
    //---------------------------------------------------
    @OnClick(R.id.left_button)
    protected void onClickLeft() {
        finish();
    }

    @OnClick(R.id.send)
    protected void sendChat() {
        // If the two users are not friends, nothing is sent and the box keeps its text; empty text
        // is ignored as well.
        if (checkFriendRelation()) {
            String chat = mChatBox.getText().toString();
            if (!TextUtils.isEmpty(chat)) {
                XMPPCmdHelper.chat(getApplicationContext(), mUserId, "0", chat, null, null);
                mChatBox.setText("");
            }
        }
    }

    @OnClick(R.id.chat_more_button)
    protected void chatMoreButton() {
        // The button toggles the panel. When opening, focus is cleared first, and the panel is
        // shown, the keyboard hidden and the list scrolled only after a 300 ms delay.
        if (mChatMoreRegion.getVisibility() == View.VISIBLE) {
            mChatMoreRegion.setVisibility(View.GONE);
            mChatBox.requestFocus();
        } else {
            mChatBox.clearFocus();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatMoreRegion.setVisibility(View.VISIBLE);
                    AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
                    if (mChatListView != null && mChatAdapter != null) {
                        smoothScrollToBottom();
                    }
                }
            }, 300);
        }
    }

    private void smoothScrollToBottom() {
        mChatListView.smoothScrollToPosition(mChatListView.getCount() - 1);
    }

    public boolean checkFriendRelation() {
        // Any relation other than "1" shows a notice and returns false. Every send action calls
        // this before sending.
        if (!"1".equals(mUserRelation)) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("你和对方已不是好友，需要成为好友后才能互发消息")
                    .setPositiveButton("确定", null)
                    .create();
            dialog.show();
            return false;
        }
        return true;
    }

    //-------------------选项列表----------------

    @OnClick(R.id.dice_action)
    protected void diceAction() {
        if (checkFriendRelation()) {
            // nextInt(6) + 1 yields 1 to 6, each face equally likely.
            int diceCount = new Random().nextInt(6) + 1;
            // The face value goes out as text with type "3", which convertToPunishItem parses back
            // into diceCount.
            XMPPCmdHelper.chat(getApplicationContext(), mUserId, "3", "" + diceCount, null, null);
            mChatMoreRegion.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.gallery_action)
    protected void galleryAction() {
        if (checkFriendRelation()) {
            // If no picker app exists, the error is only logged, and the panel closes either way.
            try {
                Intent getImageByalbum = new Intent(Intent.ACTION_GET_CONTENT);
                getImageByalbum.setType("image/*");
                startActivityForResult(getImageByalbum, GALLERY_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            mChatMoreRegion.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.camera_action)
    protected void cameraAction() {
        if (checkFriendRelation()) {
            try {
                Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                String camera_dir = SubDirPathManager.tryToFetchPath(getApplicationContext(), "camera");
                // The output path is fixed before launch and kept in mPhotoPath, because the
                // camera writes the image to the EXTRA_OUTPUT file rather than returning it. The
                // millisecond timestamp keeps each capture in a separate file.
                mPhotoPath = camera_dir + "/chat_" + System.currentTimeMillis() + ".jpg";
                getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPhotoPath)));
                startActivityForResult(getImageByCamera, CAMERA_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            mChatMoreRegion.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.sound_action)
    protected void soundAction() {
        if (checkFriendRelation()) {
            mChatMoreRegion.setVisibility(View.GONE);
            Intent intent = new Intent();
            // Recording happens in SoundActiviy. The "chat" from_id comes back as
            // SoundAMREvent.fromId, which is how this screen recognises its own recordings.
            intent.setClass(getApplicationContext(), SoundActiviy.class);
            intent.putExtra("from_id", "chat");
            startActivity(intent);
        }
    }

    public void onEventMainThread(SoundAMREvent event) {
        if (event != null && "chat".equals(event.fromId)) {
            Config.LOGD("[[ChatActivity::onEventMainThread]] sound path : " + event.sound_amr_path);
            File file = new File(event.sound_amr_path);
            // The upload is started only if the recorded file exists at the given path.
            if (file.exists()) {
                uploadAMRToQiniu(event.sound_amr_path);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera branch reads mPhotoPath, and the gallery branch needs the picked Uri from
        // data. Both crop to a 480x480 JPEG at quality 90 into a new file and request
        // CROP_REQUEST_CODE. A successful crop is uploaded, and a cancelled one clears mCropPath.
        // Non-OK camera or gallery results are ignored.
        if (CAMERA_REQUEST_CODE == requestCode && !TextUtils.isEmpty(mPhotoPath) && Activity.RESULT_OK == resultCode) {
            String crop_dir = SubDirPathManager.tryToFetchPath(getApplicationContext(), "crop");
            mCropPath = crop_dir + "/crop_" + System.currentTimeMillis() + ".jpg";
            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(480, 480, Uri.fromFile(new File(mCropPath)));
            cropImage.setOutputFormat("JPEG");
            cropImage.setOutputQuality(90);
            cropImage.setOutlineColor(0xff03a9f4);
            cropImage.setSourceImage(Uri.fromFile(new File(mPhotoPath)));
            startActivityForResult(cropImage.getIntent(this), CROP_REQUEST_CODE);
        } else if (GALLERY_REQUEST_CODE == requestCode && null != data && Activity.RESULT_OK == resultCode) {
            String crop_dir = SubDirPathManager.tryToFetchPath(getApplicationContext(), "crop");
            mCropPath = crop_dir + "/crop_" + System.currentTimeMillis() + ".jpg";
            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(480, 480, Uri.fromFile(new File(mCropPath)));
            cropImage.setOutputFormat("JPEG");
            cropImage.setOutputQuality(90);
            cropImage.setOutlineColor(0xff03a9f4);
            cropImage.setSourceImage(data.getData());
            startActivityForResult(cropImage.getIntent(this), CROP_REQUEST_CODE);
        } else if (CROP_REQUEST_CODE == requestCode && !TextUtils.isEmpty(mCropPath)) {
            if (Activity.RESULT_OK == resultCode) {
                uploadToQiniu(mCropPath);
            } else {
                mCropPath = null;
            }
        }
    }

    private void uploadAMRToQiniu(final String path) {
        Config.LOGD("[[ChatActivity::uploadAMRToQiniu]] >>>>>>>>>>>>");
        UploadManager uploadManager = new UploadManager();

        String token = SettingManager.getInstance().getQiniuToken();
        // Each upload gets a new key. The key handed to complete is the one used to build the URL
        // that is sent.
        String key = QiniuUtils.generateQiniuKey();
        UploadOptions options = new UploadOptions(null, null, false, null, null);
        // The message is sent only after a successful upload, using the generated key's URL and
        // the file's length. Failures show a short notice.
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info != null && info.isOK()) {
                    XMPPCmdHelper.chatSound(getApplicationContext(),
                            mUserId, "1",
                            null,
                            QiniuUtils.getQiniuUrl(key),
                            AMRSoundUtils.getInstance().getSoundFileLength(path));
                } else {
                    ToastManager.show(ChatActivity.this, "发送失败");
                }
            }
        }, options);
    }

    private void uploadToQiniu(final String path) {
        UploadManager uploadManager = new UploadManager();

        String token = SettingManager.getInstance().getQiniuToken();
        String key = QiniuUtils.generateQiniuKey();
        // The declared MIME type matches the JPEG format the crop is set to produce.
        UploadOptions options = new UploadOptions(null, "image/jpeg", false, null, null);
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info != null && info.isOK()) {
                    // Type "2" carries the small and full image URLs, the same type that
                    // convertToPunishItem maps to image rows.
                    XMPPCmdHelper.chat(getApplicationContext(), mUserId, "2", null, QiniuUtils.getQiniuSmallUrl(key), QiniuUtils.getQiniuUrl(key));
                } else {
                    ToastManager.show(ChatActivity.this, "发送失败");
                }
            }
        }, options);
    }

    /**
     * Flags a list on its own: the first item is always true. A later item is true when it is 15
     * or more items past the last flagged one, or more than 5 minutes after it. With times 0, 1
     * min and 7 min, the flags are true, false, true.
     */
    private List<Boolean> calcShowTimeLine(List<PunishListAdapter.PunishItem> chatList) {
        List<Boolean> showList = new ArrayList<Boolean>();
        if (chatList == null || chatList.size() == 0) {
            return showList;
        }

        //第一条始终显示
        showList.add(true);

        int lastShowIndex = 0;
        long lastShowTime = chatList.get(0).time;
        for (int i = 1; i < chatList.size(); i++) {
            PunishListAdapter.PunishItem chat = chatList.get(i);
            if ((i - lastShowIndex) >= TIMELINE_MAX_CHAT_COUNT
                    || (chat.time - lastShowTime) > TIMELINE_MAX_TIME_INTERVAL) {
                lastShowIndex = i;
                lastShowTime = chat.time;
                showList.add(true);
            } else {
                showList.add(false);
            }
        }
        return showList;
    }

    /**
     * Decides the flag for one appended message. An empty history gives true, and lists of
     * different lengths give false. The message is flagged when the last flagged index is at most
     * size minus 15, or when it is at least 5 minutes later. With 20 items and the last flag at
     * index 5, 5 ≤ 5 gives true.
     */
    private boolean needShowTimeLine(List<PunishListAdapter.PunishItem> oldChatList, List<Boolean> oldShowList, PunishListAdapter.PunishItem chat) {
        if (oldChatList == null || oldChatList.size() == 0) {
            return true;
        }
        if (oldShowList == null || oldChatList.size() != oldShowList.size()) {
            return false;
        }
        //从最后一条消息向前查找最近显示时间戳的位置
        int lastShowIndex = oldShowList.size() - 1;
        for (; lastShowIndex >= 0; lastShowIndex--) {
            if (oldShowList.get(lastShowIndex).booleanValue()) {
                break;
            }
        }
        // If no flag is true, the loop ends at -1, and max turns that into 0, the first item.
        lastShowIndex = Math.max(lastShowIndex, 0);
        if (lastShowIndex <= (oldChatList.size() - TIMELINE_MAX_CHAT_COUNT)
                || (chat.time - oldChatList.get(lastShowIndex).time) >= TIMELINE_MAX_TIME_INTERVAL) {
            return true;
        }
        return false;
    }
}
