/*
 * Runs the punish chat screen for the current room. Incoming XMPP status events arrive through
 * EventBus on the main thread, handleGroupChat and handlePunish turn them into PunishListAdapter
 * items, and those items are appended to punish_list. Outgoing text, dice rolls, photos and voice
 * clips go out through XMPPCmdHelper, and images and sound are first uploaded to Qiniu so that
 * only their URLs enter the chat. The activity registers with EventBus in onCreate and unregisters
 * in onDestroy, and leaving the room clears the shared room and player collections in
 * UserInfoModel and the current room in SettingManager.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.camera.CropImageIntentBuilder;
import com.beldavia.Tool;
import com.beldavia.request.ForceQuitRequest;
import com.michael.corelib.coreutils.SubDirPathManager;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.view.ChatListView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvotec.who.Event.ActivityControllEvent;
import com.zalvotec.who.Event.SoundAMREvent;
import com.zalvotec.who.Event.TimeLimitEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PunishListAdapter;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.sound.AMRSoundUtils;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;
import com.zalvotec.who.xmpp.message.message.ChatPacketExtension;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.jivesoftware.smack.packet.Message;
import org.json.JSONObject;

/**
 * Listens for chat box focus changes and implements the adapter callbacks that open large views of
 * avatars and chat images tapped in the list.
 */
public class PunishActivity extends BaseActivity implements View.OnFocusChangeListener, PunishListAdapter.CallbackListener {
    @InjectView(R.id.punish_list)
    ChatListView punish_list;

    @InjectView(R.id.chat_box)
    EditText mChatBox;

    @InjectView(R.id.send)
    Button mSend;

    @InjectView(R.id.chat_more_region)
    View chat_more_region;

    @InjectView(R.id.title)
    TextView mTitle;

    @InjectView(R.id.right_button)
    View mRightButton;

    @InjectView(R.id.time_limit)
    TextView mTimeLimitTv;

    /**
     * Built by updateUI, or by handlePunish if it does not exist yet. Later calls reuse it, so
     * items already added are kept.
     */
    private PunishListAdapter mPunishListAdapter;

    /**
     * Request codes matched in onActivityResult; they must stay distinct from each other and from
     * the 1000 code handled there.
     */
    public static final int GALLERY_REQUEST_CODE = 3000;
    public static final int CAMERA_REQUEST_CODE = 4000;
    public static final int CROP_REQUEST_CODE = 5000;

    /**
     * mPhotoPath is set before the camera starts and read when it returns. mCropPath is the crop
     * output file; it is uploaded on success and cleared when the crop is cancelled.
     */
    private String mPhotoPath, mCropPath;

    /**
     * Created on the main thread along with the activity, so runnables posted to it can touch
     * views.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punish);
        ButterKnife.inject(this);
        // Registration comes after injection because the event handlers use the injected views.
        EventBus.getDefault().register(this);
        mRightButton.setVisibility(View.GONE);
        // Only a room whose part before the first at sign starts with r or R sets the title. For
        // R42 the title is formatted with 42, and any other room keeps the layout's default title.
        String room = SettingManager.getInstance().getCurrentRoom();
        if (!TextUtils.isEmpty(room)) {
            String[] roomSplit = room.split("@");
            if (roomSplit[0].toLowerCase().startsWith("r")) {
                mTitle.setText(String.format(getString(R.string.title_room), roomSplit[0].substring(1)));
            }
        }
        // Any touch-down on the list closes the extra-actions panel and the keyboard.
        punish_list.setOnDispatchTouchListener(new ChatListView.OnDispatchTouchListener() {
            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    chat_more_region.setVisibility(View.GONE);
                    AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
                }
            }
        });

        // updateUI also attaches the chat box focus listener.
        updateUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unregistering so that no clip keeps playing after the screen
        // closes.
        AMRSoundUtils.getInstance().stopPlaying(null);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.send)
    protected void sendChatBox() {
        // Empty text sends nothing but still hides the keyboard. Type 0 marks plain text, which
        // handleGroupChat shows as an ordinary item.
        String chat = mChatBox.getText().toString();
        if (!TextUtils.isEmpty(chat)) {
            XMPPCmdHelper.groupChat(getApplicationContext(), chat, "0");
            mChatBox.setText("");
        }
        AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            chat_more_region.setVisibility(View.GONE);
            AppRuntimeUtils.showKeyboard(getApplicationContext(), mChatBox);
            // Selecting the position after the last item jumps the list to its end. The adapter is
            // non-null here because updateUI builds it before registering this listener.
            punish_list.setSelection(mPunishListAdapter.getCount());
        } else {
            AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
        }
    }

    @Override
    public void onShowUserViewLarge(UserInfo info) {
        if (info != null) {
            AppRuntimeUtils.viewLargeHeader(this, info);
        }
    }

    @Override
    public void onShowChatLargeImage(String urlsmall, String urlraw) {
        if (!TextUtils.isEmpty(urlsmall)) {
            AppRuntimeUtils.viewLargeImage(this, urlsmall, urlraw);
        }
    }


    /**
     * Events with any other status are ignored.
     */
    public void onEventMainThread(Utils.StatusEvent event) {
        if (event.status == Utils.STATUS.PUNISH) {
            handlePunish(event);
        } else if (event.status == Utils.STATUS.GROUP_CHAT) {
            handleGroupChat(event);
        } else if (event.status == Utils.STATUS.SEND_ROSE) {
            handleSendRose(event);
        }
    }

    /**
     * Closes with the same slide animation as the left button, but does not leave the room or
     * clear any shared state.
     */
    public void onEventMainThread(ActivityControllEvent event) {
        if (event.shouldFinish) {
            finish();
            overridePendingTransition(R.anim.push_up_in,
                    R.anim.push_down_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the screen can only be left through the left button, which also
        // leaves the room, or through an ActivityControllEvent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Requires a non-empty current room. The id sent with ForceQuitRequest is the part before the
     * first at sign minus its first character, as in the title. The request runs asynchronously
     * and its result is ignored, so the room is left and local state is cleared right away.
     */
    private void onLeft(){
        String roomid = SettingManager.getInstance().getCurrentRoom();
        String[] roomSplit = roomid.split("@");
        roomid = roomSplit[0].substring(1);
        InternetClient client = InternetClient.getInstance(this);
        ForceQuitRequest quitRequest = new ForceQuitRequest(roomid);
        client.postRequest(quitRequest, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> reqest, String ret) {
            }

            @Override
            public void onFailed(RequestBase<String> reqest, NetworkResponse httpResponseCode) {

            }
        });
        SettingManager.gameStatus = false;
        XMPPCmdHelper.leaveRoom(getApplicationContext());
        // finish only schedules the close, so the cleanup below still runs in this call.
        finish();
        overridePendingTransition(R.anim.push_up_in,
                R.anim.push_down_out);

        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel
                .getInstance().getPlayingUserMap();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance()
                .getPlayingUserList();
        // roomUser
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance()
                .getRoomUserMap();
        ArrayList<String> idList = UserInfoModel.getInstance()
                .getRoomUserIdList();
        // These four collections are shared through UserInfoModel, so clearing them empties them
        // for every other screen. The current room is reset last, after its id has been read
        // above.
        idList.clear();
        userInfoMap.clear();
        userInfoPlayingMap.clear();
        userInfoPlayingList.clear();
        SettingManager.getInstance().setCurrentRoom(null);

    }


    @OnClick(R.id.left_button)
    protected void lefButton() {
        Tool.logi("<<<到底怎么回事:>>>"+SettingManager.gameStatus+"   getRoundRoleStatus是"+SettingManager.getInstance().getRoundRoleStatus());
        // The warning dialog appears only while a game is running and no round role status is set.
        // Its negative button runs onLeft, which also posts the force-quit request, and its
        // positive button only closes the dialog.
        if (SettingManager.gameStatus&&SettingManager.getInstance().getRoundRoleStatus()==null) {
            new AlertDialog.Builder(this)
                    .setTitle("请三思")
                    .setMessage("游戏中退出，会损失大量的金币和积分......")
                    .setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    dialog.dismiss();
                                    onLeft();
                                }
                            })
                    .setPositiveButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    dialog.dismiss();
                                }
                            }).show();
        }else {
            // Same exit steps as onLeft, but no quit request is posted.
            SettingManager.gameStatus = false;
            XMPPCmdHelper.leaveRoom(getApplicationContext());
            finish();
            overridePendingTransition(R.anim.push_up_in,
                    R.anim.push_down_out);

            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel
                    .getInstance().getPlayingUserMap();
            ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance()
                    .getPlayingUserList();
            // roomUser
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance()
                    .getRoomUserMap();
            ArrayList<String> idList = UserInfoModel.getInstance()
                    .getRoomUserIdList();
            idList.clear();
            userInfoMap.clear();
            userInfoPlayingMap.clear();
            userInfoPlayingList.clear();
            SettingManager.getInstance().setCurrentRoom(null);
        }

    }

    /**
     * The sender is the part of the packet's from value after the first slash. That part must be
     * present, and it is looked up in the room user map. Type codes: 3 is a dice roll, 2 an image
     * and 1 a sound clip.
     */
    private void handleGroupChat(Utils.StatusEvent event) {
        Config.LOGD("[[PunishGameFragment]] handle Chat : " + event.toString());
        HashMap<String, UserInfo> roomUserMap = UserInfoModel.getInstance().getRoomUserMap();
        Message mesage = (Message) event.packet;
        String from = mesage.getFrom();
        boolean isDice = false;

        ChatPacketExtension chatPacket = (ChatPacketExtension) event.extraObj;
        String content = chatPacket.content;
        // For a dice roll, content becomes the formatted punish_dice text, while diceCount is
        // parsed further down from the raw packet content.
        if ("3".equals(chatPacket.type)) {
            content = String.format(getString(R.string.punish_dice), content);
            isDice = true;
        }

        // Type 1 is a text item; the branches below may change it to 2 for dice, 3 for an image or
        // 4 for sound.
        PunishListAdapter.PunishItem item = new PunishListAdapter.PunishItem();
        item.type = 1;

        String[] fromSplit = from.split("/");
        UserInfo userInfo = roomUserMap.get(fromSplit[1]);
        // This branch wins whenever content is non-empty, whatever the packet type. The image and
        // sound branches therefore run only for known senders whose content is empty.
        if (userInfo != null && !TextUtils
                .isEmpty(content)) {
            item.uid = userInfo.uid;
            item.userIcon = userInfo.imgUrlSmall;
            item.username = userInfo.name;
            item.content = content;
            item.position = userInfo.position;
            if (isDice) {
                // A raw dice content of 5 gives diceCount 5 and item type 2 with its animation not
                // yet played. A non-numeric value leaves a type 1 text item with the formatted
                // content.
                try {
                    item.diceCount = Integer.valueOf(chatPacket.content);
                    item.type = 2;
                    item.diceAnimHasPlay = false;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
            // An item that arrives while there is no adapter is dropped.
            if (mPunishListAdapter != null)
                mPunishListAdapter.notifyItem(item);
            Config.LOGD("[[PunishPage]] add chat Log : " + item.toString());

            smoothScrollToBottom();
        } else if(userInfo!=null&&"2".equals(chatPacket.type)){
            item.uid = userInfo.uid;
            item.userIcon = userInfo.imgUrlSmall;
            item.username = userInfo.name;
            item.position = userInfo.position;
            item.imageRawUrl = chatPacket.imageUrlRaw;
            item.imageThumbnail = chatPacket.imageUrlThumbnail;
            item.type = 3;

            if (mPunishListAdapter != null)
                mPunishListAdapter.notifyItem(item);
            Config.LOGD("[[PunishPage]] add chat Log : " + item.toString());

            smoothScrollToBottom();
        }else if(userInfo!=null&&"1".equals(chatPacket.type)){
            item.uid = userInfo.uid;
            item.userIcon = userInfo.imgUrlSmall;
            item.username = userInfo.name;
            item.position = userInfo.position;
            item.soundUrl = chatPacket.soundUrl;
            item.type = 4;

            if (mPunishListAdapter != null)
                mPunishListAdapter.notifyItem(item);
            Config.LOGD("[[PunishPage]] add chat Log : " + item.toString());

            smoothScrollToBottom();
        } else if ("host".equals(fromSplit[1])) {
            item.uid = "host";
            item.content = content;
            item.username = "法官";
            ArrayList<UserInfo> playedUserList = new ArrayList<>();


            if (mPunishListAdapter != null)
                mPunishListAdapter.notifyItem(item);
            smoothScrollToBottom();
        }
    }

    /**
     * Creates the adapter, seeded with one host item whose content is the event's extraObj string,
     * only if none exists yet. In every case the adapter is set on the list again, and no new
     * content is added.
     */
    private void handlePunish(Utils.StatusEvent event) {
        if (mPunishListAdapter == null) {
            PunishListAdapter.PunishItem item = new PunishListAdapter.PunishItem();
            item.uid = "host";
            item.content = (String) event.extraObj;
            item.username = "法官";
            ArrayList<PunishListAdapter.PunishItem> punishList = new ArrayList<>();
            punishList.add(item);
            mPunishListAdapter = new PunishListAdapter(getApplicationContext(), punishList);
            mPunishListAdapter.setmCallbackListener(this);
        }
        punish_list.setAdapter(mPunishListAdapter);
    }

    @OnClick(R.id.chat_more_button)
    protected void chatMoreButton() {
        // Hiding the panel gives focus back to the chat box, whose focus listener shows the
        // keyboard and scrolls to the end.
        if (chat_more_region.getVisibility() == View.VISIBLE) {
            chat_more_region.setVisibility(View.GONE);
            mChatBox.requestFocus();
        } else {
            // Clearing focus makes onFocusChange hide the keyboard. The panel is shown 300 ms
            // later through mHandler, and the list scrolls only if it has an adapter by then.
            mChatBox.clearFocus();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chat_more_region.setVisibility(View.VISIBLE);
                    if (punish_list != null && mPunishListAdapter != null)
                        smoothScrollToBottom();
                }
            }, 300);
        }
    }

    @OnClick(R.id.sound_action)
    protected void sound_action() {
        chat_more_region.setVisibility(View.GONE);
        Intent i = new Intent();
        i.setClass(getApplicationContext(), SoundActiviy.class);
        i.putExtra("from_id", "punishchat");
        startActivity(i);
    }

    /**
     * Events from other screens, and events whose file no longer exists, are ignored.
     */
    public void onEventMainThread(SoundAMREvent event){
        if(event!=null&&"punishchat".equals(event.fromId)){
            File file = new File(event.sound_amr_path);
            if (file.exists()) {
                uploadAMRToQiniu(event.sound_amr_path);
            }
        }
    }

    /**
     * Uploads under a fresh key with the stored token. On success, the clip's URL and its length
     * from AMRSoundUtils are sent as a sound message; a failed upload sends nothing and is not
     * reported.
     */
    private void uploadAMRToQiniu(final String amrpath){
        UploadManager uploadManager = new UploadManager();
        SettingManager settingManager = SettingManager.getInstance();
        String token = settingManager.getQiniuToken();
        String key = QiniuUtils.generateQiniuKey();
        UploadOptions options = new UploadOptions(null, null,false, null, null);
        uploadManager.put(amrpath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if(info!=null&&info.isOK()){
                    XMPPCmdHelper.groupChatSound(getApplicationContext(), QiniuUtils.getQiniuUrl(key),
                            AMRSoundUtils.getInstance().getSoundFileLength(amrpath));
                }
            }
        }, options);
    }

    private void smoothScrollToBottom() {
        // Scrolls to the last row; for a list of 10 items that is position 9.
        punish_list.smoothScrollToPosition(punish_list.getCount() - 1);
    }

    @OnClick(R.id.dice_action)
    protected void diceAction() {
        // nextInt(6) + 1 returns a value from 1 to 6, each face equally likely.
        int num = new Random().nextInt(6) + 1;
        // Type 3 is the code handleGroupChat treats as a dice roll, with the rolled number as its
        // content.
        XMPPCmdHelper.groupChat(getApplicationContext(), num + "", "3");
        chat_more_region.setVisibility(View.GONE);
    }

    @OnClick(R.id.gallery_action)
    protected void galleryAction() {
        // A type 0 notice goes to the room before the picker opens. If no app handles
        // ACTION_GET_CONTENT, the exception is only logged and the panel still closes.
        XMPPCmdHelper.groupChat(getApplicationContext(), getString(R.string.inputting_select_photo), "0");
        try {
            Intent intent = new Intent(
                    Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent,
                    GALLERY_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        chat_more_region.setVisibility(View.GONE);
    }

    @OnClick(R.id.camera_action)
    protected void cameraAction() {
        XMPPCmdHelper.groupChat(getApplicationContext(), getString(R.string.inputting_take_photo), "0");
        try {
            final Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // The file name carries the current time in milliseconds, so each capture gets a new
            // path. mPhotoPath must be set before the camera starts because onActivityResult reads
            // it.
            String path = SubDirPathManager.tryToFetchPath(
                    getApplicationContext(), "camera");
            mPhotoPath = path + "/chat_" + System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(mPhotoPath)));
            startActivityForResult(intent, CAMERA_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        chat_more_region.setVisibility(View.GONE);
    }

    @OnClick(R.id.come_on_action)
    protected void comeOnAction() {
        chat_more_region.setVisibility(View.GONE);
        // Nothing is sent unless the confirm button is pressed; cancel only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.come_on_card_title)
                .setMessage(R.string.come_on_card_message)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        XMPPCmdHelper.sendComeOnCard(PunishActivity.this);
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .create();
        dialog.show();
    }

    @OnClick(R.id.pause_action)
    protected void pauseAction() {
        chat_more_region.setVisibility(View.GONE);
        // As with the come-on card, the pause card is sent only when the user confirms.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.pause_card_title)
                .setMessage(R.string.pause_card_message)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        XMPPCmdHelper.sendPauseCard(PunishActivity.this);
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .create();
        dialog.show();
    }

    /**
     * The amount typed into the dialog's input field is sent as given. Empty input sends nothing,
     * and an empty uid shows no dialog at all.
     */
    private void sendRose(final String uid) {

        if (!TextUtils.isEmpty(uid)) {
            final View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("要送多少朵？每朵5金币").setView(view)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EditText inputView = (EditText) view.findViewById(R.id.input);
                            String msg = inputView.getText().toString();
                            if (!TextUtils.isEmpty(msg)) {
                                XMPPCmdHelper.sendRose(PunishActivity.this, uid, msg);
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create();
            dialog.show();
        }
    }

    /**
     * Shows the message of a SEND_ROSE event as a toast; an empty message shows nothing.
     */
    private void handleSendRose(Utils.StatusEvent event) {
        if (!TextUtils.isEmpty(event.msg)) {
            Toast.makeText(this, event.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Camera and gallery results both go to a 480 by 480 JPEG crop at quality 90, written to a
        // new timestamped file. The camera branch uses the saved mPhotoPath as its source, and the
        // gallery branch uses the returned Uri.
        if (CAMERA_REQUEST_CODE == requestCode
                && !TextUtils.isEmpty(mPhotoPath) && Activity.RESULT_OK == resultCode) {
            String path = SubDirPathManager.tryToFetchPath(getApplicationContext(), "crop");
            mCropPath = path + "/crop_" + System.currentTimeMillis() + ".jpg";
            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(480,
                    480, Uri.fromFile(new File(mCropPath)));
            cropImage.setOutputFormat("JPEG");
            cropImage.setOutputQuality(90);
            cropImage.setOutlineColor(0xFF03A9F4);
            cropImage.setSourceImage(Uri.fromFile(new File(mPhotoPath)));
            startActivityForResult(cropImage.getIntent(this), CROP_REQUEST_CODE);
        } else if (GALLERY_REQUEST_CODE == requestCode && null != data
                && Activity.RESULT_OK == resultCode) {
            String path = SubDirPathManager.tryToFetchPath(getApplicationContext(), "crop");
            mCropPath = path + "/crop_" + System.currentTimeMillis() + ".jpg";

            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(480,
                    480, Uri.fromFile(new File(mCropPath)));
            cropImage.setOutputFormat("JPEG");
            cropImage.setOutputQuality(90);
            cropImage.setOutlineColor(0xFF03A9F4);
            cropImage.setSourceImage(data.getData());
            startActivityForResult(cropImage.getIntent(this), CROP_REQUEST_CODE);
        } else if (CROP_REQUEST_CODE == requestCode && !TextUtils.isEmpty(mCropPath)) {
            if (Activity.RESULT_OK == resultCode) {
                uploadToQiniu(mCropPath);
            } else {
                mCropPath = null;
            }
        } else if (1000 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            boolean sendRose = data.getBooleanExtra("send_rose", false);
            if (sendRose) {
                sendRose(data.getStringExtra("uid"));
            }
        }
    }

    /**
     * Same upload flow as the sound clip, but with the image/jpeg type. On success, both the small
     * and the full-size URLs are sent as a picture message.
     */
    private void uploadToQiniu(String cropPath) {
        UploadManager uploadManager = new UploadManager();
        SettingManager settingManager = SettingManager.getInstance();
        String token = settingManager.getQiniuToken();
        String key = QiniuUtils.generateQiniuKey();
        UploadOptions options = new UploadOptions(null, "image/jpeg",
                false, null, null);
        uploadManager.put(cropPath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info != null && info.isOK()) {
                    XMPPCmdHelper.groupChatPicture(getApplicationContext(), QiniuUtils.getQiniuSmallUrl(key),
                            QiniuUtils.getQiniuUrl(key));
                }
            }
        }, options);
    }

    /**
     * The cached first item, when present, becomes the list's only starting entry. The chat box
     * focus listener is attached after the adapter exists, which onFocusChange relies on.
     */
    private void updateUI() {
        if (mPunishListAdapter == null) {
            ArrayList<PunishListAdapter.PunishItem> punishList = new ArrayList<>();
            // "punish_first_item" is a PunishItem placed in cacheMap somewhere else. If it is
            // absent, the list starts empty.
            Object first_item = AppRuntimeUtils.cacheMap.get("punish_first_item");
            if (first_item != null) {
                PunishListAdapter.PunishItem item = (PunishListAdapter.PunishItem) first_item;
                punishList.add(item);
            }
            mPunishListAdapter = new PunishListAdapter(getApplicationContext(), punishList);
            mPunishListAdapter.setmCallbackListener(this);
        }
        punish_list.setAdapter(mPunishListAdapter);
        mChatBox.setOnFocusChangeListener(this);
    }

    /**
     * The countdown shows only while timing with a positive limit: a limit of 12 shows 12, and a
     * limit of 0 or a stopped timer hides the view.
     */
    public void onEventMainThread(TimeLimitEvent event) {
        if (event.isTiming && event.limit > 0) {
            mTimeLimitTv.setVisibility(View.VISIBLE);
            mTimeLimitTv.setText(String.valueOf(event.limit));
        }else {
            mTimeLimitTv.setVisibility(View.GONE);
        }
    }
}
