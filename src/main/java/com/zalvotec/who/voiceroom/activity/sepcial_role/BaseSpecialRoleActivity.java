/*
 * Shows a room's special-role users (admins or hosts) in a RecyclerView. It can also run in a
 * search mode that looks up one user by uid. onCreate takes the room and owner ids from AppConfig
 * and closes at once if either is empty. It then reads the search flag and help URL from the
 * intent and builds the toolbar and the subclass adapter. Outside search mode, every onResume
 * calls the subclass loadData, whose callbacks end in handleLoadResult or onLoadFailed. A
 * long-press on a row opens a confirm dialog that leads to removeAdmin through AdminManager, and
 * the screen finishes when the audio room close event fires.
 */
package com.zalvotec.who.voiceroom.activity.sepcial_role;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.voiceroom.activity.AudioRoomKeyboardActivity;
import com.zalvotec.who.voiceroom.adapter.special_role.BaseSpecialRoleAdapter;
import com.zalvotec.who.voiceroom.bean.special_role.RoomAdminBean;
import com.zalvotec.who.voiceroom.bean.special_role.SpecialRoleBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdminManager;
import unnamed.AppConfig;
import unnamed.AppPageUrls;
import unnamed.AudioRoomCloseEvent;
import unnamed.ViewClickBinder;
import unnamed.CustomAlertDialog;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppToastUtil;

public abstract class BaseSpecialRoleActivity extends AudioRoomKeyboardActivity implements EventInterfaceContract.IAudioRoomCloseEventListener {

    /**
     * Intent extra keys: KEY_IS_SEARCH switches the screen into search mode, and KEY_HELP_URL
     * carries the help link that onHelpClick passes on when it opens the search screen.
     */
    public static final String KEY_IS_SEARCH = "is_search";
    public static final String KEY_HELP_URL = "help_url";

    public String roomId;
    public String ownerId;
    public String helpUrl;
    /**
     * A subclass sets this before calling super.onCreate, because setupToolbar reads it during
     * onCreate to hide the right action.
     */
    public boolean hostMode = false;
    public boolean searchMode = false;
    /**
     * Taken from the last successful load; maxCount is the denominator of the "count/max" subtitle
     * and is read again through getMaxCount after a removal.
     */
    public int maxCount;
    public int listSize;
    public RecyclerView recyclerView;
    public RelativeLayout searchLayout;
    public EditText searchEdit;
    public ImageView clearInputView;
    public TextView rightActionView;
    public TextView titleView;
    public TextView secondTitleView;
    public TextView backView;
    public BaseSpecialRoleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slide-in entrance; finish and onBackPressed apply the matching slide-out.
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
        setContentView(com.zalvotec.who.voiceroom.R.layout.room_manager_activity_layout);
        // The fields must be bound before setupToolbar and initViews, which dereference them.
        bindView(getWindow().getDecorView());
        initSkin();

        // Registered before the early finish below, and onDestroy unregisters it.
        AppEventObserveManager.getInstance().registerIAudioRoomCloseEventListener(this);
        getEmptyManager().setEnabled(true);
        AppConfig appConfig = AppConfig.INSTANCE;
        roomId = appConfig.getRoomId();
        ownerId = appConfig.getOwnerId();
        // Both ids feed the list requests and the AdminManager calls; if either is empty the
        // screen closes and the remaining setup is skipped.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(ownerId)) {
            finish();
            return;
        }

        Intent intent = getIntent();
        helpUrl = intent.getStringExtra(KEY_HELP_URL);
        // Defaults to false, so a launch without the extra shows the plain list.
        searchMode = intent.getBooleanExtra(KEY_IS_SEARCH, false);

        setupToolbar();
        initViews();
        // Runs after setupToolbar and initViews so a subclass can override views already set up.
        if (searchMode) {
            setupSearchToolbar();
        }
    }

    /**
     * Called once from initViews after searchMode is read, so the adapter can be built for the
     * right mode.
     */
    public abstract BaseSpecialRoleAdapter<? extends SpecialRoleBean.Role> createAdapter();

    private void bindView(View view) {
        recyclerView = view.findViewById(com.zalvotec.who.voiceroom.R.id.manager_recycler);
        searchLayout = view.findViewById(com.zalvotec.who.voiceroom.R.id.search_layout);
        searchEdit = view.findViewById(com.zalvotec.who.voiceroom.R.id.edit_et);
        clearInputView = view.findViewById(com.zalvotec.who.voiceroom.R.id.clear_input_iv);
        rightActionView = view.findViewById(com.zalvotec.core.base.R.id.wb_right_action);
        titleView = view.findViewById(com.zalvotec.who.voiceroom.R.id.wb_toolbar_title);
        secondTitleView = view.findViewById(com.zalvotec.who.voiceroom.R.id.wb_toolbar_second_title);
        backView = view.findViewById(com.zalvotec.who.voiceroom.R.id.wb_toolbar_back);
        // These three views share onClick, which dispatches on the view id.
        view.findViewById(com.zalvotec.who.voiceroom.R.id.search_tv).setOnClickListener(this::onClick);
        view.findViewById(com.zalvotec.who.voiceroom.R.id.clear_input_iv).setOnClickListener(this::onClick);
        view.findViewById(com.zalvotec.who.voiceroom.R.id.wb_toolbar_back).setOnClickListener(this::onClick);
    }

    private void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    private void initViews() {
        adapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (searchMode) {
            // Search mode never calls loadData, so the subtitle uses the count and max that
            // RoomManagerActivity stores in AdminManager, e.g. "3/10".
            secondTitleView.setText(AdminManager.getInstance().getCount() + "/" + AdminManager.getInstance().getMaxCount());
        } else {
            // Long-press removal is only wired up in list mode.
            setupItemClick();
        }
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == com.zalvotec.who.voiceroom.R.id.search_tv) {
            String edit = searchEdit.getText().toString();
            if (edit != null) {
                searchUser(edit);
            }
        } else if (id == com.zalvotec.who.voiceroom.R.id.clear_input_iv) {
            // Clearing the text fires the TextWatcher added in setupToolbar, which hides the clear
            // button again.
            searchEdit.setText("");
        } else if (id == com.zalvotec.who.voiceroom.R.id.wb_toolbar_back) {
            finish();
        }
    }

    /**
     * A static bridge used by the search callback; it delegates to createAdminRole.
     */
    public static SpecialRoleBean.Role userToRole(BaseSpecialRoleActivity activity, UserInfo userInfo) {
        return activity.createAdminRole(userInfo);
    }

    /**
     * Copies the found user's uid, gender, avatar and name into a RoomAdminBean.AdminBean, so
     * every subclass shows search hits as admin rows.
     */
    public final SpecialRoleBean.Role createAdminRole(UserInfo userInfo) {
        RoomAdminBean.AdminBean adminBean = new RoomAdminBean.AdminBean();
        adminBean.uid = userInfo.uid;
        adminBean.gender = userInfo.gender;
        adminBean.setUserAvatar(userInfo.iconImg);
        adminBean.setUserName(userInfo.username);
        return adminBean;
    }

    /**
     * 根据id搜索用户
     */
    private void searchUser(String uid) {
        // The request runs through SchedulerProvider2.io, and the subscription goes into
        // mCompositeSubscription so the activity holds it.
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getUserInfoV3(uid, "android").compose(SchedulerProvider2.io()).subscribe(new HttpResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo t, String count) {
                // A reply without a uid counts as not found and gives the same toast as a failure
                // or an exception.
                if (t == null || TextUtils.isEmpty(t.uid)) {
                    AppToastUtil.show(getResources().getString(R.string.str_input_wanbaid_correct));
                } else {
                    List<SpecialRoleBean.Role> lists = new ArrayList();
                    lists.add(userToRole(BaseSpecialRoleActivity.this, t));
                    // The single match becomes the adapter's data through addFirstDataSet.
                    adapter.addFirstDataSet(lists);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg, UserInfo t) {
                AppToastUtil.show(getResources().getString(R.string.str_input_wanbaid_correct));
            }

            @Override
            public void onException(Throwable throwable) {
                AppToastUtil.show(getResources().getString(R.string.str_input_wanbaid_correct));
            }
        }));
    }

    public final <ROLE extends SpecialRoleBean.Role> void removeAdmin(ROLE bean, int position) {
        try {
            // Acts only when AdminManager already lists the uid as an admin; otherwise the call
            // does nothing, and any exception is printed and dropped.
            if (AdminManager.getInstance().isAdmin(bean.uid)) {
                AdminManager.getInstance().removeAdmin(roomId, bean.uid, "adminpage", new AdminManager.AdminCallback() {
                    @Override
                    public void onSuccess() {
                        // The position was captured at long-press, so it is checked against the
                        // current size first; with 3 rows, position 3 is skipped.
                        if (adapter.getDataSource().size() > position) {
                            adapter.removeItem(position);
                        }
                        // When the last row goes, the list hides and the empty view shows with
                        // status 1.
                        if (adapter.getItemCount() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            getEmptyManager().show(1);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            getEmptyManager().dismiss();
                        }
                        // Recomputed from the adapter: with 4 rows and maxCount 10, one removal
                        // shows "3/10".
                        secondTitleView.setText(adapter.getItemCount() + "/" + getMaxCount(BaseSpecialRoleActivity.this));
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <ROLE extends SpecialRoleBean.Role> void callRole(ROLE bean) {
        AdminManager.getInstance().callUser(roomId, bean.uid, new AdminManager.AdminCallback() {
            @Override
            public void onSuccess() {
                // On success the bean is marked called and the whole list redraws; a failure
                // leaves it unchanged.
                bean.setCalled(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
            }
        });
    }

    public void setupItemClick() {
        // showRemoveDialog matches the listener's (view, item, position) signature.
        adapter.setOnItemLongClickListener(this::showRemoveDialog);
    }

    public void setupToolbar() {
        // Host mode hides the right action and sets a fixed title, so it offers no help or search
        // entry.
        if (hostMode) {
            rightActionView.setVisibility(View.GONE);
            titleView.setText("我的主持人");
        } else {
            // Taps on the right action are throttled with a 1000 ms window before onHelpClick
            // runs.
            ViewClickBinder.throttleClick(rightActionView, 1000, unused -> onHelpClick(rightActionView));
            if (searchMode) {
                searchEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Shows the clear button only while the field holds text.
                        if (s.length() > 0) {
                            clearInputView.setVisibility(View.VISIBLE);
                        } else {
                            clearInputView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Does nothing by default; RoomManagerActivity overrides it to show the search layout.
     */
    public void setupSearchToolbar() {
    }

    /**
     * An implementation must route its results to handleLoadResult or onLoadFailed.
     */
    public abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user returns from the search
        // screen opened by onHelpClick.
        if (!searchMode) {
            loadData();
        }
    }

    /**
     * The status code passed to the empty manager when the loaded list is missing or empty.
     */
    public abstract int getEmptyStatus();

    public final void showRemoveDialog(View view, Object object, int position) {
        // The event is reported before the type check, so it is sent even for non-role items.
        TrackEventReporter.reportInviteGame(this, "delete_admin_voice", "", "", "", "", "admin_list_page");
        if (!(object instanceof SpecialRoleBean.Role)) {
            return;
        }
        SpecialRoleBean.Role role = (SpecialRoleBean.Role) object;
        String content_left = getResources().getString(com.zalvotec.who.voiceroom.R.string.audio_room_cancel_manager_tip, role.getUserName());
        String content_right = getResources().getString(com.zalvotec.who.voiceroom.R.string.manager_cancel_sure);
        String hint = getResources().getString(com.zalvotec.who.voiceroom.R.string.audio_room_cancel_manager_think);
        CustomAlertDialog removeDialog = new CustomAlertDialog(this, content_left, "", content_right, hint);
        // Accept reports the event, removes the row and dismisses the dialog; cancel only reports
        // and dismisses.
        removeDialog.setAcceptClickListener(v -> onConfirmRemove(role, position, removeDialog, v));
        removeDialog.setCancelClickListener(v -> onCancelRemove(removeDialog, v));
        removeDialog.show();
    }

    public final void onConfirmRemove(SpecialRoleBean.Role role, int position, CustomAlertDialog removeDialog, View v) {
        TrackEventReporter.reportInviteGame(this, "determine_admin_voice", "", "", "", "", "");
        removeAdmin(role, position);
        removeDialog.dismiss();
    }

    public final void onCancelRemove(CustomAlertDialog removeDialog, View v) {
        TrackEventReporter.reportInviteGame(this, "cancel_admin_voice", "", "", "", "", "");
        removeDialog.dismiss();
    }

    public void handleLoadResult(SpecialRoleBean<? extends SpecialRoleBean.Role> roomAdminBean, String s) {
        // With no body or no list, the list hides and the empty view shows, and the previous
        // maxCount and helpUrl are kept.
        if (roomAdminBean == null || roomAdminBean.getList() == null) {
            recyclerView.setVisibility(View.GONE);
            getEmptyManager().show(getEmptyStatus());
            return;
        }
        // The server's help URL replaces the one from the intent and is what onHelpClick uses
        // later.
        helpUrl = roomAdminBean.helpUrl;
        maxCount = roomAdminBean.maxCount;
        listSize = roomAdminBean.getList().size();
        // For example, 2 rows of 5 allowed shows "2/5".
        secondTitleView.setText(listSize + "/" + maxCount);
        if (!roomAdminBean.getList().isEmpty()) {
            // The loaded rows replace what is there (addFirstDataSet clears the adapter first), so
            // the reload on each resume does not repeat rows.
            adapter.addFirstDataSet(roomAdminBean.getList());
            recyclerView.setVisibility(View.VISIBLE);
            getEmptyManager().dismiss();
        } else {
            recyclerView.setVisibility(View.GONE);
            getEmptyManager().show(getEmptyStatus());
        }
    }

    public void onLoadFailed(int i, String s, SpecialRoleBean bean) {
        // The empty view shows, but the recycler's visibility is left as it was.
        getEmptyManager().show(getEmptyStatus());
    }

    public final void onHelpClick(TextView v) {
        // In search mode the action opens the help page; in list mode it opens RoomManagerActivity
        // in search mode and passes helpUrl along.
        if (searchMode) {
            if (!TextUtils.isEmpty(helpUrl)) {
                // A web URL is wrapped in AppPageUrls.HELP with title and url parameters, and the
                // field keeps the wrapped value; any other value is routed unchanged.
                if (helpUrl.startsWith("http") || helpUrl.startsWith("https")) {
                    helpUrl = AppPageUrls.HELP + "?title=" + "管理说明" + "&url=" + helpUrl;
                }
                RouteNavigator.navigate(this, helpUrl);
            }
        } else {
            Intent intent = new Intent(BaseSpecialRoleActivity.this, RoomManagerActivity.class);
            intent.putExtra(KEY_HELP_URL, helpUrl);
            intent.putExtra(KEY_IS_SEARCH, true);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the close-event and skin registrations made in onCreate.
        AppEventObserveManager.getInstance().unregisterIAudioRoomCloseEventListener(this);
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void finish() {
        // The keyboard is hidden first, and the exit animation is set after super.finish.
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is turned off, so the screen closes through the back key, the toolbar back
        // button or finish.
        return false;
    }

    @Override
    public void notifyAudioRoomCloseEventListener(AudioRoomCloseEvent event) {
        finish();
    }

    /**
     * A static accessor used inside the removal callback.
     */
    public static int getMaxCount(BaseSpecialRoleActivity activity) {
        return activity.maxCount;
    }
}
