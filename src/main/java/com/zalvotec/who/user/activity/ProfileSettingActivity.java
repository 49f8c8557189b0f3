/*
 * Shows and edits the signed-in user's profile: avatar wall, nickname, gender, birthday, voice
 * signature, location, friend price, rose exchange and several linked pages. onCreate first fills
 * rows from values stored in UserInfoSPManager, then asks ProfileSettingModel to load the user;
 * the getUserInfo observer calls bindUserInfo to redraw the rows and the iconImgInfos list behind
 * the avatar grid. Row taps open pickers, dialogs or other pages. Their results go either through
 * the view model or through ApiClient calls made here, whose callbacks update the row and the
 * stored value. Request subscriptions are collected in mCompositeSubscription, and the event
 * listener registrations made in onCreate are removed in onDestroy.
 */
package com.zalvotec.who.user.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.utils.StringUtils;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.fragment.dialog.ICyrabexPayDialogFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.psm.user.bean.VoiceSignature;
import com.zalvotec.common.util.LocationPermissionHelper;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.common.widget.timedialog.TimePickerDialog;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.pickimage.entity.MimeType;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.BottomSheetLayout;
import com.zalvotec.core.widget.ItemEditView;
import com.zalvotec.core.widget.recycler.GridSpacingItemDecoration;
import com.zalvotec.core.widget.timepicker.data.Type;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.user.R;
import com.zalvotec.who.voiceroom.fragment.EditContentDialogFragment;
import com.zalvotec.who.user.adapter.ProfileUserAvatarAdapter;
import com.zalvotec.who.user.bean.IdentityInfoBean;
import com.zalvotec.who.user.bean.Price;
import com.zalvotec.who.user.bean.ProfileAvatarBean;
import com.zalvotec.who.user.databinding.ActivityUserInfoBinding;
import com.zalvotec.who.user.viewmodel.ProfileSettingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppInfoSpManager;
import unnamed.UserBindingVariables;
import rx.functions.Action1;
import unnamed.CustomAlertDialog;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.DialogDurationListener;
import unnamed.TrackEventReporter;
import unnamed.DialogViewClickListener;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.InputCallback;
import com.zalvotec.who.event.InputEvent;
import unnamed.DialogItemClickListener;
import com.alibaba.fastjson.JSON;
import unnamed.LoadingDialogManager;
import unnamed.LoadingStateManager;
import unnamed.LocationCache;
import com.zalvotec.who.event.UpdateMoneyEvent;
import unnamed.NetworkUtils3;
import unnamed.OptionItem;
import unnamed.PermissionGuideWindow;
import unnamed.ProfileChangedEvent;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;
import unnamed.StatusBarHelper;
import unnamed.AppStringUtils;
import unnamed.EditTextWatcherCallbacks;
import unnamed.CocosUniversalSettingEvent;
import unnamed.TimeUtils;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.Zodiac;

/**
 * Reached through the route path below. It implements the dialog, dismiss, money-update and
 * input-event interfaces so that dialogs and AppEventObserveManager can call back into this
 * screen.
 */
@Route(path = "/personal/editUserInfo")
public class ProfileSettingActivity extends BaseMvvmActivity<ActivityUserInfoBinding, ProfileSettingModel> implements DialogViewClickListener, DialogInterface.OnDismissListener, EventInterfaceContract.IUpdateMoneyEventListener, EventInterfaceContract.IInputEventListener {
    /**
     * Passed as the type argument of uploadAvatarImage to add a new avatar; AVATAR_REQUEST_REPLACE
     * selects the replace branch instead.
     */
    public static final int AVATAR_REQUEST_ADD = 1;
    public static final String DIALOG_SIGNATURE_TAG = "dialog_signature";

    /**
     * 修改头像的请求参数
     */
    public static final int AVATAR_REQUEST_REPLACE = 2;

    /**
     * Labels for the cat status row. updateCatStatus maps "1" to SHOW_TEXT and "0" to HIDE_TEXT,
     * and onCatStatusSelected treats a choice as visible only when it equals SHOW_TEXT.
     */
    public static final String SHOW_TEXT = "展示";
    public static final String HIDE_TEXT = "隐藏";

    /**
     * 语音签名key
     */
    public static final String VOICE_PATH_KEY = "key_voice_path";
    /**
     * Intent extra for the voice signature duration, sent together with VOICE_PATH_KEY to
     * UserRecordAudioActivity.
     */
    public static final String VOICE_LENGTH_KEY = "key_voice_length";

    public static final String SYNC_SQUARE_KEY = "key_sync_square";

    /**
     * Extra keys for the album route: the uid goes under USER_ID_KEY and the value of getLegacyUid
     * goes under USER_NAME_KEY.
     */
    public static final String USER_ID_KEY = "user_id";

    public static final String USER_NAME_KEY = "user_name";
    public static final String TAG = "ProfileSettingActivity";


    public ItemEditView nicknameItem;
    public ItemEditView avatarSwitcher;
    public LinearLayout customLayout;
    public ItemEditView genderItem;
    public ItemEditView voiceSignatureItem;
    public ItemEditView stateItem;
    public ItemEditView phoneItem;
    public ItemEditView sameTagItem;
    public ItemEditView locationItem;
    public ItemEditView prestigeItem;
    public ItemEditView albumItem;
    public ItemEditView roseItem;
    public LinearLayout userAvatarLayout;
    public TextView avatarDesc;
    public View avatarDivider;
    /**
     * Path and duration of the current voice signature from the last bindUserInfo. Both are reset
     * to null and 0 when the server has no recording, and both are handed to the recording screen.
     */
    public String voiceSignPath;

    public int voiceSignDuration;

    /**
     * Copied from UserInfo. A value of 1 blocks the voice signature screen and shows
     * forbiddenText, or a default message when that text is empty.
     */
    public int isForbidden;
    public String forbiddenText;

    /**
     * Jump URLs taken from the last loaded UserInfo. While a URL is empty, the row tap that uses
     * it does nothing, except the gift wall, which falls back to a native screen.
     */
    public String signatureJumpUrl;

    public String giftWallJumpUrl;

    public String headWidgetsJumpUrl;
    /**
     * 收到的玫瑰数量
     */
    public int roseCount;

    /**
     * Posts label updates from some view model observers. It is created during field
     * initialisation, so it is bound to the looper of the thread that builds the activity, which
     * is the main thread.
     */
    public Handler mainHandler = new Handler();

    /**
     * Backing list for the avatar grid, in display order. bindUserInfo refills it, drags reorder
     * it in place, and buildIconIdArray sends its ids in this order.
     */
    public List<UserInfo.IconImgInfos> iconImgInfos = new ArrayList<>();

    public ProfileUserAvatarAdapter avatarAdapter;

    /**
     * Request codes compared in onActivityResult before the user info is reloaded.
     */
    public static final int REQUEST_CODE_AVATAR = 100;
    public static final int REQUEST_CODE_VOICE = 101;
    public static final int REQUEST_CODE_SAME_TAG = 102;
    public static final int REQUEST_CODE_STATE = 103;
    public String sameTagJumpUrl;
    public String avatarSettingUrl;

    /**
     * Show and hide labels listed by the cat status dialog, in that order.
     */
    public final List<String> genderOptions = Arrays.asList(SHOW_TEXT, HIDE_TEXT);
    public ItemEditView identityAvatarPendant;
    public ItemEditView identityNameplate;

    public String selectedTitle;

    /**
     * Set while the "images under review" toast is on screen and cleared 2 seconds later, so
     * repeated drag attempts do not stack toasts.
     */
    public boolean avatarAuditPending = false;

    public ArrayList<UserInfo.CustomInfo> customInfos;

    /**
     * Guide window shown while the location permission request is pending; every permission
     * callback dismisses it.
     */
    public PermissionGuideWindow permissionWindow = null;

    /**
     * Applies a freshly loaded UserInfo to every row. The stored price is five times the flower
     * count shown, so a price of 25 shows as "5 花".
     */
    private void bindUserInfo(UserInfo it) {
        binding.roseItem.setValue(it.roseCount + "花 ");
        // Kept so the rose exchange dialog can cap its input; roseCount must be an integer string
        // here.
        roseCount = Integer.parseInt(it.roseCount);
        avatarSettingUrl = it.avatarSettingUrl;
        signatureJumpUrl = it.signatureJumpUrl;
        giftWallJumpUrl = it.giftWallJumpUrl;
        headWidgetsJumpUrl = it.headWidgetsJumpUrl;
        // Cleared first so that a reload replaces the avatars instead of appending to them;
        // notifyDataSetChanged near the end redraws the grid.
        iconImgInfos.clear();

        // The price is written to UserInfoSPManager and read back, so the label uses the same
        // stored value that the price dialog and onCreate read.
        UserInfoSPManager.getInstance().setPrice(String.valueOf(it.price));
        int roseCount = Integer.parseInt(UserInfoSPManager.getInstance().getPrice()) / 5;
        binding.prestigeItem.setValue(roseCount + " 花");

        if (it.iconImgInfos != null && !it.iconImgInfos.isEmpty()) {
            iconImgInfos.addAll(it.iconImgInfos);
        } else {
            //没有头像墙，使用默认的头像
            UserInfo.IconImgInfos iconImgInfos = new UserInfo.IconImgInfos();
            iconImgInfos.setIconImg(it.iconImg);
            iconImgInfos.setIconImgLarge(it.imageUrlLarge);
            this.iconImgInfos.add(iconImgInfos);
        }
        applyBlackKeyColor(binding.birthday);
        // The red dot appears only if the stored flag asks for it and the birthday picker has not
        // been opened yet; initBirthdayClick records that opening.
        if (UserInfoSPManager.getInstance().isNeedShowRedDotWithBirthday() && !UserInfoSPManager.getInstance().isBirthdayDialogShown()) {
            binding.birthday.setRedDotVisible(true);
        }
        UserInfoSPManager.getInstance().setGender(it.gender);
        updateGenderView();
        // An empty birthday shows a grey hint. Otherwise the date is parsed as yyyy-MM-dd and
        // followed by three spaces and the zodiac name that Zodiac returns for that calendar.
        if (TextUtils.isEmpty(it.birthday)) {
            binding.birthday.setValue("听说设置生日能收到特别祝福哦");
            binding.birthday.setValueTextColor(R.color.color_999999);
            int color = SkinManager.getInstance().getResourceManager().getColor("text_t7_color");
            binding.birthday.setBlackValueTextColor(color);
        } else {
            Calendar calendar = Calendar.getInstance();
            long date = TimeUtils.parseDateWithPattern(it.birthday, "yyyy-MM-dd");
            calendar.setTimeInMillis(date);
            binding.birthday.setValue(it.birthday + "   " + Zodiac.getZodiacName(calendar));
            int color = SkinManager.getInstance().getResourceManager().getColor("text_t4_color");
            binding.birthday.setBlackValueTextColor(color);
        }
        // avatarAdapter is created in initAvatarList, so that method must have run before this
        // point.
        avatarAdapter.notifyDataSetChanged();
        updateVoiceSignature(it);
        // An empty signature leaves whatever onCreate put in the row.
        if (!TextUtils.isEmpty(it.signature)) {
            stateItem.setValue(it.signature);
        }
        updateAvatarSwitchView(it);
        updateCatStatus(it.catPetStat);
    }

    /**
     * Looks up the rows by id and routes their taps through onClick. Rows wired with
     * RxView elsewhere are not set up here.
     */
    private void bindView(View view) {
        nicknameItem = view.findViewById(R.id.nickname_item);
        avatarSwitcher = view.findViewById(R.id.avatar_switcher);
        customLayout = view.findViewById(R.id.custom_layout);
        genderItem = view.findViewById(R.id.gender_item);
        voiceSignatureItem = view.findViewById(R.id.voice_signature);
        stateItem = view.findViewById(R.id.state_item);
        phoneItem = view.findViewById(R.id.phone_item);
        sameTagItem = view.findViewById(R.id.same_tag);
        locationItem = view.findViewById(R.id.location_item);
        prestigeItem = view.findViewById(R.id.prestige_item);
        albumItem = view.findViewById(R.id.album_item);
        roseItem = view.findViewById(R.id.rose_item);
        userAvatarLayout = view.findViewById(R.id.user_avatar_item);
        avatarDesc = view.findViewById(R.id.avatar_desc);
        avatarDivider = view.findViewById(R.id.avator_divider);
        identityNameplate = view.findViewById(R.id.identity_nameplate);
        identityAvatarPendant = view.findViewById(R.id.identity_avatar_pendant);

        view.findViewById(R.id.user_avatar_item).setOnClickListener(v -> {
            onClick(v);
        });
        view.findViewById(R.id.nickname_item).setOnClickListener(v -> {
            onClick(v);
        });
        view.findViewById(R.id.state_item).setOnClickListener(v -> {
            onClick(v);
        });

        view.findViewById(R.id.same_tag).setOnClickListener(v -> {
            onClick(v);
        });

        view.findViewById(R.id.title_wall).setOnClickListener(v -> {
            onClick(v);
        });

        view.findViewById(R.id.identity_avatar_pendant).setOnClickListener(v -> {
            onClick(v);
        });

        view.findViewById(R.id.gift_wall).setOnClickListener(v -> {
            onClick(v);
        });
    }

    /**
     * Builds a single location entry (icon, title and description) and lets PermissionGuard run
     * its simple request flow for it.
     */
    private void requestLocationPermission() {
        List<PermissionGroup> permissions = new ArrayList<>();
        permissions.add(new PermissionGroup(com.zalvotec.business.base.R.drawable.icon_permission_loc, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_loc), getResources().getString(com.zalvotec.business.base.R.string.str_permission_loc_desc)));
        PermissionGuard.requestPermissionsSimple(ProfileSettingActivity.this, permissions);
    }

    /**
     * Does nothing when no guide window has been created.
     */
    private void dismissPermissionWindow() {
        if (permissionWindow != null) {
            permissionWindow.dismiss();
        }
    }

    /**
     * Dispatches the taps wired in bindView by view id. Each branch returns after acting, and a
     * branch whose URL is empty does nothing.
     */
    private void onClick(View view) {
        if (view.getId() != R.id.user_avatar_item) {
            //修改昵称跳转到修改信息页面
            if (view.getId() == R.id.nickname_item) {
                openNicknameInput();
                return;
            }
            if (view.getId() == R.id.state_item) {
                if (!StringUtils.isNullOrEmpty(signatureJumpUrl)) {
                    RouteNavigator.navigateForResult(this, signatureJumpUrl, REQUEST_CODE_STATE);
                }
                return;
            }
            if (view.getId() == R.id.same_tag) {
                if (!TextUtils.isEmpty(sameTagJumpUrl)) {
                    RouteNavigator.navigateForResult(this, sameTagJumpUrl, REQUEST_CODE_SAME_TAG);
                }
                return;
            }

            if (view.getId() == R.id.gift_wall) {
                openGiftWall();
                return;
            }

            // Passes the uid to the next web page through WebViewArgumentsManager, then opens
            // vipOpt from the currently loaded user info. Nothing opens before user info has
            // loaded.
            if (view.getId() == R.id.title_wall) {
                String uid = UserSession.getUid();
                if (!TextUtils.isEmpty(uid)) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("uid", uid);
                    WebViewArgumentsManager.getInstance().setWebViewArgs(hashMap);
                }
                String url = "";
                if (viewModel.getUserInfo().getValue() != null) {
                    url = viewModel.getUserInfo().getValue().vipOpt;
                }
                if (!TextUtils.isEmpty(url)) {
                    RouteNavigator.navigate(this, url);
                }
                return;
            }
            if (view.getId() == R.id.identity_avatar_pendant) {
                if (!TextUtils.isEmpty(headWidgetsJumpUrl)) {
                    // The click is tracked only when there is a URL to open.
                    new TrackEventReporter.EventBuilder().clickType().pageName("user_profile_detail").buttonName("headwear").send();
                    RouteNavigator.navigate(this, headWidgetsJumpUrl);
                }
                return;
            }
            return;
        }
    }

    /**
     * Both location refusal paths re-run the permission request and report a rejection. They
     * differ only in the last argument: "" here and "yes" in onLocationNeverAskAgain.
     */
    private void onLocationDenied() {
        requestLocationPermission();
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "");
    }

    private void onLocationNeverAskAgain() {
        requestLocationPermission();
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "yes");
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.m_user_str_mine_profile));
        setNavigationClickListener(this);
        setRightAction("     ");
        setRightActionVisible(View.VISIBLE);
    }

    private void showLocation() {
        // Locating is restarted only when LocationCache finds a location service on. The dialog opens
        // either way and uses whatever coordinates are cached.
        if (LocationCache.refreshLocationAvailable() == true) {
            LocationCache.initLocation(this);
        }
        showLocationDialog();
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            TrackEventReporter.reportPermission(this, "location", "normal", "allow", "");
            AppInfoSpManager.getInstance().markPermissionLbsGranted();
        }
    }

    private void showRationaleForLocation() {
        requestLocationPermission();
    }

    /**
     * Saves the location through the field-change API with the field name "location"; the call
     * takes longitude before latitude. On success the "value" returned by the server replaces the
     * row and the stored location, or clears both when it is empty.
     */
    public final void updateLocation(String value, double latitude, double longitude) {
        mCompositeSubscription.add(ApiClient.getInstance().changeUserLocation("location", value, longitude, latitude).compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String error, JsonElement data) {
                if (!TextUtils.isEmpty(error)) {
                    showToast(error);
                }
            }

            @Override
            public void onSuccess(JsonElement data, String error) {
                // A response without a string "value" field throws inside the try and leaves the
                // row unchanged.
                try {
                    String value = data.getAsJsonObject().get("value").getAsString();
                    if (!TextUtils.isEmpty(value)) {
                        binding.locationItem.setValue(value);
                        UserInfoSPManager.getInstance().setLocation(value);
                    } else {
                        binding.locationItem.setValue("");
                        UserInfoSPManager.getInstance().setLocation("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(Throwable e) {
                // Responses for which isHttpCode_429 is true are dropped without a toast.
                if (isHttpCode_429(e)) return;
                showToast("联络员失踪了！这个操作无法执行。");
            }
        }));
    }

    /**
     * Opens the nickname input page. notifyInputEventListener updates the nickname row when an
     * input event with forceShow and type 4097 arrives.
     */
    public void openNicknameInput() {
        ARouter.getInstance().build("/personal/inputNickName").navigation(this);
    }

    /**
     * Builds a year-month-day picker that runs from 1918-01-01 to the current moment. It starts on
     * the given birthday, or on 1998-01-01 when that is empty. Wheel colours come from the skin's
     * text_t7, text_t4 and text_t9 entries. The chosen time in milliseconds goes to saveBirthday.
     */
    public final TimePickerDialog createBirthdayPicker(String birthday) {
        String datetime = "1998-01-01 00:00:00";
        if (!TextUtils.isEmpty(birthday)) {
            datetime = birthday;
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
            .setCancelString("取消")
            .setSureString("确定")
            .setTitleString("TimePicker")
            .setCyclic(true)
            .setMinCalendar(TimeUtils.parseDateWithPattern("1918-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"))
            .setCurrentCalendar(TimeUtils.parseDateWithPattern(datetime, "yyyy-MM-dd"))
            .setMaxCalendar(Calendar.getInstance().getTime().getTime())
            .setType(Type.YEAR_MONTH_DAY)
            .setWheelTvNormalColor(SkinManager.getInstance().getResourceManager().getColor("text_t7_color"))
            .setWheelTvSelectorColor(SkinManager.getInstance().getResourceManager().getColor("text_t4_color"))
            .setWheelTvSize(17)
            .setThemeColor(0)
            .setWheelBackgroundColor(SkinManager.getInstance().getResourceManager().getColor("text_t9_color"))
            .setCallBack(new DialogDurationListener() {
                @Override
                public void onDialogDuration(DialogFragment fragment, long millSeconds) {
                    saveBirthday(millSeconds);
                }
            }).build();
        return timePickerDialog;
    }


    /**
     * Reloads user info through the view model; the getUserInfo observer then calls bindUserInfo.
     */
    public void refreshUserInfo() {
        if (viewModel != null) {
            viewModel.loadUserInfo();
        }

    }

    /**
     * 获取身份信息
     *
     * @param context
     */
    public void loadIdentityInfo(Context context) {
        // When status is true, the nameplate row is shown and a throttled click is bound that
        // opens data.url with the captured context. Each such success adds another subscription.
        // When status is false, the row is hidden.
        mCompositeSubscription.add(ApiClient.getInstance().getIdentityCard(UserSession.getUid()).compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<IdentityInfoBean>() {
            @Override
            public void onFail(int code, String error, IdentityInfoBean data) {
                if (!TextUtils.isEmpty(error)) {
                    showToast(error);
                } else {
                    showToast("联络员失踪了！这个操作无法执行。");
                }
            }

            @Override
            public void onSuccess(IdentityInfoBean data, String error) {
                if (data.status) {
                    binding.identityNameplate.setVisibility(View.VISIBLE);
                    mCompositeSubscription.add(RxView.clicks(binding.identityNameplate)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                TrackEventReporter.reportModuleClick("user_profile_detail", "identity_nameplate", "");
                                RouteNavigator.navigate(context, data.url);
                            }
                        }));
                } else {
                    binding.identityNameplate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onException(Throwable e) {
                if (isHttpCode_429(e)) {
                    return;
                }
                showToast("联络员失踪了！这个操作无法执行。");
            }
        }));
    }

    /**
     * Sets up the avatar grid: three columns with dp spacing, the adapter over iconImgInfos,
     * drag-to-reorder through ItemTouchHelper, and tap callbacks for replacing or adding an
     * avatar.
     */
    public final void initAvatarList() {
        int spanCount = 3;
        binding.avatarList.setLayoutManager(new GridLayoutManager(this, spanCount));
        binding.avatarList.addItemDecoration(new GridSpacingItemDecoration(GridSpacingItemDecoration.defaultOrientation, spanCount, DensityUtils.dpToPx(this, 14.0F), DensityUtils.dpToPx(this, 6.0F), DensityUtils.dpToPx(this, 14.0F), true));
        avatarAdapter = new ProfileUserAvatarAdapter(this, iconImgInfos);
        binding.avatarList.setAdapter(avatarAdapter);

        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                int drags = 0;
                if (viewHolder instanceof ProfileUserAvatarAdapter.AvatarHolder) {
                    if (allAvatarsAudited()) {
                        //当前是头像，且全部都审核通过，可以拖拽、交换。
                        drags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                    } else {
                        drags = 0;
                        // While the 2-second flag is set the warning toast is skipped, so a held
                        // or repeated drag shows it only once.
                        if (avatarAuditPending) {
                            return makeMovementFlags(drags, 0);
                        }
                        AppToastUtil.show("有图片处于审核中，请全部图片审核通过后操作");
                        avatarAuditPending = true;
                        binding.avatarList.postDelayed(() -> avatarAuditPending = false, 2000);
                    }
                }
                return makeMovementFlags(drags, 0);
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int i) {

            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder source, @NonNull ViewHolder target) {
                // Nothing may be dropped onto the add tile.
                if (target instanceof ProfileUserAvatarAdapter.AddHolder) {
                    return false;
                }
                int fromPosition = source.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();
                // For a jump of more than one slot, the moved item is rotated into place by
                // repeated swaps with the target index. Dragging index 2 onto 0 in [A,B,C]:
                // swap(0,1) gives [B,A,C], then swap(0,2) gives [C,A,B]. Dragging 0 onto 2:
                // swap(2,1) gives [A,C,B], then swap(2,0) gives [B,C,A].
                if (Math.abs(fromPosition - toPosition) > 1) {
                    if (fromPosition - toPosition > 0) {
                        for (int i = target.getBindingAdapterPosition(); i < source.getBindingAdapterPosition(); i++) {
                            Collections.swap(iconImgInfos, target.getBindingAdapterPosition(), i + 1);
                        }
                    } else {
                        for (int i = target.getBindingAdapterPosition(); i > source.getBindingAdapterPosition(); i--) {
                            Collections.swap(iconImgInfos, target.getBindingAdapterPosition(), i - 1);
                        }
                    }
                } else {
                    Collections.swap(iconImgInfos, source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
                }
                // The adapter is told about the move after the list has changed, so its positions
                // match iconImgInfos.
                avatarAdapter.notifyItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // When a drag ends, the whole id order is sent to the server. The grid is then
                // redrawn in a task posted to the RecyclerView, which runs after this callback
                // returns.
                viewModel.saveAvatarOrder(buildIconIdArray());
                //拖拽结束后延迟刷新列表
                recyclerView.post(() -> notifyAvatarChanged());
            }

            public void notifyAvatarChanged() {
                avatarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMoved(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, int fromPos, @NonNull ViewHolder target, int toPos, int x, int y) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
                //被拖动后用户的选中交换位置后的头像会变成第一张的头像。
                if (viewHolder.getBindingAdapterPosition() == 0) {
                    UserInfoSPManager.getInstance().setSmallIconUrl(iconImgInfos.get(viewHolder.getBindingAdapterPosition()).getIconImg());
                }
                if (target.getBindingAdapterPosition() == 0) {
                    UserInfoSPManager.getInstance().setSmallIconUrl(iconImgInfos.get(target.getBindingAdapterPosition()).getIconImg());
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(binding.avatarList);


        avatarAdapter.setListener(new ProfileUserAvatarAdapter.AvatarListener() {
            @Override
            public void onAvatarSelected(int index, UserInfo.IconImgInfos iconImgInfos) {
                // Both tap paths check the network first and only show a toast when offline.
                if (NetworkUtils3.isNetworkAvailable(ProfileSettingActivity.this)) {
                    replaceAvatar(iconImgInfos);
                } else {
                    showToast(getString(com.zalvotec.business.base.R.string.tips_network_error));
                }
            }

            @Override
            public void onAddSelected() {
                if (NetworkUtils3.isNetworkAvailable(ProfileSettingActivity.this)) {
                    pickNewAvatar();
                } else {
                    showToast(getString(com.zalvotec.business.base.R.string.tips_network_error));
                }
            }
        });
    }

    /**
     * ViewClickBinder attaches the click to the cat row; the handler ignores the value it
     * receives.
     */
    public final void initCatStatusClick(Context context) {
        ViewClickBinder.bind(binding.catItem, v -> showCatStatusDialog(context, v));
    }

    /**
     * Wires each row's tap handler and starts the identity card request. onCreate calls it once,
     * after initAvatarList.
     */
    public void initSubviews(Context context) {
        initAvatarSwitchClick(context);
        initGenderClick(context);
        initBirthdayClick();
        initVoiceSignatureClick(context);
        initNicknameClick();
        initPriceClick();
        initAlbumClick(context);
        initRoseExchangeClick();
        loadIdentityInfo(context);
        initCatStatusClick(context);
    }


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_user_info;
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.model;
    }

    @Override
    public ProfileSettingModel initViewModel() {
        return ViewModelProviders.of(this).get(ProfileSettingModel.class);
    }

    /**
     * No loading state manager is used; uploads use LoadingDialogManager instead.
     */
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }


    @Override
    public void initSkin() {
        // Registered here and unregistered in onDestroy.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUserInfo().observe(this, userInfo -> {
            bindUserInfo(userInfo);
        });

        // A true failure flag shows a generic data-load error toast.
        viewModel.getFailureFlag().observe(this, (failureFlag) -> {
            if (failureFlag) {
                showToast(getString(com.zalvotec.business.base.R.string.str_exception_get_data));
            }

        });
        viewModel.getChangeGender().observe(this, (gender) -> {
            if (gender != null) {
                List<ICyrabexPayDialogFragment.Action> actions = gender.getActions();
                // With no actions no dialog appears and the gender stays as it is.
                if (actions != null && actions.size() > 0) {
                    final String changeGender = gender.getGender();
                    ICyrabexPayDialogFragment.ICyrabexPayDialogFragmentBuilder builder = ICyrabexPayDialogFragment.createBuilder(this, getSupportFragmentManager());
                    // The message names the target gender: "m" reads as male and anything else as
                    // female.
                    ICyrabexPayDialogFragment iCyrabexPayDialogFragment = (ICyrabexPayDialogFragment) builder.setMessage(getString(R.string.str_change_gender, "m".equals(changeGender) ? getString(com.zalvotec.business.base.R.string.male) : getString(com.zalvotec.business.base.R.string.female))).show();
                    iCyrabexPayDialogFragment.setActionsAndListener(actions, new ICyrabexPayDialogFragment.OnClickListener() {
                        @Override
                        public void onClick(View view, int payType) {
                            viewModel.updateGender(changeGender, payType, false);
                        }
                    });

                }
            }
        });

        // Any non-empty URL emitted by the view model is opened by the router.
        viewModel.getWebUrl().observe(this, (url) -> {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            RouteNavigator.navigate(this, url);
        });

        // The gender label is read again from storage and set through the main handler.
        viewModel.getRefreshEvent().observe(this, (empty) -> {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    binding.genderItem.setValue(UserInfoSPManager.getInstance().isFemale() ? R.string.m_user_female : R.string.m_user_male);
                }
            });
        });


        viewModel.getPriceResult().observe(this, (price) -> {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    binding.prestigeItem.setValue(price.getName());
                }
            });
        });

        // Confirming the alert sends viewModel.selectedPrice to updatePrice.
        viewModel.initMessageEvent().observe(this, (message) -> {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, getResources().getString(com.zalvotec.core.gamestart.R.string.str_tips), message);
            customAlertDialog.setAcceptClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.updatePrice(viewModel.selectedPrice);
                }
            });
            customAlertDialog.show();
        });

        viewModel.getCatStatus().observe(this, (status) -> {
            updateCatStatus(status);
        });


        viewModel.getAvatar().observe(this, (avatarBean) -> {
            handleAvatarBean(avatarBean);
        });
    }

    /**
     * True only for the SHOW_TEXT label, so the hide choice maps to false.
     */
    public final void onCatStatusSelected(BaseDialogFragment baseDialogFragment, int i, String it) {
        viewModel.setCatPetVisible(this, TextUtils.equals(SHOW_TEXT, it));
    }

    public final void showCatStatusDialog(Context context, Void v) {
        // Items are the show and hide labels, drawn by VisibilityOptionAdapter; the title comes
        // from a string resource.
        DialogBuilder.create(context, getSupportFragmentManager())
            .setTitle(getString(R.string.m_user_str_cat_status_title))
            .setCancelable(true)
            .setItems(genderOptions)
            .setAdapter(new VisibilityOptionAdapter(this))
            .setOnItemClickListener((baseDialogFragment, i, s) -> {
                this.onCatStatusSelected(baseDialogFragment, i, (String) s);
            })
            .show();
    }


    /**
     * An added avatar is appended as a placeholder under review; a modified one updates the entry
     * with the same id. Other bean types are ignored.
     */
    public final void handleAvatarBean(ProfileAvatarBean avatarBean) {
        if (avatarBean instanceof ProfileAvatarBean.AddAvatarBean) {
            addAvatarLocal(avatarBean.getAvatar());
        } else if (avatarBean instanceof ProfileAvatarBean.ModifyAvatarBean) {
            ProfileAvatarBean.ModifyAvatarBean modifyAvatarBean = (ProfileAvatarBean.ModifyAvatarBean) avatarBean;
            updateAvatarAuditing(modifyAvatarBean.getId(), avatarBean.getAvatar());
        }
    }

    /**
     * Wires the location row. A tap shows the permission guide when the activity is alive, then
     * asks for location, and every outcome closes the guide first. Granted leads to showLocation,
     * onDenied runs onLocationNeverAskAgain and onUnavailable runs onLocationDenied.
     */
    public void initNicknameClick() {
        mCompositeSubscription.add(RxView.clicks(binding.locationItem)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    //展示定位权限引导弹窗
                    if (PermissionGuideWindow.isActivityAlive(ProfileSettingActivity.this)) {
                        permissionWindow = new PermissionGuideWindow(ProfileSettingActivity.this);
                        permissionWindow.showDelayed(ProfileSettingActivity.this, 7);
                    }
                    LocationPermissionHelper.requestLocationPermissionFromActivity(ProfileSettingActivity.this, new LocationPermissionHelper.LocationPermissionCallback() {
                        @Override
                        public void onGranted() {
                            dismissPermissionWindow();
                            showLocation();
                        }

                        @Override
                        public void onDenied() {
                            dismissPermissionWindow();
                            onLocationNeverAskAgain();
                        }

                        @Override
                        public void onUnavailable() {
                            dismissPermissionWindow();
                            onLocationDenied();
                        }

                        @Override
                        public void onShowRationale() {
                            dismissPermissionWindow();
                            showRationaleForLocation();
                        }
                    });
                }
            }));
    }


    /**
     * Offers re-locate at position 0 and clear at position 1. Both go through syncLocationSwitch,
     * where true means clear.
     */
    public final void showLocationDialog() {

        String[] titles = {"重新定位", "清除定位"};
        List<OptionItem> items = new ArrayList<OptionItem>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new OptionItem(titles[i]));
        }
        DialogBuilder.create(this, getSupportFragmentManager())
            .setAdapter(new NormalDialogListAdapter<OptionItem>() {
                @Override
                public CharSequence getName(OptionItem item) {
                    return item.name;
                }
            })
            .setOnItemClickListener(new DialogItemClickListener<OptionItem>() {
                @Override
                public void onItemClick(BaseDialogFragment baseDialogFragment, int pos, OptionItem item) {
                    switch (pos) {
                        case 0:
                            syncLocationSwitch(false);
                            break;
                        case 1:
                            syncLocationSwitch(true);
                            break;
                    }
                }
            })
            .setItems(items)
            .setCancelable(true)
            .setTitle(getResources().getString(com.zalvotec.business.base.R.string.str_location_title))
            .show();
    }

    @Override
    public void OnDialogViewClick(View view, Bundle bundle) {
        // When the confirm view in a dialog is tapped, the user's uid is copied to the clipboard
        // as plain text.
        if (view.getId() == com.zalvotec.core.widget.R.id.sure_excahnge) {
            ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", UserSession.getUid()));
            showToast("已经复制到剪贴板");
        }
    }


    /**
     * Opens a male/female list. isSelected ticks the entry that matches the stored gender: "f"
     * when isFemale is true, "m" otherwise. Picking either entry asks the view model to start the
     * change.
     */
    public void initGenderClick(Context context) {
        mCompositeSubscription.add(RxView.clicks(binding.genderItem)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    List<Pair<String, String>> items = new ArrayList<>();
                    items.add(new Pair<>("男", "m"));
                    items.add(new Pair<>("女", "f"));
                    DialogBuilder.create(ProfileSettingActivity.this, getSupportFragmentManager())
                        .setAdapter(new NormalDialogListAdapter<Pair<String, String>>() {
                            @Override
                            public CharSequence getName(Pair<String, String> item) {
                                return item.first;
                            }

                            @Override
                            public boolean isSelected(int pos, Pair<String, String> item) {
                                boolean isFemale = UserInfoSPManager.getInstance().isFemale();
                                return isFemale && "f".equals(item.second) ||
                                    !isFemale && "m".equals(item.second);
                            }
                        })
                        .setOnItemClickListener(new DialogItemClickListener<Pair<String, String>>() {
                            @Override
                            public void onItemClick(BaseDialogFragment baseDialogFragment, int pos, Pair<String, String> item) {
                                if ("m".equals(item.second)) {
                                    //选择性别男
                                    viewModel.requestGenderChange("m");
                                } else if ("f".equals(item.second)) {
                                    //选择性别女
                                    viewModel.requestGenderChange("f");
                                }
                            }
                        })
                        .setItems(items)
                        .setCancelable(true)
                        .setTitle(getString(R.string.m_user_str_gender_switch))
                        .show();
                }
            }));
    }

    /**
     * Lists the friend prices, labelled in flowers as price / 5, and ticks the one equal to the
     * stored price. A stored 100 picks index 3, "20 花". A stored value not in the list leaves
     * index 0, "0 花", ticked. The higher-price flag adds 2500, "500 花".
     */
    public void initPriceClick() {
        mCompositeSubscription.add(RxView.clicks(binding.prestigeItem)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    int[] prices;
                    if (UserInfoSPManager.getInstance().isHigherPriceEnabled()) {
                        prices = new int[]{0, 5, 25, 100, 500, 2500};
                    } else {
                        prices = new int[]{0, 5, 25, 100, 500};
                    }
                    List<OptionItem> items = new ArrayList<>();
                    int index = 0;
                    int count = Integer.parseInt(UserInfoSPManager.getInstance().getPrice());
                    for (int i = 0; i < prices.length; i++) {
                        if (prices[i] == 0) {
                            items.add(new OptionItem("0 花"));
                        } else {
                            items.add(new OptionItem(prices[i] / 5 + " 花"));
                        }
                        if (count == prices[i]) {
                            index = i;
                        }
                    }
                    final int selectedIndex = index;

                    DialogBuilder.create(ProfileSettingActivity.this, getSupportFragmentManager())
                        .setAdapter(new NormalDialogListAdapter<OptionItem>() {
                            @Override
                            public CharSequence getName(OptionItem item) {
                                return item.name;
                            }

                            @Override
                            public boolean isSelected(int pos, OptionItem item) {
                                if (pos == selectedIndex) {
                                    return true;
                                }
                                return false;
                            }
                        })
                        .setOnItemClickListener(new DialogItemClickListener<OptionItem>() {
                            @Override
                            public void onItemClick(BaseDialogFragment baseDialogFragment, int pos, OptionItem item) {
                                // The Price carries the shown label and the raw value, such as ("5
                                // 花", 25).
                                Price price = new Price(items.get(pos).name, prices[pos]);
                                viewModel.checkPrice(price);
                            }
                        })
                        .setItems(items)
                        .setCancelable(true)
                        .setTitle("别人想加你好友需要给你：")
                        .show();
                }
            }));
    }

    /**
     * Opens an exchange dialog where the user types a rose count that converts to coins at five to
     * one.
     */
    public void initRoseExchangeClick() {
        mCompositeSubscription.add(RxView.clicks(binding.roseItem)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    EditContentDialogFragment.newBuilder(ProfileSettingActivity.this, getSupportFragmentManager())
                        .setTitleText("兑换金币")
                        .setInputDescription("5花 = 1金币")
                        .setInputSubtitle("可兑换0金币")
                        .setInputHitText("请输入需要兑换花的数量")
                        .setEnterText("兑换")
                        .setSingleLine(true)
                        .setCanceledOnTouchOutside(false)
                        .setLimitLength(15)
                        .setInputType(InputType.TYPE_CLASS_NUMBER).setInputListener(new InputCallback() {
                        @Override
                        public void onInput(BaseDialogFragment dialog, String content) {
                            // Empty input and non-numeric input lead to the "enter a correct
                            // amount" toast. So do numbers beyond int range, because parseInt
                            // throws and leaves 0. Only a positive count reaches the API.
                            if (content.length() > 0) {
                                int inputNum = 0;
                                try {
                                    inputNum = Integer.parseInt(content);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (inputNum > 0) {
                                    mCompositeSubscription.add(ApiClient.getInstance().exchangeRoseToMoney(inputNum).compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<JsonElement>() {
                                        @Override
                                        public void onFail(int code, String error, JsonElement data) {
                                            // The server message is shown only for codes above
                                            // 20001; other failures show a generic message.
                                            if (code > 20001 && !TextUtils.isEmpty(error)) {
                                                showToast(error);
                                            } else {
                                                showToast("兑换失败");
                                            }
                                        }

                                        @Override
                                        public void onSuccess(JsonElement data, String error) {
                                            if (!TextUtils.isEmpty(error)) {
                                                showToast(error);
                                            }
                                            // After success the user info is reloaded, so the rose
                                            // and prestige rows redraw from server data.
                                            refreshUserInfo();
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onException(Throwable e) {
                                            showToast("兑换失败");
                                        }
                                    }));
                                } else {
                                    showToast("请输入正确的玫瑰数量");
                                }
                            } else {
                                showToast("请输入正确的玫瑰数量");
                            }
                        }
                    }).setHintFormatter(input -> {
                        // Updates the subtitle as the user types: input 12 gives "可兑换2金币", and
                        // empty input counts as 0.
                        long count = Long.parseLong(TextUtils.isEmpty(input) ? "0" : input);
                        return String.format("可兑换%d金币", count / 5);
                    }).setTextChangeListener(new EditTextWatcherCallbacks() {
                        @Override
                        public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(EditText editText, Editable s) {
                            if (s.toString().length() > 0) {

                                long number = Long.parseLong(s.toString());
                                // Input above the known rose count is replaced by the largest
                                // multiple of five that does not exceed it, and the cursor moves
                                // to the end. With 23 roses, typing 30 becomes "20". No cap
                                // applies while roseCount is 0.
                                if (roseCount > 0 && number > roseCount) {
                                    String newStr = roseCount / 5 * 5 + "";
                                    editText.setText(newStr);
                                    editText.setSelection(newStr.length());
                                }
                            }
                        }
                    }).show();
                }
            }));
    }

    /**
     * Opens the avatar settings page only when bindUserInfo has supplied a URL, and reports the
     * click after navigating.
     */
    public void initAvatarSwitchClick(Context context) {
        mCompositeSubscription.add(RxView.clicks(binding.avatarSwitcher)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (TextUtils.isEmpty(avatarSettingUrl)) {
                        return;
                    }
                    RouteNavigator.navigate(context, avatarSettingUrl);
                    TrackEventReporter.reportModuleClick("edit_profile", "personal_image", "");
                }
            }));
    }

    /**
     * Opens the album page for the signed-in user.
     */
    public void initAlbumClick(Context context) {
        mCompositeSubscription.add(RxView.clicks(binding.albumItem)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ARouter.getInstance().build("/album/enter")
                        .withString(USER_ID_KEY, UserSession.getUid())
                        .withString(USER_NAME_KEY, UserInfoSPManager.getInstance().getLegacyUid())
                        .navigation(context);
                }
            }));
    }

    /**
     * Opening the picker clears the birthday red dot for good by storing the shown flag. The
     * picker starts from the stored birthday, or from 1998-01-01 when none is stored.
     */
    public void initBirthdayClick() {
        mCompositeSubscription.add(RxView.clicks(binding.birthday)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    //生日弹窗
                    binding.birthday.setRedDotVisible(false);
                    UserInfoSPManager.getInstance().setBirthdayDialogShown(true);
                    TimePickerDialog timePickerDialog;
                    if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBirthday())) {
                        timePickerDialog = createBirthdayPicker("");
                    } else {
                        timePickerDialog = createBirthdayPicker(UserInfoSPManager.getInstance().getBirthday());
                    }

                    timePickerDialog.show(getSupportFragmentManager(), "");
                }
            }));
    }

    /**
     * When not banned, starts the recorder for a result with the current path and duration; the
     * voice request code leads onActivityResult to reload user info.
     */
    public void initVoiceSignatureClick(Context context) {
        mCompositeSubscription.add(RxView.clicks(binding.voiceSignature)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (isForbidden == 1) {
                        if (AppStringUtils.isNotEmpty(forbiddenText)) {
                            AppToastUtil.show(forbiddenText);
                        } else {
                            AppToastUtil.show("你的语音签名权限已被封停");
                        }
                    } else {
                        Intent intent = new Intent(context, UserRecordAudioActivity.class);
                        intent.putExtra(VOICE_PATH_KEY, voiceSignPath);
                        intent.putExtra(VOICE_LENGTH_KEY, voiceSignDuration);
                        startActivityForResult(intent, REQUEST_CODE_VOICE);
                    }
                }
            }));
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closes any loading dialog and tracks the profile change with status "2"; saveBirthday's
        // success tracks "1".
        dismissLoadingDialog();
        StatisticsTracker.trackChangeUserProfile(this, "", "profile", "2");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once bindUserInfo has run, this row always holds either a date or a hint, so each stop
        // after loading posts the event.
        if (!TextUtils.isEmpty(binding.birthday.getValue())) {
            RxBus.get().post(new ProfileChangedEvent(""));
        }
    }

    /**
     * Tracks the entrance click, then opens the server URL or, when there is none, the native
     * GiftDetailActivity for the current uid.
     */
    public void openGiftWall() {
        new TrackEventReporter.EventBuilder().clickType().pageName("edit_profile").moduleName("edit").buttonName("gift_wall_entrance").putParam("to_uid", UserSession.getUid()).send();
        if (!StringUtils.isNullOrEmpty(giftWallJumpUrl)) {
            RouteNavigator.navigate(this, giftWallJumpUrl);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, GiftDetailActivity.class);
            intent.putExtra("uid", UserSession.getUid());
            startActivity(intent);
        }
    }

    /**
     * The ban flag and text are read even when no voice signature exists; the row and the cached
     * path change only when voiceSignature is present.
     */
    public final void updateVoiceSignature(@NonNull UserInfo user) {
        if (user != null) {
            isForbidden = user.isForbidden;
            forbiddenText = user.forbiddenText;
            //语音签名
            VoiceSignature voice = user.voiceSignature;
            if (voice != null) {
                applyBlackKeyColor(binding.voiceSignature);
                if (TextUtils.isEmpty(voice.getVoiceSignPath())) {
                    binding.voiceSignature.setValueTextColor(R.color.color_999999);
                    int color = SkinManager.getInstance().getResourceManager().getColor("text_t7_color");
                    binding.voiceSignature.setBlackValueTextColor(color);
                    voiceSignPath = null;
                    voiceSignDuration = 0;
                    binding.voiceSignature.setValue("设置语音签名");
                } else {
                    binding.voiceSignature.setValueTextColor(com.zalvotec.sdk.permission.R.color.color_000000);
                    int color = SkinManager.getInstance().getResourceManager().getColor("text_t4_color");
                    binding.voiceSignature.setBlackValueTextColor(color);
                    voiceSignPath = voice.getVoiceSignPath();
                    voiceSignDuration = voice.getVoiceSignDuration();
                    binding.voiceSignature.setValue("修改语音签名");
                }
            }
        }
    }

    /**
     * Opens the single-image picker for an existing avatar, with an extra "删除" action that deletes
     * it by id. GIFs are excluded and the camera is hidden. A picked image is uploaded as a
     * replacement for headImagePic.
     */
    public void replaceAvatar(UserInfo.IconImgInfos headImagePic) {
        CyrabexPickerImage.withActivity(this)
            .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 1)
            .setCropOptions(false, 1, 4)
            .setShowCamera(false)
            .setMimeTypes(MimeType.ofImageOutGif())
            .setPaths(new String[]{"删除"}, new BottomSheetLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    viewModel.deleteAvatar(headImagePic.getId());
                }
            })
            .setResultListener(new CyrabexPickerImage.ResultListener() {
                @Override
                public void onAlbumResult(List<String> paths) {
                    // Only the first path is used; single-select mode allows one.
                    if (paths.size() > 0) {
                        if (NetworkUtils3.isNetworkAvailable(ProfileSettingActivity.this)) {
                            uploadAvatarImage(paths.get(0), headImagePic, AVATAR_REQUEST_REPLACE);
                        } else {
                            showToast(getString(com.zalvotec.business.base.R.string.tips_network_error));
                        }

                    }
                }

                @Override
                public void onCameraResult(String path) {
                    if (path != null) {
                        if (NetworkUtils3.isNetworkAvailable(ProfileSettingActivity.this)) {
                            uploadAvatarImage(path, headImagePic, AVATAR_REQUEST_REPLACE);
                        } else {
                            showToast(getString(com.zalvotec.business.base.R.string.tips_network_error));
                        }

                    }
                }
            }).build().start();
    }

    /**
     * Shows a newly added avatar before the next reload. sort -1 and the auditing flag mark it as
     * pending, which also makes allAvatarsAudited false and turns dragging off.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void addAvatarLocal(String avatar) {
        if (iconImgInfos == null || avatarAdapter == null) {
            return;
        }
        UserInfo.IconImgInfos imgInfos = new UserInfo.IconImgInfos();
        imgInfos.setIconImg(avatar);
        imgInfos.sort = String.valueOf(-1);
        imgInfos.setImageAuditing(1);
        iconImgInfos.add(imgInfos);
        avatarAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false for an empty list as well as when any entry is still under review, so a grid
     * with no avatars cannot be dragged.
     */
    public final boolean allAvatarsAudited() {
        if (iconImgInfos == null || iconImgInfos.isEmpty()) {
            return false;
        }
        for (UserInfo.IconImgInfos info : iconImgInfos) {
            if (info != null && info.getImageAuditing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same picker as replaceAvatar, without the delete action or the MIME filter; the
     * result is uploaded as a new avatar.
     */
    public void pickNewAvatar() {
        CyrabexPickerImage.withActivity(this)
            .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 1)
            .setCropOptions(false, 1, 4)
            .setShowCamera(false)
            .setResultListener(new CyrabexPickerImage.ResultListener() {
                @Override
                public void onAlbumResult(List<String> paths) {
                    if (paths.size() > 0) {
                        if (NetworkUtils3.isNetworkAvailable(ProfileSettingActivity.this)) {
                            uploadAvatarImage(paths.get(0), null, AVATAR_REQUEST_ADD);
                        } else {
                            showToast(getString(com.zalvotec.business.base.R.string.tips_network_error));
                        }

                    }
                }

                @Override
                public void onCameraResult(String path) {
                    if (path != null) {
                        if (NetworkUtils3.isNetworkAvailable(ProfileSettingActivity.this)) {
                            uploadAvatarImage(path, null, AVATAR_REQUEST_ADD);
                        } else {
                            showToast(getString(com.zalvotec.business.base.R.string.tips_network_error));
                        }

                    }
                }
            }).build().start();
    }

    /**
     * The row is shown only when isShowavatar is 1 and is labelled from userAvatarSwitch;
     * onCoccosUniversalSetting can relabel it later.
     */
    public final void updateAvatarSwitchView(@NonNull UserInfo data) {
        if (data.isShowavatar == 1) {
            binding.avatarSwitcher.setValue(data.userAvatarSwitch == 1 ? "已显示" : "不显示");
            avatarSwitcher.setVisibility(View.VISIBLE);
        } else {
            avatarSwitcher.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the birthday through the same field-change API as location, with the field "birthday",
     * a yyyy-MM-dd string and zero coordinates. Only success updates the row, the stored birthday
     * and tracking; exceptions are only printed.
     */
    public final void saveBirthday(long millSeconds) {
        String birthday = TimeUtils.formatDateWithPattern(millSeconds, "yyyy-MM-dd");
        mCompositeSubscription.add(ApiClient.getInstance().changeUserLocation("birthday", birthday, 0.0, 0.0).compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String error, JsonElement data) {
                if (!TextUtils.isEmpty(error)) {
                    showToast(error);
                } else {
                    showToast("联络员失踪了！这个操作无法执行。");
                }
            }

            @Override
            public void onSuccess(JsonElement data, String error) {
                String nowString = TimeUtils.formatDateWithPattern(millSeconds, "yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millSeconds);
                binding.birthday.setValueTextColor(com.zalvotec.sdk.permission.R.color.black);
                int color = SkinManager.getInstance().getResourceManager().getColor("text_t4_color");
                binding.birthday.setBlackValueTextColor(color);
                binding.birthday.setValue(nowString + "   " + Zodiac.getZodiacName(calendar));
                UserInfoSPManager.getInstance().setBirthday(birthday);
                StatisticsTracker.trackChangeUserProfile(ProfileSettingActivity.this, nowString, "profile", "1");
            }

            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * Shows male only for a stored "m"; an empty value or any other value shows female.
     */
    public final void updateGenderView() {
        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getGender())) {
            if (TextUtils.equals(UserInfoSPManager.getInstance().getGender(), "m")) {
                binding.genderItem.setValue(R.string.m_user_male);
            } else {
                binding.genderItem.setValue(R.string.m_user_female);
            }
        } else {
            binding.genderItem.setValue(R.string.m_user_female);
        }
    }

    public final void applyBlackKeyColor(ItemEditView itemEditView) {
        int color = SkinManager.getInstance().getResourceManager().getColor("text_t6_color");
        itemEditView.setBlackKeyTextColor(color);
    }

    /**
     * Ids in current grid order, such as [id3, id1, id2] after the third avatar is moved to the
     * front; clearView sends them.
     */
    public final JSONArray buildIconIdArray() {
        JSONArray array = new JSONArray();
        for (UserInfo.IconImgInfos info : iconImgInfos) {
            array.put(info.getId());
        }
        return array;
    }

    public final void updateCatStatus(String status) {
        // 1展示，0隐藏
        if (!TextUtils.isEmpty(status)) {
            String value = "";
            switch (status) {
                case "1":
                    value = SHOW_TEXT;
                    break;
                case "0":
                    value = HIDE_TEXT;
                    break;
                default:
                    value = "";
                    break;
            }
            binding.catItem.setValue(value);
        }
    }

    /**
     * Finds the first entry with the given id, swaps in the new image, marks it as under review
     * and redraws only that cell. An unknown id changes nothing.
     */
    public final void updateAvatarAuditing(String id, String avatar) {
        if (iconImgInfos == null || iconImgInfos.isEmpty()) {
            return;
        }
        if (avatarAdapter == null) {
            return;
        }
        for (int i = 0; i < iconImgInfos.size(); i++) {
            UserInfo.IconImgInfos img = iconImgInfos.get(i);
            if (TextUtils.equals(img.getId(), id)) {
                img.setIconImg(avatar);
                img.setImageAuditing(1);
                avatarAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden before finishing, and the exit animation slides down to pair with
        // the slide-in set in onCreate.
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller even when nothing was edited.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Calls getChangePrice for the "location" field first; only on success does
     * updateLocationSwitch clear or re-send the location. Failures show the server message or a
     * generic one, and 429 exceptions stay silent.
     */
    public final void syncLocationSwitch(final boolean isCleanLocation) {
        String uid = UserSession.getUid();
        mCompositeSubscription.add(ApiClient.getInstance().getChangePrice("location", uid)
            .compose(SchedulerProvider2.io())
            .subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement data, String error) {
                    updateLocationSwitch(isCleanLocation);
                }

                @Override
                public void onFail(int errorCode, String msg, JsonElement data) {
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    } else {
                        showToast("联络员失踪了！这个操作无法执行。");
                    }
                }

                @Override
                public void onException(Throwable e) {
                    if (isHttpCode_429(e)) return;
                    showToast("联络员失踪了！这个操作无法执行。");
                }
            }));
    }

    /**
     * Uploads a local image while a loading dialog is shown, and dismisses the dialog on both
     * outcomes. Success derives a thumbnail URL and a large URL from the uploaded URL and passes
     * both to the view model. The REPLACE type also reads the id of the given entry, so
     * iconImgInfos must be non-null for that type.
     */
    public void uploadAvatarImage(String imagePath, UserInfo.IconImgInfos iconImgInfos, int type) {
        LoadingDialogManager.getInstance().show(this, "");
        ImageUrlUtil.upload(imagePath, new ImageUrlUtil.UploadCallback() {
            @Override
            public void fail(ResponseInfo info) {
                LoadingDialogManager.getInstance().dismiss();
                // The ResponseInfo text is logged when present, always together with the
                // uploadImageFail tag.
                Map<String, String> map = new HashMap<>();
                if (info != null) {
                    map.put("message", info.toString());
                }
                map.put("error", "uploadImageFail");
                WBLogger.Remote.logCustom(2, "user", JSON.toJSONString(map), Policy.POLICY_FULL);
                AppToastUtil.show("图片上传失败");
            }

            @Override
            public void success(String imageUrl) {
                //生成小图URL
                String thumbnailUrl = ImageUrlUtil.getThumbnailUrl(imageUrl);
                //生成大图URL
                String iconImageLarge = ImageUrlUtil.getImageUrl(imageUrl);
                if (type == AVATAR_REQUEST_REPLACE) {
                    viewModel.modifyAvatar(thumbnailUrl, iconImageLarge, iconImgInfos.getId());
                } else {
                    viewModel.addAvatar(thumbnailUrl, iconImageLarge);
                }
                LoadingDialogManager.getInstance().dismiss();

            }
        });
    }

    /**
     * Clearing sends an empty value with coordinates 0,0. Re-locating needs a cached fix; when
     * both cached coordinates are 0, a location error message is shown instead.
     */
    public final void updateLocationSwitch(final boolean isCleanLocation) {
        if (isCleanLocation) {
            //清除位置
            updateLocation("", 0, 0);
        } else {
            if (LocationCache.latitude == 0 && LocationCache.longitude == 0) {
                showToast(LocationCache.getLocationErrorMessage());
            } else {
                updateLocation("", LocationCache.latitude, LocationCache.longitude);
            }
        }
    }


    /**
     * ARouter injection runs before super.onCreate. Views are looked up before any row is touched,
     * rows are filled from stored values, and then the reload starts. initAvatarList creates
     * avatarAdapter before initSubviews wires the taps.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
        AppEventObserveManager.getInstance().registerIUpdateMoneyEventListener(this);
        AppEventObserveManager.getInstance().registerIInputEventListener(this);
        bindView(getWindow().getDecorView());
        initializeToolbar();
        setActionBar();
        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getPhoneNumber())) {
            binding.phoneItem.setValue(UserInfoSPManager.getInstance().getPhoneNumber());
        }
        if (UserInfoSPManager.getInstance().isSignatureShouldShow()) {
            viewModel.signatureShouldShow.set(Boolean.TRUE);
            String signature = UserInfoSPManager.getInstance().getSignature();
            stateItem.setValue(signature);
        } else {
            viewModel.signatureShouldShow.set(Boolean.FALSE);
        }

        nicknameItem.setValue(UserInfoSPManager.getInstance().getLegacyUid());
        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getLocation())) {
            // The location row shows the stored location.
            binding.locationItem.setValue(UserInfoSPManager.getInstance().getLocation());
        }

        // The stored price is five times the flower count: 0 shows "免费" and 25 shows "5 花". The
        // stored price must be an integer string.
        int count = Integer.valueOf(UserInfoSPManager.getInstance().getPrice());
        int info = count / 5;
        binding.prestigeItem.setValue(info == 0 ? "免费" : info + " 花");
        updateGenderView();
        refreshUserInfo();
        initAvatarList();
        initSubviews(this);
    }

    @Override
    public void onDestroy() {
        // Removes the listener and skin registrations made in onCreate and initSkin, and closes
        // any upload loading dialog.
        super.onDestroy();
        LoadingDialogManager.getInstance().dismiss();
        AppEventObserveManager.getInstance().unregisterIUpdateMoneyEventListener(this);
        AppEventObserveManager.getInstance().unregisterIInputEventListener(this);
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void notifyUpdateMoneyEventListener(UpdateMoneyEvent event) {
        // A money update reloads score info through the view model.
        viewModel.loadScoreInfo();
    }

    @Override
    public void notifyInputEventListener(InputEvent event) {
        // Only input events with forceShow set and type 4097 update the nickname row; all others
        // are ignored.
        if (event.forceShow && event.type == 4097) {
            nicknameItem.setValue(event.text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_AVATAR || requestCode == REQUEST_CODE_VOICE) || requestCode == REQUEST_CODE_SAME_TAG || requestCode == REQUEST_CODE_STATE) {
            this.refreshUserInfo();
        }
    }

    /**
     * RxBus event whose value is a JSON string. Only sourceSn 0 is handled, relabelling the avatar
     * switch row from status: 1 means shown and any other value means hidden. Malformed JSON is
     * printed and ignored.
     */
    @Subscribe
    public void onCoccosUniversalSetting(CocosUniversalSettingEvent e) {
        String info = e.value;
        try {
            JSONObject jsonObject = new JSONObject(info);
            int source = jsonObject.getInt("sourceSn");
            if (source == 0) {
                int status = jsonObject.getInt("status");
                binding.avatarSwitcher.setValue(status == 1 ? "已显示" : "不显示");
            }
        } catch (JSONException j) {
            j.printStackTrace();
        }
    }

}
