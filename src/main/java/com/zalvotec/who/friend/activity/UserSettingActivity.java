package com.zalvotec.who.friend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.psm.config.ConfigConstant;
import com.zalvotec.model.PriceModel;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.who.event.InputEvent;
import com.zalvotec.who.event.PriceEvent;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GetProtectBean;
import com.zalvotec.who.friend.databinding.ActivityUserSettingBinding;
import com.zalvotec.who.friend.viewmodel.UserSettingViewModel;

import java.util.List;

import unnamed.AppPageUrls;
import unnamed.BR;
import unnamed.DialogBuilder;
import unnamed.LoadingStateManager;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.ToastUtil;
import unnamed.UserSession;

/**
 * The chat settings of one peer (the private chat's "more", the profile's settings): the peer's avatar, name, remark
 * and source, the pin and do-not-disturb switches of the chat session, the protect-flower entry, the chat background
 * (its price, then a picked image set for the chat), remark, chat record search, report and block. Opened with "user_id", "nickname", "avatar", "source"
 * (and "entry", "key_report_info" from the profile page).
 */
@Route(path = "/friend/setting")
public class UserSettingActivity extends BaseMvvmActivity<ActivityUserSettingBinding, UserSettingViewModel>
        implements EventInterfaceContract.IInputEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener {

    public String userId;
    public String nickname;
    public String avatar;
    public String source;
    public String entry;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        userId = getIntent().getStringExtra("user_id");
        nickname = getIntent().getStringExtra("nickname");
        avatar = getIntent().getStringExtra("avatar");
        source = getIntent().getStringExtra("source");
        entry = getIntent().getStringExtra("entry");
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setNavigationClickListener(this);
        bindHeader(nickname, avatar);
        showRemark();
        // As the older page: recommend is hidden for everyone, the rows of a friendship for a stranger.
        binding.recommendItem.setVisibility(View.GONE);
        if (!FriendService.getInstance().isFriend(userId)) {
            binding.remarkItem.setVisibility(View.GONE);
            binding.chatBgIv.setVisibility(View.GONE);
            binding.notificationItem.setVisibility(View.GONE);
            binding.blockItem.setVisibility(View.GONE);
            binding.blockBtn.setVisibility(View.GONE);
        }
        Session session = SessionService.getInstance().getSessionBySessionId(userId, 1);
        binding.topSb.setCheckedImmediately(session != null && session.getTop() != null && session.getTop() == 1);
        binding.topSb.setOnCheckedChangeListener((button, isChecked) -> pinSession(isChecked));
        binding.notificationSb.setOnCheckedChangeListener((button, isChecked) -> {
            // Only a user's tap is sent; setCheckedImmediately from the loaded user info is not.
            if (button.isPressed()) {
                viewModel.updateSessionNotify(userId, isChecked);
            }
        });
        binding.ivProtectFlower.setOnClickListener(v -> viewModel.requestProtect(UserSession.getUid(), userId));
        binding.remarkItem.setOnClickListener(v -> ARouter.getInstance().build("/input/enter")
                .withSerializable("type", ConfigConstant.TYPE.REMARK).withString("user_id", userId)
                .withString("title", getString(R.string.tap_remark_item))
                .withString("content", FriendService.getInstance().getUserRemark(userId)).navigation(this));
        binding.chatBgIv.setOnClickListener(v -> {
            binding.chatBgIv.setUnReadVisible(false);
            viewModel.syncNewUrlToStorage();
            // The answer comes back as a PriceEvent (onPrice).
            PriceModel.getChangePrice("chatBackground");
        });
        binding.chatSearchItem.setOnClickListener(v -> RouteNavigator.navigate(this,
                "cyrabex://" + AppPageUrls.HOST + "/chat/record?chatType=1&sessionId=" + userId));
        binding.reportItem.setOnClickListener(v -> report());
        binding.blockItem.setOnClickListener(v -> confirmRemoveFriend());
        binding.blockBtn.setOnClickListener(v -> confirmRemoveFriend());
        AppEventObserveManager.getInstance().registerIInputEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.fetchUserInfo(userId);
        // No caller names the config's category or skin version: 0 for both.
        viewModel.fetchRemoteConfig(0, 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUserInfoLiveData().observe(this, this::bindUser);
        viewModel.getProtectLiveData().observe(this, this::onProtect);
        // A chat background address not seen yet marks its row; the page it names opens on the row's tap.
        viewModel.getNewUrlLiveData().observe(this, url -> binding.chatBgIv.setUnReadVisible(url != null));
        viewModel.getH5UrlLiveData().observe(this, url -> RouteNavigator.navigate(this, url));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIInputEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
    }

    private void showRemark() {
        String remark = FriendService.getInstance().getUserRemark(userId);
        binding.remarkTv.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        binding.remarkTv.setText("备注名：" + remark);
    }

    /** As the group settings pin theirs: the stored session, or a new one when the chat has none yet. */
    private void pinSession(boolean isOn) {
        Session session = SessionService.getInstance().getSessionBySessionId(userId, 1);
        if (session != null) {
            session.setTop(isOn ? 1 : 0);
            SessionService.getInstance().topSession(session);
        } else {
            session = new Session();
            session.setChatType(1);
            session.setSessionId(userId);
            session.setTop(isOn ? 1 : 0);
            session.setTime(System.currentTimeMillis());
            session.lastMessageTime = System.currentTimeMillis();
            session.setState(1);
            SessionService.getInstance().updateSession(session);
        }
    }

    /** The report is sent and thanked for at once, whatever its answer (as the older page). */
    private void report() {
        HttpBaseApiServiceProvider.apiService().report(UserSession.getUid(), userId, "report user")
                .compose(SchedulerProvider2.applySchedulers()).subscribe(result -> { }, error -> { });
        ToastUtil.show(this, com.zalvotec.who.R.string.report_message);
    }

    private void confirmRemoveFriend() {
        DialogBuilder.create(this, getSupportFragmentManager())
                .setTitle("真的不能一起玩耍了么？")
                .setMessage("再也无法互相发消息、看新鲜事啦！")
                .setLeftText("饶你一次")
                .setRightText("立即执行")
                .setListeners(null, (dialog, which) -> FriendService.getInstance().removeFriend(userId))
                .show();
    }

    /**
     * The chat background's price asks to go on; OK picks an image, which the older page's chain uploads and sets as
     * this chat's background. A failure's price is why the price could not be asked.
     */
    @Subscribe
    public void onPrice(PriceEvent event) {
        if (!event.enabled) {
            ToastUtil.show(this, event.price);
            return;
        }
        DialogBuilder.create(this, getSupportFragmentManager())
                .setMessage(event.price)
                .setLeftText("取消")
                .setRightText("确定")
                .setListeners(null, (dialog, which) -> CyrabexPickerImage.withActivity(this)
                        .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 0)
                        .setResultListener(new CyrabexPickerImage.ResultListener() {
                            @Override
                            public void onAlbumResult(List<String> paths) {
                                if (paths != null && !paths.isEmpty()) {
                                    com.zalvotec.who.activity.UserSettingActivity.setChatBackground(paths.get(0), userId);
                                }
                            }

                            @Override
                            public void onCameraResult(String path) {
                                if (path != null) {
                                    com.zalvotec.who.activity.UserSettingActivity.setChatBackground(path, userId);
                                }
                            }
                        }).build().start())
                .show();
    }

    @Override
    public void notifyInputEventListener(InputEvent event) {
        if (event.forceShow) {
            showRemark();
        }
    }

    /** Once the friend is removed the page closes, as the older page did. */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        if (event.success && TextUtils.equals(event.uid, userId)) {
            finish();
        }
    }

    private void bindUser(UserInfo info) {
        if (info == null) return;
        bindHeader(info.name, info.avatarUrl);
        // The session flag is the mute flag (ChatFragment stores info.mute as it), so on = muted.
        binding.notificationSb.setCheckedImmediately(info.mute == 1);
    }

    private void bindHeader(String name, String avatarUrl) {
        if (!TextUtils.isEmpty(name)) {
            binding.nicknameTv.setText(name);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this).load(avatarUrl).into(binding.avatarIv);
        }
    }

    /** A failure carries only errorToast; a success opens the protect page. */
    private void onProtect(GetProtectBean bean) {
        if (bean == null) return;
        if (!TextUtils.isEmpty(bean.errorToast)) {
            ToastUtil.show(bean.errorToast);
        } else if (!TextUtils.isEmpty(bean.jumpUrl)) {
            RouteNavigator.navigate(this, bean.jumpUrl);
        }
    }
}
