/*
 * Per-user settings page opened for one user id. It shows avatar, nickname and remark and a
 * notification switch, with actions to edit the remark, change the chat background, report, or
 * remove the friend. initViews reads the extras, hides friend-only rows when userId is not a
 * friend, and then loadUserInfo fetches the profile and wires the mute switch. Later results come
 * back as events: EventBus ones (RemoveFriendEvent, InputEvent) only while the page is started,
 * and a PriceEvent handled by subscribePrice.
 */
package com.zalvotec.who.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.core.widget.SwitchButton;
import com.zalvotec.model.FriendModel;
import com.zalvotec.model.PriceModel;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.event.ChatBackgroundEvent;
import com.zalvotec.who.event.InputEvent;
import com.zalvotec.who.event.PriceEvent;
import com.zalvotec.who.Event.RemoveFriendEvent;
import com.zalvotec.who.listener.OnSelectImageListener;
import com.zalvotec.who.widget.ItemView;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import unnamed.ToastUtil;

public class UserSettingActivity extends com.zalvotec.who.base.BaseActivity {

    @InjectView(R.id.notification_sb)
    SwitchButton notificationSb;
    @InjectView(R.id.avatar_iv)
    ImageView avatarIv;
    @InjectView(R.id.nickname_tv)
    TextView nicknameTv;
    @InjectView(R.id.remark_item)
    ItemView remarkItem;
    @InjectView(R.id.chat_bg_item)
    ItemView chatBgItem;
    @InjectView(R.id.recommend_item)
    ItemView recommendItem;
    @InjectView(R.id.block_btn)
    TextView blockBtn;
    @InjectView(R.id.notification_item)
    LinearLayout notificationItem;
    @InjectView(R.id.remark_tv)
    TextView remarkTv;

    /**
     * Set from userIdExtra at the start of initViews; every lookup and request below uses it, and
     * a missing extra leaves it null.
     */
    private String userId;

    /**
     * Intent keys read in initViews; avatarExtra and nicknameExtra only seed the header until
     * loadUserInfo answers.
     */
    public static final String userIdExtra = "user_id";
    public static final String avatarExtra = "avatar";
    public static final String nicknameExtra = "nickname";
    private static final String TAG = "UserSettingActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void initViews() {
        // Binding comes first because every step below touches the injected views.
        ButterKnife.inject(this);

        // userId must be read before the remark lookup, the friend check and loadUserInfo, which
        // all take it.
        userId = getIntent().getStringExtra(userIdExtra);

        initToolbar();
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setTitleColor(getResources().getColor(R.color.white));
        setTitle(getString(R.string.more));

        String avatar = getIntent().getStringExtra(avatarExtra);
        // The nickname extra is shown only when an avatar extra is present; with an empty avatar
        // extra, both wait for the server reply.
        if (!TextUtils.isEmpty(avatar)) {
            loadImage(avatar, avatarIv);
            nicknameTv.setText(getIntent().getStringExtra(nicknameExtra));
        }

        String remark = FriendModel.getInstance().getUserRemark(userId);
        // An empty or missing remark hides the label; otherwise the label shows a fixed prefix
        // followed by the remark.
        if (TextUtils.isEmpty(remark)) {
            remarkTv.setVisibility(View.GONE);
        } else {
            remarkTv.setVisibility(View.VISIBLE);
            remarkTv.setText("备注名：" + remark);
        }
        // The recommend row is hidden for everyone. For non-friends, the remark, chat background,
        // notification and block rows are hidden as well, leaving the header and report as the
        // only actions.
        recommendItem.setVisibility(View.GONE);
        if (!FriendModel.getInstance().isFriend(userId)) {
            remarkItem.setVisibility(View.GONE);
            recommendItem.setVisibility(View.GONE);
            chatBgItem.setVisibility(View.GONE);
            notificationItem.setVisibility(View.GONE);
            blockBtn.setVisibility(View.GONE);
        }

        loadUserInfo();
    }

    private void loadUserInfo() {
        // Network work runs on the io scheduler and the callback on the main thread, so
        // onUserInfoLoaded can touch views directly.
        Subscription subscription = apiService.getUserInfo(userId, "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        onUserInfoLoaded(userInfo);
                    }

                    @Override
                    protected void onFailure(ApiException exception) {

                    }

                    protected void onUserInfoLoaded(UserInfo userInfo) {
                        UserSettingActivity.this.loadImage(userInfo.getImgUrlSmall(), avatarIv);
                        nicknameTv.setText(userInfo.getUsername());
                        // The switch is set before its listener is attached, so loading the stored
                        // state does not send a setMute call back to the server.
                        notificationSb.setCheckedImmediately(!userInfo.isMute());
                        notificationSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Switch on means notifications on, so mute is the inverse:
                                // turning the switch off gives mute true, which
                                // setNotificationMute sends as 1.
                                setNotificationMute(userId, !isChecked);
                            }
                        });
                    }
                });
        subscriptions.add(subscription);
    }

    @OnClick({R.id.user_info_layout, R.id.report_item, R.id.block_btn, R.id.remark_item, R.id.chat_bg_item, R.id.recommend_item})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the header closes the page; the recommend row has no action.
            case R.id.user_info_layout:
                finish();
                break;
            case R.id.remark_item:
                startActivity(IntentManager.remarkInputIntent(this, userId));
                break;
            case R.id.chat_bg_item:
                queryChatBackgroundPrice();
                break;
            case R.id.recommend_item:
                break;
            case R.id.report_item:
                reportUser(userId, "report user");
                break;
            case R.id.block_btn:
                showRemoveFriendDialog(userId);
                break;
        }
    }

    private void reportUser(String userId, String reason) {
        // The reporter is the signed-in user from SettingManager and the target is userId; this
        // call goes through the application-wide api service.
        ApplicationComponent.Instance.get().apiService().reportAbuse(SettingManager.getInstance().getUserId(), userId, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        onReportResult(httpResult);
                    }

                    @Override
                    protected void onFailure(ApiException exception) {

                    }

                    protected void onReportResult(HttpResult httpResult) {

                    }
                });
        // The confirmation toast appears as soon as the request starts, whatever the server later
        // answers.
        Toast.makeText(getActivityContext(), getResources().getString(R.string.report_message), Toast.LENGTH_SHORT).show();
    }

    private void setNotificationMute(final String targetUserId, boolean mute) {
        // The mute flag is sent for the pair of the signed-in user and targetUserId; the reply
        // body is not used.
        Subscription subscription = apiService.setMute(SettingManager.getInstance().getUserId(), targetUserId, mute ? 1 : 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        onMuteResult(s);
                    }

                    @Override
                    protected void onFailure(ApiException exception) {

                    }

                    protected void onMuteResult(String result) {

                    }
                });
        subscriptions.add(subscription);
    }

    private void showRemoveFriendDialog(final String friendId) {
        // Confirming shows a cancelable progress tip and asks FriendModel to remove the friend;
        // the page closes only when a matching RemoveFriendEvent arrives. The negative button has
        // no listener, so it just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("真的不能一起玩耍了么？")
                .setMessage("再也无法互相发消息、看新鲜事啦！")
                .setPositiveButton("立即执行", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TipsDialog.getInstance().showCancelable(getActivityContext(), "", true);
                        FriendModel.getInstance(getApplicationContext()).removeFriend(friendId);
                    }
                })
                .setNegativeButton("饶你一次", null)
                .create()
                .show();
    }

    /**
     * Ignores events with a null uid or for other users. For userId, it hides the progress tip
     * opened by showRemoveFriendDialog and closes the page.
     */
    public void onEventMainThread(RemoveFriendEvent event) {
        if (event.uid != null && event.uid.equals(userId)) {
            TipsDialog.getInstance().dismiss();
            finish();
        }
    }

    /**
     * Only a forceShow event refreshes the remark label, using the same empty or non-empty rule as
     * initViews.
     */
    public void onEventMainThread(InputEvent event) {
        if (event.forceShow) {
            String remark = FriendModel.getInstance().getUserRemark(userId);
            if (TextUtils.isEmpty(remark)) {
                remarkTv.setVisibility(View.GONE);
            } else {
                remarkTv.setVisibility(View.VISIBLE);
                remarkTv.setText("备注名：" + remark);
            }
        }
    }

    private void queryChatBackgroundPrice() {
        // Asks for the "chatBackground" price only; nothing here shows a result, and the dialog
        // comes from subscribePrice when a PriceEvent arrives.
        PriceModel.getChangePrice("chatBackground");
    }

    @Subscribe
    public void subscribePrice(final PriceEvent event) {
        // When event.enabled is set, event.price becomes the dialog text, and confirming opens the
        // image picker, whose path goes to setChatBackground for userId. Otherwise event.price is
        // shown as a toast.
        if (event.enabled) {
            new AlertDialog.Builder(this)
                    .setMessage(event.price)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserSettingActivity.this.selectImage(new OnSelectImageListener() {
                                @Override
                                public void onImageSelected(String imagePath) {
                                    setChatBackground(imagePath, userId);
                                }
                            });
                        }
                    })
                    .show();
        } else {
            showToast(event.price);
        }
    }

    /**
     * Uploads the picked image and sets it as the chat background with userId (the chat settings page runs it too).
     */
    public static void setChatBackground(String imagePath, final String userId) {
        QiniuUtils.upload(imagePath, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A null info or a failed upload ends with no message; only a successful upload
                // reaches the server call, using the key that QiniuUtils derives from the upload
                // key.
                if (info != null) {
                    if (info.isOK()) {
                        final String avatarKey = QiniuUtils.getKey(key);
                        // Being static, this method has no access to the activity's apiService
                        // field or subscriptions list, so it calls the application-wide component
                        // and its request is not tracked.
                        ApplicationComponent.Instance.get().apiService().setChatBackground(avatarKey, userId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new ResultCallback<HttpResult>() {
                                    @Override
                                    protected void onSuccess(HttpResult httpResult) {
                                        onBackgroundResult(httpResult);
                                    }

                                    @Override
                                    protected void onFailure(ApiException exception) {
                                        // An API or transport error shows a fixed failure toast.
                                        ToastUtil.show("设置失败");
                                    }

                                    protected void onBackgroundResult(HttpResult httpResult) {
                                        // A reply counts as success unless isFailure is set.
                                        // Success shows the server's desc after a fixed prefix and
                                        // posts ChatBackgroundEvent on RxBus; failure shows desc
                                        // alone.
                                        if (!httpResult.isFailure()) {
                                            ToastUtil.show("设置成功，" + httpResult.desc);
                                            RxBus.get().post(new ChatBackgroundEvent());
                                        } else {
                                            ToastUtil.show(httpResult.desc);
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means EventBus events posted while
        // the page is stopped never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
