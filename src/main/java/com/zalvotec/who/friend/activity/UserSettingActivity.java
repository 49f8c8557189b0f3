package com.zalvotec.who.friend.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GetProtectBean;
import com.zalvotec.who.friend.databinding.ActivityUserSettingBinding;
import com.zalvotec.who.friend.viewmodel.UserSettingViewModel;

import unnamed.BR;
import unnamed.LoadingView2;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.ToastUtil;
import unnamed.UserSession;

/**
 * The chat settings of one peer (the private chat's "more", the profile's settings): the peer's avatar, name and
 * source, the do-not-disturb switch of the chat session, and the protect-flower entry. Opened with "user_id",
 * "nickname", "avatar", "source" (and "entry", "key_report_info" from the profile page).
 */
@Route(path = "/friend/setting")
public class UserSettingActivity extends BaseMvvmActivity<ActivityUserSettingBinding, UserSettingViewModel> {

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
    public LoadingView2 initLoading() {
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
        binding.notificationSb.setOnCheckedChangeListener((button, isChecked) -> {
            // Only a user's tap is sent; setCheckedImmediately from the loaded user info is not.
            if (button.isPressed()) {
                viewModel.updateSessionNotify(userId, isChecked);
            }
        });
        binding.ivProtectFlower.setOnClickListener(v -> viewModel.requestProtect(UserSession.getUid(), userId));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.fetchUserInfo(userId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUserInfoLiveData().observe(this, this::bindUser);
        viewModel.getProtectLiveData().observe(this, this::onProtect);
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
