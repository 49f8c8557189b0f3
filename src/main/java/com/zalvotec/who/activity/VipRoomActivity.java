/*
 * Shows the detail screen for one VIP room and lets its owner edit it. onCreate binds views, sets
 * up a transparent toolbar and starts two requests: room info and the list of game types.
 * bindRoomInfo fills each row and builds the switch list. Only when the signed-in user owns the
 * room does it attach the edit handlers, apart from the fans and bank rows, which work for
 * everyone. Each edit runs through a dialog or child activity, then an apiService call. Its result
 * updates a view, the shared roomId or roomInfo fields, reloads room info, or posts
 * RoomRefreshEvent or LargeRoomEvent on EventBus. The cover image goes through pick, crop, upload
 * to Qiniu storage, then a settings update.
 */
package com.zalvotec.who.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.beldavia.bean.MetaBean;
import com.beldavia.bean.Room;
import com.zalvotec.common.psm.game.bean.WBAction;
import com.nineoldandroids.view.ViewHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.model.Game;
import com.zalvotec.protocol.manager.SettingManager;
import com.michael.corelib.coreutils.SubDirPathManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.who.R;
import com.zalvotec.who.event.LargeRoomEvent;
import com.zalvotec.who.event.RoomRefreshEvent;
import com.zalvotec.who.fragment.dialog.ActionDialogFragment;
import com.zalvotec.who.fragment.dialog.EditDialogFragment;
import com.zalvotec.who.fragment.dialog.GameTypeDialogFragment;
import com.zalvotec.who.listener.DialogFragmentCallback;
import com.zalvotec.who.widget.SimpleAlertDialog;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.common.psm.game.observablescrollview.ObservableScrollView;
import com.zalvotec.who.viproom.fans.FansActivity;
import com.zalvotec.who.viproom.setting.AccessSettingActivity;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.common.psm.game.observablescrollview.ScrollState;
import com.zalvotec.common.util.ScrollUtils;

import unnamed.CropHelper;
import unnamed.ScrollCallbacks;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the dialog and scroll callbacks itself, so the action dialog, the game type dialog,
 * the edit dialogs and the scroll view all report back into this one instance.
 */
public class VipRoomActivity extends BaseActivity implements ActionDialogFragment
        .OnWBActionClickListener, GameTypeDialogFragment.OnGameTypeClickListener,
        DialogFragmentCallback, ScrollCallbacks {

    private static final String TAG = VipRoomActivity.class.getSimpleName();
    /**
     * Request code for AccessSettingActivity. When that activity returns RESULT_OK,
     * onActivityResult reloads the room info so the access control label reflects the new
     * settings.
     */
    public static final int REQUEST_ACCESS_SETTING = 2;

    /**
     * Filled by ButterKnife.inject in onCreate through the generated injector. Until then this and
     * every other injected field below is null.
     */
    @InjectView(R.id.scroll_view)
    ObservableScrollView observableScrollView;
    @InjectView(R.id.large_room_image)
    ImageView largeRoomImage;
    @InjectView(R.id.owner_image)
    ImageView ownerImage;
    @InjectView(R.id.tv_room_id)
    TextView tvRoomId;
    @InjectView(R.id.tv_claim)
    TextView tvClaim;
    @InjectView(R.id.owner_name)
    TextView ownerName;
    @InjectView(R.id.tv_level)
    TextView tvLevel;
    @InjectView(R.id.tv_fans)
    TextView tvFans;
    @InjectView(R.id.tv_game_type)
    TextView tvGameType;
    @InjectView(R.id.tv_deadline)
    TextView tvDeadline;
    @InjectView(R.id.tv_bank_money)
    TextView tvBankMoney;
    @InjectView(R.id.switch_layout)
    LinearLayout switchLayout;

    /**
     * Row containers, not their text views. bindRoomInfo attaches click listeners to most of them
     * only for the owner, so for other users tapping these rows does nothing.
     */
    @InjectView(R.id.room_id_layout)
    View roomIdLayout;
    @InjectView(R.id.claim_layout)
    View claimLayout;
    @InjectView(R.id.owner_layout)
    View ownerLayout;
    @InjectView(R.id.level_layout)
    View levelLayout;
    @InjectView(R.id.fans_layout)
    View fansLayout;
    @InjectView(R.id.game_type_layout)
    View gameTypeLayout;
    @InjectView(R.id.deadline_layout)
    View deadlineLayout;
    @InjectView(R.id.bank_layout)
    View bankLayout;

    /**
     * Pixel height read from a dimension resource in onCreate. It is the divisor that turns scroll
     * distance into the toolbar's alpha in onScrollChanged.
     */
    private int parallaxImageHeight;
    /**
     * Last room info bound by bindRoomInfo. It stays null until the first successful load. A
     * successful bank deposit mutates its bank_money in place.
     */
    private Room.RoomInfo roomInfo;

    /**
     * Starts as the "roomId" intent extra. It is replaced by the server's room_id on each bind and
     * by the new id after a successful change. Every request reads the current value, so later
     * calls follow the change.
     */
    private String roomId;
    /**
     * Set in bindRoomInfo by comparing owner_id with the stored user id. It is false until the
     * first bind, so no edit handlers exist before room info arrives.
     */
    private boolean isOwner;
    /**
     * Two entries, ids 21 and 22, built from the buy-house settings JSON. onWBActionClick only
     * acts on those ids.
     */
    private ArrayList<WBAction> roomTypeActions;
    private ArrayList<WBAction> guessGameActions;
    /**
     * Null until loadGameTypes succeeds. It is handed as-is to the game type dialog, so a dialog
     * opened before the list loads receives null.
     */
    private ArrayList<Game> gameTypes;

    /**
     * These tags do two jobs: the show methods use them to find and replace an earlier dialog, and
     * onDialogResult uses them to decide which request to send.
     */
    private static final String DIALOG_CLAIM_TAG = "dialog_claim";
    private static final String DIALOG_BANK_TAG = "dialog_bank";
    /**
     * Looked up by hand in initAccessControlLayout rather than injected. bindRoomInfo later writes
     * into its tv_right child.
     */
    private RelativeLayout accessControlLayout;

    /***
     * 上传图片请求码
     */
    public static int REQUEST_PICK_IMAGE = 1;

    /**
     * The order matters. The layout must be set before ButterKnife.inject can resolve ids. roomId
     * must be read before loadRoomInfo uses it. accessControlLayout must exist before any
     * bindRoomInfo call reaches into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_room);
        // Registration is paired with the unregister in onDestroy. It is what lets
        // onEventMainThread receive the LargeRoomEvent posted after a cover upload.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);

        loadRoomId();

        initToolbar();

        setupActionBar();

        // Must run before loadRoomInfo's callback can call bindRoomInfo, which dereferences
        // accessControlLayout without a null check.
        initAccessControlLayout();

        observableScrollView.setScrollViewCallbacks(this);
        // Read after the scroll callbacks are attached. It is the scroll distance at which the
        // toolbar reaches full opacity.
        parallaxImageHeight = getResources().getDimensionPixelSize(
                R.dimen.parallax_image_height);

        initRoomTypeActions();
        initGuessGameActions();
        // The two requests run independently and may finish in either order. The game type dialog
        // only works well once loadGameTypes has filled gameTypes.
        loadRoomInfo();
        loadGameTypes();
    }

    /**
     * Sets only the left label. The right label, which describes the current access mode, is
     * written by bindRoomInfo once room info arrives.
     */
    private void initAccessControlLayout() {
        accessControlLayout = (RelativeLayout) findViewById(R.id.access_control_layout);
        TextView leftTextView = (TextView) accessControlLayout.findViewById(R.id.tv_left);
        leftTextView.setText(getResources().getString(R.string.str_access_control));
    }

    /**
     * Expects the buy-house setting to be a JSON object with keys "0" and "1", each holding "name"
     * and "money". Each label is name, then "(", money, the coin string resource, then ")". For
     * example, name "A" with money "100" gives "A(100", the coin text, then ")". House type 0 goes
     * with id 21 and house type 1 with id 22; onWBActionClick sends the house type to buyHouse.
     */
    private void initRoomTypeActions() {
        roomTypeActions = new ArrayList<>();
        String buyHouseStr = SettingManager.getInstance().getBuyHouse();
        try {
            JSONObject buyHouse = new JSONObject(buyHouseStr);
            WBAction action0 = new WBAction();
            action0.setId(21);
            action0.setHouseType(0);
            StringBuilder builder = new StringBuilder();
            builder.append(buyHouse.getJSONObject("0").getString("name"))
                    .append("(").append(buyHouse.getJSONObject("0").getString("money"))
                    .append(getResources().getString(R.string.str_jinbi)).append(")");
            action0.setName(builder.toString());
            roomTypeActions.add(action0);

            WBAction action1 = new WBAction();
            action1.setId(22);
            action1.setHouseType(1);
            // Clears the shared builder so the second label does not start with the first one's
            // text.
            builder.delete(0, builder.length());
            builder.append(buyHouse.getJSONObject("1").getString("name"))
                    .append("(").append(buyHouse.getJSONObject("1").getString("money"))
                    .append(getResources().getString(R.string.str_jinbi)).append(")");
            action1.setName(builder.toString());
            roomTypeActions.add(action1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initGuessGameActions() {
        guessGameActions = new ArrayList<>();
        guessGameActions.add(new WBAction(30, "随机", 0));
        guessGameActions.add(new WBAction(31, "谁是卧底", 1));
        guessGameActions.add(new WBAction(32, "你画我猜", 2));
        guessGameActions.add(new WBAction(33, "吹牛", 3));
        guessGameActions.add(new WBAction(35, "只言片语", 5));
        guessGameActions.add(new WBAction(36, "你说我猜", 6));
        guessGameActions.add(new WBAction(37, "扫雷", 7));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, so no event is delivered to an activity that
        // is finishing.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void loadRoomId() {
        // Null when the launching intent carries no "roomId" extra. In that case the first
        // getRoomInfo request is sent with null.
        roomId = getIntent().getStringExtra("roomId");
    }

    /**
     * 设置ActionBar
     */
    private void setupActionBar() {
        setNavigationIcon(R.drawable.rank_back_icon);
        bindNavigation(this);
        int baseColor = getResources().getColor(R.color.white);
        // Starts the toolbar fully transparent over the header image, matching what
        // onScrollChanged produces at scrollY 0.
        setToolbarBackgroundColor(ScrollUtils.getColorWithAlpha(0, baseColor));
    }

    /**
     * Reapplies the toolbar colours for the restored scroll offset. Without it, a recreated screen
     * scrolled past the header could show a transparent toolbar until the next scroll event.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        onScrollChanged(observableScrollView.getCurrentScrollY(), false, false);
    }

    /**
     * alpha is scrollY divided by parallaxImageHeight, capped at 1. With a height of 300: scrollY
     * 150 gives 0.5, a half-transparent white bar with a white title and the light back icon.
     * scrollY 240 gives 0.8, past 0.75, which switches to the dark icon and a black title at alpha
     * 0.8. scrollY 600 is capped at 1, fully opaque.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        int baseColor = getResources().getColor(R.color.white);
        int blackColor = getResources().getColor(R.color.black);
        // Title bar fades in as the header image scrolls away
        float alpha = Math.min(1, (float) scrollY / parallaxImageHeight);
        if (alpha > 0.75) {
            setNavigationIcon(R.drawable.new_back);
            setToolbarTextColor(ScrollUtils.getColorWithAlpha(alpha, blackColor));
        } else {
            setNavigationIcon(R.drawable.rank_back_icon);
            setTitleTextColorRes(R.color.white);
        }
        setToolbarBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        // Pins the header image's translation to 0 on every scroll, so it moves with the content
        // instead of being offset.
        ViewHelper.setTranslationY(largeRoomImage, 0);
    }

    /**
     * Required by ScrollCallbacks; touch down and up need no handling here.
     */
    @Override
    public void onDownMotion() {
    }

    @Override
    public void onUpOrCancelMotion(ScrollState scrollState) {
    }

    // 请求房间信息
    private void loadRoomInfo() {
        // Called from onCreate, after access settings return, after a level upgrade and after a
        // house purchase. Each call adds a new subscription. A success binds the data, a failure
        // toasts the server message, and an exception is only logged.
        subscriptions.add(apiService.getRoomInfo(roomId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onSuccess(Object t, String message) {
                        handleRoomInfo((Room.RoomInfo) t, message);
                    }

                    @Override
                    protected void onFail(int code, String message, Object data) {
                        handleFailure(code, message, (Room.RoomInfo) data);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    protected void handleRoomInfo(Room.RoomInfo info, String desc) {
                        // A successful response with no data leaves the screen as it was.
                        if (info != null) {
                            bindRoomInfo(info);
                        }
                    }

                    protected void handleFailure(int code, String message, Room.RoomInfo data) {
                        ToastManager.show(VipRoomActivity.this, message);
                    }
                }));
    }

    // 填充房间信息
    public void bindRoomInfo(final Room.RoomInfo info) {
        roomInfo = info;
        // The server's room_id replaces the intent's value, so later requests use the id the
        // server reports.
        roomId = info.room_id;
        setTitle(roomId + "房间");
        setTitleTextColorRes(R.color.white);

        // Requires owner_id to be non-null, because it is the receiver of equals.
        isOwner = info.owner_id.equals(SettingManager.getInstance().getUserId());

        Glide.with(this)
                .load(info.large_image)
                .into(largeRoomImage);
        Glide.with(this)
                .load(info.host_head_small)
                .into(ownerImage);
        ownerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRuntimeUtils.openUserDetailById(VipRoomActivity.this, info.owner_id);
            }
        });
        ownerName.setText(info.host_name);

        // The right toolbar text has three cases: the owner sees a "modify cover" action, a
        // follower sees "cancel follow", and everyone else sees nothing.
        if (isOwner) {
            setRightTextVisibility(View.VISIBLE);
            setRightTextColorRes(R.color.white);
            setRightText((CharSequence) getResources().getString(R.string.str_modify_coverPage));
            setRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickRoomImage();
                }
            });
        } else {
            if (info.isFollower) {
                setRightTextVisibility(View.VISIBLE);
                setRightTextColorRes(R.color.white);
                setRightText((CharSequence) getResources().getString(R.string.str_cancel_follow));
                setRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends an "unfollow" request for the current roomId. Error callbacks are
                        // empty, so a network or result error shows nothing.
                        subscriptions.add(apiService.followRoom(SettingManager.getInstance().getUserId(),
                                SettingManager.getInstance().getUserId(),
                                "unfollow", roomId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiResultCallBack() {
                                    @Override
                                    protected void onError(ApiException exception) {
                                    }

                                    @Override
                                    protected void onResultError(ResultException exception) {
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        handleUnfollowResult((MetaBean) o);
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    public void handleUnfollowResult(MetaBean bean) {
                                        // Hides the cancel-follow text unless the answer is
                                        // exactly "fail". The server's desc is toasted in both
                                        // cases.
                                        if (!bean.answer.equals("fail")) {
                                            setRightTextVisibility(View.GONE);
                                        }
                                        Toast.makeText(VipRoomActivity.this, bean.desc, Toast
                                                .LENGTH_SHORT)
                                                .show();
                                    }
                                }));
                    }
                });
            } else {
                setRightTextVisibility(View.GONE);
            }
        }

        tvRoomId.setText(roomId);
        if (isOwner) {
            // Pre-Lollipop uses the one-argument getDrawable; newer versions pass a null theme to
            // the two-argument overload. The right arrow marks the row as editable, and the same
            // pattern repeats for each owner-editable row below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tvRoomId.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow), null);
            } else {
                tvRoomId.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow, null), null);
            }
            // Changing the room id takes two confirmations: a fixed tips dialog, then a
            // server-supplied confirm dialog, then the change request.
            roomIdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChangeRoomDialog(roomId);
                }
            });
        }

        tvClaim.setText(info.claim);
        if (isOwner) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tvClaim.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow), null);
            } else {
                tvClaim.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow, null), null);
            }

            claimLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClaimEditDialog();
                }
            });
        }

        tvLevel.setText(info.level);
        if (isOwner) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tvLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow), null);
            } else {
                tvLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow, null), null);
            }

            // requestUpgradeLevel, and later showUpgradeLevelDialog, treat level as an integer
            // string.
            levelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestUpgradeLevel(info.level);
                }
            });
        }

        tvFans.setText(info.follower_count);
        // Open to every user, not only the owner, and passes the current roomId to FansActivity.
        fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipRoomActivity.this, FansActivity.class);
                intent.putExtra("roomId", roomId);
                startActivity(intent);
            }
        });

        // Takes the first branch when either allow_quick_join or password_enable is non-null and
        // parses to a non-zero value. Inside it, quick join wins when it equals 1, otherwise
        // password join applies when password_enable equals 1. For example, "0" and "1" give the
        // password label. Values other than 0 and 1, such as "2", set neither label and leave
        // tv_right's earlier text. Both null, or both "0", show the "go to setting" label. Both
        // values must parse as integers.
        if ((info.allow_quick_join != null && (info.allow_quick_join == null
                || Integer.parseInt(info.allow_quick_join) != 0))

                || (info.password_enable != null && (info.password_enable == null
                || Integer.parseInt(info.password_enable) != 0))) {
            if (info.allow_quick_join != null && Integer.parseInt(info.allow_quick_join) == 1) {
                TextView tvAccessControl = (TextView) accessControlLayout.findViewById(R.id
                        .tv_right);
                tvAccessControl.setText(getResources().getString(R.string.str_allow_quick_join));
            } else if (info.password_enable != null && Integer.parseInt(info.password_enable) ==
                    1) {
                TextView tvAccessControl = (TextView) accessControlLayout.findViewById(R.id
                        .tv_right);
                tvAccessControl.setText(getResources().getString(R.string.str_password_join));
            }
        } else {
            TextView tvAccessControl = (TextView) accessControlLayout.findViewById(R.id.tv_right);
            tvAccessControl.setText(getResources().getString(R.string.str_goto_setting));
        }

        if (isOwner) {
            // Only the owner can open access settings. The current quick-join, password-enabled
            // and password values are passed along, and the result comes back under
            // REQUEST_ACCESS_SETTING.
            accessControlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VipRoomActivity.this, AccessSettingActivity.class);
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("allow_quick_join", info.allow_quick_join);
                    intent.putExtra("password_enable", info.password_enable);
                    intent.putExtra("password", info.password);
                    startActivityForResult(intent, REQUEST_ACCESS_SETTING);
                }
            });
        }

        tvGameType.setText(info.title);
        if (isOwner) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tvGameType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow), null);
            } else {
                tvGameType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow, null), null);
            }

            gameTypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGameTypeDialog();
                }
            });
        }

        tvDeadline.setText(info.due_date);
        if (isOwner) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tvDeadline.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow), null);
            } else {
                tvDeadline.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.right_arrow, null), null);
            }

            // The deadline row opens the room type dialog, whose choices lead to a buyHouse
            // request in onWBActionClick.
            deadlineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRoomTypeDialog();
                }
            });
        }

        tvBankMoney.setText(info.bank_money);
        // Unlike the other rows, the bank row shows the arrow and accepts taps for every user, not
        // just the owner.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            tvBankMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                    .getDrawable(R.drawable.right_arrow), null);
        } else {
            tvBankMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                    .getDrawable(R.drawable.right_arrow, null), null);
        }
        bankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankDialog(info.bank_money);
            }
        });


        // Clears earlier rows first, so repeated bindRoomInfo calls rebuild the switch list
        // instead of appending duplicates.
        switchLayout.removeAllViews();
        for (int i = 0; i < info.switchList.size(); ++i) {
            View itemView = View.inflate(this, R.layout.room_check_layout, null);
            TextView title = (TextView) itemView.findViewById(R.id.title);
            title.setText(info.switchList.get(i).desc);

            ToggleButton toggleButton = (ToggleButton) itemView.findViewById(R.id.toggle);
            // The switch key is stored on the toggle as its tag.
            toggleButton.setTag(info.switchList.get(i).key);
            if (isOwner) {
                // Captured per iteration, so each listener updates its own switch. On a successful
                // save, the save methods write the new value back into this object.
                final Room.RoomSwitch rs = info.switchList.get(i);
                // Only the value "1" turns a switch on; any other value, including null, leaves it
                // in its default state.
                if ("1".equals(rs.value)) {
                    toggleButton.setToggleOn();
                }
                toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                    @Override
                    public void onToggle(boolean on) {
                        onSwitchToggled(rs, on);
                    }
                });
            } else {
                if ("1".equals(info.switchList.get(i).value)) {
                    toggleButton.setToggleOn();
                }

                toggleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 如果不是房主，switch状态不变
                    }
                });
            }
            switchLayout.addView(itemView);
        }
    }

    /**
     * Converts the toggle state to "1" or "0" and picks the save method by key. The key decides
     * which argument of updateRoomSettings carries the value: allow_quick_join the second,
     * allow_punish the third, punish_dead the fourth, should_guess the fifth. Any other key sends
     * no request.
     */
    private void onSwitchToggled(Room.RoomSwitch rs, boolean on) {
        if (rs.key.equals("allow_quick_join")) {
            saveQuickJoinSwitch(rs, on ? "1" : "0");
        } else if (rs.key.equals("allow_punish")) {
            savePunishSwitch(rs, on ? "1" : "0");
        } else if (rs.key.equals("punish_dead")) {
            savePunishDeadSwitch(rs, on ? "1" : "0");
        } else if (rs.key.equals("should_guess")) {
            saveShouldGuessSwitch(rs, on ? "1" : "0");
        }
    }

    /**
     * Sends only the quick-join value; the other nulls leave those settings out of the request.
     * Network failures reach the empty onFailure and show nothing.
     */
    private void saveQuickJoinSwitch(final Room.RoomSwitch roomSwitch, final String value) {
        subscriptions.add(apiService.updateRoomSettings(roomId,
                value,
                null,
                null,
                null,
                null,
                null,
                null)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onFailure(ApiException exception) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSwitchResponse((String) o);
                    }

                    public void handleSwitchResponse(String response) {
                        try {
                            // The response must be a JSON string with "answer". Only "success"
                            // updates roomSwitch.value. Any other answer toasts the server's
                            // "desc". A missing key throws JSONException, which is logged, and no
                            // toast is shown.
                            JSONObject result = new JSONObject(response);
                            String answer = result.getString("answer");
                            if ("success".equals(answer)) {
                                roomSwitch.value = value;
                            } else {
                                String desc = result.getString("desc");
                                Toast.makeText(VipRoomActivity.this, desc, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Same flow as saveQuickJoinSwitch, but the value goes in the third argument of
     * updateRoomSettings.
     */
    private void savePunishSwitch(final Room.RoomSwitch roomSwitch, final String value) {
        subscriptions.add(apiService.updateRoomSettings(roomId,
                null,
                value,
                null,
                null,
                null,
                null,
                null)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onFailure(ApiException exception) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSwitchResponse((String) o);
                    }

                    public void handleSwitchResponse(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String answer = result.getString("answer");
                            if ("success".equals(answer)) {
                                roomSwitch.value = value;
                            } else {
                                String desc = result.getString("desc");
                                Toast.makeText(VipRoomActivity.this, desc, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Same flow as saveQuickJoinSwitch, but the value goes in the fourth argument.
     */
    private void savePunishDeadSwitch(final Room.RoomSwitch roomSwitch, final String value) {
        subscriptions.add(apiService.updateRoomSettings(roomId,
                null,
                null,
                value,
                null,
                null,
                null,
                null)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onFailure(ApiException exception) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSwitchResponse((String) o);
                    }

                    public void handleSwitchResponse(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String answer = result.getString("answer");
                            if ("success".equals(answer)) {
                                roomSwitch.value = value;
                            } else {
                                String desc = result.getString("desc");
                                Toast.makeText(VipRoomActivity.this, desc, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Same flow as saveQuickJoinSwitch, but the value goes in the fifth argument.
     */
    private void saveShouldGuessSwitch(final Room.RoomSwitch roomSwitch, final String value) {
        subscriptions.add(apiService.updateRoomSettings(roomId,
                null,
                null,
                null,
                value,
                null,
                null,
                null)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onFailure(ApiException exception) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSwitchResponse((String) o);
                    }

                    public void handleSwitchResponse(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String answer = result.getString("answer");
                            if ("success".equals(answer)) {
                                roomSwitch.value = value;
                            } else {
                                String desc = result.getString("desc");
                                Toast.makeText(VipRoomActivity.this, desc, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled; a cancelled pick, crop or settings screen does
        // nothing.
        if (resultCode == RESULT_OK) {
            // The same fixed file in the "crop" subdirectory is both the crop output and the
            // upload input, so each new crop overwrites the previous file.
            String croppedImagePath = SubDirPathManager.tryToFetchPath(getApplicationContext(), "crop")
                    + "/"
                    + "upload_room_header.jpg";
            if (requestCode == REQUEST_PICK_IMAGE) {
                Uri destination = Uri.fromFile(new File(croppedImagePath));
                // Opens the crop screen on the picked image with a 1:1 aspect ratio, writing to
                // the fixed path. Request code 6709 is matched by the next branch. data must be
                // non-null here.
                CropHelper.of(data.getData(), destination, 90)
                        .withAspectRatio(1, 1)
                        .start(this, 6709);
            } else if (requestCode == 6709) {
                if (!TextUtils.isEmpty(croppedImagePath)) {
                    // Shows an uploading tip with a 10000 ms duration, then starts the upload from
                    // the cropped file path.
                    TipsDialog.getInstance().showWithDuration(VipRoomActivity.this, getResources().getString(R.string.uploading_crop), 10000);
                    uploadRoomHeader(croppedImagePath);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_crop_image, Toast
                            .LENGTH_LONG).show();
                }
            } else if (requestCode == REQUEST_ACCESS_SETTING) {
                // Returning from access settings reloads everything so the access control label
                // and the switches reflect what was saved.
                loadRoomInfo();
            }
        }
    }

    /**
     * Uploads with the stored token and a freshly generated key. On success it records the key,
     * builds the image URL from it and saves that URL as the sixth argument of updateRoomSettings.
     * A failed upload only hides the loading indicator.
     */
    public void uploadRoomHeader(final String imagePath) {
        final UploadManager uploadManager = new UploadManager();
        String token = SettingManager.getInstance().getQiniuToken();
        final String uploadKey = QiniuUtils.generateKey();
        // Marks the upload's content type as image/jpeg; the other options are left unset.
        UploadOptions options = new UploadOptions(null, "image/jpeg", false, null, null);

        uploadManager.put(imagePath, uploadKey, token, new UpCompletionHandler() {
            @Override
            public void complete(final String key, final ResponseInfo info, JSONObject response) {
                if (info != null && info.isOK()) {
                    QiniuUtils.recordKey(key);
                    final String roomImageUrl = QiniuUtils.getUrl(key);
                    // Loading is hidden as soon as the upload finishes, before the settings update
                    // returns.
                    hideLoading();

                    subscriptions.add(apiService.updateRoomSettings(roomId,
                            null,
                            null,
                            null,
                            null,
                            roomImageUrl,
                            null,
                            null)
                            .compose(RxUtil.ioMainTransformer())
                            .subscribe(new ResultCallback() {
                                @Override
                                protected void onFailure(ApiException exception) {
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    handleUpdateResponse((String) o);
                                }

                                public void handleUpdateResponse(String response) {
                                    try {
                                        JSONObject result = new JSONObject(response);
                                        String answer = result.getString("answer");
                                        if ("success".equals(answer)) {
                                            // This activity is registered too, so it receives the
                                            // LargeRoomEvent and reloads its own header image from
                                            // the URL. RoomRefreshEvent goes to whatever other
                                            // subscribers exist.
                                            EventBus.getDefault().post(new
                                                    LargeRoomEvent(roomImageUrl));
                                            EventBus.getDefault().post(new RoomRefreshEvent());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }));
                } else {
                    hideLoading();
                }
            }
        }, options);
    }

    /**
     * Lets the user choose any image through ACTION_GET_CONTENT. If no app can handle it, the
     * exception is logged and nothing else happens. The result returns under REQUEST_PICK_IMAGE.
     */
    public void pickRoomImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 显示修改房间号的提示
    private void showChangeRoomDialog(final String roomIdParam) {
        // First of the two confirmation dialogs. It uses fixed string resources, and confirming
        // asks the server for the actual terms.
        SimpleAlertDialog dialog = new SimpleAlertDialog(VipRoomActivity.this,
                getResources().getString(R.string.str_change_room_tips),
                getResources().getString(R.string.str_change_room_subtips));
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestChangeRoomTips(roomIdParam);
            }
        });
        dialog.show();
    }

    // 请求换房间号提示
    private void requestChangeRoomTips(final String roomIdParam) {
        // The server replies with a title, desc and secret for the change. The secret is passed
        // unchanged to the confirm dialog and then to changeRoomId. Failure code 20001 opens the
        // not-enough-money dialog; other codes toast the message.
        subscriptions.add(apiService.changeVipRoomIdV2(SettingManager.getInstance().getUserId(),
                roomIdParam)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onSuccess(Object o, String message) {
                        handleChangeRoomTips((JsonElement) o, message);
                    }

                    @Override
                    protected void onFail(int code, String message, Object data) {
                        handleFailure(code, message, (JsonElement) data);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    protected void handleChangeRoomTips(JsonElement element, String message) {
                        // Expects the success payload to be a JSON object. If title, desc or
                        // secret is missing, the JSONException is logged and no confirm dialog
                        // appears.
                        String tipsJson = element.getAsJsonObject().toString();
                        if (!TextUtils.isEmpty(tipsJson)) {
                            try {
                                JSONObject jsonObject = new JSONObject(tipsJson);
                                String title = jsonObject.getString("title");
                                String desc = jsonObject.getString("desc");
                                String secret = jsonObject.getString("secret");
                                showChangeRoomConfirm(title, desc, secret);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    protected void handleFailure(int code, String message, JsonElement data) {
                        if (code == 20001) {
                            AppRuntimeUtils.showMoneyNotEnoughDialog
                                    (VipRoomActivity.this.getSupportFragmentManager());
                        } else {
                            ToastManager.show(VipRoomActivity.this, message);
                        }
                    }
                }));
    }

    private void showChangeRoomConfirm(String title, String desc, final String secret) {
        // Second confirmation, worded by the server. Confirming sends the secret from the previous
        // step.
        SimpleAlertDialog dialog = new SimpleAlertDialog(VipRoomActivity.this, title, desc);
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRoomId(secret);
            }
        });
        dialog.show();
    }

    // 换房间号
    private void changeRoomId(String secret) {
        // On "success", the first space-separated word of desc becomes the new room id. For
        // example, desc "888888 ..." sets roomId to "888888" and updates the id text and the
        // title. The full desc is still toasted. Any other answer, or a network failure, shows
        // nothing.
        subscriptions.add(apiService.confirmChangeVipRoomId(SettingManager.getInstance().getUserId(), secret)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onFailure(ApiException exception) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleChangeRoomIdResponse((String) o);
                    }

                    public void handleChangeRoomIdResponse(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String answer = result.getString("answer");
                            if ("success".equals(answer)) {
                                String desc = result.getString("desc");
                                String[] tmp = desc.split(" ");
                                // If desc begins with a space, the first token is empty. The id
                                // and title then stay as they were, though the toast and refresh
                                // event still happen.
                                if (tmp != null && tmp.length > 0 && !TextUtils.isEmpty(tmp[0])) {
                                    tvRoomId.setText(tmp[0]);
                                    roomId = tmp[0];
                                    setTitle(roomId + "房间");
                                }
                                Toast.makeText(VipRoomActivity.this, desc, Toast
                                        .LENGTH_SHORT).show();
                                // Tells other subscribers that room data changed; this screen is
                                // already updated locally.
                                EventBus.getDefault().post(new RoomRefreshEvent());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Removes any earlier claim dialog and adds a fresh one in the same transaction, so only one
     * exists. It is type 1 with an empty bundle, and onDialogResult recognises its result by
     * DIALOG_CLAIM_TAG. commitAllowingStateLoss lets the commit go through even after state is
     * saved, in which case the change can be lost on restore.
     */
    private void showClaimEditDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(DIALOG_CLAIM_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        Bundle bundle = new Bundle();
        ft.add(EditDialogFragment.newInstanceWithExtra(getResources().getString(R.string
                        .str_change_claim),
                1, bundle), DIALOG_CLAIM_TAG);
        ft.commitAllowingStateLoss();
    }

    /**
     * Fetches the description for upgrading from the current level and shows it in a confirm
     * dialog. The "answer" field is not checked; only a missing "desc" stops the dialog.
     */
    private void requestUpgradeLevel(final String level) {
        subscriptions.add(apiService.getVipLevelDesc(level)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onFailure(ApiException exception) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleUpgradeLevelResponse((String) o);
                    }

                    public void handleUpgradeLevelResponse(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String desc = result.getString("desc");
                            showUpgradeLevelDialog(level, desc);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * The title shows the next level: a current level of "3" displays 4. level must parse as an
     * integer, or parseInt throws before the dialog is shown.
     */
    private void showUpgradeLevelDialog(final String level, String desc) {
        SimpleAlertDialog dialog = new SimpleAlertDialog(VipRoomActivity.this,
                getResources().getString(R.string.str_upgrade_level, String.valueOf(Integer
                        .parseInt(level) + 1)), desc);
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int target = Integer.valueOf(level) + 1;
                upgradeLevel(target);
            }
        });
        dialog.show();
    }

    /**
     * The request sends only roomId; the server decides the new level. The computed target is used
     * only to update the label immediately, and loadRoomInfo then rebinds with the server's
     * values. desc is toasted on both success and failure.
     */
    private void upgradeLevel(final int level) {
        subscriptions.add(apiService.upgradeVipRoom(roomId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onFailure(ApiException exception) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleUpgradeResponse((String) o);
                    }

                    public void handleUpgradeResponse(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String answer = result.getString("answer");
                            String desc = result.getString("desc");
                            if ("success".equals(answer)) {
                                tvLevel.setText(String.valueOf(level));
                                Toast.makeText(VipRoomActivity.this, desc, Toast
                                        .LENGTH_SHORT).show();

                                loadRoomInfo();
                            } else {
                                Toast.makeText(VipRoomActivity.this, desc, Toast
                                        .LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    private void showGameTypeDialog() {
        // The tag given here is the one onGameTypeClick passes to dismissDialogFragment. gameTypes
        // may still be null if loadGameTypes has not finished.
        GameTypeDialogFragment dialogFragment = (GameTypeDialogFragment) ((GameTypeDialogFragment.CommonBuilder) GameTypeDialogFragment
                .newBuilder(this, getSupportFragmentManager())
                .setTag2("GameTypeDialogFragment"))
                .setTitle(getResources().getString(R.string.str_select_game_type))
                .setGameTypes(gameTypes)
                .show2();
        dialogFragment.setOnGameTypeClickListener(this);
    }

    @Override
    public void onGameTypeClick(final Game game) {
        // Dismisses the dialog before the request, so the choice is sent even though the list is
        // gone.
        dismissDialogFragment("GameTypeDialogFragment");
        // An empty or null subType is sent as a single space " ". A success updates only the label
        // to game.title; a failure toasts the message; exceptions are ignored.
        subscriptions.add(apiService.changeVipRoomGameType(game.gameType,
                TextUtils.isEmpty(game.subType) ? " " : game.subType, roomId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onSuccess(Object o, String message) {
                        handleGameTypeSuccess((String) o, message);
                    }

                    @Override
                    protected void onFail(int code, String message, Object data) {
                        handleGameTypeFailure(code, message, (String) data);
                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }

                    protected void handleGameTypeSuccess(String data, String message) {
                        tvGameType.setText(game.title);
                    }

                    protected void handleGameTypeFailure(int code, String message, String data) {
                        VipRoomActivity.this.showToast(message);
                    }
                }));
    }

    private void showRoomTypeDialog() {
        // Shows the two house purchase options from roomTypeActions. The tag given here is the one
        // onWBActionClick dismisses.
        ActionDialogFragment dialogFragment =
                ActionDialogFragment.newBuilder(this, getSupportFragmentManager())
                        .setTag2("ActionDialogFragment")
                        .setTitle(getResources().getString(R.string.str_select_room_type))
                        .setActions(roomTypeActions)
                        .show();
        dialogFragment.setOnWBActionClickListener(this);
    }

    @Override
    public void onWBActionClick(WBAction wbAction) {
        dismissDialogFragment("ActionDialogFragment");
        // Only ids 21 and 22 trigger a purchase. The house type is sent as the string "0" or "1"
        // together with the current roomId. A success toasts the message and reloads room info.
        // Failure code 20001 opens the not-enough-money dialog with the server's message; other
        // codes toast it.
        if (wbAction.getId() == 22 || wbAction.getId() == 21) {
            subscriptions.add(apiService.buyHouse(SettingManager.getInstance().getUserId(),
                    String.valueOf(wbAction.getHouseType()),
                    null,
                    "1",
                    roomId)
                    .compose(RxUtil.ioMainTransformer())
                    .subscribe(new V2ApiResultCallBack() {
                        @Override
                        protected void onSuccess(Object o, String message) {
                            handleSuccess((JsonElement) o, message);
                        }

                        @Override
                        protected void onFail(int code, String message, Object data) {
                            handleFailure(code, message, (JsonElement) data);
                        }

                        @Override
                        protected void onException(Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        protected void handleSuccess(JsonElement data, String message) {
                            ToastManager.show(VipRoomActivity.this, message);
                            loadRoomInfo();
                        }

                        protected void handleFailure(int code, String message, JsonElement data) {
                            if (code == 20001) {
                                AppRuntimeUtils.showMoneyNotEnoughDialogWithMessage
                                        (getSupportFragmentManager(), message);
                            } else {
                                ToastManager.show(VipRoomActivity.this, message);
                            }
                        }
                    }));
        }
    }

    /**
     * Like showClaimEditDialog, but uses type 2 and stores the current bank balance under "money".
     * onDialogResult reads that same key from the bundle it receives to compute the new total.
     */
    private void showBankDialog(String bankMoney) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(DIALOG_BANK_TAG);
        if (prev != null) {
            ft.remove(prev);
        }

        Bundle bundle = new Bundle();
        bundle.putString("money", bankMoney);
        ft.add(EditDialogFragment.newInstanceWithExtra(getResources().getString(R.string
                        .str_money_to_bank),
                2, bundle), DIALOG_BANK_TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDialogResult(final String result, String tag, Bundle bundle) {
        // A null or empty result sends nothing. Otherwise the tag decides between saving the claim
        // and depositing into the bank.
        if (!TextUtils.isEmpty(result)) {
            if (tag.equals(DIALOG_CLAIM_TAG)) {
                // The claim text goes in the eighth argument of updateRoomSettings. Only the
                // answer "success" updates the label and posts RoomRefreshEvent.
                subscriptions.add(apiService.updateRoomSettings(roomId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        result)
                        .compose(RxUtil.ioMainTransformer())
                        .subscribe(new ResultCallback() {
                            @Override
                            protected void onFailure(ApiException exception) {
                            }

                            @Override
                            public void onSuccess(Object o) {
                                handleClaimResponse((String) o);
                            }

                            public void handleClaimResponse(String response) {
                                try {
                                    JSONObject responseJson = new JSONObject(response);
                                    String answer = responseJson.getString("answer");
                                    if ("success".equals(answer)) {
                                        tvClaim.setText(result);
                                        EventBus.getDefault().post(new RoomRefreshEvent());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }));
            } else if (tag.equals(DIALOG_BANK_TAG)) {
                // For the bank tag the bundle must be non-null and carry the balance stored by
                // showBankDialog.
                final String money = bundle.getString("money");
                subscriptions.add(apiService.chargeVipRoomV2(roomId,
                        SettingManager.getInstance().getUserId(),
                        result)
                        .compose(RxUtil.ioMainTransformer())
                        .subscribe(new V2ApiResultCallBack() {
                            @Override
                            protected void onSuccess(Object o, String message) {
                                handleBankSuccess((JsonElement) o, message);
                            }

                            @Override
                            protected void onFail(int code, String message, Object data) {
                                handleFailure(code, message, (JsonElement) data);
                            }

                            @Override
                            protected void onException(Throwable throwable) {
                                throwable.printStackTrace();
                            }

                            protected void handleBankSuccess(JsonElement data, String message) {
                                ToastManager.show(VipRoomActivity.this, message);
                                // The new balance is computed locally, not read from the server: a
                                // stored "500" plus an entered "200" gives 700, which is written
                                // into roomInfo and the label. Both strings must parse as
                                // integers.
                                int bankMoney = Integer.valueOf(money) + Integer.valueOf(result);
                                roomInfo.bank_money = String.valueOf(bankMoney);
                                tvBankMoney.setText(roomInfo.bank_money);
                            }

                            protected void handleFailure(int code, String message, JsonElement
                                    data) {
                                // This endpoint reports insufficient funds as 20003 rather than
                                // the 20001 used elsewhere in this class; other codes just toast
                                // the message.
                                if (code == 20003) {
                                    AppRuntimeUtils.showMoneyNotEnoughDialog
                                            (getSupportFragmentManager());
                                } else {
                                    ToastManager.show(VipRoomActivity.this, message);
                                }
                            }
                        }));
            }
        }
    }

    /**
     * Required by DialogFragmentCallback; a dismissed dialog needs no handling.
     */
    @Override
    public void onDialogDismissed() {

    }

    /**
     * Called on the main thread by EventBus's naming convention. It loads whatever string the
     * event holds into the header; in this class the event is built from the uploaded image URL.
     */
    public void onEventMainThread(LargeRoomEvent event) {
        Glide.with(this).load(event.getRoomId()).into(largeRoomImage);
    }

    // 获取游戏类型
    private void loadGameTypes() {
        // Gson's JsonObject is converted to org.json through its string form and then read from
        // the "gameTypeList" array, one Game per element. Failures and exceptions are ignored, so
        // gameTypes keeps its previous value.
        subscriptions.add(apiService.getVipRoomTypeList()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject t, String message) {
                        handleGameTypes(t, message);
                    }

                    @Override
                    protected void onFail(int code, String message, JsonObject data) {
                        handleFailure(code, message, data);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                    }

                    protected void handleGameTypes(JsonObject data, String message) {
                        if (data != null) {
                            try {
                                JSONObject dataObject = new JSONObject(data.toString());
                                JSONArray gameTypeList = dataObject.getJSONArray("gameTypeList");
                                // A new list replaces the old one on each success. If an element
                                // fails mid-loop, the list holds only the entries parsed before
                                // it. If "gameTypeList" itself is missing, the exception comes
                                // before this line and gameTypes is left unchanged.
                                gameTypes = new ArrayList<Game>();
                                for (int i = 0; i < gameTypeList.length(); ++i) {
                                    JSONObject item = gameTypeList.getJSONObject(i);
                                    Game game = new Game(item);
                                    gameTypes.add(game);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    protected void handleFailure(int code, String message, JsonObject data) {
                    }
                }));
    }
}
