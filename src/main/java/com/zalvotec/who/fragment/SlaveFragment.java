/*
 * Shows one user's master, the user's slaves and their timers, loaded from the server for the uid
 * passed in the arguments. Each load is parsed with Gson into mSlaveBean and handed back through
 * EventBus as a SlaveEvent. A full refresh rebuilds the header and the grid adapter through
 * inject, and a partial one only notifies the adapter. User actions each send a request added to
 * the inherited subscriptions, and most of them end in loadSlaveData(false). mSlaveBean is shared
 * and changed in place by the one-second tick, by renames, by bonus collection and by partial
 * reloads. onDestroy unregisters from the bus, stops both handlers and dismisses any coin popups
 * still showing.
 */
package com.zalvotec.who.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.beldavia.bean.SlaveBean;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.common.util.WeakHandler;
import com.beldavia.view.FlakeView;
import unnamed.CropCircleTransformation;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;
import com.zalvotec.who.adapter.SlaveAdapter;
import com.zalvotec.who.fragment.dialog.IDialogViewClickListener;
import com.zalvotec.who.fragment.dialog.SlaveDialogFragment;
import com.zalvotec.who.widget.SimpleAlertDialog;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SlaveFragment extends BaseFragment implements SlaveAdapter.OnSlaveClickListener, IDialogViewClickListener {

    /**
     * Filled by ButterKnife.inject in onCreateView from the inflated layout, so these are only
     * valid after that call.
     */
    @InjectView(R.id.owner_avatar)
    ImageView mOwnerAvatar;
    @InjectView(R.id.fight_for_lover)
    TextView mFight;
    @InjectView(R.id.master_layout)
    View mMasterLayout;
    @InjectView(R.id.master_name)
    TextView mMasterName;
    @InjectView(R.id.master_avatar)
    ImageView mMasterAvatar;
    @InjectView(R.id.slave_gridview)
    GridView mSlaveGridView;

    private static final String TAG7 = SlaveFragment.class.getSimpleName();
    /**
     * Kept as the anchor for the coin-drop popup shown after a bonus is collected.
     */
    private View mRootView;
    private Gson mGson;
    /**
     * Null until the first successful load. A partial reload that finds it null is turned into a
     * full one.
     */
    private SlaveBean mSlaveBean;
    /**
     * Built in inject, so the notifyDataSetChanged calls elsewhere depend on at least one full
     * refresh having run.
     */
    private SlaveAdapter mSlaveAdapter;
    /**
     * True only when the uid from the arguments equals the logged-in user's id. It decides whether
     * assigning tasks is enabled and whether the fight button can appear.
     */
    private boolean mIsOwner;
    private String mOwnerUid;
    /**
     * Handler for adapter redraws. Its pending posts are cleared in onDestroy together with the
     * timer's.
     */
    private WeakHandler mUiHandler = new WeakHandler();
    /**
     * Carries the self-reposting tick. Removing its callbacks in onDestroy is the only thing that
     * ends the chain.
     */
    private WeakHandler mTimerHandler = new WeakHandler();
    /**
     * Ensures the tick is started once per instance, so repeated full refreshes do not stack extra
     * one-second chains.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Coin popups currently on screen. Entries are removed when their CoinDisappearEvent arrives,
     * and any left are dismissed in onDestroy.
     */
    private final List<PopupWindow> mCoinPopups = new ArrayList<>();

    /**
     * Stores the uid under "ownerUid", the key onCreate reads back.
     */
    public static SlaveFragment newInstance(String ownerUid) {
        SlaveFragment fragment = new SlaveFragment();
        Bundle argument = new Bundle();
        argument.putString("ownerUid", ownerUid);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mOwnerUid stays null and mIsOwner keeps its default false, so the
        // page behaves as a visitor's.
        if (this.getArguments() != null) {
            mOwnerUid = this.getArguments().getString("ownerUid");
            if (mOwnerUid != null && mOwnerUid.equals(SettingManager.getInstance().getUserId())) {
                mIsOwner = true;
            } else {
                mIsOwner = false;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_slave, container, false);
        ButterKnife.inject(this, mRootView);
        // onCreateView can run again on the same instance while unregister happens only in
        // onDestroy, and registering a subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Gson must exist before the first load, whose response handler parses with it. The first
        // load is always a full refresh.
        mGson = new Gson();
        loadSlaveData(true);
        return mRootView;
    }

    /**
     * Rebuilds the title, header, master row and grid from mSlaveBean. It requires mSlaveBean and
     * its owner to be set, and runs only for full-refresh SlaveEvents.
     */
    private void inject() {
        String title = mSlaveBean.owner.username + getResources().getString(R.string.str_is_hougong);
        getActivity().setTitle(title);
        Glide.with(getActivity()).load(mSlaveBean.owner.iconImg).transform(new CropCircleTransformation(getActivity())).into(mOwnerAvatar);
        if (mIsOwner) {
            mFight.setVisibility(View.GONE);
        } else {
            if (mSlaveBean.master.uid != null && mSlaveBean.master.uid.equals(SettingManager.getInstance().getUserId())) {
                mFight.setVisibility(View.GONE);
            } else {
                mFight.setVisibility(View.VISIBLE);
            }
            mFight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog shows the master's slave_price as the cost. Confirming sends a
                    // rob request for the page owner's uid, not for a slave in the grid.
                    SimpleAlertDialog alertDialog = new SimpleAlertDialog(getActivity(), getResources().getString(R.string.str_tips), getResources().getString(R.string.str_cost_slave, Integer.valueOf(mSlaveBean.master.slave_price)));
                    alertDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            breakRelation(mOwnerUid);
                        }
                    });
                    alertDialog.show();

                }
            });
        }
        // The master row appears only when the response names a master uid. Otherwise the whole
        // layout is hidden.
        if (mSlaveBean != null && mSlaveBean.master != null && mSlaveBean.master.uid != null) {
            mMasterLayout.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(mSlaveBean.master.iconImg).transform(new CropCircleTransformation(getActivity())).into(mMasterAvatar);
            mMasterName.setText(mSlaveBean.master.username);
            mMasterAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click can still arrive after the fragment has been detached, when there is
                    // no activity to open the detail screen from.
                    if (getActivity() == null) {
                        return;
                    }
                    AppRuntimeUtils.openUserDetailById(getActivity(), mSlaveBean.master.uid);
                }
            });
        } else {
            mMasterLayout.setVisibility(View.GONE);
        }
        // A new adapter is made on every full refresh. Assigning is allowed only for the owner,
        // while grabbing is always enabled.
        mSlaveAdapter = new SlaveAdapter(getActivity(), mSlaveBean.slaves, R.layout.item_gv_slave);
        mSlaveAdapter.setAssignEnabled(mIsOwner);
        mSlaveAdapter.setSlaveClickListener(this);
        mSlaveAdapter.setGrabEnabled(true);
        mSlaveGridView.setAdapter(mSlaveAdapter);
        if (mIsFirstLoad) {
            mTimerHandler.postDelayed(mTickRunnable, 1000);
            mIsFirstLoad = false;
        }
    }

    /**
     * Counts every timer down once a second. It re-posts itself after each run until onDestroy
     * removes the handler's callbacks.
     */
    private Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            initComponent();
            mTimerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Decrements each slave's timeLeft by one second in place and marks the slave when the timer
     * reaches zero. Each timeLeft present must parse as a number.
     */
    private void initComponent() {
        if (mSlaveBean == null || mSlaveBean.slaves == null) {
            return;
        }
        for (int i = 0; i < mSlaveBean.slaves.size(); i++) {
            if (mSlaveBean.slaves.get(i).timeLeft != null) {
                double time_left = Double.valueOf(mSlaveBean.slaves.get(i).timeLeft);
                // String.valueOf on a double gives values such as "3" → "2.0" → "1.0" → "0.0".
                // Only an exact zero sets the status. A fractional start such as "2.5" goes 1.5,
                // 0.5, -0.5, and a negative value is then left unchanged.
                if (time_left > 0) {
                    mSlaveBean.slaves.get(i).timeLeft = String.valueOf(time_left - 1);
                } else if (time_left == 0) {
                    mSlaveBean.slaves.get(i).status = "2";
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSlaveAdapter.notifyDataSetChanged();
                        }
                    }, 1000);
                }
            }
        }
        // One redraw per tick, posted after all timers are updated, so the grid shows the new
        // values together.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                mSlaveAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Unregistering first means CoinDisappearEvents posted later by still-sleeping popup
        // threads no longer reach this fragment, which is why the remaining popups are dismissed
        // here.
        EventBus.getDefault().unregister(this);
        mUiHandler.removeCallbacksAndMessages(null);
        mTimerHandler.removeCallbacksAndMessages(null);
        for (PopupWindow popup : mCoinPopups) {
            popup.dismiss();
        }
        mCoinPopups.clear();
        super.onDestroy();
    }

    /**
     * Dispatches grid actions by operate_type. Types 1 and 2 open an input dialog whose type
     * matches the values onDialogViewClick checks. Type 3 collects a bonus, and type 4 opens the
     * three-dot menu. Other values do nothing.
     */
    @Override
    public void onSlaveClick(final SlaveBean.Slave slave, int operate_type, int position, final boolean is_owner) {
        if (operate_type == 1) {
            ((SlaveDialogFragment.CommonBuilder) SlaveDialogFragment.newBuilder(getActivity(), getActivity().getSupportFragmentManager()).setType(1).setTag2("SlaveDialogFragment"))
                    .setTitle(getResources().getString(R.string.str_give_nickname))
                    .setSlaveUid(slave.slave_uid)
                    .setPosition(position)
                    .show2()
                    .setTargetFragment(this, 100);
        } else if (operate_type == 2) {
            ((SlaveDialogFragment.CommonBuilder) SlaveDialogFragment.newBuilder(getActivity(), getActivity().getSupportFragmentManager()).setType(2).setTag2("SlaveDialogFragment"))
                    .setTitle(getResources().getString(R.string.str_arrange_task))
                    .setSlaveUid(slave.slave_uid)
                    .setPosition(position)
                    .show2()
                    .setTargetFragment(this, 200);
        } else if (operate_type == 3) {
            // Collects the bonus of the tapped slave on the page owner's behalf. position is used
            // later to write the remaining bonus back into the list.
            grabBonus(slave.slave_uid, mOwnerUid, position);
        } else if (operate_type == 4) {
            // show() comes before setContentView because AlertDialog installs its own content when
            // it is first created on show, which would replace a layout set earlier.
            final AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity()).create();
            alertDialog1.show();
            Window window = alertDialog1.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setContentView(R.layout.dialog_slave_three_dot);
            final TextView tv1 = (TextView) window.findViewById(R.id.tv1);
            TextView tv2 = (TextView) window.findViewById(R.id.tv2);
            TextView tv3 = (TextView) window.findViewById(R.id.cancel);
            View view = window.findViewById(R.id.v_line1);
            // For the owner, the first row releases the relation for an unprotected slave ("0") or
            // the guard for a protected one, and only a protected slave also gets the reminder
            // row. For a visitor, the first row robs, and the price is shown only for an
            // unprotected slave.
            if (is_owner) {
                if (slave.is_protected.equals("0")) {
                    tv1.setText("解除关系");
                } else {
                    tv1.setText("解除守护");
                    view.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText("设置上线提醒");
                }
            } else {
                if (slave.is_protected.equals("0")) {
                    tv1.setText("抢人(" + slave.slave_price + "金币)");
                } else {
                    tv1.setText("抢人");
                }
            }
            // Whatever the label says, the owner's tap always goes to removeGuard and a visitor's
            // always goes to breakRelation with the slave's uid.
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (is_owner) {
                        removeGuard(slave.slave_uid);
                    } else {
                        breakRelation(slave.slave_uid);

                    }
                    alertDialog1.dismiss();
                }
            });
            // The listener is set in every case, but the row is visible only for the owner's
            // protected slaves.
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("上线是否提醒")
                            .setPositiveButton("提醒", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The remind button sends "0" and the no-remind button sends
                                    // "1" as the type.
                                    setRemindOnline(slave.slave_uid, "0");
                                }
                            })
                            .setNegativeButton("不提醒", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setRemindOnline(slave.slave_uid, "1");
                                }
                            })
                            .create().show();
                    // The menu closes at once, so the yes/no dialog stands on its own.
                    alertDialog1.dismiss();
                }
            });
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog1.dismiss();
                }
            });
        }
    }

    /**
     * Handles only the OK button. Empty input sends nothing, but the dialog is still dismissed by
     * the same tag it was shown with.
     */
    @Override
    public void onDialogViewClick(View v, Bundle bundle) {
        switch (v.getId()) {
            case R.id.dialog_ok:
                if (!TextUtils.isEmpty(bundle.getString("input"))) {
                    if (bundle.getInt("type") == 1) {
                        renameSlave(bundle.getString("slave_uid"), bundle.getString("input"));
                        // The nickname is updated locally right away without waiting for the
                        // server. On failure renameSlave reloads the list, so a rejected name is
                        // replaced by the server's.
                        mSlaveBean.slaves.get(bundle.getInt("position")).nickname = bundle.getString("input");
                        mSlaveAdapter.notifyDataSetChanged();
                    } else if (bundle.getInt("type") == 2) {
                        // The typed text is passed to the server as the task id.
                        assignTask(bundle.getString("slave_uid"), bundle.getString("input"));
                    }
                }
                ((BaseActivity) getActivity()).dismissDialogFragment("SlaveDialogFragment");
                break;
        }
    }

    /**
     * Assigns a task to one slave. On success the list is reloaded without rebuilding the adapter;
     * on failure only a toast is shown.
     */
    private void assignTask(String slave_uid, String task_id) {
        subscriptions.add((apiService.assignSlave(SettingManager.getInstance().getUserId(), slave_uid, task_id))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    public void handleResult(String s) {
                        loadSlaveData(false);
                    }

                    @Override
                    public void onSuccess(String o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        Toast.makeText(getActivity(), "指派任务失败", Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /**
     * Success needs no work because onDialogViewClick has already written the nickname locally.
     * Failure reloads to undo that local write.
     */
    private void renameSlave(String slave_uid, String nickname) {
        subscriptions.add((apiService.setSlaveNickname(SettingManager.getInstance().getUserId(), slave_uid, nickname))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    public void handleResult(String s) {

                    }

                    @Override
                    public void onSuccess(String o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        loadSlaveData(false);
                        Toast.makeText(getActivity(), "设置失败", Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /**
     * Parses the JSON reply. On "success", it stores leftBonus for the tapped slave and plays a
     * "+bonus" coin drop; otherwise it shows desc. For example, leftBonus "0" with bonus "5"
     * starts a reload, sets the local bonus to "0" and shows "+5".
     */
    private void grabBonus(String slave_uid, String owner_uid, final int position) {
        subscriptions.add((apiService.collectSlaveBonus(SettingManager.getInstance().getUserId(), slave_uid, owner_uid))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    public void handleResult(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // desc is read before answer is checked, so a reply without desc
                            // throws JSONException and shows nothing, even when it succeeded.
                            String answer = jsonObject.getString("answer");
                            String desc = jsonObject.getString("desc");
                            if (answer.equals("success")) {
                                String leftBonus = jsonObject.getString("leftBonus");
                                String bonus = jsonObject.getString("bonus");
                                // The reload is asynchronous, so the local write below happens
                                // first and the reloaded list later replaces it.
                                if (leftBonus.equals("0")) {
                                    loadSlaveData(false);
                                }
                                mSlaveBean.slaves.get(position).bonus = leftBonus;
                                if (getActivity() != null) {
                                    showCoinDrop(mRootView, "+" + bonus, false);
                                }
                            } else {
                                if (getActivity() != null)
                                    if (!TextUtils.isEmpty(desc))
                                        Toast.makeText(getActivity(), desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        Toast.makeText(getActivity(), "抢金币失败", Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /**
     * Sends the rob request for the given uid. Success both reloads here and posts RobSlaveEvent,
     * whose handler in this fragment reloads again, so one success causes two partial loads.
     */
    private void breakRelation(String slave_uid) {
        subscriptions.add((apiService.robSlaveV2(SettingManager.getInstance().getUserId(), slave_uid))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onFail(int errno, String err, Object data) {
                        handleFail(errno, err, (JsonElement) data);
                    }

                    @Override
                    protected void onSuccess(Object data, String msg) {
                        handleSuccess((JsonElement) data, msg);
                    }

                    protected void handleSuccess(JsonElement jsonElement, String msg) {
                        EventBus.getDefault().post(new RobSlaveEvent(true));
                        loadSlaveData(false);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastManager.show(getActivity(), msg);
                        }
                    }

                    protected void handleFail(int errno, String err, JsonElement data) {
                        // errno 20007 opens showMoneyNotEnoughDialog. Any other error shows the
                        // server's text when there is some.
                        if (errno == 20007) {
                            AppRuntimeUtils.showMoneyNotEnoughDialog(getFragmentManager());
                        } else {
                            if (!TextUtils.isEmpty(err)) {
                                ToastManager.show(getActivity(), err);
                            }
                        }
                    }

                    @Override
                    protected void onException(Throwable e) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /**
     * Fetches the owner's page. On a full refresh, or while mSlaveBean is still null, it replaces
     * the whole bean. Otherwise it keeps the bean, replaces only master, and refills the existing
     * slaves list in place, so the list object handed to the adapter stays the same.
     */
    private void loadSlaveData(final boolean isFullRefresh) {
        subscriptions.add((apiService.getSlaveHome(SettingManager.getInstance().getUserId(), mOwnerUid))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    public void handleResult(String s) {
                        try {
                            final boolean fullRefresh = isFullRefresh || mSlaveBean == null;
                            if (fullRefresh) {
                                mSlaveBean = mGson.fromJson(s, SlaveBean.class);
                            } else {
                                SlaveBean tempBean = mGson.fromJson(s, SlaveBean.class);
                                mSlaveBean.master = tempBean.master;
                                // When the current bean has no slaves list, a partial reload
                                // updates only the master.
                                if (mSlaveBean.slaves != null) {
                                    mSlaveBean.slaves.clear();
                                    for (int i = 0; i < tempBean.slaves.size(); i++) {
                                        mSlaveBean.slaves.add(tempBean.slaves.get(i));
                                    }
                                }
                            }
                            // Handing the result over as an event routes it to
                            // onEventMainThread(SlaveEvent), which chooses between a rebuild and a
                            // redraw. The event carries the live bean, not a copy.
                            EventBus.getDefault().post(new SlaveEvent(fullRefresh, mSlaveBean));
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is only logged. No event is posted, and the screen
                            // keeps its current data.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                        }
                    }

                }));

    }

    /**
     * Sends the release request for one slave. The reload event is posted before the reply is
     * parsed, so the list refreshes even when the body is unreadable.
     */
    private void removeGuard(String slave_uid) {
        subscriptions.add((apiService.removeSlave(SettingManager.getInstance().getUserId(), slave_uid))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    public void handleResult(String s) {
                        EventBus.getDefault().post(new RemoveSlaveEvent(true));
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String desc = jsonObject.getString("desc");
                            if (getActivity() != null) {
                                if (!TextUtils.isEmpty(desc))
                                    Toast.makeText(getActivity(), desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuccess(String o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        Toast.makeText(getActivity(), "解除失败", Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    private void setRemindOnline(String slave_uid, String type) {
        subscriptions.add((apiService.setSlaveProtectedMute(SettingManager.getInstance().getUserId(), slave_uid, type))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    public void handleResult(String s) {
                        // The list is reloaded for any reply that reaches this handler. The toast
                        // appears only when answer is "success".
                        loadSlaveData(false);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String answer = jsonObject.getString("answer");
                            if (answer.equals("success")) {
                                Toast.makeText(getActivity(), "设置成功", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String o) {
                        handleResult(o);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        Toast.makeText(getActivity(), "设置失败", Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /**
     * Plays a three-second coin animation in a full-screen popup. The label scales from 1 to 1.6
     * about its centre while rising 200 pixels with an accelerating interpolator, and a FlakeView
     * with 256 flakes runs behind it. A background thread then posts CoinDisappearEvent to remove
     * it. With isPersistence true no thread starts, and the popup stays until onDestroy.
     */
    private PopupWindow showCoinDrop(View anchor, String content, boolean isPersistence) {
        final FlakeView flakeView = new FlakeView(getActivity().getApplicationContext());
        //金币
        // animation set
        AnimationSet a = new AnimationSet(true);
        a.addAnimation(new ScaleAnimation(1, 1.6f, 1, 1.6F, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f));
        a.addAnimation(new TranslateAnimation(0, 0, 0, -200));
        a.setDuration(3000);
        a.setInterpolator(new AccelerateInterpolator());
        // fillAfter keeps the label at its enlarged, raised end state until the popup is
        // dismissed.
        a.setFillAfter(true);

        View contentView = getActivity().getLayoutInflater().inflate(R.layout.view_coin_drop,null);
        TextView coinTV = (TextView) contentView.findViewById(R.id.coin_num);
        coinTV.setText(content);
        coinTV.startAnimation(a);

        final LinearLayout container = (LinearLayout) contentView.findViewById(R.id.container);
        container.addView(flakeView);
        // The flake count is set only after the view is added to the container.
        flakeView.setFlakeNumber(256);
        flakeView.setLayerType(View.LAYER_TYPE_NONE, null);

        final PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final Drawable d = new ColorDrawable(getResources().getColor(android.R.color.transparent));
        popup.setBackgroundDrawable(null);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // setTouchable(false) gives the popup window FLAG_NOT_TOUCHABLE, so touches reach the
        // screen beneath while the coins fall.
        popup.setTouchable(false);
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // Tracked so onDestroy can dismiss it if the fragment goes away before the three seconds
        // pass.
        mCoinPopups.add(popup);
        // The thread only sleeps and posts. EventBus moves delivery to the main thread for
        // onEventMainThread, where the views can be touched.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    EventBus.getDefault().post(new CoinDisappearEvent(container, popup));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        if (!isPersistence) {
            thread.start();
        }

        return popup;
    }

    /**
     * Returns early when detached, after dismissing the popup.
     */
    public void onEventMainThread(final CoinDisappearEvent event) {
        // The popup is taken off the tracking list first, so onDestroy does not dismiss it a
        // second time.
        mCoinPopups.remove(event.getPopup());
        if (getActivity() == null) {
            event.getPopup().dismiss();
            return;
        }
        // Delivery is already on the main thread, so runOnUiThread runs this runnable immediately.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.getContainer() != null) {
                    event.getContainer().removeAllViews();
                }
                event.getPopup().dismiss();
            }
        });
    }

    /**
     * A partial refresh only redraws, relying on loadSlaveData having refilled the list the
     * adapter was built with.
     */
    public void onEventMainThread(SlaveEvent event) {
        if (event.isFullRefresh()) {
            inject();
        } else {
            mSlaveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posted once per successful load. It carries whether the view must be rebuilt, together with
     * the fragment's own bean.
     */
    static class SlaveEvent {
        private boolean fullRefresh;
        private SlaveBean slaveBean;

        public SlaveEvent(boolean refresh, SlaveBean bean) {
            this.fullRefresh = refresh;
            this.slaveBean = bean;
        }

        public boolean isFullRefresh() {
            return fullRefresh;
        }

        public SlaveBean getSlaveBean() {
            return slaveBean;
        }
    }

    /**
     * Posted only by removeGuard, always with true, so any subscriber reloads after a release.
     */
    static class RemoveSlaveEvent {
        private boolean success;

        public RemoveSlaveEvent(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /**
     * A partial reload keeps the adapter and only refreshes master and slaves.
     */
    public void onEventMainThread(RemoveSlaveEvent event) {
        if (event.isSuccess()) {
            loadSlaveData(false);
        }
    }

    /**
     * Posted only after a successful rob, always with true.
     */
    static class RobSlaveEvent {
        private boolean success;

        public RobSlaveEvent(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public void onEventMainThread(RobSlaveEvent event) {
        if (event.isSuccess()) {
            loadSlaveData(false);
        }
    }

    /**
     * Built on the popup's timer thread. It carries the container to empty and the popup to
     * dismiss.
     */
    static class CoinDisappearEvent {
        private LinearLayout container;
        private PopupWindow popup;

        public CoinDisappearEvent(LinearLayout container, PopupWindow popup) {
            this.container = container;
            this.popup = popup;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public PopupWindow getPopup() {
            return popup;
        }
    }

}
