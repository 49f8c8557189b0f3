/*
 * Shows the grab details of one red packet in a bottom dialog whose window takes 637/667 of the
 * screen height. newInstance packs the message and a vertical offset into the arguments. build
 * then binds the views, reads the message, sets up the list and the click listeners, and sends one
 * receive-info request. Its success callback stores the rule link, fills the sender header through
 * bindSenderInfo, and fills the amounts, counts and list through bindReceiveDetail. Fields such as
 * sendUserId and ruleUrl are written by that callback and read later by the click listeners.
 */
package com.zalvotec.who.friend.fragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.RedPacketMsg;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.RedPacketItemAdapter;
import com.zalvotec.who.friend.bean.ReceiveInfoReqBean;
import com.zalvotec.who.friend.widget.CustomTypefaceSpan;

import java.util.concurrent.TimeUnit;

import unnamed.FriendChatApiClient;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;

public class RedPacketLookDialogFragment extends BaseDialogFragment {

    public ConstraintLayout rootLayout;//cl_root
    public ImageView closeView;//iv_close_dialog
    public ImageView introView;//iv_introduce
    public RCImageView avatarView;//iv_avatar
    public TextView nameView;//tv_name
    public TextView obtainedMoneyView;//tv_obtained_money
    public TextView describeView;//tv_describe
    public TextView allMoneyView;//tv_all_money
    public View dividerView;//line
    public TextView getNumberView;//tv_get_number
    public TextView emptyView;//tv_empty
    public RecyclerView recyclerView;//recyclerview
    public View contentView;
    public SquareSVGAPlayerImageView svgaView;
    public RedPacketItemAdapter adapter;
    public BottomSheetBehavior bottomSheetBehavior;

    public static final String MSG_ITEM = "msgItem";
    public static final String RED_PACKET = "redpacket";
    public static final String SESSION_ID = "sessionId";
    public static final String FROM_ID = "fromId";
    public static final String RED_PACKET_USER_NAME = "redPacktUserName";
    public static final String RED_PACKET_USER_AVATAR = "redPacktUserAVATAR";

    public MsgItem msgItem;
    /**
     * Starts as the message sender and is replaced by the server's sender id when
     * bindReceiveDetail gets a non-empty one; the avatar click reads whatever value it holds at
     * click time.
     */
    public String sendUserId;
    public String redPacketUserAvatar;
    public String redPacketUserName;
    public RedPacketMsg redPacketMsg;
    /**
     * Null until a successful response arrives; the intro click navigates with the value it holds
     * at that moment.
     */
    public String ruleUrl;

    public String groupId;
    public String sessionId;

    /**
     * The y offset is read back in onCreateDialog, where a zero offset leaves the window position
     * alone.
     */
    public static RedPacketLookDialogFragment newInstance(MsgItem msgItem, int yAnim, int gravity) {
        RedPacketLookDialogFragment redPacketLookDialogFragment = new RedPacketLookDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MSG_ITEM, msgItem);
        bundle.putInt("window_attributes_y", yAnim);
        bundle.putInt("arg_dialog_gravity", gravity);
        redPacketLookDialogFragment.setArguments(bundle);
        return redPacketLookDialogFragment;
    }

    /**
     * If the argument message is missing, every field here stays null and requestReceiveInfo then
     * fails on redPacketMsg, so callers must pass a message whose body is a RedPacketMsg.
     */
    public void handleArgs() {
        msgItem = (MsgItem) getArguments().getSerializable(MSG_ITEM);
        if (msgItem != null) {
            redPacketMsg = (RedPacketMsg) msgItem.getMsgBody();
            redPacketUserName = msgItem.getUserName();
            redPacketUserAvatar = msgItem.getUserAvatar();
            sendUserId = msgItem.getFromId();
            // The message's target id is kept as the group id for the local member lookup in
            // bindSenderInfo.
            groupId = msgItem.getToId();
        }

    }

    public void initView() {
        setRecyclerView();
    }

    private void setRecyclerView() {
        RedPacketLookDialogFragment self = this;
        // Must run after handleArgs, because the adapter takes the packet's amount type, or an
        // empty string when no message was read.
        adapter = new RedPacketItemAdapter(getActivity(), null, self.redPacketMsg == null ? "" : self.redPacketMsg.getRedPackAmountType());
        // Vertical scrolling is switched off in the list itself, and nested scrolling is switched
        // off below, so the list never scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setCloseDefaultGridLayoutManager(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        contentView = builder.getInflater().inflate(R.layout.red_packet_look_dialog_fragment, null);
        RedPacketLookDialogFragment self = RedPacketLookDialogFragment.this;

        // Order matters here. Views must be bound before initView touches recyclerView and before
        // the listeners attach. handleArgs must fill redPacketMsg before the adapter and the
        // request use it. The request comes last because its callback writes to the views and the
        // adapter.
        self.bindView(contentView);
        self.attachView(contentView);
        handleArgs();
        initView();
        self.initListener();
        builder.setView(contentView);
        requestReceiveInfo();

        return builder;
    }

    private void attachView(View _rootView) {
        if (_rootView == null) {
            return;
        }
        SkinManager.getInstance().applySkin(_rootView);
    }

    private void bindView(View _rootView) {
        rootLayout = _rootView.findViewById(R.id.cl_root);
        closeView = _rootView.findViewById(R.id.iv_close_dialog);
        introView = _rootView.findViewById(R.id.iv_introduce);
        avatarView = _rootView.findViewById(R.id.iv_avatar);
        nameView = _rootView.findViewById(R.id.tv_name);
        obtainedMoneyView = _rootView.findViewById(R.id.tv_obtained_money);
        describeView = _rootView.findViewById(R.id.tv_describe);
        allMoneyView = _rootView.findViewById(R.id.tv_all_money);
        dividerView = _rootView.findViewById(R.id.line);
        getNumberView = _rootView.findViewById(R.id.tv_get_number);
        emptyView = _rootView.findViewById(R.id.tv_empty);
        recyclerView = _rootView.findViewById(R.id.recyclerview);
        svgaView = _rootView.findViewById(R.id.svga_view);
    }

    private void initListener() {
        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // triggers one action; the other two buttons work the same way.
        RxView.clicks(closeView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismissAllowingStateLoss();
            }
        });
        RxView.clicks(introView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                RouteNavigator.navigate(getActivity(), ruleUrl);
            }
        });
        RxView.clicks(avatarView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The profile route opens only when a sender id is known, and 1000 is passed to
                // navigation as the request code.
                if (!TextUtils.isEmpty(sendUserId)){
                    ARouter.getInstance().build("/user/showUserDetail")
                            .withString("uid", sendUserId).navigation(getActivity(), 1000);
                }
            }
        });
    }

    public final void requestReceiveInfo() {
        // The request sends the packet id, the sender id and the current user's id, and its
        // subscription is added to the inherited composite subscription.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getRedPacketReceiveInfo(redPacketMsg.getRedPackId(), sendUserId, UserSession.getUserId())
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<ReceiveInfoReqBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        // Exceptions show a generic failure toast, while server-side failures show
                        // the server's message; appending "" turns a null message into the text
                        // "null".
                        AppToastUtil.show(getString(com.zalvotec.business.base.R.string.request_failed));
                    }

                    @Override
                    public void onFail(int statusCode, String errorMsg, ReceiveInfoReqBean bean) {
                        AppToastUtil.show(errorMsg + "");
                    }

                    @Override
                    public void onSuccess(ReceiveInfoReqBean receiveInfoReqBean, String msg) {
                        // A response without receive info changes nothing, not even ruleUrl.
                        if (receiveInfoReqBean == null || receiveInfoReqBean.getReceiveInfo() == null) {
                            return;
                        }
                        ruleUrl = receiveInfoReqBean.getRuleUrl();

                        // Receive info is non-null from this point, so bindSenderInfo takes its
                        // first branch and uses the server's name and icon.
                        if (redPacketMsg != null) {
                            bindSenderInfo(receiveInfoReqBean);
                        }

                        bindReceiveDetail(receiveInfoReqBean.getReceiveInfo());
                    }
                }));
    }

    /**
     * 绑定抢红包详情数据
     */
    public final void bindReceiveDetail(ReceiveInfoReqBean.ReceiveInfoBean data) {
        // Null detail data leaves every view as it was.
        if (data == null) {
            return;
        }

        // Replacing the sender id here means a later avatar click opens the profile the server
        // reports.
        if (!TextUtils.isEmpty(data.getSendUserId())) {
            sendUserId = data.getSendUserId();
        }

        // Only a status of exactly 1 counts as grabbed; any other value hides the animation, the
        // grabbed amount and the description.
        boolean isRobed = data.getUserRobStatus() == 1;//是否领取到
        svgaView.setVisibility(isRobed ? View.VISIBLE : View.GONE);
        // The animation is stopped as well as hidden, so a hidden SVGA view does not keep playing.
        if (!isRobed) svgaView.stopAnimation();
        obtainedMoneyView.setVisibility(isRobed ? View.VISIBLE : View.GONE);
        describeView.setVisibility(isRobed ? View.VISIBLE : View.GONE);
        // The text is the grabbed amount, a spacer string and a unit. The unit is the packet's
        // amount type, or a default string when the message or its type is missing.
        if (isRobed) {
            //设置领取数量
            String robMoney = data.getRobNum() + getActivity().getString(com.zalvotec.sdk.base.R.string.basic_base_kong) + (redPacketMsg == null ? getActivity().getString(R.string.str_red_packet_get_money) : (TextUtils.isEmpty(redPacketMsg.getRedPackAmountType()) ? getActivity().getString(R.string.str_red_packet_get_money) : redPacketMsg.getRedPackAmountType()));

            SpannableStringBuilder ssb = new SpannableStringBuilder(robMoney);
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BebasNeue.ttf");
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(obtainedMoneyView.getText().toString(), typeface);
            // Both spans cover every character except the last three, which keep the view's own
            // style, while the leading part gets 50 dp size and the bundled font. For a
            // 10-character text the spans cover characters 0 to 6.
            ssb.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(getActivity(), 50)), 0, robMoney.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.setSpan(typefaceSpan, 0, robMoney.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            obtainedMoneyView.setText(ssb);
        }

        //设置红包总额
        allMoneyView.setText((redPacketMsg == null ? getActivity().getString(R.string.str_red_packet_get_money) : (TextUtils.isEmpty(redPacketMsg.getRedPackAmountType()) ? getActivity().getString(R.string.str_red_packet_get_money) : redPacketMsg.getRedPackAmountType())) + getString(R.string.str_red_packet_all_money_count) + getActivity().getString(com.zalvotec.sdk.base.R.string.basic_base_kong) + data.getTotalNum());

        //需要设置分隔线和总额的间距
        ConstraintLayout.LayoutParams allMoneyViewLayoutParams = (ConstraintLayout.LayoutParams) allMoneyView.getLayoutParams();
        // The gap above the total is 65 dp when the grabbed amount is showing and 14 dp when it is
        // hidden.
        if (allMoneyViewLayoutParams != null) {
            allMoneyViewLayoutParams.setMargins(0, DensityUtils.dpToPx(getActivity(), isRobed ? 65 : 14), 0, 0);
            allMoneyView.setLayoutParams(allMoneyViewLayoutParams);
        }

        ConstraintLayout.LayoutParams lineLayoutParams = (ConstraintLayout.LayoutParams) dividerView.getLayoutParams();
        if (lineLayoutParams != null) {
            // Divider margins are 34.5 dp on top when grabbed and 20 dp otherwise, with 20 dp at
            // the bottom in both cases.
            lineLayoutParams.setMargins(0, isRobed ? DensityUtils.dpToPx(getActivity(), 34.5f) : DensityUtils.dpToPx(getActivity(), 20), 0, DensityUtils.dpToPx(getActivity(), 20));
        }

        int alreadyReceivedPacketNumber = data.getAlreadyRobPacketNum(); //已领取个数
        int redPacketCount = data.getTotalPacketNum();//红包个数
        // Reads as prefix, received count, slash, total count and suffix; for 3 of 5 the middle
        // reads "3/5".
        getNumberView.setText(getString(R.string.str_red_packet_geted) + alreadyReceivedPacketNumber + "/" + redPacketCount + getString(R.string.str_red_packet_num));

        // Visible only when the received count equals the total, for example 5 and 5; for 3 of 5
        // it is hidden.
        emptyView.setVisibility(alreadyReceivedPacketNumber == redPacketCount ? View.VISIBLE : View.GONE);

        // The adapter gets rows only when the server list is non-null and non-empty; otherwise it
        // keeps what it already holds.
        if (data.getRobPacketInfoList() != null && data.getRobPacketInfoList().size() > 0) {
            adapter.addFirstDataSet(data.getRobPacketInfoList());
        }
    }

    /**
     * 绑定发送者信息数据
     */
    public final void bindSenderInfo(ReceiveInfoReqBean receiveInfoReqBean) {
        // Sources are tried in this order: the server's sender name and icon, then the name and
        // avatar cached on the message when both are non-empty, then the group member stored
        // locally for this group and sender.
        if (receiveInfoReqBean != null && receiveInfoReqBean.getReceiveInfo() != null) {
            nameView.setText(receiveInfoReqBean.getReceiveInfo().getSendUserName() + getActivity().getString(R.string.str_red_packet_who));
            ImageLoader.loadUrlCropped(getActivity(), receiveInfoReqBean.getReceiveInfo().getSendUserIconImg(), avatarView);
        } else if (!TextUtils.isEmpty(redPacketUserAvatar) && !TextUtils.isEmpty(redPacketUserName)) {
            ImageLoader.loadUrlCropped(getActivity(), redPacketUserAvatar, avatarView);
            nameView.setText(redPacketUserName + getActivity().getString(R.string.str_red_packet_who));
        } else {
            // Only local storage is searched here, by group and sender id; when no member is found
            // and there is no receive info, the name and avatar stay as they were.
            GroupMemeber memeber = MessageService.getInstance().getGroupMemberInfoFromLocal(groupId, sendUserId, groupId);
            if (memeber != null) {
                nameView.setText(memeber.getNickname() + getActivity().getString(R.string.str_red_packet_who));
                ImageLoader.loadUrlCropped(getActivity(), memeber.getAvatar(), avatarView);
            } else if (receiveInfoReqBean != null && receiveInfoReqBean.getReceiveInfo() != null) {
                nameView.setText(receiveInfoReqBean.getReceiveInfo().getSendUserName() + getActivity().getString(R.string.str_red_packet_who));
                ImageLoader.loadUrlCropped(getActivity(), receiveInfoReqBean.getReceiveInfo().getSendUserIconImg(), avatarView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // svgaView is still null if build never ran; otherwise its animation is stopped when the
        // view is torn down.
        if (svgaView != null) {
            svgaView.stopAnimation();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the fragment's theme, and window setup happens only when arguments
        // exist.
        Dialog dialog = new Dialog(getActivity(), getTheme());
        Bundle bundle = getArguments();
        if (bundle != null) {
            configureDialogWindow(dialog);
            int yAnim = bundle.getInt("window_attributes_y", 0);
            // A zero offset, which is also the default when the key is missing, keeps the window's
            // own y position.
            if (yAnim != 0) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.y = yAnim;
                dialog.getWindow().setAttributes(params);
            }
        }
        // The fragment itself is registered as the show listener.
        dialog.setOnShowListener(this);
        return dialog;
    }

    public void configureDialogWindow(Dialog dialog) {
        // A null dialog or null window makes this a no-op.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (window.getDecorView() != null) {
            // Clearing the decor padding lets the content reach the screen edges, matching the
            // full width set next.
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps integer precision: a 1334 px screen gives 1334 × 637 /
        // 667 = 1274 px.
        params.height = DensityUtils.getScreenHeight(getActivity()) * 637 / 667;
        //设置dialog的进入、退出动画
        window.getAttributes().windowAnimations = com.zalvotec.sdk.base.R.style.basic_base_bottom_dialog_animation;
        window.setAttributes(params);
        // Bottom gravity pins the window to the bottom of the screen, where the bottom dialog
        // animation set above plays.
        window.setGravity(Gravity.BOTTOM);

        // Outside taps and back presses dismiss the dialog only when one is already attached to
        // the fragment.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
    }
}
