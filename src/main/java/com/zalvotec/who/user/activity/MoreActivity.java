/*
 * Shows another user's name and avatar, loaded by userId from the user-info API, and offers a
 * block action when opened with isFriendsFeed set. Confirming the block shows a loading dialog and
 * asks FriendService to remove the friend. The outcome arrives asynchronously through the
 * self-remove-friend listener registered in onCreate, which closes the page once an event names
 * this user.
 */
package com.zalvotec.who.user.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;

import unnamed.HttpResultCallback;
import com.bumptech.glide.RequestBuilder;
import unnamed.CropCircleTransformation;
import unnamed.LoadingDialogManager;
import unnamed.SchedulerProvider2;

public class MoreActivity extends BaseActivity implements EventInterfaceContract.ISelfRemoveFriendEventListener {
    public static final String TAG = "MoreActivity";
    public ImageView headerImage;
    public TextView nameView;
    public TextView blockButton;
    public String userId;
    public boolean fromFriendsFeed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalvotec.who.user.R.layout.activity_more);
        // Registered before any block request can be sent, and unregistered in onDestroy ahead of
        // the superclass teardown.
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        //get params
        initIntentExtras();
        // The extras must already be read here, since initUI needs fromFriendsFeed and
        // loadUserInfo needs userId; initUI must also run before loadUserInfo so the views exist
        // when the callback fills them.
        initializeToolbar();
        setActionBar();
        initUI();
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        super.onDestroy();
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.str_more));
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(R.color.white));
    }

    private void initIntentExtras() {
        // Both extras are optional: a missing flag means false and hides the block button, and a
        // missing userId stays null and is used as such in the request and the event match.
        fromFriendsFeed = getIntent().getBooleanExtra("isFriendsFeed", false);
        userId = getIntent().getStringExtra("userId");
    }

    //load user info
    private void loadUserInfo() {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getUserInfoV3(userId, "android")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfo>() {
                    // Each field is updated only when the server value is non-empty, so a blank
                    // username or image URL leaves that view as laid out; the avatar is cropped to
                    // a circle.
                    @Override
                    public void onSuccess(UserInfo data, String description) {
                        // set nickname
                        if (!TextUtils.isEmpty(data.getUsername())) {
                            nameView.setText(data.getUsername());
                        }
                        // set profile image
                        if (!TextUtils.isEmpty(data.getImgUrlSmall())) {
                            ((RequestBuilder) Glide.with(MoreActivity.this).load(data.getImgUrlSmall())
                                    .transform(new CropCircleTransformation()))
                                    .into(headerImage);
                        }
                    }

                    @Override
                    public void onFail(int error, String errorMessage, UserInfo data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                })
        );
    }

    @Override
    public void initUI() {
        headerImage = (ImageView) findViewById(com.zalvotec.who.user.R.id.header);
        nameView = (TextView) findViewById(com.zalvotec.who.user.R.id.name);

        blockButton = (TextView) findViewById(com.zalvotec.who.user.R.id.lahei);

        // The block button is shown only for users opened from the friends feed; otherwise it is
        // removed from the layout.
        if (fromFriendsFeed) {
            // 显示拉黑
            blockButton.setVisibility(View.VISIBLE);
            blockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBlockConfirmDialog();
                }
            });
        } else {
            // 隐藏拉黑
            blockButton.setVisibility(View.GONE);
        }
    }

    public final void showBlockConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("真的不能一起玩耍了么？");
        builder.setMessage("拉黑后将无法互发消息、看动态");
        builder.setPositiveButton("立即执行", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The loading dialog stays up until a matching removal event reaches
                // selfRemoveFriendEventListener; nothing returned by removeFriend is used here.
                LoadingDialogManager.getInstance().show(MoreActivity.this, "", true);
                //拉黑好友
                FriendService.getInstance().removeFriend(userId);
            }
        });
        // A null listener on the negative button just closes the dialog.
        builder.setNegativeButton("饶Ta一次", null);
        builder.create().show();
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        // Events for other users are ignored and leave the loading dialog showing; a null userId
        // never matches, because equals(null) is false.
        if (event.uid != null && event.uid.equals(userId)){
            //拉黑成功
            LoadingDialogManager.getInstance().dismiss();
            finish();
        }
    }
}
