/*
 * Shows either a profile card with a large avatar or a single enlarged image, chosen by the
 * view_type extra. From the card the viewer can close it, add or message the person, send a rose
 * back to the caller, open the album, or open the slave list. onCreate binds views, registers on
 * the default EventBus, reads the extras and branches to handleShowLargeHeader or handleShowLarge.
 * Each of these draws a thumbnail at once and the full image 500 ms later through
 * loadImageForView. Profile details and friend-request outcomes arrive later as bus events, and
 * onDestroy unregisters from the bus.
 */
package com.zalvotec.who.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.Tool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalvotec.who.Event.ActivityControllEvent;
import com.zalvotec.who.Event.AddFriendEvent;
import com.zalvotec.who.Event.UserInfoEvent;
import com.zalvotec.who.R;
import com.zalvotec.model.UserInfo;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.model.FriendModel;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewBigHeaderActivity extends BaseActivity {
    /**
     * Holds the three album image views by position so the UserInfoEvent handler can index them;
     * it is filled in onCreate only after injection, because the fields are null before that.
     */
    private ImageView[] ivAlbums = new ImageView[3];
    public static final String KEY_RAW_URL = "raw_url";
    public static final String KEY_THUMBNAIL_URL = "thumbnail_url";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_USERID = "userid";
    /**
     * Any view_type other than TYPE_HEADER or TYPE_VIEW_LARGE, including a missing one, leaves
     * both regions as laid out with no image loaded.
     */
    public static final String KEY_VIEW_TYPE = "view_type";

    @InjectView(R.id.view_large_region)
    View view_large_region;
    @InjectView(R.id.header_region)
    View header_region;

    public static final String TYPE_HEADER = "header";
    public static final String TYPE_VIEW_LARGE = "view_large";
    private String mHeaderSmallUrl;
    private String mHeaderUrl;
    /**
     * Created when the activity is constructed on the main thread, so the delayed runnables that
     * load full-size images run on the UI thread.
     */
    private Handler mHandler = new Handler();

    @InjectView(R.id.icon)
    ImageView headerIcon;
    @InjectView(R.id.username)
    TextView username;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.add_friend)
    Button mAddFriend;
    @InjectView(R.id.send_rose)
    Button mSendRose;
    /**
     * Used only for album thumbnails: images are cached in memory and on disk, and each view is
     * cleared before loading so it never shows a previous image.
     */
    private DisplayImageOptions mDisplayOptions;
    @InjectView(R.id.album)
    TextView mAlbumTv;

    private String mUsername;
    private String mUserId;
    private String viewType;

    @InjectView(R.id.view_large)
    ImageView view_large;
    private String viewLargeThumbnail;
    private String viewLargeRaw;

    @InjectView(R.id.iv_album1)
    ImageView ivAlbum1;
    @InjectView(R.id.iv_album2)
    ImageView ivAlbum2;
    @InjectView(R.id.iv_album3)
    ImageView ivAlbum3;

    @InjectView(R.id.tv_slave_count)
    TextView tvSlaveCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_big_header);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        // This must follow ButterKnife.inject, otherwise the array would hold nulls.
        ivAlbums[0] = ivAlbum1;
        ivAlbums[1] = ivAlbum2;
        ivAlbums[2] = ivAlbum3;

        mDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .build();

        if (getIntent() != null) {
            mHeaderUrl = getIntent().getStringExtra(KEY_RAW_URL);
            mHeaderSmallUrl = getIntent().getStringExtra(KEY_THUMBNAIL_URL);
            mUsername = getIntent().getStringExtra(KEY_USERNAME);
            mUserId = getIntent().getStringExtra(KEY_USERID);
            viewType = getIntent().getStringExtra(KEY_VIEW_TYPE);
            if (TYPE_HEADER.equals(viewType)) {
                handleShowLargeHeader();
            } else if (TYPE_VIEW_LARGE.equals(viewType)) {
                // Both modes read the same raw and thumbnail extras; view-large mode simply copies
                // them into its own fields.
                viewLargeThumbnail = getIntent().getStringExtra(KEY_THUMBNAIL_URL);
                viewLargeRaw = getIntent().getStringExtra(KEY_RAW_URL);
                handleShowLarge();
            }
        }
    }

    /**
     * Hides the profile region and shows the large-image region. The thumbnail load resets the
     * view first, while the delayed raw load does not, so the thumbnail stays visible until the
     * raw image replaces it. Example: with the thumbnail empty and the raw URL set, view_large
     * stays blank for 500 ms and then shows the raw image.
     */
    private void handleShowLarge() {
        header_region.setVisibility(View.GONE);
        view_large_region.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(viewLargeThumbnail)) {
            loadImageForView(view_large, viewLargeThumbnail, getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover), true);
        }
        if (!TextUtils.isEmpty(viewLargeRaw)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadImageForView(view_large, viewLargeRaw, getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover), false);
                }
            }, 500);
        }
    }

    private void handleShowLargeHeader() {
        Tool.logi("走的是handleShowLargeHeader");
        if (!TextUtils.isEmpty(mHeaderSmallUrl)) {
            loadImageForView(headerIcon, mHeaderSmallUrl, getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover), true);
        }
        if (!TextUtils.isEmpty(mHeaderUrl)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadImageForView(headerIcon, mHeaderUrl, getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover), false);
                }
            }, 500);
        }
        // The description is cleared here and filled only when the matching UserInfoEvent arrives.
        username.setText(mUsername);
        content.setText("");

        if (!TextUtils.isEmpty(mUserId)) {
            ArrayList<String> id = new ArrayList<String>();
            id.add(mUserId);
            // The info is not returned; it comes back later through
            // onEventMainThread(UserInfoEvent).
            UserInfoModel.getInstance().getUserInfo(id);
        }
        //发送玫瑰按钮的显示与隐藏
        if (!TextUtils.isEmpty(SettingManager.getInstance().getCurrentRoom())) {
            //判断是否在房间内
            boolean inRoom = false;
            // The rose button is visible only when a current room is set and mUserId is a key of
            // the room user map. Example: map keys {"7","9"} with mUserId "9" shows it; mUserId
            // "5" or an empty id hides it.
            HashMap<String, UserInfo> roomUserMap = UserInfoModel.getInstance().getRoomUserMap();
            if (!TextUtils.isEmpty(mUserId)) {
                for (Map.Entry<String, UserInfo> i : roomUserMap.entrySet()) {
                    if (i.getKey().equals(mUserId)) {
                        inRoom = true;
                        break;
                    }
                }
            }
            if (inRoom) {
                mSendRose.setVisibility(View.VISIBLE);
            } else {
                mSendRose.setVisibility(View.GONE);
            }
        } else {
            mSendRose.setVisibility(View.GONE);
        }
        // An empty id or the viewer's own id hides the add-friend button and leaves mIsFriend
        // false, which is why clickAlbum checks for the own id separately.
        if (TextUtils.isEmpty(mUserId) || mUserId.equals(SettingManager.getInstance().getUserId())) {
            //自己
            mAddFriend.setVisibility(View.GONE);
        } else {
            //别人
            Friend friend = FriendModel.getInstance(getApplicationContext()).getFriend(mUserId);
            // Only relation "1" counts as a friend; a missing record or any other relation shows
            // the green add-friend button. A friend gets an orange message button, hidden in a
            // game room.
            if (friend != null && "1".equals(friend.getRelation())) {
                //好友
                mIsFriend = true;
                if (SettingManager.isGameRoom) {
                    mAddFriend.setVisibility(View.GONE);
                } else {
                    mAddFriend.setText("发消息");
                }
                mAddFriend.setBackgroundColor(getResources().getColor(R.color.userinfo_button_orange));
            } else {
                mIsFriend = false;
                mAddFriend.setText("加好友");
                mAddFriend.setBackgroundColor(getResources().getColor(R.color.userinfo_button_green));
            }
        }
    }

    /**
     * Only the first entry whose uid equals mUserId is applied, and the method then returns;
     * entries for other users are ignored. Album URLs are drawn into ivAlbums by list position.
     */
    public void onEventMainThread(UserInfoEvent event) {
        if (event.userInfo != null) {
            for (UserInfo userInfo : event.userInfo) {
                if (userInfo != null && !TextUtils.isEmpty(userInfo.uid) && userInfo.uid.equals(mUserId)) {
                    String gender = userInfo.gender;
                    String desc = userInfo.desc;
                    content.setText(desc);
                    for (int i = 0; i < userInfo.albumImages.size(); i++) {
                        ImageLoader.getInstance().displayImage(userInfo.albumImages.get(i), ivAlbums[i], mDisplayOptions);
                    }
                    tvSlaveCount.setText(userInfo.slaveCount);
                    if (!TextUtils.isEmpty(gender)) {
                        Drawable drawable = null;
                        // Gender "f" or "m" picks an icon, and any other value leaves the name
                        // without one. setBounds is required because setCompoundDrawables draws
                        // with the bounds exactly as given.
                        if ("f".equals(gender)) {
                            drawable = getResources().getDrawable(R.drawable.woman);
                        } else if ("m".equals(gender)) {
                            drawable = getResources().getDrawable(R.drawable.man);
                        }
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            username.setCompoundDrawables(null, null, drawable, null);
                        }
                    }
                    if (!TextUtils.isEmpty(userInfo.imageUrlLarge)) {
                        // Loaded without a reset, so the current avatar stays until the larger one
                        // arrives.
                        loadImageForView(headerIcon, userInfo.imageUrlLarge, getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover), false);
                    }
                    // The album label appears whenever image_count is non-empty and is blank
                    // otherwise.
                    if (!TextUtils.isEmpty(userInfo.image_count)) {
                        mAlbumTv.setText("相册");
                    } else {
                        mAlbumTv.setText("");
                    }

                    return;
                }
            }
        }
    }

    /**
     * Lets other screens close this one, using the same push-up/push-down transition as every
     * other close path here.
     */
    public void onEventMainThread(ActivityControllEvent event) {
        if (event.shouldFinish) {
            finish();
            overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared progress dialog that addFriend may have opened, so it does not outlive
        // this screen.
        TipsDialog.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ids = false;
        // Back closes with the custom transition and reports the key as handled; every other key
        // is passed to BaseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ids = true;
            finish();
            overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
        } else {
            ids = super.onKeyDown(keyCode, event);
        }
        return ids;
    }

    @OnClick(2131296383)
    public void root_view() {
        finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }

    @OnClick(R.id.view_large_region)
    public void root_view1() {
        finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }

    @OnClick(R.id.album)
    public void clickAlbum() {
        // Only a friend or the viewer themself may open the album; anyone else gets a toast
        // instead.
        if (mIsFriend || (mUserId != null && mUserId.equals(SettingManager.getInstance().getUserId()))) {
            Intent intent1 = new Intent(this, AlbumActivity.class);
            intent1.putExtra("user_id", mUserId);
            intent1.putExtra("user_name", mUsername);
            startActivity(intent1);
        } else {
            Toast.makeText(this, "只能查看好友的相册，请先加好友", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.send_rose)
    public void sendRose() {
        // The launching intent is returned as the result, tagged with send_rose and uid, so it
        // also carries back the original extras; the caller must have started this screen for a
        // result to see it.
        Intent intent = getIntent();
        if (intent != null) {
            intent.putExtra("send_rose", true);
            intent.putExtra("uid", mUserId);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * An empty URL does nothing. The view is made visible and given FIT_CENTER scaling and equal
     * padding only when a bitmap arrives. A failed or cancelled load leaves the view exactly as it
     * was.
     */
    private void loadImageForView(ImageView view, String url, int padding, boolean resetViewBeforeLoading) {
        if (!TextUtils.isEmpty(url)) {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(resetViewBeforeLoading)
                    .cacheInMemory(true).cacheOnDisc(true)
                    .considerExifParams(true);
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(url, view, builder.build(),new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    if (view.getVisibility() != View.VISIBLE){
                        view.setVisibility(View.VISIBLE);
                    }
                    if (view instanceof ImageView){
                        ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
                        view.setPadding(padding,padding,padding,padding);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    /**
     * Set only by handleShowLargeHeader, so it stays false in view-large mode.
     */
    private boolean mIsFriend = false;

    @OnClick(R.id.add_friend)
    public void addFriend() {
        // A friend opens a chat. Otherwise a progress dialog is shown, and the request is sent
        // through XMPPCmdHelper when a room is current or through FriendModel otherwise. The
        // outcome returns as a StatusEvent or an AddFriendEvent.
        if (mIsFriend) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("user_id", mUserId);
            intent.putExtra("user_name", mUsername);
            startActivity(intent);
        } else {
            TipsDialog.getInstance().showProcess(this, "", true);
            //加好友
            String currentGameRoom = SettingManager.getInstance().getCurrentRoom();
            if (!TextUtils.isEmpty(currentGameRoom)) {
                //群聊的发送消息
                XMPPCmdHelper.addFriend(this, mUserId);
            } else {
                FriendModel.getInstance(this).addFriend(mUserId);
            }
        }
    }

    public void onEventMainThread(Utils.StatusEvent status) {
        if (status != null && status.status != null) {
            // Handles only ADD_FRIEND statuses from the user shown. It dismisses the progress
            // dialog, toasts any message, and closes only when extraObj equals "success".
            if (status.status == Utils.STATUS.ADD_FRIEND && mUserId != null && mUserId.equals(status.fromUid)) {
                TipsDialog.getInstance().dismiss();
                if (!TextUtils.isEmpty(status.msg)) {
                    Toast.makeText(this, status.msg, Toast.LENGTH_SHORT).show();
                }
                if (status.extraObj != null && "success".equals(status.extraObj)) {
                    finish();
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
                }
            }
        }
    }

    public void onEventMainThread(AddFriendEvent event) {
        // Handles the outcome of the FriendModel request for the user shown. A failure keeps the
        // screen open after the toast, so the button can be tapped again.
        if (event != null && mUserId != null && mUserId.equals(event.uid)) {
            TipsDialog.getInstance().dismiss();
            if (!TextUtils.isEmpty(event.desc)) {
                Toast.makeText(this, event.desc, Toast.LENGTH_SHORT).show();
            }
            if (event.success) {
                finish();
                overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
            }
        }
    }

    @OnClick(R.id.tv_slave_count)
    protected void slave() {
        // Passes mUserId and mUsername as they are, so in view-large mode, where no user id may
        // have been supplied, the extras can be null.
        Intent intent = new Intent(this, SlaveActivity.class);
        intent.putExtra("ownerUid", mUserId);
        intent.putExtra("name", mUsername);
        startActivity(intent);
    }
}
