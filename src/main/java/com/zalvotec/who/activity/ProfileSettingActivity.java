/*
 * Shows and edits the signed-in user's profile: nickname, invite id, signature, phone, gender,
 * location, coins, level, friend price in roses and rose count. onCreate fills the items from
 * values cached in SettingManager, then refreshUserInfo overwrites level, roses, coins and price
 * from the server. Gender, price and signature edits first ask getChangePrice for a JSON
 * answer/desc pair and show a confirmation or toast based on it. Only then do they call
 * changeUserInfoV2, and on success write the new value to SettingManager and the matching row.
 * Avatar changes upload the chosen file to Qiniu, save the resulting URL on the server, and
 * repaint through an EventBus event, so the activity must stay registered between onCreate and
 * onDestroy.
 */
package com.zalvotec.who.activity;

import android.app.AlertDialog;
import com.zalvotec.protocol.network.response.HttpResult;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.zalvotec.who.user.bean.Price;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.common.util.ToastManager;
import unnamed.CropCircleTransformation;
import com.zalvotec.model.OptionItem;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.event.InputEvent;
import com.zalvotec.who.event.UpdateMoneyEvent;
import com.zalvotec.who.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.who.fragment.dialog.EditDialogFragment;
import com.zalvotec.who.fragment.dialog.ExchangeRoseDialogFragment;
import com.zalvotec.who.listener.DialogFragmentCallback;
import com.zalvotec.who.listener.OnSelectImageListener;
import com.zalvotec.who.widget.ItemView;
import com.zalvotec.who.widget.SimpleAlertDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户详情设置
 */
public class ProfileSettingActivity extends BaseActivity implements DialogFragmentCallback {

    private static final String TAG = "ProfileSettingActivity";
    /**
     * Tag used both when adding the signature EditDialogFragment and to recognise its result in
     * onDialogResult; the two uses must match.
     */
    private static final String DIALOG_SIGNATURE_TAG = "dialog_signature";

    @InjectView(R.id.avatar_iv)
    ImageView avatarIv;

    @InjectView(R.id.nickname_item)
    ItemView nicknameItem;

    @InjectView(R.id.uid_item)
    ItemView uidItem;

    @InjectView(R.id.state_item)
    ItemView stateItem;

    @InjectView(R.id.phone_item)
    ItemView phoneItem;

    @InjectView(R.id.gender_item)
    ItemView genderItem;

    @InjectView(R.id.location_item)
    ItemView locationItem;

    @InjectView(R.id.gold_coin_item)
    ItemView goldCoinItem;

    @InjectView(R.id.level_item)
    ItemView levelItem;

    @InjectView(R.id.prestige_item)
    ItemView prestigeItem;

    @InjectView(R.id.rose_item)
    ItemView roseItem;

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; the
     * success callbacks use it to update item labels.
     */
    private Handler handler = new Handler();
    /**
     * Rose count from the last refreshUserInfo reply, handed to ExchangeRoseDialogFragment; it
     * stays 0 until that reply arrives.
     */
    private int roseCount;

    /**
     * EventBus message carrying the image to show in avatarIv; uploadAvatar posts it and the
     * UIUpdateEvent handler loads it.
     */
    private static final class UIUpdateEvent {
        public String imageUrl;
    }


    /**
     * Bound to ten ids through the generated injector; location_item and phone_item are listed but
     * reach the default branch, so taps on them do nothing.
     */
    @OnClick({R.id.user_avatar_item, R.id.nickname_item, R.id.uid_item, R.id.state_item, R.id.gender_item,
            R.id.prestige_item, R.id.rose_item, R.id.album_item, R.id.location_item, R.id.phone_item
    })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.user_avatar_item:
                pickAvatar();
                break;
            case R.id.nickname_item:
                openNicknameEditor();
                break;
            case R.id.uid_item:
                // The invite dialog shows the user's own id and its copy button puts that id on
                // the system clipboard as plain text.
                final String userId = SettingManager.getInstance().getUserId();
                AlertDialog dialog = new AlertDialog.Builder(ProfileSettingActivity.this)
                        .setMessage("让朋友们注册后向法官输入 " + userId + " \n就能免费加你为好友")
                        .setNegativeButton("复制", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("", userId);
                                clipboard.setPrimaryClip(clip);
                                showToast("已经复制到剪贴板");

                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                di.dismiss();
                            }
                        })
                        .setTitle("邀请好友送金币").show();
                break;
            case R.id.state_item:
                showSignatureDialog();
                break;
            case R.id.gender_item:
                showGenderDialog();
                break;
            case R.id.prestige_item:
                showPrestigeDialog();
                break;
            case R.id.album_item:
                // The album opens for the current user's own id and name taken from
                // SettingManager.
                startActivity(IntentManager.getAlbumIntent(ProfileSettingActivity.this, SettingManager.getInstance().getUserId(), SettingManager.getInstance().getUsername()));
                break;
            case R.id.rose_item:
                ExchangeRoseDialogFragment.newInstance(roseCount).show(getSupportFragmentManager(), "ExchangeRoseDialogFragment");
                break;
            default:
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Registered here and unregistered in onDestroy, so the three onEventMainThread handlers
        // receive events for as long as the screen lives.
        EventBus.getDefault().register(this);

        // Fields must be bound before any of the setValue calls below, otherwise they would still
        // be null.
        ButterKnife.inject(this);

        setupActionBar();

        // Phone and location rows are hidden when the cached value is empty; the signature row
        // follows a separate show flag from SettingManager.
        if (!TextUtils.isEmpty(SettingManager.getInstance().getPhoneNumber())) {
            phoneItem.setVisibility(View.VISIBLE);
            phoneItem.setValue(SettingManager.getInstance().getPhoneNumber());
        } else {
            phoneItem.setVisibility(View.GONE);
        }

        if (SettingManager.getInstance().isSignatureShouldShow()) {
            stateItem.setVisibility(View.VISIBLE);
            stateItem.setValue(SettingManager.getInstance().getSignature());
        } else {
            stateItem.setVisibility(View.GONE);
        }


        nicknameItem.setValue(SettingManager.getInstance().getUsername());
        uidItem.setValue(SettingManager.getInstance().getUserId());
        genderItem.setValue(SettingManager.getInstance().isFemale() ? R.string.female : R.string.male);
        if (!TextUtils.isEmpty(SettingManager.getInstance().getLocation())) {
            locationItem.setVisibility(View.VISIBLE);
            locationItem.setValue(SettingManager.getInstance().getLocation());
        } else {
            locationItem.setVisibility(View.GONE);
        }

        // The stored price is divided by 5 to show roses, e.g. price "25" gives 5 玫瑰 and "0" gives
        // 免费; a non-numeric price makes Integer.valueOf throw NumberFormatException here.
        int prestige = Integer.valueOf(SettingManager.getInstance().getPrice()) / 5;
        prestigeItem.setValue(prestige == 0 ? "免费" : prestige + " 玫瑰");
        goldCoinItem.setValue(SettingManager.getInstance().getMoney() + " 金币");
        // Shows the cached large avatar URL until an upload replaces it through UIUpdateEvent.
        loadImage(SettingManager.getInstance().getLargeIconUrl(), avatarIv);
        // Tapping the picture itself opens the user detail page for the own id, while tapping the
        // user_avatar_item row starts picking a new avatar.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRuntimeUtils.openUserDetailById(ProfileSettingActivity.this, SettingManager.getInstance().getUserId());
            }
        });

        // The cached values above appear at once and are later replaced by the server reply; the
        // level and rose rows stay empty until it arrives.
        refreshUserInfo();

    }

    private void setupActionBar() {
        setTitle(getResources().getString(R.string.str_mine_profile));
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setTitleColor(getResources().getColor(R.color.white));

    }


    /**
     * Loads the local file path posted by uploadAvatar, cropped to a circle; an event with an
     * empty path is ignored.
     */
    public void onEventMainThread(UIUpdateEvent event) {
        if (event != null && !TextUtils.isEmpty(event.imageUrl))  {
            Glide.with(this).load(event.imageUrl)
                    .transform(new CropCircleTransformation(this))
                    .into(avatarIv);
        }
    }

    /**
     * Only input marked forceShow with this type updates the row; SettingManager is not touched
     * here.
     */
    public void onEventMainThread(InputEvent event) {
        // 4097: nickname input
        if (event.forceShow && event.type == 4097) {
            nicknameItem.setValue(event.text);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the shared TipsDialog that the avatar upload callbacks also close, then stops
        // receiving EventBus events.
        TipsDialog.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示编辑个性签名的对话框
     */
    protected void showSignatureDialog() {
        // Any earlier signature dialog with the same tag is removed in the same transaction before
        // the new one is added; the typed text comes back through onDialogResult.
        FragmentTransaction ftx = getSupportFragmentManager().beginTransaction();
        Fragment existing = getSupportFragmentManager().findFragmentByTag(DIALOG_SIGNATURE_TAG);
        if (existing != null) {
            ftx.remove(existing);
        }
        Bundle bundle = new Bundle();
        ftx.add(EditDialogFragment.newInstanceWithExtra(getResources().getString(R.string.str_signature),
                1, bundle), DIALOG_SIGNATURE_TAG);
        ftx.commit();
    }

    /**
     * Reached only after the price check in onDialogResult; SettingManager and the row change only
     * once the server accepts the new signature.
     */
    private void updateSignature(final String signature) {
        subscriptions.add(
                apiService.changeUserInfoV2("signature", signature)
                        .compose(RxUtil.<HttpResult<JsonElement>>ioMainTransformer())
                        .subscribe(new V2ApiResultCallBack<JsonElement>() {
                            @Override
                            protected void onSuccess(JsonElement data, String msg) {
                                // update signature value
                                SettingManager.getInstance().setSignature(signature);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        stateItem.setValue(signature);
                                    }
                                });
                            }

                            @Override
                            protected void onFail(int code, String msg, JsonElement data) {
                                // Code 20005 opens the money-not-enough dialog; any other failure
                                // shows the server message when one is given, and exceptions are
                                // only printed.
                                if (code == 20005) {
                                    AppRuntimeUtils.showMoneyNotEnoughDialog(getSupportFragmentManager());
                                } else {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastManager.show(ProfileSettingActivity.this, msg);
                                    }
                                }
                            }

                            @Override
                            protected void onException(Throwable ex) {
                                ex.printStackTrace();
                            }
                        }));
    }

    protected void openNicknameEditor() {
        startActivity(IntentManager.getEditNicknameIntent(this, SettingManager.getInstance().getUsername()));
    }

    protected void showGenderDialog() {
        // Index 0 is male and 1 female, matching setSelectedIndex and the position switch below.
        String[] items = new String[]{"男", "女"};
        BaseOptionDialogFragment.injectMembers().setDesc("选择性别").setLabels(items).
                setSelectedIndex(SettingManager.getInstance().isFemale() ? 1 : 0).
                setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(View v, Object item, int position) {
                        switch (position) {
                            case 0:
                                // Choosing the gender already set does nothing, so the price check
                                // and the save only run for a real change.
                                if (SettingManager.getInstance().isFemale()) {
                                    confirmGenderChange("m");
                                }
                                break;
                            case 1:
                                if (!SettingManager.getInstance().isFemale()) {
                                    confirmGenderChange("f");
                                }
                                break;
                        }
                    }
                }).showDialog(getSupportFragmentManager());
    }


    /**
     * Asks the server for the gender change notice before anything is saved; failures of this
     * request are ignored, leaving the gender unchanged.
     */
    private void confirmGenderChange(final String gender) {
        subscriptions.add(
                apiService.getChangePrice("gender")
                        .compose(RxUtil.<String>ioMainTransformer())
                        .subscribe(new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                               handleResponse(data);
                            }

                            @Override
                            protected void onFailure(ApiException ex) {

                            }

                           // The reply must hold "answer"; if it is missing, JSONException is only
                           // printed and nothing is saved. A non-empty desc with answer "success"
                           // asks for confirmation, then saves with tips. A non-empty desc with
                           // any other answer only toasts it. An empty desc saves at once without
                           // tips.
                           public void handleResponse(String json) {
                                try {
                                    JSONObject object = new JSONObject(json);
                                    String answer = object.getString("answer");
                                    String desc = object.optString("desc");
                                    if (!TextUtils.isEmpty(desc)) {
                                        if (answer.equals("success")) {
                                            SimpleAlertDialog dialog = new SimpleAlertDialog(ProfileSettingActivity.this, getResources().getString(R.string.str_tips), desc);
                                            dialog.setOnConfirmListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // showTips true makes saveGender refresh coins after
                                                    // the save, because this path went through the
                                                    // server's notice.
                                                    saveGender(gender, true);
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            Toast.makeText(ProfileSettingActivity.this, desc, Toast.LENGTH_SHORT).show();
                                        }
                                    }  else {
                                        saveGender(gender, false);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
        );

    }


    protected void showPrestigeDialog() {

        Log.d(TAG, "selectPrestige: " + SettingManager.getInstance().getScore());

        int[] prestigeValues;
        // The higher-price flag adds a sixth step of 2500 to the five shared values.
        if (com.zalvotec.core.storage.sp.UserInfoSPManager.getInstance().isHigherPriceEnabled()) {
            prestigeValues = new int[]{0, 5, 25, 100, 500, 2500};
        } else {
            prestigeValues = new int[]{0, 5, 25, 100, 500};

        }
        final List<OptionItem> options = new ArrayList<>();

        int currentIndex = 0;
        // parseInt throws on a non-numeric price; a price not in the list leaves currentIndex at
        // 0, so 免费 is preselected.
        int currentPrestige = Integer.parseInt(SettingManager.getInstance().getPrice());

        for (int i = 0; i < prestigeValues.length; i++) {
            if (prestigeValues[i] == 0) {
                options.add(new OptionItem("免费"));
            } else {
                // Labels divide by 5 the same way onCreate does: 5 becomes 1 玫瑰, 100 becomes 20
                // 玫瑰, 2500 becomes 500 玫瑰.
                options.add(new OptionItem(prestigeValues[i] / 5 + " 玫瑰"));
            }
            if (currentPrestige == prestigeValues[i]) {
                currentIndex = i;
            }
        }

        // Final copy so the click listener indexes the same array the labels were built from;
        // options and values share positions.
        final int[] values = prestigeValues;

        BaseOptionDialogFragment.injectMembers().setItems(options)
                .setDesc("别人想加你好友需要给你：")
                .setSelectedIndex(currentIndex)
                .setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(View v, Object item, int position) {
                        // Price pairs the shown label with the raw value, so updatePrestige can
                        // send the number and display the label.
                        final Price price = new Price(options.get(position).label, values[position]);

                        // Same answer/desc handling as confirmGenderChange, with updatePrestige as
                        // the save step; picking the current price still goes through the check.
                        subscriptions.add(
                                apiService.getChangePrice("price")
                                        .compose(RxUtil.<String>ioMainTransformer())
                                        .subscribe(new ResultCallback<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                              handleResponse(data);
                                            }

                                            @Override
                                            protected void onFailure(ApiException ex) {

                                            }

                                            public void handleResponse(String json) {
                                                    try {
                                                        JSONObject object = new JSONObject(json);
                                                        String answer = object.getString("answer");
                                                        String desc = object.optString("desc");
                                                        if (!TextUtils.isEmpty(desc)) {
                                                            if (answer.equals("success")) {
                                                                SimpleAlertDialog dialog = new SimpleAlertDialog(ProfileSettingActivity.this, getResources().getString(R.string.str_tips), desc);
                                                                dialog.setOnConfirmListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        updatePrestige(price);
                                                                    }
                                                                });
                                                                dialog.show();
                                                            } else {
                                                                Toast.makeText(ProfileSettingActivity.this, desc, Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                        else {
                                                            updatePrestige(price);
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                        })
                        );
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Sends the raw value, e.g. 25, and on success stores it as a string and shows the chosen
     * label, e.g. 5 玫瑰.
     */
    private void updatePrestige(final Price price) {
        subscriptions.add(
                apiService.changeUserInfoV2("price", String.valueOf(price.getPrice()))
                        .compose(RxUtil.<HttpResult<JsonElement>>ioMainTransformer())
                        .subscribe(new V2ApiResultCallBack<JsonElement>() {
                            @Override
                            protected void onSuccess(JsonElement data, String msg) {
                                SettingManager.getInstance().setPrice(String.valueOf(price.getPrice()));
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        prestigeItem.setValue(price.getName());
                                    }
                                });
                            }

                            @Override
                            protected void onFail(int code, String msg, JsonElement data) {
                                if (code == 20005) {
                                    AppRuntimeUtils.showMoneyNotEnoughDialog(getSupportFragmentManager());
                                } else {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastManager.show(ProfileSettingActivity.this, msg);
                                    }
                                }
                            }

                            @Override
                            protected void onException(Throwable ex) {
                                ex.printStackTrace();
                            }
                        }));
    }


    /**
     * showTips is true only when a confirmation dialog came first; in that case score, money and
     * level are reloaded after the save.
     */
    private void saveGender(final String gender, final boolean showTips) {
        subscriptions.add(
                apiService.changeUserInfoV2("gender", gender)
                        .compose(RxUtil.<HttpResult<JsonElement>>ioMainTransformer())
                        .subscribe(new V2ApiResultCallBack<JsonElement>() {
                            @Override
                            protected void onSuccess(JsonElement data, String msg) {
                                if (showTips) {
                                    refreshUserAssets();
                                }
                                // The row is redrawn from SettingManager after setGender, so it
                                // shows whatever isFemale reads back from the value just stored.
                                SettingManager.getInstance().setGender(gender);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        genderItem.setValue(SettingManager.getInstance().isFemale() ? R.string.female : R.string.male);
                                    }
                                });
                            }

                            @Override
                            protected void onFail(int code, String msg, JsonElement data) {
                                if (code == 20005) {
                                    AppRuntimeUtils.showMoneyNotEnoughDialog(getSupportFragmentManager());
                                } else {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastManager.show(ProfileSettingActivity.this, msg);
                                    }
                                }
                            }

                            @Override
                            protected void onException(Throwable ex) {
                                ex.printStackTrace();
                            }
                        }));

    }

    /**
     * Uploads the file to Qiniu with the cached token and a fresh key. On success it derives the
     * icon key and download URL from the returned key and saves the URL as iconImgLarge. The
     * cached values change only after the server accepts that.
     */
    public void uploadAvatar(final String filePath) {
        UploadManager uploadManager = new UploadManager();
        String token = SettingManager.getInstance().getQiniuToken();
        final String key = QiniuUtils.createKey();
        // Declares the upload as image/jpeg; the remaining options stay null or false.
        UploadOptions option = new UploadOptions(null, "image/jpeg",
                false, null, null);
        uploadManager.put(filePath, key, token
                , new UpCompletionHandler() {
                    @Override
                    public void complete(String nowKey, ResponseInfo info, JSONObject response) {
                        // A missing or failed upload response ends the flow after dismissing
                        // TipsDialog, with no message shown.
                        if (info != null && info.isOK()) {
                            final String setKey = QiniuUtils.getIconKey(nowKey);
                            final String downLoadUrl = QiniuUtils.getDownloadUrl(nowKey);

                            subscriptions.add(
                                    apiService.changeUserInfoV2("iconImgLarge", downLoadUrl)
                                            .compose(RxUtil.<HttpResult<JsonElement>>ioMainTransformer())
                                            .subscribe(new V2ApiResultCallBack<JsonElement>() {
                                                @Override
                                                protected void onSuccess(JsonElement data, String msg) {
                                                    TipsDialog.getInstance().dismiss();
                                                    //更新设置里的头像信息
                                                    SettingManager.getInstance().setIconKey(setKey);
                                                    SettingManager.getInstance().setLargeIconUrl(downLoadUrl);
                                                    UIUpdateEvent uiUpdateEvent = new UIUpdateEvent();
                                                    // The local path is posted rather than downLoadUrl,
                                                    // so Glide loads the new picture from the device.
                                                    uiUpdateEvent.imageUrl = filePath;
                                                    EventBus.getDefault().post(uiUpdateEvent);
                                                }

                                                @Override
                                                protected void onFail(int code, String msg, JsonElement data) {
                                                    TipsDialog.getInstance().dismiss();

                                                    // This save checks code 20001 for the
                                                    // money-not-enough dialog, where the other saves in
                                                    // this class check 20005.
                                                    if (code == 20001) {
                                                        AppRuntimeUtils.showMoneyNotEnoughDialog(getSupportFragmentManager());
                                                    } else {
                                                        if (!TextUtils.isEmpty(msg)) {
                                                            ToastManager.show(ProfileSettingActivity.this, msg);
                                                        }
                                                    }
                                                }

                                                @Override
                                                protected void onException(Throwable ex) {
                                                    TipsDialog.getInstance().dismiss();
                                                    ex.printStackTrace();
                                                }
                                            }));
                        } else {
                            TipsDialog.getInstance().dismiss();
                        }
                    }
                }, option);
    }

    /**
     * The selected path, marked nullable, goes straight to uploadAvatar; both true flags are
     * passed to the base class selectImage unchanged.
     */
    public void pickAvatar() {
        selectImage(new OnSelectImageListener() {
            @Override
            public void onImageSelected(@Nullable String imageUrl) {
                uploadAvatar(imageUrl);
            }
        }, true, true);
    }

    @Override
    public void onDialogResult(final String data, String tag, Bundle args) {
        // Only non-empty results from the signature dialog are handled. data is the new signature
        // text and goes through getChangePrice("signature") with the same answer/desc rules as
        // gender.
        if (!TextUtils.isEmpty(data) && tag.equals(DIALOG_SIGNATURE_TAG)) {
            subscriptions.add(
                    apiService.getChangePrice("signature")
                            .compose(RxUtil.<String>ioMainTransformer())
                            .subscribe(new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String response) {
                                    handleResponse(response);
                                }

                                @Override
                                protected void onFailure(ApiException ex) {

                                }

                                public void handleResponse(String response) {
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        String answer = object.getString("answer");
                                        String desc = object.optString("desc");
                                        if (!TextUtils.isEmpty(desc)) {
                                            if (answer.equals("success")) {
                                                SimpleAlertDialog dialog = new SimpleAlertDialog(ProfileSettingActivity.this, getResources().getString(R.string.str_tips), desc);
                                                dialog.setOnConfirmListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        updateSignature(data);
                                                    }
                                                });
                                                dialog.show();
                                            } else {
                                                Toast.makeText(ProfileSettingActivity.this, desc, Toast.LENGTH_SHORT).show();
                                            }
                                        }  else {
                                            updateSignature(data);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
            );
        }
    }

    @Override
    public void onDialogDismissed() {

    }


    /**
     * Fetches the user's info and overwrites the level, rose, coin and price rows, plus the cached
     * money, VIP level, diamonds and price.
     */
    public void refreshUserInfo() {
        subscriptions.add(
                apiService.getUserInfo(SettingManager.getInstance().getUserId(), "android")
                        .compose(RxUtil.<UserInfo>ioMainTransformer())
                        .subscribe(new ResultCallback<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo data) {
                                    handleUserInfo(data);
                            }

                            @Override
                            protected void onFailure(ApiException ex) {

                            }

                            public void handleUserInfo(UserInfo userInfo) {
                                // The level text is a format string filled with updateNeedScore,
                                // followed by the level number.
                                levelItem.setValue(getResources().getString(R.string.str_update_need_score, userInfo.updateNeedScore) + " " + userInfo.level + "级 ");
                                roseItem.setValue(userInfo.roseCount + "朵 ");
                                // roseCount is parsed after the row is set, so a non-numeric value
                                // still shows in the row but throws here and skips the remaining
                                // updates.
                                roseCount = Integer.parseInt(userInfo.roseCount);
                                SettingManager.getInstance().setMoney(userInfo.money);
                                SettingManager.getInstance().setVipLevel(userInfo.vipLevel);
                                SettingManager.getInstance().setDiamond(userInfo.diamondCount);
                                goldCoinItem.setValue(userInfo.money + " 金币");
                                // Price goes through SettingManager as a string and is divided by
                                // 5 as in onCreate, e.g. 500 shows 100 玫瑰.
                                SettingManager.getInstance().setPrice(String.valueOf(userInfo.price));
                                int prestige = Integer.valueOf(SettingManager.getInstance().getPrice()) / 5;
                                prestigeItem.setValue(prestige == 0 ? "免费" : prestige + " 玫瑰");
                            }
                        })
        );
    }

    /**
     * Any UpdateMoneyEvent reloads score, money and level from the server.
     */
    public void onEventMainThread(final UpdateMoneyEvent event) {
        refreshUserAssets();
    }

    private void refreshUserAssets() {

        subscriptions.add(
                apiService.getScoreAndMoney()
                        .compose(RxUtil.<String>ioMainTransformer())
                        .subscribe(new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                handleResponse(data);
                            }

                            @Override
                            protected void onFailure(ApiException ex) {

                            }

                            public void handleResponse(String json) {
                                try {
                                    JSONObject object = new JSONObject(json);
                                    // Missing keys fall back to score "0", money "0" and level
                                    // "1"; only the coin row is redrawn, and the level row keeps
                                    // the text from refreshUserInfo.
                                    SettingManager.getInstance().setScore(object.has("score") ? object.getString("score") : "0");
                                    SettingManager.getInstance().setMoney(object.has("money") ? object.getString("money") : "0");
                                    SettingManager.getInstance().setLevel(object.has("level") ? object.getString("level") : "1");
                                    goldCoinItem.setValue(SettingManager.getInstance().getMoney() + " 金币");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
        );
    }
}
