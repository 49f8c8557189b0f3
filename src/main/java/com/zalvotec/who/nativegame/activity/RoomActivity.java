/*
 * Shows the room screen reached by route "/home/room": a header row with create-room and
 * search-room actions, a recycler of RoomInfo rows, and a toolbar action that opens a purchase
 * list. RoomViewModel supplies data through LiveData observed in initViewObservable, and user
 * actions flow back into it through sendMessage, leaveRoom, joinRoom, loadRoomText and
 * loadRoomCode. Buying runs in steps: buyRoom lists WBAction options, and a pick stores it in the
 * action field and calls leaveRoom. When getFailData posts null, a slogan editor opens carrying
 * that action in its bundle, and acceptCallback's default branch reads it back and calls joinRoom
 * with the entered text. Clicks, popups and row exposures are reported to TrackEventReporter, and
 * the refresh listener and broadcast receiver registered in onCreate are released in onDestroy.
 */
package com.zalvotec.who.nativegame.activity;

import android.net.Uri;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.fragment.dialog.EditDialogFragment;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.listener.OnDialogFragmentListener;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.game.bean.WBAction;
import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.ListDialogFragment;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.RoomHeadItemViewModel;
import com.zalvotec.who.nativegame.adapter.RoomItemViewModel;
import com.zalvotec.who.nativegame.bean.Room;
import com.zalvotec.who.nativegame.databinding.ActivityRoomBinding;
import com.zalvotec.who.nativegame.viewmodel.RoomViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.DefaultJumpNavigator;
import unnamed.BR;
import unnamed.TrackEventReporter;
import unnamed.ExposeListener;
import unnamed.ExposeUtil;
import unnamed.InputCallback;
import unnamed.DialogItemClickListener;
import unnamed.ItemViewFactory;
import unnamed.ItemViewModelFactory;
import unnamed.LoadingStateManager;
import unnamed.NetworkUtils3;
import unnamed.RealNameUrls;
import unnamed.RoomEnterHelper;
import unnamed.RoomRefreshEvent;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.LoadingDialogManager;

@Route(path = "/home/room")
public class RoomActivity extends BaseMvvmActivity<ActivityRoomBinding, RoomViewModel> implements DialogFragmentCallback, EventInterfaceContract.IRoomRefreshEventListener {
    private static final String TAG = "RoomActivity";
    /**
     * 输入房间号弹窗常量
     */
    public static final String DIALOG_ROOMID = "dialog_roomId";
    public static final String DIALOG_SEARCH_ROOM = "dialog_search_room";
    /**
     * Tracks which rows have their iv_user_icon view on screen; it is bound to the recycler in
     * initUI and re-checked after each list update.
     */
    private final ExposeUtil exposeUtil = new ExposeUtil();
    /**
     * Main-looper handler used only to delay the exposure refresh after a list update.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 包间使用规则还未加载时置为true，规则加载完成后再展示弹窗
     */
    private boolean needUsageRulesDialogShow = false;
    @Deprecated
    private RoomBroadcastReceiver roomBroadcastReceiver;
    @Autowired
    int clickToBuyRoom;
    /**
     * 用户选中的买房类型
     */
    WBAction action;
    /**
     * Created in initUI; it holds the Room header and the RoomInfo rows, and exposure positions
     * from it include the header rows.
     */
    private MVVMAdapter<RoomInfo> adapter;

    @Override
    public void configTheme() {
        super.configTheme();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refresh events arrive in notifyRoomRefreshEventListener; the matching unregister is in
        // onDestroy.
        AppEventObserveManager.getInstance().registerIRoomRefreshEventListener(this);
        // Fills clickToBuyRoom from the Intent extras through the generated ARouter syringe.
        ARouter.getInstance().inject(this);
        roomBroadcastReceiver = new RoomBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("NETWORK_ERROR");
        filter.addAction("DISMISS_DIALOG");
        // From Android 13 (TIRAMISU) registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 在Tiramisu或更高版本上，需要指定RECEIVER_NOT_EXPORTED
            registerReceiver(roomBroadcastReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            // 对于早期版本，可以不指定标志
            registerReceiver(roomBroadcastReceiver, filter);
        }
        configTheme();
        StatusBarHelper.applyTheme(this, true);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_room;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initSkin() {
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);
    }
    @Override
    public void initData() {
        super.initData();
        // Only the value 1 opens the purchase list here; the default 0 or any other value does
        // nothing.
        if (clickToBuyRoom == 1){
            buyRoom();
        }
    }
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }
    @Override
    public void initUI() {
        super.initUI();
        // The empty-state display is attached to the recycler container rather than to the whole
        // screen.
        getEmptyManager().setParent(binding.recyclerView);
        initializeToolbar();
        setActionBar();
        adapter = new MVVMAdapter<>(this);
        adapter.setLifecycleOwner(this);
        // All rows share view type 0 and a RoomItemViewModel whose enter callback tracks a
        // "room_buy" click and opens the same purchase list as the toolbar action.
        adapter.setItemFactory(new ItemViewFactory<RoomInfo>() {
            @Override
            public BaseItemViewModel<RoomInfo> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new RoomItemViewModel(context, new RoomItemViewModel.RoomEnterListener() {
                    @Override
                    public void onEnter() {
                        HashMap<String, Object> map = new HashMap<>(4);
                        map.put("page_name", "room");
                        map.put("module_name", "private_room");
                        map.put("button_name", "room_buy");
                        TrackEventReporter.reportEvent("onUserClick", map);
                        buyRoom();
                    }
                });
            }

            @Override
            public int getItemViewType(int position, RoomInfo room) {
                return 0;
            }
        });
        binding.recyclerView.getRecyclerView().setAdapter(adapter);

        // Must come after the adapter is created, since the header factory is installed on it.
        initHeardView();

        // 列表点击事件
        adapter.setItemClickListener(new MVVMAdapter.ItemClickListener<RoomInfo>() {
            @Override
            public void onClick(View view, RoomInfo room, int position) {
                // Offline, the click only shows a toast; nothing is tracked or navigated.
                if (!NetworkUtils3.isNetworkAvailable(RoomActivity.this)) {
                    AppToastUtil.show(getResources().getString(com.zalvotec.core.base.R.string.network_error));
                    return;
                }
                if (room != null) {
                    // Click payload for the row; the stored position is shifted to 1-based, so a
                    // row with position 0 is reported as 1 and position 4 as 5.
                    HashMap<String, Object> map = new HashMap<>(8);
                    map.put("page_name", "room");
                    map.put("module_name", room.getTraceModuleName());
                    map.put("button_name", room.getTraceButtonName());
                    map.put("button_detail", room.room_id);
                    map.put("gameTypeId", room.gameTypeId);
                    map.put("gameSubType", room.gameSubType);
                    map.put("position", room.position+1);//1开始
                    map.put("game_name", room.gameType);
                    TrackEventReporter.reportEvent("onUserClick", map);
                }
                // Navigation uses the option of the data-source item at the clicked position, and
                // the entry source "home_roomid" is then stored for the room being entered.
                RouteNavigator.navigate(RoomActivity.this, adapter.getDataSource().get(position).option);
                UserInfoSPManager.getInstance().setEnterRoomSource("home_roomid");
            }
        });

        exposeUtil.setThreshold(0f);
        exposeUtil.setViewId(R.id.iv_user_icon);
        exposeUtil.bindRecyclerView(binding.recyclerView.getRecyclerView(), new ExposeListener() {
            @Override
            public void onExpose(boolean exposed, int position) {
                // Only callbacks with exposed set to true are handled; leaving the screen reports
                // nothing.
                if (exposed) {
                    // Exposure positions count header views, so the header count is subtracted
                    // before indexing the data source: with one header, position 1 maps to item 0,
                    // and the header itself gives -1 and is skipped.
                    int i = position - adapter.getHeaderViewCount();
                    if (i >= 0 && i < adapter.getDataSource().size()) {
                        RoomInfo roomInfo = adapter.getDataSource().get(i);
                        // The exposure flag on each RoomInfo makes a row report buttonExposure
                        // once per object, even when it is scrolled back into view.
                        if (roomInfo != null && !roomInfo.exposure) {
                            HashMap<String, Object> map = new HashMap<>(8);
                            map.put("page_name", "room");
                            map.put("module_name", roomInfo.getTraceModuleName());
                            map.put("button_name", "room_head");
                            map.put("button_detail", roomInfo.room_id);
                            map.put("gameTypeId", roomInfo.gameTypeId);
                            map.put("gameSubType", roomInfo.gameSubType);
                            map.put("position", roomInfo.position+1);//1开始
                            map.put("game_name", roomInfo.gameType);
                            TrackEventReporter.reportEvent("buttonExposure", map);
                            roomInfo.exposure = true;
                        }
                    }
                }
            }
        });
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Header data arrives separately from the list and goes to the header row built by
        // initHeardView.
        viewModel.getRoom().observe(this, new Observer<Room>() {
            @Override
            public void onChanged(Room room) {
                adapter.setHeaderData(room);
            }
        });

        viewModel.getRoomInfos().observe(this, new Observer<List<RoomInfo>>() {
            @Override
            public void onChanged(List<RoomInfo> roomInfo) {
                adapter.addFirstDataSet(roomInfo);
                binding.recyclerView.finishRefresh();
                // 列表显示完成后再手动刷新曝光
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exposeUtil.refresh();
                    }
                }, 500);
            }
        });

        // Each message is treated as a room target and handed to checkRoom: numeric text enters
        // that room, anything else is opened as a route.
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                checkRoom(message);
            }
        });

        // Text from getDataText is opened as a basic route with DefaultJumpNavigator's route
        // params.
        viewModel.getDataText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String dataText) {
                RouteNavigator.navigateBasic(RoomActivity.this, dataText, DefaultJumpNavigator.getRouteParams());
            }
        });

        // A null or empty message is ignored; any other message shows in a plain AlertDialog with
        // an empty title and no buttons.
        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    new AlertDialog.Builder(RoomActivity.this)
                            .setTitle("")
                            .setMessage(errorMessage)
                            .show();
                }
            }
        });

        viewModel.getFailData().observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                if (jsonObject == null) {
                    // 空代表输入宣言弹窗
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("page_name", "room");
                    map.put("pop_type", "room_edit_manifeto");
                    TrackEventReporter.reportEvent("onPopupOpen", map);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // The chosen WBAction travels in the dialog's bundle so acceptCallback's
                    // default branch can pass its house type to joinRoom; input is plain text
                    // capped at 15 characters.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("action", action);
                    EditDialogFragment dialog = new EditDialogFragment.Builder(RoomActivity.this)
                            .setTitle(R.string.str_input_room_slogan)
                            .setInputType(InputType.TYPE_CLASS_TEXT)
                            .setAcceptText("保存")
                            .setInputHint("想个吸引关注的房间宣言吧~")
                            .setInputLimitLength(15)
                            .setNullNotEnableCommit(false)
                            .setExtBundle(bundle)
                            .create().setOnDialogFragmentCancelListener(new OnDialogFragmentListener() {
                                // onCancel and onCancelClick report the same "exit" click and
                                // onConfirmClick reports "confirm"; none of them touches the
                                // slogan text.
                                @Override
                                public void onCancel(DialogFragment dialog) {
                                    HashMap<String, Object> map = new HashMap<>(2);
                                    map.put("page_name", "room_edit_manifeto");
                                    map.put("button_name", "exit");
                                    TrackEventReporter.reportEvent("onUserClick", map);
                                }

                                @Override
                                public void onCancelClick(DialogFragment dialog) {
                                    HashMap<String, Object> map = new HashMap<>(2);
                                    map.put("page_name", "room_edit_manifeto");
                                    map.put("button_name", "exit");
                                    TrackEventReporter.reportEvent("onUserClick", map);
                                }

                                @Override
                                public void onConfirmClick(DialogFragment dialog) {
                                    HashMap<String, Object> map = new HashMap<>(2);
                                    map.put("page_name", "room_edit_manifeto");
                                    map.put("button_name", "confirm");
                                    TrackEventReporter.reportEvent("onUserClick", map);
                                }
                            });
                    // Shown under the tag "dialog", the same tag buyRoom's item click looks up.
                    dialog.show(ft, "dialog");
                    return;
                }
                // A non-null payload must carry lackDesc, buyDesc and code; Gson returns null for
                // a missing member, so the chained getters need all three.
                String lackDesc = jsonObject.get("lackDesc").getAsString();
                String buyDesc = jsonObject.get("buyDesc").getAsString();
                int code = jsonObject.get("code").getAsInt();
                // Tracks the shortfall popup, then opens the balance page; with code 3 the query
                // reads
                // ?code=3&msg=<buyDesc>&isJoinClub=true&title=<lackDesc>&source=money_deficit, the
                // boolean joined as the text true.
                HashMap<String, Object> map = new HashMap<>(2);
                map.put("page_name", "room");
                map.put("pop_type", "money_deficit");
                TrackEventReporter.reportEvent("onPopupOpen", map);
                // The descriptions are URL encoded, so characters such as '&' or '#' in them do
                // not change how the URL is parsed.
                RouteNavigator.navigate(RoomActivity.this, RealNameUrls.INSUFFICIENT_BALANCE_URL + "?code=" + code + "&msg=" + Uri.encode(buyDesc) + "&isJoinClub=" + true + "&title=" + Uri.encode(lackDesc) + "&source=" + "money_deficit");
            }
        });

        viewModel.getRoomCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // The rules dialog opens only if showUsageRulesDialog asked for it and the loaded
                // text is non-empty; an empty result leaves the flag set for the next emission.
                if (!TextUtils.isEmpty(value) && needUsageRulesDialogShow) {
                    showUsageRulesDialog();
                }
            }
        });
    }
    @Override
    public void acceptCallback(String value, String tag, Bundle extBundle) {
        // Dispatches on the dialog tag: DIALOG_ROOMID input is validated and used to enter a room,
        // and any tag other than the two constants is treated as the slogan editor, whose bundle
        // holds the chosen WBAction.
        if (TextUtils.equals(DIALOG_ROOMID, tag)) {
            // 手动输入房间号，检查数据合法性
            if (TextUtils.isEmpty(UserSession.getToken())) {
                AppToastUtil.show(getResources().getString(R.string.tips_weixin_not_login));
                return;
            }
            if (TextUtils.isEmpty(value)) {
                AppToastUtil.show(getResources().getString(R.string.tips_roomid_not_empty));
                return;
            }
            // Input that AppStringUtils accepts as numeric enters the room through
            // RoomEnterHelper; anything else only shows a toast.
            if (AppStringUtils.isNumeric(value)) {
                RoomEnterHelper.INSTANCE.enterRoom(this, value);
            } else {
                AppToastUtil.show(getResources().getString(R.string.tips_input_correct_roomid));
            }
        } else if (TextUtils.equals(DIALOG_SEARCH_ROOM, tag)) {

        } else {
            // The bundle holds the action picked in buyRoom, so joinRoom gets that option's house
            // type with the entered slogan as its second argument.
            WBAction action = extBundle.getParcelable("action");
            //买房
            viewModel.joinRoom(action.getHouseType(), value);
        }
    }
    @Override
    public void cancelCallback() {
        // Cancelling a dialog routed through this callback hides the loading dialog.
        dismissLoadingDialog();
    }
    @Override
    public void onPause() {
        super.onPause();
        // The loading dialog is also dismissed on every pause, not only on callback cancel.
        dismissLoadingDialog();
    }
    @Override
    public void onResume() {
        super.onResume();
        GameUtils.checkGame();

        // A page exposure is reported on every resume, including returns from other screens.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("page_name", "room");
        TrackEventReporter.reportEvent("pageExposure", map);
    }
    @Override
    public void onDestroy() {
        // Undoes each registration made in onCreate and initSkin before the base class tears down.
        AppEventObserveManager.getInstance().unregisterIRoomRefreshEventListener(this);
        unregisterReceiver(roomBroadcastReceiver);
        SkinManager.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds the header row: a RoomHeadItemViewModel whose create-room and search-room actions
     * both check the network first and only show a toast when offline.
     */
    public void initHeardView() {
        //自定义 headerViewModel 拓展header
        adapter.setHeaderFactory(new ItemViewModelFactory() {
            @Override
            public BaseItemViewModel createViewModel(Context context, ViewGroup parent, int viewType) {
                RoomHeadItemViewModel viewModel = new RoomHeadItemViewModel(context);
                viewModel.setListener(new RoomHeadItemViewModel.HeaderActionListener() {
                    @Override
                    public void onCreateRoomClick() {
                        if (!NetworkUtils3.isNetworkAvailable(RoomActivity.this)){
                            AppToastUtil.show(getResources().getString(com.zalvotec.core.base.R.string.network_error));
                            return;
                        }
                        // Creating a room only asks the ViewModel to load room text; no dialog is
                        // opened here.
                        RoomActivity.this.viewModel.loadRoomText();
                    }

                    @Override
                    public void onSearchRoomClick() {
                        if (!NetworkUtils3.isNetworkAvailable(RoomActivity.this)){
                            AppToastUtil.show(getResources().getString(com.zalvotec.core.base.R.string.network_error));
                            return;
                        }
                        HashMap<String, Object> map = new HashMap<>(2);
                        map.put("page_name", "room");
                        map.put("pop_type", "room_search_gameroom");
                        TrackEventReporter.reportEvent("onPopupOpen", map);

                        String currentRoomType = UserInfoSPManager.getInstance().getCurrentRoomType();
                        String roomId = UserInfoSPManager.getInstance().getLastRoomId();
                        //当前在房间且是语音房，需要展示语音房roomId
                        if (TextUtils.equals(currentRoomType, "audioroom")
                                && !TextUtils.isEmpty(UserInfoSPManager.getInstance().getAudioRoomId())) {
                            roomId = UserInfoSPManager.getInstance().getAudioRoomId();
                        }
                        // Copied into a final local because roomId is reassigned above, and the
                        // input callback must capture a value it can fall back to.
                        final String hintRoomId = roomId;
                        // The hint shows the last room id, and empty submission is allowed only
                        // when such an id exists; with a last id of 12345, an empty entry submits
                        // 12345.
                        new SystemDialogFragment.Builder<>(RoomActivity.this, getSupportFragmentManager())
                                .setTitleRes(R.string.str_input_home_num)
                                .setShowInput(true)
                                .setInputType(InputType.TYPE_CLASS_NUMBER)
                                .setRightTextRes(com.zalvotec.business.base.R.string.enter)
                                .setInputHint(TextUtils.isEmpty(roomId) ? "" : getResources().getString(R.string.str_last_room) + roomId)
                                .setInputEmptyCommit(!TextUtils.isEmpty(roomId))
                                .setInputCallback(new InputCallback() {
                                    @Override
                                    public void onInput(BaseDialogFragment fragment, String input) {
                                        // An empty input falls back to the room id shown in the
                                        // hint.
                                        String roomId = !TextUtils.isEmpty(input) ? input : hintRoomId;
                                        // Checks run in order: login token, then a non-empty id,
                                        // then numeric; the confirm click is tracked once the
                                        // first two pass, even if the id then fails the numeric
                                        // check.
                                        if (TextUtils.isEmpty(UserSession.getToken())) {
                                            showToast(R.string.tips_weixin_not_login);
                                        } else if (TextUtils.isEmpty(roomId)) {
                                            showToast(R.string.tips_roomid_not_empty);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>(2);
                                            map.put("page_name", "room_search_gameroom");
                                            map.put("button_name", "confirm");
                                            TrackEventReporter.reportEvent("onUserClick", map);
                                            if (AppStringUtils.isNumeric(roomId)) {
                                                UserInfoSPManager.getInstance().setEnterRoomSource("enterNum");
                                                // Only a numeric id stores "enterNum" as the entry
                                                // source and is sent to the ViewModel.
                                                RoomActivity.this.viewModel.sendMessage(roomId);
                                            } else {
                                                showToast(R.string.tips_input_correct_roomid);
                                            }
                                        }
                                    }
                                }).setButtonListeners(new SystemDialogFragment.ButtonListener() {
                                    @Override
                                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                                        // Every button index reports "exit"; which is not
                                        // inspected.
                                        HashMap<String, Object> map = new HashMap<>(2);
                                        map.put("page_name", "room_search_gameroom");
                                        map.put("button_name", "exit");
                                        TrackEventReporter.reportEvent("onUserClick", map);
                                    }
                                })
                                .setCancelListener(new BaseDialogFragment.CancelListener() {
                                    @Override
                                    public void onCancel(BaseDialogFragment fragment) {
                                        HashMap<String, Object> map = new HashMap<>(2);
                                        map.put("page_name", "room_search_gameroom");
                                        map.put("button_name", "exit");
                                        TrackEventReporter.reportEvent("onUserClick", map);
                                    }
                                }).show();
                    }
                });
                return viewModel;
            }
        });
    }

    /**
     * Opens a list of purchase options from viewModel.getWbActions(), each labelled with its name
     * and price, plus a more icon that opens the usage rules; the popup-open event is reported
     * after show() is called.
     */
    private void buyRoom() {
        new ListDialogFragment.Builder<WBAction, NormalDialogListAdapter<WBAction>>(this, getSupportFragmentManager()).setAdapter(new NormalDialogListAdapter<WBAction>() {
            @Override
            public CharSequence getName(WBAction item) {
                /**
                 *房间名称（房间价格）
                 */

                StringBuffer buffer = new StringBuffer(item.getName());
                // An option named A with money 10 and moneyDesc X reads A（10X）, using full-width
                // parentheses.
                buffer.append("（").append(item.getMoney()).append(item.getMoneyDesc()).append("）");
                return buffer.toString();
            }

            @Override
            public void bindIcon(ImageView iconView, WBAction item) {
                // Options flagged new show the shared tag_new drawable; otherwise the icon view is
                // set GONE.
                if (item.isNew()) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(com.zalvotec.business.base.R.drawable.tag_new);
                } else {
                    iconView.setVisibility(View.GONE);
                }
            }
        }).setItemClickListener(new DialogItemClickListener<WBAction>() {
            @Override
            public void onItemClick(BaseDialogFragment dialog, int position, WBAction item) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                // The pick is stored before leaveRoom so a later null failData can open the slogan
                // editor with this action in its bundle.
                action = item;
                // leaveRoom receives the option's house type; the same type later reaches joinRoom
                // through the stored action.
                viewModel.leaveRoom(item.getHouseType());
                HashMap<String, Object> map = new HashMap<>(2);
                map.put("page_name", "room_buy");
                // The tracked button name rebuilds the list label, e.g. A（10X）.
                map.put("button_name", item.getName() + "（" + item.getMoney() + item.getMoneyDesc() + "）");
                TrackEventReporter.reportEvent("onUserClick", map);
            }
        }).setShowMoreIcon(true)
                .setMoreIcon(R.drawable.ic_room_more)
                .setMoreClickListener(v -> {
                    // The rules text may first need loading; see showUsageRulesDialog.
                    showUsageRulesDialog();
                }).setData(viewModel.getWbActions())
                .setShowTitleLayout(true)
                .setTitleText(getResources().getString(R.string.str_select_room_type))
                .setCancelListener(dialog -> {
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("page_name", "room_buy");
                    map.put("button_name", "exit");
                    TrackEventReporter.reportEvent("onUserClick", map);
                }).setCancelListener(dialog -> {
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("page_name", "room_buy");
                    map.put("button_name", "exit");
                    TrackEventReporter.reportEvent("onUserClick", map);
                })
                .show();

        HashMap<String, Object> map = new HashMap<>(2);
        map.put("page_name", "room");
        map.put("pop_type", "room_buy");
        TrackEventReporter.reportEvent("onPopupOpen", map);
    }

    @Override
    public void notifyRoomRefreshEventListener(RoomRefreshEvent event) {
        // Any room refresh event, whatever its contents, reloads the room list.
        viewModel.refreshRoomList();
    }

    /**
     * Titles the toolbar and adds a buy-room right action; its text color is tagged for skinning
     * and applied at once so it matches the current skin.
     */
    private void setActionBar() {
        setTitle(getResources().getString(R.string.str_room));
        setRightAction(getResources().getString(R.string.str_buy_room));
        setRightActionVisible(View.VISIBLE);
        getRightAction().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(getRightAction());
        setNavigationClickListener(this);
        // Same tracking fields and purchase list as a row's enter button, but with module_name
        // "top".
        setRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<>(4);
                map.put("page_name", "room");
                map.put("module_name", "top");
                map.put("button_name", "room_buy");
                TrackEventReporter.reportEvent("onUserClick", map);
                buyRoom();
            }
        });
    }

    /**
     * A numeric string is entered as a room id through RoomEnterHelper; any other string is passed
     * to RouteNavigator.navigate.
     */
    public void checkRoom(String roomId) {
        if (AppStringUtils.isNumeric(roomId)) {
            RoomEnterHelper.INSTANCE.enterRoom(this, roomId);
        } else {
            RouteNavigator.navigate(this, roomId);
        }
    }

    private void showUsageRulesDialog() {
        // The rules text lives in the getRoomCode LiveData; while it is empty, the flag is set and
        // loading starts, and the getRoomCode observer calls back here once non-empty text
        // arrives.
        String usageRules = viewModel.getRoomCode().getValue();
        if (TextUtils.isEmpty(usageRules)) {
            needUsageRulesDialogShow = true;
            // 动态获取业务方规则
            viewModel.loadRoomCode();
            return;
        }
        // Cleared before showing, so a later getRoomCode emission does not open the dialog a
        // second time.
        needUsageRulesDialogShow = false;
        // Pressing the right button reopens buyRoom's list, so rules opened from the more icon
        // lead back to the purchase choices.
        new SystemDialogFragment.Builder<>(this, getSupportFragmentManager())
                .setContent(usageRules)
                .setTitle("包间使用规则")
                .setRightText("我知道了")
                .setGravity(Gravity.START)
                .setLeftText("")
                .setRightListener((dialog, which) -> buyRoom())
                .show();
    }

    /**
     * Of the two registered actions, only DISMISS_DIALOG has an effect: it hides the shared
     * loading dialog; NETWORK_ERROR reaches the default branch.
     */
    @Deprecated
    public static class RoomBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "DISMISS_DIALOG":
                    LoadingDialogManager.getInstance().dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
